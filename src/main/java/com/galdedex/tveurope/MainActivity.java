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

/**
 * Country grid. The class is its own AdListener so the interstitial can be shown as soon as it has
 * loaded.
 */
public class MainActivity extends Activity implements AdListener {

	protected AdView adView;
	private InterstitialAd interstitial;

	String countries[] = { "Romania", "Germany", "Czech Republic", "Moldavia",
			"Spain", "France", "Italy", "Hungary", "Denmark", "Austria",
			"Belgium", "Belarus", "Bosnia and Herzegovina", "Bulgaria",
			"Croatia", "Estonia", "Finland", "Fyrom", "Greece", "Ireland",
			"Latvia", "Lithuania", "Nederland", "Norway", "Poland", "Portugal",
			"Russia", "Serbia", "Slovakia", "Slovenia", "Sweden",
			"Switzerland", "Turkey", "Ukraine", "United Kingdomn" };

	// drawable resource ids of the country flags
	Long flags[] = { 2130837744L, 2130837559L, 2130837555L,
			2130837659L, 2130837592L, 2130837622L, 2130837637L,
			2130837631L, 2130837577L, 2130837527L, 2130837534L,
			2130837535L, 2130837539L, 2130837541L, 2130837554L,
			2130837595L, 2130837613L, 2130837624L, 2130837626L,
			2130837635L, 2130837649L, 2130837651L, 2130837678L,
			2130837680L, 2130837701L, 2130837702L, 2130837754L,
			2130837762L, 2130837767L, 2130837768L, 2130837776L,
			2130837777L, 2130837786L, 2130837814L, 2130837815L, };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		new Eula(this).show();
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		interstitial = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
		AdRequest adRequets = new AdRequest();
		interstitial.loadAd(adRequets);
		// onReceiveAd shows the interstitial once it loads. Without this listener the ad would
		// load but never appear.
		interstitial.setAdListener(this);

		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// The bound 35 must equal the lengths of countries and flags, which are read by the same
		// index.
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
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> l, View v, int position,
					long id) {
				// Dispatch is by label text, so a renamed country must be renamed here too. Only
				// nine countries open a screen, and the other tiles do nothing on tap.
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

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		// Only the interstitial is shown. Any other Ad reporting here, such as the banner, is
		// ignored.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	/**
	 * Load failures are ignored and never retried. The banner and grid work without the
	 * interstitial.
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
		// Returning false even for handled items lets normal menu processing continue after this
		// method.
		return false;
	};
}
