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
import android.widget.SimpleAdapter;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Germanrad extends Activity{
	protected AdView adView;
    /**
     * Display names of the stations. A name's index must match its logo's index in flags, and the
     * click handler below looks stations up by these exact strings.
     */
    String[] posturi=
   		{
   			"Planet Radio","Harmony FM","You FM","90 ELF","Absolut Radio","Antenne Bayern",
   			"Big FM","Country 108","Deluxe Radio","Fantasy Dance FM"
   		};

 // Drawable resource ids of the station logos, in the same order as posturi
 Long[] flags = {
             	(long) R.drawable.planet_radio, (long) R.drawable.harmony_fm,
             	(long) R.drawable.you_fm, (long) R.drawable.n90_elf,
             	(long) R.drawable.absolut_radio, (long) R.drawable.antenne_bayern,
             	(long) R.drawable.big_fm, (long) R.drawable.country_108,
             	(long) R.drawable.deluxe_radio, (long) R.drawable.fantasy_dance_fm
         			};

 /** Called when the activity is first created. */
 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.activity_main);
     adView=(AdView)findViewById(R.id.adView);
     adView.loadAd(new AdRequest());
     List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
     
     // The bound of 10 is fixed, so posturi and flags must each hold at least 10 entries. A
     // shorter array throws ArrayIndexOutOfBoundsException, and entries past the tenth are never
     // shown.
     for(int i=0;i<10;i++){
     		HashMap<String, String> hm = new HashMap<String,String>();
     		hm.put("txt", posturi[i]);
     		// The logo id is stored as decimal text because SimpleAdapter binds a String to an
     		// ImageView by parsing it as an integer resource id first.
     		hm.put("flag", Long.toString(flags[i]));
     		aList.add(hm);
      	    // Keys in from pair with ids in to by position, so "flag" fills R.id.flag and "txt"
      	    // fills R.id.txt.
      	    String[] from = { "flag","txt" }; 
     		// Ids of views in gridview_layout
     		int[] to = { R.id.flag,R.id.txt};
     		// Instantiating an adapter to store each items
     		// R.layout.gridview_layout defines the layout of each item
     		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.gridview_layout, from, to);
      	    // Getting a reference to GridView of activity_main.xml layout file
      		GridView gridView = (GridView) findViewById(R.id.gridview1);
      	    // Setting the adapter to the gridView
      		gridView.setAdapter(adapter);
      		
      		// The listener is attached to the grid, so it sees every position of whichever adapter
      		// is set on it.
      		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
  	      	public void onItemClick(AdapterView<?> parent, View v, int position, long id){
  	      		
  	      		
  	      	// Stations are chosen by display name rather than by position. Renaming an entry in
  	      	// posturi needs the same change to its string here, or the tap does nothing.
  	      	if(posturi[position].equals("90 ELF")){
  	    		Intent m90elf = new Intent(Intent.ACTION_VIEW);
  	    		Uri videoUri =Uri.parse("http://stream.90elf.de/hq/mp3/listenliveeu/");
  	    		// The stream URI is sent with a generic type, and the explicit component set below
  	    		// decides which activity receives it.
  	    		m90elf.setDataAndType(videoUri,"application/*");	
  	    		
  	    		// This is sent as a byte because onActivityResult reads the same key with
  	    		// getByteExtra. The key text matches EXTRA_DECODE_MODE.
  	    		m90elf.putExtra("decode_mode", (byte) 2);
  	    		
  	    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
  	    		
  	    		m90elf.putExtra("return_result", true);
  	    		
  	    		// [Optional] HTTP request headers
  	    		
  	    		String headers[] = {
  	    			"User-Agent", "MX Player Caller App/1.0",
  	    			"Extra-Header", "911",
  	    		};
  	    		// Headers go as one flat String array of alternating name and value entries, so
  	    		// the array length must stay even. The key matches EXTRA_HEADERS.
  	    		m90elf.putExtra("headers", headers);
  	    		
  	    		try {
  	    			// Call MX Player (free)
  	    			m90elf.setPackage(MXVP);
  	    			// setClassName pins the exact activity inside package MXVP. If that package or
  	    			// class is missing, startActivityForResult throws ActivityNotFoundException instead of
  	    			// offering another app.
  	    			m90elf.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
  	    			startActivityForResult(m90elf, 0);
  	    		}
  	    		catch (ActivityNotFoundException anfe) {
  	    			// If MX Player free is not installed, it will throw Exception
  	    			Log.e(TAG, "Can't find MX Video Player.");
  	    			// Fallback when the player is not installed: open the store page for the same
  	    			// package id held in MXVP.
  	    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
  	    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
  					try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

  	    			// Ends the handler after sending the user to the store.
  	    			return;
  	    		}
  	      		}
  	      		
  	      		
  	      		// Same launch sequence as above, for another station name. Each branch builds its
  	      		// own intent, headers and fallback.
  	      		if(posturi[position].equals("Absolut Radio")){
  		    		Intent absolut = new Intent(Intent.ACTION_VIEW);
  		    		Uri videoUri =Uri.parse("http://stream.absolutradio.de/hq/mp3/listenlive/");
  		    		absolut.setDataAndType(videoUri,"application/*");	
  		    		
  		    		absolut.putExtra("decode_mode", (byte) 2);
  		    		
  		    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
  		    		
  		    		absolut.putExtra("return_result", true);
  		    		
  		    		// [Optional] HTTP request headers
  		    		
  		    		String headers[] = {
  		    			"User-Agent", "MX Player Caller App/1.0",
  		    			"Extra-Header", "911",
  		    		};
  		    		absolut.putExtra("headers", headers);
  		    		
  		    		try {
  		    			// Call MX Player (free)
  		    			absolut.setPackage(MXVP);
  		    			absolut.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
  		    			startActivityForResult(absolut, 0);
  		    		}
  		    		catch (ActivityNotFoundException anfe) {
  		    			// If MX Player free is not installed, it will throw Exception
  		    			Log.e(TAG, "Can't find MX Video Player.");
  		    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
  		    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
  						try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

  		    			return;
  		    		}
  		      		}
  	      		
  	      		// Same launch sequence, matched on this station's name.
  	      		if(posturi[position].equals("Antenne Bayern")){
  		    		Intent antenne = new Intent(Intent.ACTION_VIEW);
  		    		Uri videoUri =Uri.parse("http://mp3.webradio.antenne.de:80");
  		    		antenne.setDataAndType(videoUri,"application/*");	
  		    		
  		    		antenne.putExtra("decode_mode", (byte) 2);
  		    		
  		    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
  		    		
  		    		antenne.putExtra("return_result", true);
  		    		
  		    		// [Optional] HTTP request headers
  		    		
  		    		String headers[] = {
  		    			"User-Agent", "MX Player Caller App/1.0",
  		    			"Extra-Header", "911",
  		    		};
  		    		antenne.putExtra("headers", headers);
  		    		
  		    		try {
  		    			// Call MX Player (free)
  		    			antenne.setPackage(MXVP);
  		    			antenne.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
  		    			startActivityForResult(antenne, 0);
  		    		}
  		    		catch (ActivityNotFoundException anfe) {
  		    			// If MX Player free is not installed, it will throw Exception
  		    			Log.e(TAG, "Can't find MX Video Player.");
  		    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
  		    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
  						try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

  		    			return;
  		    		}
  		      		}
  	      		
  	      		// Same launch sequence. This stream is addressed by a numeric host and port.
  	      		if(posturi[position].equals("Big FM")){
  		    		Intent big = new Intent(Intent.ACTION_VIEW);
  		    		Uri videoUri =Uri.parse("http://217.151.152.245:80/bigfm-mp3-64");
  		    		big.setDataAndType(videoUri,"application/*");	
  		    		
  		    		big.putExtra("decode_mode", (byte) 2);
  		    		
  		    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
  		    		
  		    		big.putExtra("return_result", true);
  		    		
  		    		// [Optional] HTTP request headers
  		    		
  		    		String headers[] = {
  		    			"User-Agent", "MX Player Caller App/1.0",
  		    			"Extra-Header", "911",
  		    		};
  		    		big.putExtra("headers", headers);
  		    		
  		    		try {
  		    			// Call MX Player (free)
  		    			big.setPackage(MXVP);
  		    			big.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
  		    			startActivityForResult(big, 0);
  		    		}
  		    		catch (ActivityNotFoundException anfe) {
  		    			// If MX Player free is not installed, it will throw Exception
  		    			Log.e(TAG, "Can't find MX Video Player.");
  		    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
  		    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
  						try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

  		    			return;
  		    		}
  		      		}
  	      		
  	      	// Same launch sequence, matched on this station's name.
  	      	if(posturi[position].equals("You FM")){
  	    		Intent you = new Intent(Intent.ACTION_VIEW);
  	    		Uri videoUri =Uri.parse("http://hr-mp3-m-youfm.akacast.akamaistream.net/7/246/142136/v1/gnl.akacast.akamaistream.net/hr-mp3-m-youfm");
  	    		you.setDataAndType(videoUri,"application/*");	
  	    		
  	    		you.putExtra("decode_mode", (byte) 2);
  	    		
  	    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
  	    		
  	    		you.putExtra("return_result", true);
  	    		
  	    		// [Optional] HTTP request headers
  	    		
  	    		String headers[] = {
  	    			"User-Agent", "MX Player Caller App/1.0",
  	    			"Extra-Header", "911",
  	    		};
  	    		you.putExtra("headers", headers);
  	    		
  	    		try {
  	    			// Call MX Player (free)
  	    			you.setPackage(MXVP);
  	    			you.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
  	    			startActivityForResult(you, 0);
  	    		}
  	    		catch (ActivityNotFoundException anfe) {
  	    			// If MX Player free is not installed, it will throw Exception
  	    			Log.e(TAG, "Can't find MX Video Player.");
  	    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
  	    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
  					try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

  	    			return;
  	    		}
  	      		}
  	      		
  	      	// Same launch sequence, matched on this station's name.
  	      	if(posturi[position].equals("Country 108")){
   	    		Intent country = new Intent(Intent.ACTION_VIEW);
   	    		Uri videoUri =Uri.parse("http://tuner.country108.com:80");
   	    		country.setDataAndType(videoUri,"application/*");	
   	    		
   	    		country.putExtra("decode_mode", (byte) 2);
   	    		
   	    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
   	    		
   	    		country.putExtra("return_result", true);
   	    		
   	    		// [Optional] HTTP request headers
   	    		
   	    		String headers[] = {
   	    			"User-Agent", "MX Player Caller App/1.0",
   	    			"Extra-Header", "911",
   	    		};
   	    		country.putExtra("headers", headers);
   	    		
   	    		try {
   	    			// Call MX Player (free)
   	    			country.setPackage(MXVP);
   	    			country.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
   	    			startActivityForResult(country, 0);
   	    		}
   	    		catch (ActivityNotFoundException anfe) {
   	    			// If MX Player free is not installed, it will throw Exception
   	    			Log.e(TAG, "Can't find MX Video Player.");
   	    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
   	    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
   					try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

   	    			return;
   	    		}
   	      		}
  	      		
  	      	// Same launch sequence, matched on this station's name.
  	      	if(posturi[position].equals("Deluxe Radio")){
   	    		Intent deluxe = new Intent(Intent.ACTION_VIEW);
   	    		Uri videoUri =Uri.parse("http://195.190.137.104:8000/deluxemusic.tv/radio_web/mp3");
   	    		deluxe.setDataAndType(videoUri,"application/*");	
   	    		
   	    		deluxe.putExtra("decode_mode", (byte) 2);
   	    		
   	    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
   	    		
   	    		deluxe.putExtra("return_result", true);
   	    		
   	    		// [Optional] HTTP request headers
   	    		
   	    		String headers[] = {
   	    			"User-Agent", "MX Player Caller App/1.0",
   	    			"Extra-Header", "911",
   	    		};
   	    		deluxe.putExtra("headers", headers);
   	    		
   	    		try {
   	    			// Call MX Player (free)
   	    			deluxe.setPackage(MXVP);
   	    			deluxe.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
   	    			startActivityForResult(deluxe, 0);
   	    		}
   	    		catch (ActivityNotFoundException anfe) {
   	    			// If MX Player free is not installed, it will throw Exception
   	    			Log.e(TAG, "Can't find MX Video Player.");
   	    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
   	    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
   					try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

   	    			return;
   	    		}
   	      		}
  	      		
  	      	// Same launch sequence, matched on this station's name.
  	      	if(posturi[position].equals("Fantasy Dance FM")){
   	    		Intent fantasy = new Intent(Intent.ACTION_VIEW);
   	    		Uri videoUri =Uri.parse("http://dancefmwebradio.de:8000/dsl_stream.mp3");
   	    		fantasy.setDataAndType(videoUri,"application/*");	
   	    		
   	    		fantasy.putExtra("decode_mode", (byte) 2);
   	    		
   	    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
   	    		
   	    		fantasy.putExtra("return_result", true);
   	    		
   	    		// [Optional] HTTP request headers
   	    		
   	    		String headers[] = {
   	    			"User-Agent", "MX Player Caller App/1.0",
   	    			"Extra-Header", "911",
   	    		};
   	    		fantasy.putExtra("headers", headers);
   	    		
   	    		try {
   	    			// Call MX Player (free)
   	    			fantasy.setPackage(MXVP);
   	    			fantasy.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
   	    			startActivityForResult(fantasy, 0);
   	    		}
   	    		catch (ActivityNotFoundException anfe) {
   	    			// If MX Player free is not installed, it will throw Exception
   	    			Log.e(TAG, "Can't find MX Video Player.");
   	    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
   	    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
   					try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

   	    			return;
   	    		}
   	      		}
  	      		
  	      	// Same launch sequence, matched on this station's name.
  	      	if(posturi[position].equals("Harmony FM")){
   	    		Intent harm = new Intent(Intent.ACTION_VIEW);
   	    		Uri videoUri =Uri.parse("http://mp3.harmonyfm.de/harmonyfm/hqlivestream.mp3");
   	    		harm.setDataAndType(videoUri,"application/*");	
   	    		
   	    		harm.putExtra("decode_mode", (byte) 2);
   	    		
   	    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
   	    		
   	    		harm.putExtra("return_result", true);
   	    		
   	    		// [Optional] HTTP request headers
   	    		
   	    		String headers[] = {
   	    			"User-Agent", "MX Player Caller App/1.0",
   	    			"Extra-Header", "911",
   	    		};
   	    		harm.putExtra("headers", headers);
   	    		
   	    		try {
   	    			// Call MX Player (free)
   	    			harm.setPackage(MXVP);
   	    			harm.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
   	    			startActivityForResult(harm, 0);
   	    		}
   	    		catch (ActivityNotFoundException anfe) {
   	    			// If MX Player free is not installed, it will throw Exception
   	    			Log.e(TAG, "Can't find MX Video Player.");
   	    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
   	    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
   					try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

   	    			return;
   	    		}
   	      		}
  	      		
  	      	// Same launch sequence, matched on this station's name.
  	      	if(posturi[position].equals("Planet Radio")){
   	    		Intent planet = new Intent(Intent.ACTION_VIEW);
   	    		Uri videoUri =Uri.parse("http://mp3.planetradio.de/planetradio/hqlivestream.mp3");
   	    		planet.setDataAndType(videoUri,"application/*");	
   	    		
   	    		planet.putExtra("decode_mode", (byte) 2);
   	    		
   	    		// [Optional] "return_result" returns last playback position when playback was canceled by user.
   	    		
   	    		planet.putExtra("return_result", true);
   	    		
   	    		// [Optional] HTTP request headers
   	    		
   	    		String headers[] = {
   	    			"User-Agent", "MX Player Caller App/1.0",
   	    			"Extra-Header", "911",
   	    		};
   	    		planet.putExtra("headers", headers);
   	    		
   	    		try {
   	    			// Call MX Player (free)
   	    			planet.setPackage(MXVP);
   	    			planet.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
   	    			startActivityForResult(planet, 0);
   	    		}
   	    		catch (ActivityNotFoundException anfe) {
   	    			// If MX Player free is not installed, it will throw Exception
   	    			Log.e(TAG, "Can't find MX Video Player.");
   	    			Intent downloadmx = new Intent(Intent.ACTION_VIEW);
   	    			downloadmx.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
   					try { startActivity(downloadmx); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }

   	    			return;
   	    		}
   	      		}
  	      		}
  	      		
  	      	});
     }
     
     
 }
 /**
  * Log tag used by the launch fallback and by onActivityResult.
  */
 public static final String TAG = "mxvp.intent.test";
 /**
  * Package id of the target player. The store fallbacks repeat this same id as a literal, so the
  * two must be changed together.
  */
 public static final String MXVP = "com.mxtech.videoplayer.ad";
 public static final String MXVP_PLAYBACK_CLASS = "com.mxtech.videoplayer.ad.ActivityScreen";
 public static final String MXVP_PRO = "com.mxtech.videoplayer.pro";
 public static final String MXVP_PRO_PLAYBACK_CLASS = "com.mxtech.videoplayer.ActivityScreen";
 public static final String RESULT_VIEW = "com.mxtech.intent.result.VIEW";

 /**
  * Extra keys. The click handler writes the same texts as literals, so changing a key here alone
  * leaves the two out of step.
  */
 public static final String EXTRA_DECODE_MODE = "decode_mode";
 public static final String EXTRA_TITLE = "title";
 public static final String EXTRA_RETURN_RESULT = "return_result";
 public static final String EXTRA_SUBTITLES = "subs";
 public static final String EXTRA_SUBTITLES_ENABLE = "subs.enable";
 public static final String EXTRA_HEADERS = "headers";
 public static final String EXTRA_POSITION = "position";

 public static final String EXTRA_VIDEO_LIST = "video_list";
 
 @Override
 protected void onStart() {
 super.onStart();
 // Analytics session start, paired with activityStop in onStop so each visible period is tracked
 // once.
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
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
 	// The activity is finished before the result is examined, so it closes on every result,
 	// including a cancel.
 	finish();
 	if (resultCode != RESULT_OK) {
 		Log.d(TAG, "Canceled.");
 		return;
 	}
 	
 	Uri lastVideoUri = data.getData();
 	// When the extras are absent, the decode mode and the position both fall back to 0.
 	byte lastDecodingMode = data.getByteExtra(EXTRA_DECODE_MODE, (byte) 0);
 	int lastPosition = data.getIntExtra(EXTRA_POSITION, 0);
 	
 	Log.i(TAG, "OK: " + lastVideoUri + " last-decoding-mode=" + lastDecodingMode + " last-position=" + lastPosition);
 }
 
 @Override
 public boolean onCreateOptionsMenu(Menu menu) {
     // Inflate the menu; this adds items to the action bar if it is present.
     getMenuInflater().inflate(R.menu.menu, menu);
     return true;
 }
 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
     // Handle item selection
     switch (item.getItemId()) {
         // Menu item ids come from R.menu.menu, inflated in onCreateOptionsMenu.
         case R.id.termeni:
             startActivity(new Intent(Germanrad.this, Termeni.class));
             break;
         case R.id.contact:
             startActivity(new Intent(Germanrad.this, Contact.class));
             break;
         case R.id.iesire:
             // Closes this screen only; the activities opened above are started without waiting
             // for a result.
             finish();
             break;
             
     }
     // Returns false even for handled items, so the framework keeps processing the selection.
     return false;
 
 }
}
