/*
 * Drives each country screen, opened through the launcher, and checks the intent a channel tap
 * sends, how the player's answer is handled and where a missing player leads. tap finds a tile by
 * its shown title, and the two plays helpers assert everything about one channel. tapWithoutPlayer
 * switches Robolectric's activity checking on, so an intent nothing resolves throws as it would on
 * a device. Log lines under the screens' tag are the only trace of the failure paths, so lastLog
 * reads the newest one. Each test names a country, a channel, its stream address and the decode
 * mode expected.
 */
package com.galdedex.tveurope;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

/**
 * Each channel screen, opened from the launcher: a tap asks the player to play the channel, the
 * player's answer closes the screen, and a missing player sends the user to get it, where an app
 * can open the address.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelScreensTest {
	static final String MXVP = "com.mxtech.videoplayer.ad";
	static final ComponentName MX_PLAYER = new ComponentName(MXVP, MXVP + ".ActivityScreen");
	static final ComponentName VLC_PLAYER = new ComponentName("org.videolan.vlc",
			"org.videolan.vlc.gui.video.VideoPlayerActivity");
	/**
	 * Must match, in order, the header array the screens put on the player intent.
	 */
	static final String[] HEADERS = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };

	/**
	 * Builds each tile from the adapter and clicks the first one whose title equals the channel,
	 * passing its position so the screen's listener gets the same index as on a device; the test
	 * fails if no title matches.
	 */
	static void tap(Activity screen, String channel) {
		GridView grid = screen.findViewById(R.id.gridview1);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View tile = grid.getAdapter().getView(i, null, grid);
			if (channel.equals(MainActivityTest.title(tile).getText().toString())) {
				grid.performItemClick(tile, i, 0);
				return;
			}
		}
		fail("no tile " + channel);
	}

	/**
	 * Throws on an empty log, since index -1 is out of bounds, and that also fails the test.
	 */
	static String lastLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("mxvp.intent.test");
		return logs.get(logs.size() - 1).msg;
	}

	/**
	 * Taps the channel where the player is not installed, with or without apps that open store and
	 * web addresses; returns the address that was opened last.
	 */
	static String tapWithoutPlayer(String country, String channel, boolean viewers) throws Exception {
		Activity screen = MainActivityTest.open(country);
		// With checking on, starting an intent that no activity resolves throws
		// ActivityNotFoundException, which is what sends the screens down their fallback path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ShadowPackageManager packages = shadowOf(screen.getPackageManager());
		// For each scheme a fake viewer is either registered with a VIEW filter for market: or
		// http: addresses, or removed so nothing opens them; the player itself is not registered
		// here.
		for (String scheme : new String[] { "market", "http" }) {
			ComponentName viewer = new ComponentName("viewer." + scheme, "viewer." + scheme + ".View");
			if (!viewers) {
				packages.removeActivity(viewer);
				continue;
			}
			packages.addActivityIfNotPresent(viewer);
			IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			filter.addDataScheme(scheme);
			packages.addIntentFilterForActivity(viewer, filter);
		}
		tap(screen, channel);
		// Checking is switched back off so later starts in the same test are not refused.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		return shadowOf(screen).getNextStartedActivity().getDataString();
	}

	/**
	 * The channel goes to MX Player with its stream and extras; the player's OK and Canceled
	 * answers close the screen and are logged; without MX Player its store page opens.
	 */
	static void playsInMxPlayer(String country, String channel, String uri, int decodeMode,
			String title) throws Exception {
		Activity screen = MainActivityTest.open(country);
		tap(screen, channel);
		IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
		// startActivity records request code -1, for which no result ever comes back.
		assertTrue(forResult.requestCode >= 0);
		Intent sent = forResult.intent;
		assertEquals(MX_PLAYER, sent.getComponent());
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		assertEquals(uri, sent.getDataString());
		assertEquals("application/*", sent.getType());
		// The byte is read with -1 as default, so a missing extra fails against any expected mode.
		assertEquals(decodeMode, sent.getByteExtra("decode_mode", (byte) -1));
		assertTrue(sent.getBooleanExtra("return_result", false));
		assertArrayEquals(HEADERS, sent.getStringArrayExtra("headers"));
		// A null expected title means the screen must send no title extra, or a null one.
		assertEquals(title, sent.getStringExtra("title"));

		// A fake OK answer with decode mode 1 and position 42; the screen must log exactly these
		// numbers after the stream address.
		Intent played = new Intent().setData(Uri.parse(uri)).putExtra("decode_mode", (byte) 1)
				.putExtra("position", 42);
		shadowOf(screen).receiveResult(sent, Activity.RESULT_OK, played);
		assertTrue(screen.isFinishing());
		assertEquals("OK: " + uri + " last-decoding-mode=1 last-position=42", lastLog());

		// A fresh screen is needed because the first one has already finished.
		Activity canceled = MainActivityTest.open(country);
		tap(canceled, channel);
		shadowOf(canceled).receiveResult(shadowOf(canceled).getNextStartedActivityForResult().intent,
				Activity.RESULT_CANCELED, null);
		assertTrue(canceled.isFinishing());
		assertEquals("Canceled.", lastLog());

		// Without viewers the player and the store both fail, so the store's log line is last;
		// with viewers the player's store page is what opens.
		tapWithoutPlayer(country, channel, false);
		assertEquals("Can't find an app store.", lastLog());
		assertEquals("market://details?id=" + MXVP, tapWithoutPlayer(country, channel, true));
	}

	/** The channel goes to VLC's player; without VLC its download page opens. */
	static void playsInVlc(String country, String channel, String uri) throws Exception {
		Activity screen = MainActivityTest.open(country);
		tap(screen, channel);
		Intent sent = shadowOf(screen).getNextStartedActivity();
		assertEquals(VLC_PLAYER, sent.getComponent());
		assertEquals(uri, sent.getDataString());
		tapWithoutPlayer(country, channel, false);
		// The VLC fallback is a web address, so its failure names a browser and the http viewer is
		// the one that answers.
		assertEquals("Can't find a web browser.", lastLog());
		assertEquals("http://nightlies.videolan.org/build/", tapWithoutPlayer(country, channel, true));
	}

	@Test
	public void romaniarad() throws Exception {
		playsInMxPlayer("Romania", "Radio ZU", "http://stream.radiozu.ro:8020/", 2, "Radio ZU");
	}

	@Test
	public void germanrad() throws Exception {
		// This channel is expected to send no title.
		playsInMxPlayer("Germany", "90 ELF", "http://stream.90elf.de/hq/mp3/listenliveeu/", 2, null);
	}

	@Test
	public void spain() throws Exception {
		playsInMxPlayer("Spain", "3/24",
				"rtmp://tv-nogeo-flashlivefs.fplive.net:443/tv-nogeo-flashlive-live/stream_324_FLV", 2,
				"3/24");
		playsInVlc("Spain", "TV 3",
				"rtmp://tv-nogeo-flashlivefs.fplive.net:443/tv-nogeo-flashlive-live/stream_TV3_FLV");
	}

	@Test
	public void denmark() throws Exception {
		playsInMxPlayer("Denmark", "TV AARHUS", "http://webtv-aarh-7.stofa.dk:80/147_01.m3u8", 1, null);
	}

	@Test
	public void france() throws Exception {
		playsInMxPlayer("France", "FRANCE 24", "http://tv.flux.france24.com/4684/02.m3u8", 1,
				"FRANCE 24");
		playsInVlc("France", "France 2", "http://wm.live.tv-radio.com/bouygues/all/channel1.wmv");
	}

	@Test
	public void italy() throws Exception {
		playsInMxPlayer("Italy", "Sky TG 24", "rtmp://cp49989.live.edgefcs.net:1935/live/streamRM1@2564",
				1, "Sky TG 24");
	}

	@Test
	public void moldavia() throws Exception {
		playsInMxPlayer("Moldavia", "JURNAL TV", "http://ch0.jurnaltv.md/channel0.flv", 1, null);
	}

	@Test
	public void czech() throws Exception {
		playsInMxPlayer("Czech Republic", "CT1", "https://www.ceskatelevize.cz/zive/ct1/", 1, "CT1");
	}

	@Test
	public void hungary() throws Exception {
		// Duna is Hungary's third tile, so the tap passes position 2 and the screen reads index 2
		// of its replaced arrays.
		playsInMxPlayer("Hungary", "Duna", "https://mediaklikk.hu/duna-elo/", 1, "Duna");
	}
}
