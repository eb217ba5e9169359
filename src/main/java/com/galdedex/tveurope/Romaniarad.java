/*
 * Shows a grid of radio stations with a banner ad and sends a tapped station's stream to an
 * external player app, with analytics hooks in onStart and onStop. onCreate pairs the name array
 * with the drawable array by index into row maps and binds them to a grid through SimpleAdapter. A
 * tap looks up the station name at the tapped position and builds a view intent with that
 * station's stream URI, title and extras. The intent names the player's exact package and
 * activity; if that app is missing, its store page opens instead. When the player returns,
 * onActivityResult closes this screen and logs what came back.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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

/**
 * The grid, the ad view and the player launch all live in this one activity, so its lifecycle
 * callbacks drive every external component.
 */
public class Romaniarad extends Activity {

	/**
	 * Assigned in onCreate from the layout and released in onDestroy, so onDestroy relies on
	 * onCreate having reached that lookup.
	 */
	protected AdView adView;
	/**
	 * Shared log tag for every Log call here, covering both player launches and results.
	 */
	public static final String TAG = "mxvp.intent.test";

	// MX Video Player
	public static final String MXVP = "com.mxtech.videoplayer.ad";
	/**
	 * This package and class pair is the target of every station launch below, and the package
	 * also builds the store link in each fallback.
	 */
	public static final String MXVP_PLAYBACK_CLASS = "com.mxtech.videoplayer.ad.ActivityScreen";
	public static final String MXVP_PRO = "com.mxtech.videoplayer.pro";
	public static final String MXVP_PRO_PLAYBACK_CLASS = "com.mxtech.videoplayer.ActivityScreen";

	// Putting arrays.
	String[] posturi = { "Radio ZU", "Kiss FM", "Europa FM", "Magic FM", "National FM", "Pro FM", "Radio 21", "Radio Constanta", "Radio Folclor", "Radio Guerrila",
	"Romantic FM", "Rock FM", "Romania Actualitati", "Romania Cultural" };
	/**
	 * Parallel to posturi: index i in both arrays describes the same tile, so reordering one array
	 * without the other puts the wrong logo on a station.
	 */
	Long[] flags = { (long) R.drawable.radiozu, (long) R.drawable.kissfm, (long) R.drawable.europafm,
			(long) R.drawable.magicfm, (long) R.drawable.nationalfm, (long) R.drawable.profm,
			(long) R.drawable.radio21, (long) R.drawable.radioconstanta, (long) R.drawable.radiofolclor,
			(long) R.drawable.radioguerrila, (long) R.drawable.romanticfm,
			(long) R.drawable.rockfm,
			(long) R.drawable.romania_act, (long) R.drawable.romania_cult_16 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call below, or the ad view and grid lookups would find
		// nothing.
		setContentView(R.layout.activity_main);

		// Ads
		adView = (AdView) this.findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());

