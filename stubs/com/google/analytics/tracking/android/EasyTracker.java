// Stand-in for the analytics service's tracker, which no registry serves: it sends nothing and only
// logs each screen's start and stop.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

/** Reports when each screen starts and stops. */
public class EasyTracker {
	public static final String TAG = "EasyTracker";
	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	public void activityStart(Activity activity) {
		Log.i(TAG, "activityStart " + activity.getClass().getSimpleName());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "activityStop " + activity.getClass().getSimpleName());
	}
}
