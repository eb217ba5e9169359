/*
 * Tests the launcher and every country screen under Robolectric, and supplies the helpers the
 * other test classes share. start builds the launcher and accepts the terms, tapCountry clicks a
 * country by its index in the launcher's countries array, and open builds the activity that the
 * tap's intent names. title and logo read a tile whichever of two sets of view ids it uses. The
 * tests cover the terms dialog and its memory, the thirty-five flags, which countries open a
 * screen, each screen's menu and tracker calls, the terms and contact texts, and the adapter's
 * binding and reuse of tiles.
 */
package com.galdedex.tveurope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Every screen checked for menu and tracker behaviour; a new country screen is only covered
	 * once it is listed here.
	 */
	static final List<Class<? extends Activity>> SCREENS = Arrays.asList(MainActivity.class,
			Romaniarad.class, Germanrad.class, Spain.class, Denmark.class, France.class,
			Italy.class, Czech.class, Moldavia.class, Hungary.class);

	/** Starts the launcher screen and accepts the terms through their dialog. */
	static MainActivity start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog is clicked only when it shows; once acceptance is stored, the latest dialog
		// may be an older, dismissed one, or there may be none.
		if (terms != null && terms.isShowing()) {
			terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Idling the main looper runs the work queued by the click before the test goes on.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return main;
	}

	/** Taps a country tile and returns what the tap started, or null. */
	static Intent tapCountry(MainActivity main, String country) {
		GridView grid = main.findViewById(R.id.gridview1);
		// The position is the country's index in main.countries, -1 for a name not there, and no
		// tile view is passed, only the position.
		grid.performItemClick(null, Arrays.asList(main.countries).indexOf(country), 0);
		// Gives null when the tap started nothing, as for Austria.
		return shadowOf(main).getNextStartedActivity();
	}

	/** Opens a country's screen from the launcher, as the app does. */
	static Activity open(String country) {
		Intent intent = tapCountry(start(), country);
		// The intent is handed to buildActivity so the screen gets the same extras as when the
		// launcher starts it.
		return Robolectric.buildActivity(classOf(intent), intent).setup().get();
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> classOf(Intent intent) {
		try {
			// The intent must name an explicit component; an unknown class becomes an assertion
			// failure.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Tiles come from two layouts: txt is tried first and tvTit second, so one helper serves both
	 * kinds of grid.
	 */
	static TextView title(View tile) {
		TextView title = tile.findViewById(R.id.txt);
		return title != null ? title : (TextView) tile.findViewById(R.id.tvTit);
	}

	static ImageView logo(View tile) {
		ImageView logo = tile.findViewById(R.id.flag);
		return logo != null ? logo : (ImageView) tile.findViewById(R.id.imgView);
	}

	@Test
	public void startShowsTermsBannerAndTheThirtyFiveFlags() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
		GridView grid = main.findViewById(R.id.gridview1);
		// Thirty-five tiles whose titles and flags match countries and flags at the same index,
		// with flags[0] being flag_romania.
		assertEquals(35, grid.getAdapter().getCount());
		for (int i = 0; i < 35; i++) {
			View tile = grid.getAdapter().getView(i, null, grid);
			assertEquals(main.countries[i], title(tile).getText().toString());
			assertEquals(main.flags[i].intValue(), shadowOf(logo(tile).getDrawable()).getCreatedFromResId());
		}
		assertEquals("flag_romania", main.getResources().getResourceEntryName(main.flags[0].intValue()));
	}

	@Test
	public void refusedTermsCloseTheScreenAndAcceptedTermsAreRemembered() {
		ActivityController<MainActivity> refused = Robolectric.buildActivity(MainActivity.class).setup();
		AlertDialog refusedDialog = ShadowAlertDialog.getLatestAlertDialog();
		// Refusing finishes the launcher and stores nothing.
		refusedDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(refused.get().isFinishing());

		MainActivity accepted = start();
		AlertDialog acceptedDialog = ShadowAlertDialog.getLatestAlertDialog();
		// start sees a new dialog because the refusal stored nothing; after it is accepted, a
		// third launch adds no dialog, so the latest one is still the accepted one.
		assertTrue(acceptedDialog != refusedDialog);
		assertFalse(acceptedDialog.isShowing());
		assertFalse(accepted.isFinishing());
		Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(acceptedDialog == ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void interstitialIsShownWhenItHasLoaded() {
		start();
		// The interstitial stub delivers onReceiveAd through a post to the main looper, so these
		// log lines exist only after that looper has run.
		assertEquals("Received ad", ShadowLog.getLogsForTag("OK").get(0).msg);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void countryTilesOpenTheirScreensAndTheOthersDoNothing() {
		MainActivity main = start();
		assertEquals(Romaniarad.class, classOf(tapCountry(main, "Romania")));
		assertEquals(Germanrad.class, classOf(tapCountry(main, "Germany")));
		assertEquals(Spain.class, classOf(tapCountry(main, "Spain")));
		assertEquals(Czech.class, classOf(tapCountry(main, "Czech Republic")));
		assertEquals(Hungary.class, classOf(tapCountry(main, "Hungary")));
		// A country with no screen of its own starts nothing.
		assertNull(tapCountry(main, "Austria"));
	}

	@Test
	public void everyScreenMenuOpensTermsAndContactAndExits() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			shadowOf(activity).clickMenuItem(R.id.termeni);
			assertEquals(Termeni.class, classOf(shadowOf(activity).getNextStartedActivity()));
			shadowOf(activity).clickMenuItem(R.id.contact);
			assertEquals(Contact.class, classOf(shadowOf(activity).getNextStartedActivity()));
			assertFalse(activity.isFinishing());
			shadowOf(activity).clickMenuItem(R.id.iesire);
			// Terms and contact leave the screen open and only exit finishes it; the class name is
			// the failure message, so the failing screen is named.
			assertTrue(screen.getSimpleName(), activity.isFinishing());
		}
	}

	@Test
	public void everyScreenReportsItsStartAndStop() {
		for (Class<? extends Activity> screen : SCREENS) {
			// The log is cleared for each screen, so the first and last EasyTracker lines belong
			// to this screen's start and stop.
			ShadowLog.clear();
			Robolectric.buildActivity(screen).setup().stop();
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EasyTracker");
			assertEquals("activityStart " + screen.getSimpleName(), logs.get(0).msg);
			assertEquals("activityStop " + screen.getSimpleName(), logs.get(logs.size() - 1).msg);
		}
	}

	@Test
	public void termeniShowsTheTermsAndContactTheContactText() {
		Activity termeni = Robolectric.buildActivity(Termeni.class).setup().get();
		Activity contact = Robolectric.buildActivity(Contact.class).setup().get();
		assertTrue(shows(termeni, termeni.getString(R.string.eula_text)));
		assertTrue(shows(contact, contact.getString(R.string.contact_text)));
	}

	static boolean shows(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// Searches the whole window, so the text is found in whatever view tree the screen built.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}

	@Test
	public void gridViewAdapterBindsTitleLogoAndUrl() {
		Activity czech = open("Czech Republic");
		GridView grid = czech.findViewById(R.id.gridview1);
		GridViewAdapter adapter = (GridViewAdapter) grid.getAdapter();
		// Index 2 of the Czech arrays is CT24: getItem gives its URL, and the tile's title carries
		// the same URL as its content description.
		assertEquals("https://www.ceskatelevize.cz/zive/ct24/", adapter.getItem(2));
		View tile = adapter.getView(2, null, grid);
		assertEquals("CT24", title(tile).getText().toString());
		assertEquals("https://www.ceskatelevize.cz/zive/ct24/", title(tile).getContentDescription());
		assertEquals(R.drawable.ct24, shadowOf(logo(tile).getDrawable()).getCreatedFromResId());
		// A recycled tile is rebound to its new position.
		assertTrue(tile == adapter.getView(3, tile, grid));
		// Passing the old tile as convertView must return that same view, now showing CT sport's
		// title and logo, so stale content would fail here.
		assertEquals("CT sport", title(tile).getText().toString());
		assertEquals(R.drawable.ct_sport, shadowOf(logo(tile).getDrawable()).getCreatedFromResId());
	}
}
