/*
 * Shows a grid of twelve channel names with logos. When a tile is tapped, it hands that channel's
 * stream address to the MXVP video player through an explicit ACTION_VIEW intent. onCreate pairs
 * posturi and flags by index into maps that a SimpleAdapter binds to the grid, and the click
 * listener looks up the tapped name again in posturi by position. If the player app is not
 * installed, the click path opens its store page instead. The player's reply arrives in
 * onActivityResult, which closes this screen and logs what came back, while ads and analytics
 * follow the activity lifecycle.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Italy extends Activity {

	/**
	 * Banner looked up from the layout in onCreate and released in onDestroy, so onDestroy relies
	 * on onCreate having set it.
	 */
	protected AdView adView;

	/**
	 * Log tag used by every log line in this class, including the player-missing, store-missing
	 * and result messages.
	 */
	public static final String TAG = "mxvp.intent.test";

	/**
	 * Package and activity of the player that every channel intent targets; the click handler sets
	 * both so the intent resolves to that one component.
	 */
	public static final String MXVP = "com.mxtech.videoplayer.ad";
	public static final String MXVP_PLAYBACK_CLASS = "com.mxtech.videoplayer.ad.ActivityScreen";
	public static final String MXVP_PRO = "com.mxtech.videoplayer.pro";
	public static final String MXVP_PRO_PLAYBACK_CLASS = "com.mxtech.videoplayer.ActivityScreen";

	public static final String RESULT_VIEW = "com.mxtech.intent.result.VIEW";

	/**
	 * Extra keys shared with the player: the click handler writes title, decode mode,
	 * return_result and headers, and onActivityResult reads decode mode and position back.
	 */
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_POSITION = "position";
	public static final String EXTRA_RETURN_RESULT = "return_result";
	public static final String EXTRA_DECODE_MODE = "decode_mode";
	public static final String EXTRA_VIDEO_LIST = "video_list";
	public static final String EXTRA_SUBTITLES = "subs";
	public static final String EXTRA_SUBTITLES_ENABLE = "subs.enable";
	public static final String EXTRA_HEADERS = "headers"; // String[]
															// name1,value1,name2,value2..
	String posturi[] = { "RAI 1", "RAI 2", "RAI NEWS 24", "RAI Gulp",
			"RAI Yoyo", "RAI Premium", "Sky TG 24", "real time", "CBL Classic",
			"Landscape HD", "1 Per TV", "Onda TV" };

	// drawable resource ids of the channel logos
	Long flags[] = { (long) R.drawable.rai_1, (long) R.drawable.rai_2, (long) R.drawable.rai_news_24,
			(long) R.drawable.rai_gulp, (long) R.drawable.rai_yoyo, (long) R.drawable.rai_premium,
			(long) R.drawable.sky_tg_24, (long) R.drawable.real_time, (long) R.drawable.cbl_classic,
			(long) R.drawable.landscape_hd, (long) R.drawable.n1_per_tv, (long) R.drawable.onda_tv };

	/**
	 * Builds one map per channel with keys txt and flag; flag holds the drawable id as decimal
	 * text, which SimpleAdapter parses back and loads into the ImageView R.id.flag. The loop bound
	 * of 12 must match the length of both posturi and flags, or indexing throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The cast assumes activity_main holds an AdView with id adView; the load request starts
		// as soon as the layout is inflated.
		adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// Index i pairs posturi[i] with flags[i], so the two arrays must stay in the same order;
		// for example, i = 6 gives the text Sky TG 24 with the sky_tg_24 logo.
		for (int i = 0; i < 12; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("txt", posturi[i]);
			// Long.toString writes the id as plain digits so the adapter can read it as a resource
			// id rather than a URI.
			hm.put("flag", Long.toString(flags[i]));
			aList.add(hm);

			// from and to are matched by index: the flag key fills R.id.flag and txt fills
			// R.id.txt inside each gridview_layout cell.
			String[] from = { "flag", "txt" };

			int[] to = { R.id.flag, R.id.txt };

			SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
					R.layout.gridview_layout, from, to);
			GridView gridView = (GridView) findViewById(R.id.gridview1);
			gridView.setAdapter(adapter);

			// Dispatch is by the tapped tile's name, not by its number, so reordering posturi
			// keeps each stream with its label; names with no branch below, such as real time and
			// 1 Per TV, do nothing when tapped.
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> l, View v, int position,
						long id) {

					// Every branch follows the same steps: an ACTION_VIEW intent on the stream URI
					// with a wildcard application type, then the extras, then an explicit start
					// with the store page as the fallback.
					if (posturi[position].equals("RAI 1")) {
						Intent mrai1 = new Intent(android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("http://84.22.33.22:8050");
						// setDataAndType sets the URI and the type together, because calling
						// setData and then setType separately would clear whichever was set first.
						mrai1.setDataAndType(videoUri, "application/*");
						mrai1.putExtra(EXTRA_TITLE, "RAI 1");
						// The decode mode byte is passed through as is; each branch picks 1 or 2,
						// and onActivityResult reads back whatever value the player returns under
						// the same key.
						mrai1.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						// Asks the player to send a result back, which onActivityResult then
						// receives with this intent's request code.
						mrai1.putExtra(EXTRA_RETURN_RESULT, true);
						// Two name and value pairs; keep the array length even so each header name
						// is followed by its value.
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mrai1.putExtra(EXTRA_HEADERS, headers);
						try {
							// setPackage and setClassName both name the MXVP app, so no chooser
							// appears. If the app is missing, startActivityForResult throws
							// ActivityNotFoundException, which the catch below turns into a store
							// lookup.
							mrai1.setPackage(MXVP);
							mrai1.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							// Request code 0 is shared by all channels, and onActivityResult does
							// not look at it.
							startActivityForResult(mrai1, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							// Opens the player's store listing by package id; the inner try stops
							// a device with no store app from crashing on this second start.
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("RAI 2")) {
						// Same steps as RAI 1, using a different port on the same host and the
						// title RAI 2.
						Intent mrai2 = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("http://84.22.33.22:8043");
						mrai2.setDataAndType(videoUri, "application/*");
						mrai2.putExtra(EXTRA_TITLE, "RAI 2");
						mrai2.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mrai2.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mrai2.putExtra(EXTRA_HEADERS, headers);
						try {
							mrai2.setPackage(MXVP);
							mrai2.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mrai2, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("RAI Gulp")) {
						// Unlike the RAI 1 and RAI 2 branches, this one puts no EXTRA_TITLE, so
						// the intent carries no title.
						Intent mraig = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("mmsh://212.162.68.102/Rai_Gulp?MSWMExt=.asf");
						mraig.setDataAndType(videoUri, "application/*");
						mraig.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mraig.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mraig.putExtra(EXTRA_HEADERS, headers);
						try {
							mraig.setPackage(MXVP);
							mraig.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mraig, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("RAI Yoyo")) {
						// Same shape as RAI Gulp: an mmsh stream with decode mode 2 and no title
						// extra.
						Intent mraiy = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("mmsh://212.162.68.163/Rai_yoyo");
						mraiy.setDataAndType(videoUri, "application/*");
						mraiy.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mraiy.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mraiy.putExtra(EXTRA_HEADERS, headers);
						try {
							mraiy.setPackage(MXVP);
							mraiy.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mraiy, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("CBL Classic")) {
						// Uses decode mode 1 where the RAI 1, RAI 2, Gulp and Yoyo branches use 2,
						// and sends no title.
						Intent mcbl = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("http://streamlfree.live-onweb.com:51935/cblchannel/ch1/-11290293_quicklive/playlist.m3u8");
						mcbl.setDataAndType(videoUri, "application/*");
						mcbl.putExtra(EXTRA_DECODE_MODE, (byte) 1);
						mcbl.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mcbl.putExtra(EXTRA_HEADERS, headers);
						try {
							mcbl.setPackage(MXVP);
							mcbl.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mcbl, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("Landscape HD")) {
						// Decode mode 2 and no title, like the Yoyo branch, but with an http URI.
						Intent mland = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("http://130.88.20.233:1237/test.flv");
						mland.setDataAndType(videoUri, "application/*");
						mland.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mland.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mland.putExtra(EXTRA_HEADERS, headers);
						try {
							mland.setPackage(MXVP);
							mland.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mland, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("RAI NEWS 24")) {
						// Titled, and uses decode mode 1 like CBL Classic.
						Intent mrnew = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("http://94.32.97.10:1935/channel1/rainews.stream/playlist.m3u8");
						mrnew.setDataAndType(videoUri, "application/*");
						mrnew.putExtra(EXTRA_TITLE, "RAI NEWS 24");
						mrnew.putExtra(EXTRA_DECODE_MODE, (byte) 1);
						mrnew.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mrnew.putExtra(EXTRA_HEADERS, headers);
						try {
							mrnew.setPackage(MXVP);
							mrnew.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mrnew, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("Onda TV")) {
						// An rtsp stream with decode mode 1 and no title extra.
						Intent monda = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("rtsp://live.streamcaster.net:1935/ondatv_live/ondatv");
						monda.setDataAndType(videoUri, "application/*");
						monda.putExtra(EXTRA_DECODE_MODE, (byte) 1);
						monda.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						monda.putExtra(EXTRA_HEADERS, headers);
						try {
							monda.setPackage(MXVP);
							monda.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(monda, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("Sky TG 24")) {
						// An rtmp stream sent with a title and decode mode 1.
						Intent mskytg = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("rtmp://cp49989.live.edgefcs.net:1935/live/streamRM1@2564");
						mskytg.setDataAndType(videoUri, "application/*");
						mskytg.putExtra(EXTRA_TITLE, "Sky TG 24");
						mskytg.putExtra(EXTRA_DECODE_MODE, (byte) 1);
						mskytg.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mskytg.putExtra(EXTRA_HEADERS, headers);
						try {
							mskytg.setPackage(MXVP);
							mskytg.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mskytg, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

					else if (posturi[position].equals("RAI Premium")) {
						// Same mmsh host as RAI Gulp, but with a title and decode mode 1.
						Intent mraiprim = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri videoUri = Uri
								.parse("mmsh://212.162.68.102/Rai_Premium");
						mraiprim.setDataAndType(videoUri, "application/*");
						mraiprim.putExtra(EXTRA_TITLE, "RAI Premium");
						mraiprim.putExtra(EXTRA_DECODE_MODE, (byte) 1);
						mraiprim.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mraiprim.putExtra(EXTRA_HEADERS, headers);
						try {
							mraiprim.setPackage(MXVP);
							mraiprim.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mraiprim, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri
									.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}

				}
			});
		}
	}

	/**
	 * Analytics start and stop are paired with onStart and onStop, so the tracker follows when
	 * this screen is visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// Destroys the banner before the superclass tears down the activity.
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Runs when the player returns. finish() closes this screen first on every result, and the
	 * rest only logs. On RESULT_OK it reads the reply's URI, then the decode mode and position,
	 * each defaulting to 0 when absent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		finish();
		if (resultCode != RESULT_OK) {
			Log.d(TAG, "Canceled.");
		} else {
			Uri lastVideoUri = data.getData();
			byte lastDecodingMode = data.getByteExtra(EXTRA_DECODE_MODE, (byte) 0);
			int lastPosition = data.getIntExtra(EXTRA_POSITION, 0);

			Log.i(TAG, "OK: " + lastVideoUri + " last-decoding-mode="
					+ lastDecodingMode + " last-position=" + lastPosition);
		}
	}

	/**
	 * Inflates the shared menu resource; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * termeni and contact open their screens and iesire closes this one; the method returns false
	 * in every case, including the handled ones.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.termeni:
			startActivity(new Intent(this, Termeni.class));
			break;
		case R.id.contact:
			startActivity(new Intent(this, Contact.class));
			break;
		case R.id.iesire:
			finish();
			break;
		}
		return false;
	};
}
