/*
 * Runs as a test but asserts nothing, so it fails only when a step throws, for example when the
 * launch intent names no activity or a screen has no grid. show builds any screen from an intent
 * and prints its tiles by title and logo resource name. start feeds show the launch intent and
 * accepts the terms. When the country property is set, start also feeds show the intent that
 * tapping that country produces.
 */
package com.galdedex.tveurope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts TV Europe in its host, Robolectric, through the launcher entry of its manifest, and
 * prints what a user sees: the terms dialog, which it accepts through its button, then the
 * country grid. With -Dcountry=NAME it then taps that country and prints its screen.
 * Run it with: mvn -q test -Dtest=Start [-Dcountry=Romania]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Context context = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry, so the cast below throws unless
		// that entry names MainActivity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		MainActivity main = (MainActivity) show(launch);
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Terms dialog: " + shadowOf(terms).getTitle() + " ["
				+ terms.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] ["
				+ terms.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]: accepted");
		terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The looper runs the accept click's work before any country is tapped.
		shadowOf(Looper.getMainLooper()).idle();
		String country = System.getProperty("country");
		if (country != null) {
			Intent opened = MainActivityTest.tapCountry(main, country);
			// A country without a screen prints that nothing opens, and the run ends there.
			System.out.println("Tapped " + country + (opened == null ? ": nothing opens" : ""));
			if (opened != null) {
				show(opened);
			}
		}
	}

	static Activity show(Intent intent) {
		Activity screen = Robolectric.buildActivity(MainActivityTest.classOf(intent), intent).setup().get();
		GridView grid = screen.findViewById(R.id.gridview1);
		System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle()
				+ "): banner " + screen.findViewById(R.id.adView).getClass().getSimpleName() + ", "
				+ grid.getAdapter().getCount() + " tiles");
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View tile = grid.getAdapter().getView(i, null, grid);
			TextView title = MainActivityTest.title(tile);
			// The logo is named by the resource id its drawable was created from, as Robolectric
			// records it.
			int logo = shadowOf(MainActivityTest.logo(tile).getDrawable()).getCreatedFromResId();
			System.out.println("  " + title.getText() + " [" + screen.getResources().getResourceEntryName(logo) + "]");
		}
		return screen;
	}
}