		// Each map is one grid row; its keys must match the from array below or the row's views
		// stay empty.
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
		// The bound 14 equals the length of both posturi and flags. Adding a station means growing
		// both arrays, this bound and the branch list in onItemClick.
		for (int i = 0; i < 14; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("txt", posturi[i]);
			// SimpleAdapter, given a String for an ImageView, parses it with Integer.parseInt and
			// sets it as an image resource. A drawable id therefore round-trips as decimal digits,
			// because resource ids fit in an int.
			hm.put("flag", Long.toString(flags[i]));
			aList.add(hm);
			// Keys and view ids pair by position: "flag" goes to R.id.flag and "txt" to R.id.txt.
			String[] from = { "flag", "txt" };
			int[] to = { R.id.flag, R.id.txt };
			// A new adapter wraps the same growing list on each pass. After the fourteenth pass
			// the grid shows all 14 rows.
			SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
					R.layout.gridview_layout, from, to);
			GridView androidGridView = (GridView) findViewById(R.id.gridview1);
			androidGridView.setAdapter(adapter);
			// Each pass installs an equivalent listener, and the last one set is the one that
			// handles taps.
			androidGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				// The tapped position is also the index into posturi, because aList was filled in
				// array order.
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Matching is by exact, case-sensitive name, so a posturi entry without an
					// identical string in one of these branches does nothing when tapped.
					if (posturi[position].equals("Europa FM")) {
						Intent meuropafm = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://89.238.252.130:7000");
						// setDataAndType sets both fields at once. Calling setData and setType
						// separately would have the second call clear the field the first one set.
						meuropafm.setDataAndType(videoUri, "application/*");
						meuropafm.putExtra(EXTRA_TITLE, "Europa FM");
						// The byte is passed unchanged to the player. onActivityResult reads the
						// same key back and uses 0 when it is absent.
						meuropafm.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						// Set on every launch. onActivityResult is where any reply from the player
						// is handled.
						meuropafm.putExtra(EXTRA_RETURN_RESULT, true);
						// Four entries laid out as alternating name and value, giving two pairs
						// that travel as one String array extra.
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						meuropafm.putExtra(EXTRA_HEADERS, headers);
						try {
							// setClassName names the exact player activity. If that app is absent,
							// startActivityForResult throws ActivityNotFoundException and the catch opens
							// the app's store listing instead.
							meuropafm.setPackage(MXVP);
							meuropafm.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							// Request code 0 is the same for every station, and onActivityResult
							// ignores it, so a result cannot be traced back to a station from the
							// code alone.
							startActivityForResult(meuropafm, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							// The store link is built from the package constant, so it always
							// points at the same app the launch targeted.
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							// Nested try: without a store app, this second launch would also
							// throw, and here it is only logged.
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Magic FM")) {
						// Same steps as the first branch; only the URI and title differ, and that
						// holds for every branch that follows.
						Intent mmagic = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://80.86.106.35:9000/");
						mmagic.setDataAndType(videoUri, "application/*");
						mmagic.putExtra(EXTRA_TITLE, "Magic FM");
						mmagic.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mmagic.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mmagic.putExtra(EXTRA_HEADERS, headers);
						try {
							mmagic.setPackage(MXVP);
							mmagic.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mmagic, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("National FM")) {
						Intent mnfm = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://live2.nationalfm.ro:8001");
						mnfm.setDataAndType(videoUri, "application/*");
						mnfm.putExtra(EXTRA_TITLE, "National FM");
						mnfm.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mnfm.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mnfm.putExtra(EXTRA_HEADERS, headers);
						try {
							mnfm.setPackage(MXVP);
							mnfm.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mnfm, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Pro FM")) {
						Intent mprofm = new Intent(Intent.ACTION_VIEW);
						// This URI ends in a file path, but the MIME type is still the generic
						// application type used by every branch.
						Uri videoUri = Uri.parse("http://stream.profm.ro:8012/profm.mp3");
						mprofm.setDataAndType(videoUri, "application/*");
						mprofm.putExtra(EXTRA_TITLE, "Pro FM");
						mprofm.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mprofm.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mprofm.putExtra(EXTRA_HEADERS, headers);
						try {
							mprofm.setPackage(MXVP);
							mprofm.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mprofm, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Radio 21")) {
						Intent mr21 = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://89.238.252.138:8000");
						mr21.setDataAndType(videoUri, "application/*");
						mr21.putExtra(EXTRA_TITLE, "Radio 21");
						mr21.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mr21.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mr21.putExtra(EXTRA_HEADERS, headers);
						try {
							mr21.setPackage(MXVP);
							mr21.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mr21, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Radio Constanta")) {
						Intent mrct = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://89.238.227.6:8330/");
						mrct.setDataAndType(videoUri, "application/*");
						mrct.putExtra(EXTRA_TITLE, "Radio Constanta");
						mrct.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mrct.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mrct.putExtra(EXTRA_HEADERS, headers);
						try {
							mrct.setPackage(MXVP);
							mrct.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mrct, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Radio Folclor")) {
						Intent mradfolc = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://live.radiofolclor.ro:5000");
						mradfolc.setDataAndType(videoUri, "application/*");
						mradfolc.putExtra(EXTRA_TITLE, "Radio Folclor");
						mradfolc.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mradfolc.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mradfolc.putExtra(EXTRA_HEADERS, headers);
						try {
							mradfolc.setPackage(MXVP);
							mradfolc.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mradfolc, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Radio Guerrila")) {
						Intent mguerrila = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://live.eliberadio.ro:8002/");
						mguerrila.setDataAndType(videoUri, "application/*");
						mguerrila.putExtra(EXTRA_TITLE, "Radio Guerrila");
						mguerrila.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mguerrila.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mguerrila.putExtra(EXTRA_HEADERS, headers);
						try {
							mguerrila.setPackage(MXVP);
							mguerrila.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mguerrila, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Romantic FM")) {
						Intent mromantic = new Intent(Intent.ACTION_VIEW);
						// The only branch with an rtsp URI rather than http. The intent is
						// otherwise built the same way, so the player must accept both schemes.
						Uri videoUri = Uri.parse("rtsp://live.romanticfm.ro/live/romantic_fm_mobile.stream");
						mromantic.setDataAndType(videoUri, "application/*");
						mromantic.putExtra(EXTRA_TITLE, "Romantic FM");
						mromantic.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mromantic.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mromantic.putExtra(EXTRA_HEADERS, headers);
						try {
							mromantic.setPackage(MXVP);
							mromantic.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mromantic, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Radio ZU")) {
						Intent mzu = new Intent(Intent.ACTION_VIEW);
						// Radio ZU is index 0 in posturi but sits late in this chain. Branch order
						// has no effect because every name in the chain is unique.
						Uri videoUri = Uri.parse("http://stream.radiozu.ro:8020/");
						mzu.setDataAndType(videoUri, "application/*");
						mzu.putExtra(EXTRA_TITLE, "Radio ZU");
						mzu.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mzu.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mzu.putExtra(EXTRA_HEADERS, headers);
						try {
							mzu.setPackage(MXVP);
							mzu.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mzu, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Rock FM")) {
						Intent mrock = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://80.86.106.35:800/");
						mrock.setDataAndType(videoUri, "application/*");
						mrock.putExtra(EXTRA_TITLE, "Rock FM");
						mrock.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mrock.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mrock.putExtra(EXTRA_HEADERS, headers);
						try {
							mrock.setPackage(MXVP);
							mrock.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mrock, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Romania Actualitati")) {
						Intent mrra = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://89.238.227.6:8002");
						mrra.setDataAndType(videoUri, "application/*");
						mrra.putExtra(EXTRA_TITLE, "Romania Actualitati");
						mrra.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mrra.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mrra.putExtra(EXTRA_HEADERS, headers);
						try {
							mrra.setPackage(MXVP);
							mrra.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mrra, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Romania Cultural")) {
						Intent mrrc = new Intent(Intent.ACTION_VIEW);
						Uri videoUri = Uri.parse("http://89.238.227.6:8012");
						mrrc.setDataAndType(videoUri, "application/*");
						mrrc.putExtra(EXTRA_TITLE, "Romania Cultural");
						mrrc.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mrrc.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mrrc.putExtra(EXTRA_HEADERS, headers);
						try {
							mrrc.setPackage(MXVP);
							mrrc.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mrrc, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
					else if (posturi[position].equals("Kiss FM")) {
						Intent mkiss = new Intent(Intent.ACTION_VIEW);
						// Last branch in the chain. A position whose name reaches past here
						// matches nothing, and the tap is ignored.
						Uri videoUri = Uri.parse("http://80.86.106.136:80/");
						mkiss.setDataAndType(videoUri, "application/*");
						mkiss.putExtra(EXTRA_TITLE, "Kiss FM");
						mkiss.putExtra(EXTRA_DECODE_MODE, (byte) 2);
						mkiss.putExtra(EXTRA_RETURN_RESULT, true);
						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
						mkiss.putExtra(EXTRA_HEADERS, headers);
						try {
							mkiss.setPackage(MXVP);
							mkiss.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
							startActivityForResult(mkiss, 0);
						} catch (ActivityNotFoundException e) {
							Log.e(TAG, "Can't find MX Video Player.");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
							goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
						}
					}
				}
			});
		}
	}

	// Extra params.
	public static final String EXTRA_VIDEO_LIST = "video_list";
	public static final String EXTRA_POSITION = "position";
	/**
	 * Written as a byte on launch and read with getByteExtra on return, so both sides must keep
	 * the byte type for the value to be found.
	 */
	public static final String EXTRA_DECODE_MODE = "decode_mode";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_HEADERS = "headers";
	public static final String EXTRA_SUBTITLES = "subs";
	public static final String EXTRA_SUBTITLES_ENABLE = "subs.enable";
	/**
	 * Put as a boolean true on every station intent.
	 */
	public static final String EXTRA_RETURN_RESULT = "return_result";

	// constant of the result from the intent.
	public static final String RESULT_VIEW = "com.mxtech.intent.result.VIEW";

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so each visible period of this screen is reported as
		// a start and a stop.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Mirrors onStart; super runs first here, as in onStart.
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// The ad view is released before the superclass teardown. If onCreate never assigned it,
		// this call would hit a null reference.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Called before the result is examined, so this screen closes on any return from the
		// player. finish only schedules the close, so the logging below still runs.
		finish();

		switch (resultCode) {
		case RESULT_OK:
			// On RESULT_OK, data is read without a null check, so this path expects the player to
			// send an intent back.
			Uri lastVideoUri = data.getData();
			byte lastDecodingMode = data.getByteExtra(EXTRA_DECODE_MODE, (byte) 0);
			// Falls back to 0 when the player returns no position. For example, a reply with only
			// a URI logs "last-position=0".
			int lastPosition = data.getIntExtra(EXTRA_POSITION, 0);
			Log.i(TAG, "OK: " + lastVideoUri + " last-decoding-mode=" + lastDecodingMode + " last-position=" + lastPosition);
			break;
		// Covers RESULT_CANCELED and every other result code, all logged as "Canceled." at debug
		// level.
		default:
			Log.d(TAG, "Canceled.");
		}
	}

	// MENU
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Returning true makes the inflated menu visible. The item ids it defines are the ones
		// handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Ids not listed here fall through with no action.
		switch (item.getItemId()) {
		case R.id.termeni:
			Intent termeni = new Intent(this, Termeni.class);
			startActivity(termeni);
			break;

		case R.id.contact:
			Intent contact = new Intent(this, Contact.class);
			startActivity(contact);
			break;

		case R.id.iesire:
			// Closes only this activity. Activities still on the back stack are left in place.
			finish();
			break;

		}
		// Returns false even for handled items.
		return false;
	}
}
