/*
 * Lists a country's channels as tiles and, on a tap, asks MX Video Player to play that channel's
 * address. When the player is missing, the tap falls back to the player's store page, and only
 * logs when no app can open that either. The arrays posturi, logos and urls are read by index,
 * both through the adapter and in the tap handler, so they must keep the same length and order.
 * Subclasses such as Hungary replace the arrays in an instance initializer, which runs before
 * onCreate copies them. The player's result closes the screen and is logged, the options menu
 * opens the terms or contact screens or exits, and analytics hears each start and stop.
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

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the Czech public channels, backed by a GridViewAdapter. Tapping one hands its stream URL
 * to MX Video Player, or opens that player's store page when the player is not installed.
 */
public class Czech extends Activity {

	protected AdView adView;
	/**
	 * Log tag for every message on this screen; the tests read the newest line under it to see
	 * which path a tap took.
	 */
	public static final String TAG = "mxvp.intent.test";

	/**
	 * Both the package and the class are set on the intent, so no chooser appears and only this
	 * player can answer.
	 */
	public static final String MXVP = "com.mxtech.videoplayer.ad";
	public static final String MXVP_PLAYBACK_CLASS = "com.mxtech.videoplayer.ad.ActivityScreen";

	/**
	 * Extra keys the player reads; decode_mode and position also come back in its result.
	 */
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_DECODE_MODE = "decode_mode";
	public static final String EXTRA_RETURN_RESULT = "return_result";
	public static final String EXTRA_HEADERS = "headers";
	public static final String EXTRA_POSITION = "position";

	// Titles, logos and stream URLs, read at the same position
	String[] posturi = { "CT1", "CT2", "CT24", "CT sport" };
	Integer[] logos = { R.drawable.ct1, R.drawable.ct2, R.drawable.ct24, R.drawable.ct_sport };
	String[] urls = { "https://www.ceskatelevize.cz/zive/ct1/",
			"https://www.ceskatelevize.cz/zive/ct2/",
			"https://www.ceskatelevize.cz/zive/ct24/",
			"https://www.ceskatelevize.cz/zive/sport/" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// findViewById gives null if the layout lacks this id, and loadAd would then throw.
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		// The arrays are copied when onCreate runs, so a subclass's replacements from its
		// initializer are the ones shown.
		final GridViewAdapter adapter = new GridViewAdapter(this,
				new ArrayList<String>(Arrays.asList(posturi)),
				new ArrayList<Integer>(Arrays.asList(logos)),
				new ArrayList<String>(Arrays.asList(urls)));
		GridView gridView = (GridView) findViewById(R.id.gridview1);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent player = new Intent(Intent.ACTION_VIEW);
				player.setDataAndType(Uri.parse(adapter.getItem(position)), "application/*");
				// The title comes from the same index as the URL, so posturi must be at least as
				// long as urls.
				player.putExtra(EXTRA_TITLE, posturi[position]);
				player.putExtra(EXTRA_DECODE_MODE, (byte) 1);
				player.putExtra(EXTRA_RETURN_RESULT, true);
				// Names and values alternate: User-Agent then its value, then Extra-Header then
				// its value.
				String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
				player.putExtra(EXTRA_HEADERS, headers);
				// An uninstalled player makes startActivityForResult throw
				// ActivityNotFoundException; a request code of 0 or more is what lets
				// onActivityResult fire when the player returns.
				try {
					player.setPackage(MXVP);
					player.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
					startActivityForResult(player, 0);
				} catch (ActivityNotFoundException e) {
					Log.e(TAG, "Can't find MX Video Player.");
					// The inner catch only logs, so a device with neither the player nor a store
					// still does not crash on a tap.
					Intent goToMarket = new Intent(Intent.ACTION_VIEW);
					goToMarket.setData(Uri.parse("market://details?id=" + MXVP));
					try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
				}
			}
		});
	}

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
		// The banner is released before the superclass tears the screen down.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The screen closes on any answer, OK or canceled, before the result is read.
		finish();
		// On cancel the data intent may be null, so nothing is read from it.
		if (resultCode != RESULT_OK) {
			Log.d(TAG, "Canceled.");
			return;
		}
		Uri lastVideoUri = data.getData();
		// Defaults apply when the player leaves an extra out; a result with decode_mode 1 and
		// position 42 logs "OK: <uri> last-decoding-mode=1 last-position=42".
		byte lastDecodingMode = data.getByteExtra(EXTRA_DECODE_MODE, (byte) 0);
		int lastPosition = data.getIntExtra(EXTRA_POSITION, 0);
		Log.i(TAG, "OK: " + lastVideoUri + " last-decoding-mode=" + lastDecodingMode
				+ " last-position=" + lastPosition);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than these three falls through and does nothing.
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
	}
}
