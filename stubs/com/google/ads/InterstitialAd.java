// Stand-in for the ad service's full-screen ad, which no registry serves: it serves no ad content.
// loadAd reports onReceiveAd to the listener on the main looper once loadAd has returned.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** A full-screen ad that the activity shows once it has loaded. */
public class InterstitialAd implements Ad {
	private final String adUnitId;
	private AdListener listener;

	/**
	 * The activity argument is ignored here, unlike the ad service's InterstitialAd, which shows
	 * its ad over that activity.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads the ad; the listener set by then hears onReceiveAd from the main looper. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onReceiveAd(InterstitialAd.this);
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Shows the loaded ad; with no ad content to show, the stand-in only logs it. */
	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
