/*
 * Entry screen: shows a grid of 35 country names with flags and opens a channel screen for the
 * countries that have one. onCreate calls Eula.show, starts a banner load and an interstitial
 * load, then builds the grid the same way the channel screens do, with maps keyed txt and flag
 * bound by a SimpleAdapter. The activity is the interstitial's own AdListener, so onReceiveAd
 * shows that ad once it has loaded. Analytics and the options menu mirror the channel screens.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends Activity implements AdListener {

	protected AdView adView;
	/**
	 * Full-screen ad loaded in onCreate; onReceiveAd compares against this reference before
	 * showing anything.
	 */
	private InterstitialAd interstitial;

	String countries[] = { "Romania", "Germany", "Czech Republic", "Moldavia",
			"Spain", "France", "Italy", "Hungary", "Denmark", "Austria",
			"Belgium", "Belarus", "Bosnia and Herzegovina", "Bulgaria",
			"Croatia", "Estonia", "Finland", "Fyrom", "Greece", "Ireland",
			"Latvia", "Lithuania", "Nederland", "Norway", "Poland", "Portugal",
			"Russia", "Serbia", "Slovakia", "Slovenia", "Sweden",
			"Switzerland", "Turkey", "Ukraine", "United Kingdomn" };

	// drawable resource ids of the country flags
	Long flags[] = { (long) R.drawable.flag_romania, (long) R.drawable.flag_germany,
			(long) R.drawable.flag_czech_republic, (long) R.drawable.flag_moldavia,
			(long) R.drawable.flag_spain, (long) R.drawable.flag_france,
			(long) R.drawable.flag_italy, (long) R.drawable.flag_hungary,
			(long) R.drawable.flag_denmark, (long) R.drawable.flag_austria,
			(long) R.drawable.flag_belgium, (long) R.drawable.flag_belarus,
			(long) R.drawable.flag_bosnia_and_herzegovina, (long) R.drawable.flag_bulgaria,
			(long) R.drawable.flag_croatia, (long) R.drawable.flag_estonia,
			(long) R.drawable.flag_finland, (long) R.drawable.flag_fyrom,
			(long) R.drawable.flag_greece, (long) R.drawable.flag_ireland,
			(long) R.drawable.flag_latvia, (long) R.drawable.flag_lithuania,
			(long) R.drawable.flag_nederland, (long) R.drawable.flag_norway,
			(long) R.drawable.flag_poland, (long) R.drawable.flag_portugal,
			(long) R.drawable.flag_russia, (long) R.drawable.flag_serbia,
			(long) R.drawable.flag_slovakia, (long) R.drawable.flag_slovenia,
			(long) R.drawable.flag_sweden, (long) R.drawable.flag_switzerland,
			(long) R.drawable.flag_turkey, (long) R.drawable.flag_ukraine,
			(long) R.drawable.flag_united_kingdomn, };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Eula is built with this activity and shown before the ads and the grid are set up.
		new Eula(this).show();
		adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		interstitial = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
		interstitial.loadAd(new AdRequest());
		// Registers this activity so onReceiveAd can show the interstitial.
		interstitial.setAdListener(this);

		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// The bound of 35 must equal the length of both countries and flags; index i pairs
		// countries[i] with flags[i], so for example i = 6 gives Italy with flag_italy.
		for (int i = 0; i < 35; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("txt", countries[i]);
			hm.put("flag", Long.toString(flags[i]));
			aList.add(hm);
		}

		String[] from = { "flag", "txt" };

		int[] to = { R.id.flag, R.id.txt };

		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
				R.layout.gridview_layout, from, to);
		GridView gridView = (GridView) findViewById(R.id.gridview1);
		gridView.setAdapter(adapter);
		// Nine countries have a branch below, and tapping any other tile does nothing. Matching is
		// by name, so each string here must equal its countries entry exactly.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> l, View v, int position,
					long id) {
				// Romania and Germany open Romaniarad and Germanrad, while each other handled
				// country opens the activity class named in its branch.
				if (countries[position].equals("Romania")) {
					Intent mRomania = new Intent(MainActivity.this,
							Romaniarad.class);
					startActivity(mRomania);
				}

				else if (countries[position].equals("Germany")) {
					Intent mGermany = new Intent(MainActivity.this,
							Germanrad.class);
					startActivity(mGermany);
				}

				else if (countries[position].equals("Spain")) {
					Intent mes = new Intent(MainActivity.this, Spain.class);
					startActivity(mes);
				}

				else if (countries[position].equals("Denmark")) {
					Intent mdk = new Intent(MainActivity.this, Denmark.class);
					startActivity(mdk);
				}

				else if (countries[position].equals("France")) {
					Intent mfr = new Intent(MainActivity.this, France.class);
					startActivity(mfr);
				}

				else if (countries[position].equals("Italy")) {
					Intent mit = new Intent(MainActivity.this, Italy.class);
					startActivity(mit);
				}

				else if (countries[position].equals("Czech Republic")) {
					Intent mcz = new Intent(MainActivity.this, Czech.class);
					startActivity(mcz);
				}

				else if (countries[position].equals("Moldavia")) {
					Intent mmd = new Intent(MainActivity.this, Moldavia.class);
					startActivity(mmd);
				}

				else if (countries[position].equals("Hungary")) {
					Intent hun = new Intent(MainActivity.this, Hungary.class);
					startActivity(hun);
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
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Calls show() only when the loaded ad is the interstitial itself, so any other Ad passed here
	 * is just logged.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	/**
	 * The remaining AdListener callbacks are empty, so a failed interstitial load leaves nothing
	 * shown and is not retried.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * Same menu handling as the channel screens: iesire closes this activity, and false is
	 * returned for every item.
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
