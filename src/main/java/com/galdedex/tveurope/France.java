/*
 * Shows a grid of ten TV channel entries, each a logo and a label, and hands the tapped channel's
 * stream address to an external video player. onCreate builds one map per channel from the
 * parallel posturi and flags arrays, binds the maps to the grid through a SimpleAdapter, and
 * installs a click listener that picks a branch by the entry's label. Some branches start the
 * player named by MXVP for a result and fall back to that package's store page. Others launch the
 * org.videolan.vlc component directly and fall back to a web page. onActivityResult logs any
 * returned result and closes the activity, while the lifecycle methods pair the analytics
 * tracker's start and stop calls and release the ad view.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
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

public class France extends Activity {	
	/**
	 * Channel labels shown in the grid, paired by index with flags. onItemClick compares against
	 * these exact strings, so renaming an entry here without renaming its branch leaves that entry
	 * doing nothing when tapped.
	 */
	String[] posturi = {"Canal Plus 1", "TV5 MONDE", "France 0", "France 2", "France 3", "France 4", "France 5", "FRANCE 24", "MCM TOP", "BFM TV" };
	
	// Drawable resource ids of the channel logos, in the same order as posturi
	Long[] flags = {(long) R.drawable.canal_plus_1, (long) R.drawable.tv5_monde,
			(long) R.drawable.france_0, (long) R.drawable.france_2, (long) R.drawable.france_3,
			(long) R.drawable.france_4, (long) R.drawable.france_5, (long) R.drawable.france_24,
			(long) R.drawable.mcm_top, (long) R.drawable.bfm_tv};
	/**
	 * Banner view looked up and loaded in onCreate and released in onDestroy; it stays null until
	 * onCreate has run.
	 */
	protected AdView adView;
	
    @Override
    public void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	// The layout must be set before the findViewById calls below, or the ad view and grid
    	// lookups find nothing.
    	setContentView(R.layout.activity_main);
    	adView = (AdView)findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
    	List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
    	
    	
    	// The bound 10 equals the length of both posturi and flags. Adding a channel means
    	// extending both arrays and this bound, or the new entry is skipped or the index runs past
    	// an array's end.
    	for (int i=0;i<10;i++){
    		HashMap<String, String> hm = new HashMap<String,String>();
    		hm.put("txt", posturi[i]);
    		// The drawable id is stored as a decimal string. When SimpleAdapter binds a string to
    		// an ImageView, it parses the string as an integer resource id, so an id stored as the
    		// long 2130837504 becomes "2130837504" and is shown as that drawable.
    		hm.put("flag", Long.toString(flags[i]) );
    		
    		aList.add(hm);
    	    
    	    // Keys used in Hashmap
    	    String[] from = { "flag","txt" };
    	    
    		// Ids of views in gridview_layout
    	    int[] to = { R.id.flag,R.id.txt};
    	    
    	    // Instantiating an adapter to store each items
    	    // R.layout.gridview_layout defines the layout of each item
    	    SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.gridview_layout, from, to);
    	    
    	    // Getting a reference to the gridview of the activity_main layout file
    	    GridView gridView1 = (GridView)findViewById(R.id.gridview1);
    	    
    	    // Setting the adapter to the gridView
    	    gridView1.setAdapter(adapter);
    	    
    	    // Set Item Click Listener
    	    gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    	       @Override
    	       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	    	   // position is the adapter index, which equals the posturi index because aList
    	    	   // was filled in that order. The label, not the position, chooses the branch,
    	    	   // and an entry with no branch below, such as TV5 MONDE, does nothing when
    	    	   // tapped.
    	    	   if (posturi[position].equals("Canal Plus 1")) {
    	    		   Intent mcp1 = new Intent(Intent.ACTION_VIEW);
    	    		   Uri videoUri = Uri.parse("http://chunk-output-1.live.tv-radio.com/canalplus/android/index/1200/02.m3u8");
    	    		   // setDataAndType sets the URI and the type together; calling setData and
    	    		   // setType separately would clear whichever was set first.
    	    		   mcp1.setDataAndType(videoUri, "application/*");
    	    		   // These literal keys equal EXTRA_DECODE_MODE, EXTRA_RETURN_RESULT and
    	    		   // EXTRA_HEADERS below. The decode mode goes as a byte, and onActivityResult
    	    		   // reads the same key back with getByteExtra.
    	    		   mcp1.putExtra("decode_mode", (byte) 1);
    	    		   mcp1.putExtra("return_result", true);
    	    		   // The headers extra is a flat string array; all four player branches send
    	    		   // these same four strings.
    	    		   String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
    	    		   mcp1.putExtra("headers", headers);
    	    		   try
    	    		   {
    	    		      mcp1.setPackage(MXVP);
    	    		      // The explicit component makes startActivityForResult throw
    	    		      // ActivityNotFoundException when that player is missing, which is what
    	    		      // sends the user to the fallback below.
    	    		      mcp1.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
    	    		      // Request code 0 is never checked. Any result comes back through
    	    		      // onActivityResult, which finishes this activity.
    	    		      startActivityForResult(mcp1, 0);
    	    		   }
    	    		   catch (ActivityNotFoundException e)
    	    		   {
    	    		      // MX Player is not installed, open its store page.
    	    		      Log.e(TAG, "Can't find MX Video Player.");
    	    		      // The store intent has its own try, so a device without a store app logs
    	    		      // an error instead of throwing out of the click handler.
    	    		      Intent goToMarket = new Intent(Intent.ACTION_VIEW);
    	    		      goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
    	    		      try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
    	    		   }
    	    	   } else if (posturi[position].equals("FRANCE 24")) {
    	    		   Intent mfr24 = new Intent(Intent.ACTION_VIEW);
    	    		   Uri videoUri = Uri.parse("http://tv.flux.france24.com/4684/02.m3u8");
    	    		   mfr24.setDataAndType(videoUri, "application/*");
    	    		   // Apart from the URI, this branch differs from the first only by adding a
    	    		   // title under the EXTRA_TITLE key. It matches the upper-case label, which
    	    		   // is a separate entry from France 2 to France 5.
    	    		   mfr24.putExtra("title", "FRANCE 24");
    	    		   mfr24.putExtra("decode_mode", (byte) 1);
    	    		   mfr24.putExtra("return_result", true);
    	    		   String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
    	    		   mfr24.putExtra("headers", headers);
    	    		   try
    	    		   {
    	    		      mfr24.setPackage(MXVP);
    	    		      mfr24.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
    	    		      startActivityForResult(mfr24, 0);
    	    		   }
    	    		   catch (ActivityNotFoundException e)
    	    		   {
    	    		      // MX Player is not installed, open its store page.
    	    		      Log.e(TAG, "Can't find MX Video Player.");
    	    		      Intent goToMarket = new Intent(Intent.ACTION_VIEW);
    	    		      goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
    	    		      try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
    	    		   }
    	    	   } else if (posturi[position].equals("MCM TOP")) {
    	    		   Intent mmcm = new Intent(Intent.ACTION_VIEW);
    	    		   Uri videoUri = Uri.parse("http://203.0.113.10/hls/a-lo/stream81.m3u8");
    	    		   mmcm.setDataAndType(videoUri, "application/*");
    	    		   mmcm.putExtra("title", "MCM TOP");
    	    		   // This branch alone sends decode mode 2; the other player branches send 1.
    	    		   mmcm.putExtra("decode_mode", (byte) 2);
    	    		   mmcm.putExtra("return_result", true);
    	    		   String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
    	    		   mmcm.putExtra("headers", headers);
    	    		   try
    	    		   {
    	    		      mmcm.setPackage(MXVP);
    	    		      mmcm.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
    	    		      startActivityForResult(mmcm, 0);
    	    		   }
    	    		   catch (ActivityNotFoundException e)
    	    		   {
    	    		      // MX Player is not installed, open its store page.
    	    		      Log.e(TAG, "Can't find MX Video Player.");
    	    		      Intent goToMarket = new Intent(Intent.ACTION_VIEW);
    	    		      goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
    	    		      try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
    	    		   }
    	    	   } else if (posturi[position].equals("BFM TV")) {
    	    		   Intent mbfm = new Intent(Intent.ACTION_VIEW);
    	    		   // The stream here is a .wmv address but is still sent with the same generic
    	    		   // application type as the other player branches.
    	    		   Uri videoUri = Uri.parse("http://wm.live.tv-radio.com/bouygues/all/channel10.wmv");
    	    		   mbfm.setDataAndType(videoUri, "application/*");
    	    		   mbfm.putExtra("title", "BFM TV");
    	    		   mbfm.putExtra("decode_mode", (byte) 1);
    	    		   mbfm.putExtra("return_result", true);
    	    		   String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
    	    		   mbfm.putExtra("headers", headers);
    	    		   try
    	    		   {
    	    		      mbfm.setPackage(MXVP);
    	    		      mbfm.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
    	    		      startActivityForResult(mbfm, 0);
    	    		   }
    	    		   catch (ActivityNotFoundException e)
    	    		   {
    	    		      // MX Player is not installed, open its store page.
    	    		      Log.e(TAG, "Can't find MX Video Player.");
    	    		      Intent goToMarket = new Intent(Intent.ACTION_VIEW);
    	    		      goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
    	    		      try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
    	    		   }
    	    	   }
    	    	   else if (posturi[position].equals("France 3"))
    	    	   {
    	    		// Handling if the required app is present or not
    		    		try
    		    
    		    		{
    		    		// Creating an intent to launch VLC player
    		    		Intent mfr3= new Intent(Intent.ACTION_VIEW);
    		    		// The explicit ComponentName pins a single activity, so a device without
    		    		// it makes startActivity throw ActivityNotFoundException instead of
    		    		// offering a chooser.
    		    		mfr3.setComponent(new ComponentName("org.videolan.vlc","org.videolan.vlc.gui.video.VideoPlayerActivity"));
    		    		mfr3.setData(Uri.parse("http://wm.live.tv-radio.com/bouygues/all/channel2.wmv"));
    		    		// Started without a request code, so the VLC branches never reach
    		    		// onActivityResult and this activity stays open.
    		    		startActivity(mfr3);
    		    		}
    		    		catch (ActivityNotFoundException e)
    		    		{
    		    		// Log Error
    		    		Log.e(TAG, "Can't find VideoLan Player.");
    		    		// Opening the Nightly Link in Browser
    		    		Intent goToMarket2 = new Intent(Intent.ACTION_VIEW);
    		    		   goToMarket2.setData(Uri.parse("http://nightlies.videolan.org/build/"));
    		    		   // The nested try keeps a device with no browser from throwing out of
    		    		   // the click handler; it only logs.
    		    		   try { startActivity(goToMarket2); } catch (ActivityNotFoundException noBrowser) { Log.e(TAG, "Can't find a web browser."); }
    	    		}
    	    	   }
    	    	   else if (posturi[position].equals("France 4"))
    	    	   {
    	    		  // Handling if the required app is present or not
    		    		try
    		    
    		    		{
    		    		// Creating an intent to launch VLC player
    		    		Intent mfr4= new Intent(Intent.ACTION_VIEW);
    		    		// Same launch and fallback as France 3; only the channel number in the
    		    		// stream address differs.
    		    		mfr4.setComponent(new ComponentName("org.videolan.vlc","org.videolan.vlc.gui.video.VideoPlayerActivity"));
    		    		mfr4.setData(Uri.parse("http://wm.live.tv-radio.com/bouygues/all/channel3.wmv"));
    		    		startActivity(mfr4);
    		    		}
    		    		catch (ActivityNotFoundException e)
    		    		{
    		    		// Log Error
    		    		Log.e(TAG, "Can't find VideoLan Player.");
    		    		// Opening the Nightly Link in Browser
    		    		Intent goToMarket2 = new Intent(Intent.ACTION_VIEW);
    		    		   goToMarket2.setData(Uri.parse("http://nightlies.videolan.org/build/"));
    		    		   try { startActivity(goToMarket2); } catch (ActivityNotFoundException noBrowser) { Log.e(TAG, "Can't find a web browser."); }
    	    		}
    	    	   }
    	    	   else if (posturi[position].equals("France 5"))
    	    	   {
    	    		// Handling if the required app is present or not
    		    		try
    		    
    		    		{
    		    		// Creating an intent to launch VLC player
    		    		Intent mfr5= new Intent(Intent.ACTION_VIEW);
    		    		// Same launch and fallback as France 3, with its own channel number in the
    		    		// address.
    		    		mfr5.setComponent(new ComponentName("org.videolan.vlc","org.videolan.vlc.gui.video.VideoPlayerActivity"));
    		    		mfr5.setData(Uri.parse("http://wm.live.tv-radio.com/bouygues/all/channel4.wmv"));
    		    		startActivity(mfr5);
    		    		}
    		    		catch (ActivityNotFoundException e)
    		    		{
    		    		// Log Error
    		    		Log.e(TAG, "Can't find VideoLan Player.");
    		    		// Opening the Nightly Link in Browser
    		    		Intent goToMarket2 = new Intent(Intent.ACTION_VIEW);
    		    		   goToMarket2.setData(Uri.parse("http://nightlies.videolan.org/build/"));
    		    		   try { startActivity(goToMarket2); } catch (ActivityNotFoundException noBrowser) { Log.e(TAG, "Can't find a web browser."); }
    	    		}
    	    	   } else if (posturi[position].equals("France 2")) {
    	    		   try
    		    
    		    		{
    		    		// Creating an intent to launch VLC player
    		    		Intent mfr2= new Intent(Intent.ACTION_VIEW);
    		    		// Same launch and fallback as France 3, with its own channel number in the
    		    		// address.
    		    		mfr2.setComponent(new ComponentName("org.videolan.vlc","org.videolan.vlc.gui.video.VideoPlayerActivity"));
    		    		mfr2.setData(Uri.parse("http://wm.live.tv-radio.com/bouygues/all/channel1.wmv"));
    		    		startActivity(mfr2);
    		    		}
    		    		catch (ActivityNotFoundException e)
    		    		{
    		    		// Log Error
    		    		Log.e(TAG, "Can't find VideoLan Player.");
    		    		// Opening the Nightly Link in Browser
    		    		Intent goToMarket2 = new Intent(Intent.ACTION_VIEW);
    		    		   goToMarket2.setData(Uri.parse("http://nightlies.videolan.org/build/"));
    		    		   try { startActivity(goToMarket2); } catch (ActivityNotFoundException noBrowser) { Log.e(TAG, "Can't find a web browser."); }
    	    		}
    	    	   } else if (posturi[position].equals("France 0")) {
    	    		   try
    		    
    		    		{
    		    		// Creating an intent to launch VLC player
    		    		Intent mfr0= new Intent(Intent.ACTION_VIEW);
    		    		// Same launch and fallback as France 3, with its own channel number in the
    		    		// address.
    		    		mfr0.setComponent(new ComponentName("org.videolan.vlc","org.videolan.vlc.gui.video.VideoPlayerActivity"));
    		    		mfr0.setData(Uri.parse("http://wm.live.tv-radio.com/bouygues/all/channel5.wmv"));
    		    		startActivity(mfr0);
    		    		}
    		    		catch (ActivityNotFoundException e)
    		    		{
    		    		// Log Error
    		    		Log.e(TAG, "Can't find VideoLan Player.");
    		    		// Opening the Nightly Link in Browser
    		    		Intent goToMarket2 = new Intent(Intent.ACTION_VIEW);
    		    		   goToMarket2.setData(Uri.parse("http://nightlies.videolan.org/build/"));
    		    		   try { startActivity(goToMarket2); } catch (ActivityNotFoundException noBrowser) { Log.e(TAG, "Can't find a web browser."); }
    	    		}
    	    	   }
    	       }
    	    });
    	}
    }

    /**
     * Log tag shared by every Log call in this class, including the calls inside the click
     * listener.
     */
    public static final String TAG = "mxvp.intent.test";

    // Intent extra keys understood by MX Player
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_VIDEO_LIST = "video_list";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_SUBTITLES = "subs";
    public static final String EXTRA_SUBTITLES_ENABLE = "subs.enable";
    public static final String EXTRA_HEADERS = "headers";

    /**
     * onItemClick and onActivityResult use literal keys equal to these values rather than the
     * constants, so changing a value here does not change what is sent or read.
     */
    public static final String EXTRA_DECODE_MODE = "decode_mode";
    public static final String EXTRA_RETURN_RESULT = "return_result";

    public static final String RESULT_VIEW = "com.mxtech.intent.result.VIEW";

    /**
     * Used both as the package passed to setPackage and as the package half of the explicit class
     * name. The store fallback URIs repeat the same id as a literal.
     */
    public static final String MXVP = "com.mxtech.videoplayer.ad";
    public static final String MXVP_PLAYBACK_CLASS = "com.mxtech.videoplayer.ad.ActivityScreen";
    public static final String MXVP_PRO = "com.mxtech.videoplayer.pro";
    public static final String MXVP_PRO_PLAYBACK_CLASS = "com.mxtech.videoplayer.ActivityScreen";


	@Override
    protected void onStart() {
        super.onStart();

        // Paired with activityStop in onStop, so the tracker sees each span in which this activity
        // is visible.
        EasyTracker.getInstance().activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        EasyTracker.getInstance().activityStop(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad view before the superclass tears the activity down. This depends on
        // onCreate having assigned adView.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // finish runs first, so the activity closes whether the player reports success or
        // cancellation; the checks below only decide what is logged.
        finish();
        if (resultCode != Activity.RESULT_OK)
        {
            Log.d(TAG, "Canceled.");
            return;
        }

        // URI of video being played
        Uri lastVideoUri = data.getData();

        // decoding type used by the player
        byte lastDecodingMode = data.getByteExtra("decode_mode", (byte) 0);

        // media player position when player exits
        int lastPosition = data.getIntExtra("position", 0);

        // A player that returns no position or decode mode logs 0 for each, the defaults passed to
        // getIntExtra and getByteExtra.
        Log.i(TAG, "OK: " + lastVideoUri + " last-decoding-mode=" + lastDecodingMode
                   + " last-position=" + lastPosition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
    	// Inflating into the supplied menu and returning true is what makes the options menu
    	// appear.
    	getMenuInflater().inflate(R.menu.menu, menu);
    	return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	// Every case ends at the shared return false. Two items open their screens, and the third
    	// finishes this activity.
    	switch(item.getItemId()){
    	case R.id.termeni:
    		startActivity(new Intent(this,Termeni.class));
            break;
    	case R.id.contact:
    		startActivity(new Intent(this, Contact.class));
            break;
    	case R.id.iesire:
    		finish();
    	}
		return false;
    }
}
