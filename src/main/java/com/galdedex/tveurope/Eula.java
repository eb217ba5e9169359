/*
 * Shows a non-cancelable terms dialog over an activity unless a private preference records earlier
 * acceptance. Accepting stores the flag, so later calls to show return at once. Refusing finishes
 * the activity and stores nothing, so the dialog comes back at the next start.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The app's terms, asked for until they are accepted. Accepting is remembered, so later starts do
 * not ask again; refusing closes the screen that asked.
 */
public class Eula {
	private static final String PREFERENCES = "eula";
	private static final String ACCEPTED = "eula.accepted";

	private final Activity activity;

	public Eula(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES,
				Activity.MODE_PRIVATE);
		// A missing flag reads as false, so a first run always shows the dialog.
		if (preferences.getBoolean(ACCEPTED, false)) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle(R.string.eula_title)
				.setMessage(R.string.eula_text)
				.setCancelable(false)
				.setPositiveButton(R.string.eula_accept, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// commit writes the flag synchronously, before the click handler returns.
						preferences.edit().putBoolean(ACCEPTED, true).commit();
					}
				})
				.setNegativeButton(R.string.eula_refuse, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.show();
	}
}
