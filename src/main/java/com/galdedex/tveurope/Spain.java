/*
 * Shows a grid of channel tiles with a banner ad and analytics, and when a tile is tapped it hands
 * that channel's live stream to an external video player. onCreate builds a list of maps from the
 * parallel arrays posturi and flags and binds it to the GridView through a SimpleAdapter. It also
 * installs a click listener that picks a branch by comparing the tapped name with fixed strings.
 * Most branches send an ACTION_VIEW intent to the MXVP package with decode-mode, header and
 * return-result extras, and open a market page if that player is absent; one branch starts a
 * different player by explicit component. When an MXVP player returns, onActivityResult logs its
 * reply and closes this screen, and the options menu opens two other screens or closes this one.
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
import android.view.MenuInflater;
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

/**
 * Screen listing Spanish channels in a grid. Tapping a channel hands its stream URL to an
 * external player: MX Player for most entries and VLC for "TV 3". Channels with no branch in the
 * click handler show a tile but do nothing when tapped.
 */
public class Spain extends Activity {
    /**
     * Log tag shared by every Log call in this activity, both the player-missing messages in the
     * click branches and the result lines in onActivityResult.
     */
    public static final String TAG = "mxvp.intent.test";
    /**
     * Package used by setPackage and setClassName in every MXVP branch. The market fallback URIs
     * spell the same package as a literal, so a change here must be matched there.
     */
    public static final String MXVP = "com.mxtech.videoplayer.ad";
    /**
     * Activity class inside MXVP that setClassName targets; with the package it forms the explicit
     * component, so a wrong name makes startActivityForResult throw ActivityNotFoundException and
     * sends the user to the market fallback instead of playback.
     */
    public static final String MXVP_PLAYBACK_CLASS = "com.mxtech.videoplayer.ad.ActivityScreen";
    public static final String MXVP_PRO = "com.mxtech.videoplayer.pro";
    public static final String MXVP_PRO_PLAYBACK_CLASS = "com.mxtech.videoplayer.ActivityScreen";

    public static final String RESULT_VIEW = "com.mxtech.intent.result.VIEW";

    public static final String EXTRA_DECODE_MODE = "decode_mode"; // byte (0:auto, 2:software, 1:hardware)
    public static final String EXTRA_SUBTITLES = "subs";
    public static final String EXTRA_SUBTITLES_ENABLE = "subs.enable";
    /**
     * Boolean extra set to true in every MXVP branch so that the player sends its final state
     * back; that reply is what reaches onActivityResult.
     */
    public static final String EXTRA_RETURN_RESULT = "return_result";
    /**
     * Read back in onActivityResult with 0 as the default when the reply carries no position.
     */
    public static final String EXTRA_POSITION = "position"; // returns last playback position for resume
    public static final String EXTRA_VIDEO_LIST = "video_list";
    /**
     * Only four branches set this extra; the rest send no display name.
     */
    public static final String EXTRA_TITLE = "title"; // title
    /**
     * Key for a String[] holding header names and values in turns, as built in each MXVP branch.
     */
    public static final String EXTRA_HEADERS = "headers";

    /**
     * Banner view looked up and loaded in onCreate and released in onDestroy; it is only assigned
     * in onCreate.
     */
    protected AdView adView;
    /**
     * Names shown under the tiles, in grid order, with posturi[i] pairing with flags[i]. The click
     * handler selects a stream by equals on these exact strings, so renaming an entry here without
     * renaming its branch, or the reverse, leaves that tile doing nothing.
     */
    String[] posturi={
    		  "RTVE",
    		  "Antena 3",
    		  "TVE",
    		  "TV 3",
    		  "TV 3 Cat",
    		  "3/24",
    		  "ESport 3",
    		  "Telemadrid SAT",
    		  "Eurosport",
    		  "Canal 26",
    		  "VIVE TV",
    		  "Kiss TV",
    		  "TVG",
    		  "Real Madrid TV",
    		  "Intereconomia TV",
    		  "Huesca TV",
    		  "Andalucia TV",
    		  "Canal Nou 24",
    		  "RT Spanish",
    		  "Cetelmon TV",
    		  "Teletaxi TV",
    		  
    		};
    // drawable resource ids, one per channel in posturi
    Long[] flags={
    		(long) R.drawable.rtve,
    		(long) R.drawable.antena_3,
    		(long) R.drawable.tve,
    		(long) R.drawable.tv_3,
    		(long) R.drawable.tv_3_cat,
    		(long) R.drawable.n3_24,
    		(long) R.drawable.esport_3,
    		(long) R.drawable.telemadrid_sat,
    		(long) R.drawable.eurosport,
    		(long) R.drawable.canal_26,
    		(long) R.drawable.vive_tv,
    		(long) R.drawable.kiss_tv,
    		(long) R.drawable.tvg,
    		(long) R.drawable.real_madrid_tv,
    		(long) R.drawable.intereconomia_tv,
    		(long) R.drawable.huesca_tv,
    		(long) R.drawable.andalucia_tv,
    		(long) R.drawable.canal_nou_24,
    		(long) R.drawable.rt_spanish,
    		(long) R.drawable.cetelmon_tv,
    		(long) R.drawable.teletaxi_tv,
    		  
    };
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold views with ids adView and gridview1; the cast and calls below
        // depend on both being present.
        setContentView(R.layout.activity_main);
        
        adView = (AdView) findViewById(R.id.adView);
		// A plain AdRequest with no targeting, loaded once each time the activity is created.
		adView.loadAd(new AdRequest());
		
		// Backing list for the adapter: one map per channel with keys "txt" and "flag", added in
		// posturi order so that a grid position is also an index into posturi.
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        
        
        // The bound 21 equals the current length of both posturi and flags. Adding a channel means
        // extending both arrays and raising this bound; raising only the bound makes posturi[i]
        // throw ArrayIndexOutOfBoundsException, and extending only the arrays leaves the new entry
        // off the grid.
        for (int i = 0; i < 21; i++) {
       
        	// A fresh map on each pass, so every grid cell has its own entry rather than sharing
        	// one that the next pass would overwrite.
        	HashMap<String, String> hm = new HashMap<String, String>();
        	hm.put("txt", posturi[i]);
        	// The drawable id is stored as decimal text. For an ImageView target, SimpleAdapter
        	// parses a numeric string as a resource id and calls setImageResource, so the tile
        	// shows flags[i].
        	hm.put("flag", Long.toString(flags[i]) );
        	aList.add(hm);
        	
        	// from and to pair by index: the "flag" value goes to the view with id flag and "txt"
        	// to the view with id txt, both inside gridview_layout.
        	String[] from = { "flag","txt" };
        	int[] to = { R.id.flag,R.id.txt };
        	
        	 // The adapter wraps aList itself, so it sees every map added so far. A new adapter
        	 // and listener are set on each pass, and those set on the last pass, i = 20, stay on
        	 // the grid, covering all 21 entries.
        	 SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList , R.layout.gridview_layout, from , to );
        	
    		GridView gridView = (GridView) findViewById(R.id.gridview1);
    		gridView.setAdapter(adapter);

    		// The handler looks up posturi[position]; because aList follows posturi order, tapping
    		// position 3 compares posturi[3]. The names are distinct, so branch order in the chain
    		// does not matter; a duplicated name would only ever reach its first branch. Names
    		// with no branch fall through and the tap does nothing.
    		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View v,
    					int position, long id) {

    				      // Every MXVP branch has the same shape: stream URI with a wildcard
    				      // application type, a decode-mode byte, the return-result flag, the
    				      // header array, then an explicit start with a market fallback. To add a
    				      // channel, copy one branch and change the compared name and the URI.
    				      if(posturi[position].equals("Andalucia TV")){

    	
				                    // With the explicit component set further down, the data type
				                    // does not take part in choosing the receiving app; it only
				                    // describes the content to the player.
				                    Intent enndr = new Intent(Intent.ACTION_VIEW);

			                    Uri videoUri = Uri.parse("http://195.10.10.206/rtva/andaluciatelevisionh264.flv");
			                    enndr.setDataAndType(videoUri, "application/*");
			         
			                     // The cast makes putExtra store a byte, the type that
			                     // getByteExtra in onActivityResult reads; an int extra would not
			                     // be returned by getByteExtra. Every .m3u8 branch passes 1, while
			                     // the FLV and RTMP branches and one of the two MMS branches pass
			                     // 2.
			                     enndr.putExtra(EXTRA_DECODE_MODE, (byte) 2); //0:auto(default), 2:sw, 1:hw
			            
			            
			            
			                    // Asks the player to finish with a result; the reply comes to
			                    // onActivityResult under request code 0.
			                    enndr.putExtra(EXTRA_RETURN_RESULT, true);
			 		        	// Entries 0 and 2 are header names and entries 1 and 3 their
			 		        	// values, so this array describes two headers.
			 		        	String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
			 		        	enndr.putExtra(EXTRA_HEADERS, header);
			                    
				                    try {
				                    	// Run custom player: 
				                    	enndr.setPackage(MXVP);
				                    	// setClassName sets an explicit component, so only the
				                    	// free MX Player edition can receive this. If it is not
				                    	// installed, startActivityForResult throws
				                    	// ActivityNotFoundException and no other app is chosen.
				                    	enndr.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
				                        // Every branch uses request code 0, and onActivityResult
				                        // does not read the code, so replies from different
				                        // channels are not told apart.
				                        startActivityForResult(enndr, 0);
				                    } catch (ActivityNotFoundException e) {
				                        // Reached when the explicit MXVP component is not
				                        // installed: instead of playing, the tap sends the user to
				                        // the store listing for that package.
				                        Log.e(TAG, "Can't find MX Video Player.");
				                        Intent enndr_mxvp = new Intent(Intent.ACTION_VIEW);
				                        enndr_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
				                        // The inner catch covers a device with no handler for the
				                        // market: scheme, so a missing store only logs and the tap
				                        // ends without any screen opening.
				                        try { startActivity(enndr_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
				                    }
				         
				                   

    		    } else if(posturi[position].equals("Cetelmon TV")){

			             
    		        // Same steps as the first branch; only the FLV address differs, here served
    		        // over HTTP on a non-default port.
    		        Intent mcete = new Intent(Intent.ACTION_VIEW);

	                    Uri videoUri = Uri.parse("http://84.232.79.194:8090/cetelmontv.flv");
	                    mcete.setDataAndType(videoUri, "application/*");
	         
	                     // Software decoding, as for the other FLV stream.
	                     mcete.putExtra(EXTRA_DECODE_MODE, (byte) 2); //0:auto(default), 2:sw, 1:hw
            
            
            
	                    mcete.putExtra(EXTRA_RETURN_RESULT, true);
	                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
	                    mcete.putExtra(EXTRA_HEADERS, header);
                    
		                    try {
		                    	// Run custom player: 
		                    	mcete.setPackage(MXVP);
		                    	mcete.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
		                        startActivityForResult(mcete, 0);
		                    } catch (ActivityNotFoundException e) {
		                        Log.e(TAG, "Can't find MX Video Player.");
		                        Intent mcete_mxvp = new Intent(Intent.ACTION_VIEW);
		                        mcete_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
		                        try { startActivity(mcete_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
		                    }
		         
		                   

			     } else if(posturi[position].equals("Canal 26")){

			             
	    		        Intent mca26 = new Intent(Intent.ACTION_VIEW);

		                    // An MMS address; it asks for software decoding, whereas the other MMS
		                    // branch further down asks for hardware.
		                    Uri videoUri = Uri.parse("mms://200.115.194.1/Canal26?MSWMExt=.asf");
		                    mca26.setDataAndType(videoUri, "application/*");
		         
		                     mca26.putExtra(EXTRA_DECODE_MODE, (byte) 2); //0:auto(default), 2:sw, 1:hw
	            
	            
	            
		                    // Like every MXVP branch, the return flag makes this screen close when
		                    // the player exits, through onActivityResult.
		                    mca26.putExtra(EXTRA_RETURN_RESULT, true);
		                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
		                    mca26.putExtra(EXTRA_HEADERS, header);
	                    
			                    try {
			                    	// Run custom player: 
			                    	mca26.setPackage(MXVP);
			                    	mca26.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
			                        startActivityForResult(mca26, 0);
			                    } catch (ActivityNotFoundException e) {
			                        Log.e(TAG, "Can't find MX Video Player.");
			                        Intent mca26_mxvp = new Intent(Intent.ACTION_VIEW);
			                        mca26_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
			                        try { startActivity(mca26_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
			                    }
			         
			       




				     } else if(posturi[position].equals("Kiss TV")){

				             
		    		        Intent mkiss = new Intent(Intent.ACTION_VIEW);

			                    // An RTMP stream; RTMP branches here also set a title extra, which
			                    // the HTTP and MMS branches leave out.
			                    Uri videoUri = Uri.parse("rtmp://kisstelevision.es.flash3.glb.ipercast.net/kisstelevision.es-live/live");
			                    mkiss.setDataAndType(videoUri, "application/*");
			         
			                    // The title matches the compared name, so a renamed channel needs
			                    // both strings updated.
			                    mkiss.putExtra(EXTRA_TITLE, "Kiss TV");
			                     mkiss.putExtra(EXTRA_DECODE_MODE, (byte) 2); //0:auto(default), 2:sw, 1:hw
		            
		            
		            
			                    mkiss.putExtra(EXTRA_RETURN_RESULT, true);
			                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
			                    mkiss.putExtra(EXTRA_HEADERS, header);
		                    
				                    try {
				                    	// Run custom player: 
				                    	mkiss.setPackage(MXVP);
				                    	mkiss.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
				                        startActivityForResult(mkiss, 0);
				                    } catch (ActivityNotFoundException e) {
				                        Log.e(TAG, "Can't find MX Video Player.");
				                        Intent mkiss_mxvp = new Intent(Intent.ACTION_VIEW);
				                        mkiss_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
				                        try { startActivity(mkiss_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
				                    }
				         
				       




					     } else if(posturi[position].equals("Real Madrid TV")){

					             
			    		        Intent mrmtv = new Intent(Intent.ACTION_VIEW);

				                    // An HLS playlist; like every .m3u8 branch it requests
				                    // hardware decoding.
				                    Uri videoUri = Uri.parse("http://rmtv1live.realmadrid.com/streams/rmtv1ipad/rmtv1ipad.m3u8");
				                    mrmtv.setDataAndType(videoUri, "application/*");
				         
				                    // for hardware decoding
				                     mrmtv.putExtra(EXTRA_DECODE_MODE, (byte) 1); //0:auto(default), 2:sw, 1:hw
			            
			            
			            
				                    mrmtv.putExtra(EXTRA_RETURN_RESULT, true);
				                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
				                    mrmtv.putExtra(EXTRA_HEADERS, header);
			                    
					                    try {
					                    	// Run custom player: 
					                    	mrmtv.setPackage(MXVP);
					                    	mrmtv.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
					                        // A failure to find the component surfaces only as the
					                        // caught ActivityNotFoundException; other start errors
					                        // are not caught here.
					                        startActivityForResult(mrmtv, 0);
					                    } catch (ActivityNotFoundException e) {
					                        Log.e(TAG, "Can't find MX Video Player.");
					                        Intent mrmtv_mxvp = new Intent(Intent.ACTION_VIEW);
					                        mrmtv_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
					                        try { startActivity(mrmtv_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
					                    }
					         
					       




		     } else if(posturi[position].equals("RTVE")){

		             
		        // This name is posturi[0], the first tile, though its branch sits sixth in the
		        // chain; only the string match links them.
		        Intent mrtve = new Intent(Intent.ACTION_VIEW);

			                    Uri videoUri = Uri.parse("http://iphonelive.rtve.es/24H_LV3_IPH/24H_LV3_IPH.m3u8");
			                    mrtve.setDataAndType(videoUri, "application/*");
			         
			                    // for hardware decoding
			                     mrtve.putExtra(EXTRA_DECODE_MODE, (byte) 1); //0:auto(default), 2:sw, 1:hw
	            
	            
	            
			                    mrtve.putExtra(EXTRA_RETURN_RESULT, true);
			                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
			                    mrtve.putExtra(EXTRA_HEADERS, header);
                    
					                    try {
					                    	// Run custom player: 
					                    	mrtve.setPackage(MXVP);
					                    	mrtve.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
					                        startActivityForResult(mrtve, 0);
					                    } catch (ActivityNotFoundException e) {
					                        Log.e(TAG, "Can't find MX Video Player.");
					                        Intent mrtve_mxvp = new Intent(Intent.ACTION_VIEW);
					                        mrtve_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
					                        try { startActivity(mrtve_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
					                    }
					         
					       




		    } else if(posturi[position].equals("TVG")){

		             
		        Intent mtvg = new Intent(Intent.ACTION_VIEW);

			                    // HLS playlist with an explicit port 80 in the address; the rest
			                    // of the branch matches the other hardware-decoded ones.
			                    Uri videoUri = Uri.parse("http://media3.crtvg.es:80/live/_definst_/tvge/playlist.m3u8");
			                    mtvg.setDataAndType(videoUri, "application/*");
			         
			                    // for hardware decoding
			                     mtvg.putExtra(EXTRA_DECODE_MODE, (byte) 1); //0:auto(default), 2:sw, 1:hw
	            
	            
	            
			                    mtvg.putExtra(EXTRA_RETURN_RESULT, true);
			                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
			                    mtvg.putExtra(EXTRA_HEADERS, header);
                    
					                    try {
					                    	// Run custom player: 
					                    	mtvg.setPackage(MXVP);
					                    	mtvg.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
					                        startActivityForResult(mtvg, 0);
					                    } catch (ActivityNotFoundException e) {
					                        Log.e(TAG, "Can't find MX Video Player.");
					                        Intent mtvg_mxvp = new Intent(Intent.ACTION_VIEW);
					                        mtvg_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
					                        try { startActivity(mtvg_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
					                    }
					         
					       




		     } else if(posturi[position].equals("VIVE TV")){

		             
			        Intent mvive = new Intent(Intent.ACTION_VIEW);

				                    // The second MMS branch, and the only non-.m3u8 stream that
				                    // asks for hardware decoding.
				                    Uri videoUri = Uri.parse("mms://difusion.cantv.net/vhost-covetel_live");
				                    mvive.setDataAndType(videoUri, "application/*");
				         
				                    // for hardware decoding
				                     mvive.putExtra(EXTRA_DECODE_MODE, (byte) 1); //0:auto(default), 2:sw, 1:hw
	            
	            
	            
				                    mvive.putExtra(EXTRA_RETURN_RESULT, true);
				                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
				                    mvive.putExtra(EXTRA_HEADERS, header);
                    
		                    try {
		                    	// Run custom player: 
		                    	mvive.setPackage(MXVP);
		                    	mvive.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
		                        startActivityForResult(mvive, 0);
		                    } catch (ActivityNotFoundException e) {
		                        Log.e(TAG, "Can't find MX Video Player.");
		                        Intent mvive_mxvp = new Intent(Intent.ACTION_VIEW);
		                        mvive_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
		                        try { startActivity(mvive_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
		                    }
		         
		       




			       } else if(posturi[position].equals("Eurosport")){

			             
				        Intent mesport = new Intent(Intent.ACTION_VIEW);

					                    // HLS playlist opened directly by the player; as with the
					                    // others, no title extra is set, so the player gets no
					                    // display name from this screen.
					                    Uri videoUri = Uri.parse("http://esioslive-i.akamaihd.net/hls/live/201630/AL_ESP1_SP_SPA/playlist_400.m3u8");
					                    mesport.setDataAndType(videoUri, "application/*");
					         
					                    // for hardware decoding
					                     mesport.putExtra(EXTRA_DECODE_MODE, (byte) 1); //0:auto(default), 2:sw, 1:hw
		            
		            
		            
					                    mesport.putExtra(EXTRA_RETURN_RESULT, true);
					                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
					                    mesport.putExtra(EXTRA_HEADERS, header);
                    
			                    try {
			                    	// Run custom player: 
			                    	mesport.setPackage(MXVP);
			                    	mesport.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
			                        startActivityForResult(mesport, 0);
			                    } catch (ActivityNotFoundException e) {
			                        Log.e(TAG, "Can't find MX Video Player.");
			                        Intent mesport_mxvp = new Intent(Intent.ACTION_VIEW);
			                        mesport_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
			                        try { startActivity(mesport_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
			                    }
			         
			       




				       } else if(posturi[position].equals("TVE")){

				             
					        Intent mtve = new Intent(Intent.ACTION_VIEW);

						                    // The compared name is posturi[2], the third tile; its
						                    // stream is another HLS playlist with hardware
						                    // decoding.
						                    Uri videoUri = Uri.parse("http://webtv-aarh-8.stofa.dk:80/177_01.m3u8");
						                    mtve.setDataAndType(videoUri, "application/*");
						         
						                    // for hardware decoding
						                     mtve.putExtra(EXTRA_DECODE_MODE, (byte) 1); //0:auto(default), 2:sw, 1:hw
			            
			            
			            
						                    mtve.putExtra(EXTRA_RETURN_RESULT, true);
						                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
						                    mtve.putExtra(EXTRA_HEADERS, header);
                    
				                    try {
				                    	// Run custom player: 
				                    	mtve.setPackage(MXVP);
				                    	mtve.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
				                        startActivityForResult(mtve, 0);
				                    } catch (ActivityNotFoundException e) {
				                        Log.e(TAG, "Can't find MX Video Player.");
				                        Intent mtve_mxvp = new Intent(Intent.ACTION_VIEW);
				                        mtve_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
				                        try { startActivity(mtve_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
				                    }
				         
    			       }else if(posturi[position].equals("Telemadrid SAT")){

					             
    				        Intent mtelemadrid = new Intent(Intent.ACTION_VIEW);

    					                    // HLS playlist, decoded in hardware like the other
    					                    // .m3u8 branches.
    					                    Uri videoUri = Uri.parse("http://iphone.telemadrid.es.edgesuite.net/telemadridsat_iphone.m3u8");
    					                    mtelemadrid.setDataAndType(videoUri, "application/*");
    					         
    					                    // for hardware decoding
    					                     mtelemadrid.putExtra(EXTRA_DECODE_MODE, (byte) 1); //0:auto(default), 2:sw, 1:hw
    		            
    		            
    		            
    					                    mtelemadrid.putExtra(EXTRA_RETURN_RESULT, true);
    					                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
    					                    mtelemadrid.putExtra(EXTRA_HEADERS, header);
                       
    					                    try {
    					                    	// Run custom player: 
    					                    	mtelemadrid.setPackage(MXVP);
    					                    	mtelemadrid.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
    					                        startActivityForResult(mtelemadrid, 0);
    					                    } catch (ActivityNotFoundException e) {
    					                        Log.e(TAG, "Can't find MX Video Player.");
    					                        Intent mtelemadrid_mxvp = new Intent(Intent.ACTION_VIEW);
    					                        mtelemadrid_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
    					                        try { startActivity(mtelemadrid_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
    					                    }
    					         
    					       
 				                    
 				         
    			      }  else if(posturi[position].equals("3/24")){
    				             
    				        // The first of four branches whose RTMP addresses share one host, port
    				        // 443 and application path and differ only in the stream name at the
    				        // end; three of them go to MXVP and one to the explicit component
    				        // below.
    				        Intent m324 = new Intent(Intent.ACTION_VIEW);

    					                    Uri videoUri = Uri.parse("rtmp://tv-nogeo-flashlivefs.fplive.net:443/tv-nogeo-flashlive-live/stream_324_FLV");
    					                    m324.setDataAndType(videoUri, "application/*");
    					         
    					                    // Title extra with the same text as the compared name.
    					                    m324.putExtra(EXTRA_TITLE, "3/24");
    					                     m324.putExtra(EXTRA_DECODE_MODE, (byte) 2); //0:auto(default), 2:sw, 1:hw
    		            
    		            
    		            
    					                    m324.putExtra(EXTRA_RETURN_RESULT, true);
    					                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
    					                    m324.putExtra(EXTRA_HEADERS, header);
                       
    					                    try {
    					                    	// Run custom player: 
    					                    	m324.setPackage(MXVP);
    					                    	m324.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
    					                        startActivityForResult(m324, 0);
    					                    } catch (ActivityNotFoundException e) {
    					                        Log.e(TAG, "Can't find MX Video Player.");
    					                        Intent m324_mxvp = new Intent(Intent.ACTION_VIEW);
    					                        m324_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
    					                        try { startActivity(m324_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
    					                    }
    					         
 				                   
 				        
    			      } else if(posturi[position].equals("TV 3")){
				             
			        	  // The only branch that does not use MXVP: it names another player's
			        	  // package and activity directly and sends no type, decode mode, headers
			        	  // or title.
			        	  try {
		             		
		                      Intent mtv3 = new Intent(Intent.ACTION_VIEW);
		                      // An explicit ComponentName fixes both package and class; if that
		                      // activity is not installed, startActivity throws
		                      // ActivityNotFoundException and the catch below runs.
		                      mtv3.setComponent(new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity"));
		                      mtv3.setData(Uri.parse("rtmp://tv-nogeo-flashlivefs.fplive.net:443/tv-nogeo-flashlive-live/stream_TV3_FLV"));

		                      // Plain startActivity, so no result comes back, onActivityResult is
		                      // not called, and this grid stays open after playback, unlike with
		                      // the MXVP branches.
		                      startActivity(mtv3);

				     } catch (ActivityNotFoundException e) {
				         // Fallback for a missing player: opens a web page with ACTION_VIEW in
				         // whatever app handles http links.
				         Log.e(TAG, "Can't find VideoLan Player.");
				         Intent vlc = new Intent(Intent.ACTION_VIEW);
				         vlc.setData(Uri.parse("http://nightlies.videolan.org/build/"));
				         // If nothing handles the http URI either, the failure is only logged.
				         try { startActivity(vlc); } catch (ActivityNotFoundException noBrowser) { Log.e(TAG, "Can't find a web browser."); }
			     } 
			        			        
			        
			    } else if(posturi[position].equals("TV 3 Cat")){
 				             
 				        // RTMP from the same source as the preceding branch, but sent to MXVP with
 				        // software decoding and a title.
 				        Intent mtv3c = new Intent(Intent.ACTION_VIEW);

 					                    Uri videoUri = Uri.parse("rtmp://tv-nogeo-flashlivefs.fplive.net:443/tv-nogeo-flashlive-live/stream_TV3CAT_FLV");
 					                    mtv3c.setDataAndType(videoUri, "application/*");
 					         
 					                    mtv3c.putExtra(EXTRA_TITLE, "TV 3 Cat");
 					                     mtv3c.putExtra(EXTRA_DECODE_MODE, (byte) 2); //0:auto(default), 2:sw, 1:hw
 		            
 		            
 		            
 					                    mtv3c.putExtra(EXTRA_RETURN_RESULT, true);
 					                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
 					                    mtv3c.putExtra(EXTRA_HEADERS, header);
                        
 					                    try {
 					                    	// Run custom player: 
 					                    	mtv3c.setPackage(MXVP);
 					                    	mtv3c.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
 					                        startActivityForResult(mtv3c, 0);
 					                    } catch (ActivityNotFoundException e) {
 					                        Log.e(TAG, "Can't find MX Video Player.");
 					                        Intent mtv3c_mxvp = new Intent(Intent.ACTION_VIEW);
 					                        mtv3c_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
 					                        try { startActivity(mtv3c_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
 					                    }
 					         
 					       
  				                    
  				         
     			}else if(posturi[position].equals("ESport 3")){
				             
  				        // Third MXVP branch on that shared RTMP source; only the stream name and
  				        // title change.
  				        Intent mes3 = new Intent(Intent.ACTION_VIEW);

 					                    Uri videoUri = Uri.parse("rtmp://tv-nogeo-flashlivefs.fplive.net:443/tv-nogeo-flashlive-live/stream_ES3_FLV");
 					                    mes3.setDataAndType(videoUri, "application/*");
 					         
 					                    mes3.putExtra(EXTRA_TITLE, "ESport 3");
 					                     mes3.putExtra(EXTRA_DECODE_MODE, (byte) 2); //0:auto(default), 2:sw, 1:hw
 		            
 		            
 		            
 					                    mes3.putExtra(EXTRA_RETURN_RESULT, true);
 					                    String[] header = {"User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911"};
 					                    mes3.putExtra(EXTRA_HEADERS, header);
                        
 					                    try {
 					                    	// Run custom player: 
 					                    	mes3.setPackage(MXVP);
 					                    	mes3.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
 					                        startActivityForResult(mes3, 0);
 					                    } catch (ActivityNotFoundException e) {
 					                        Log.e(TAG, "Can't find MX Video Player.");
 					                        Intent mes3_mxvp = new Intent(Intent.ACTION_VIEW);
 					                        mes3_mxvp.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
 					                        try { startActivity(mes3_mxvp); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
 					                    }
 					         
 					       
   				                    
   				         
 			}
              					 							        
				}
			});
		}
	}
    
    

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so the tracker records this screen only while it is
		// started.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Ends the tracking begun in onStart; super.onStop runs first, as in onStart where the
		// superclass call also comes first.
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// Releases the banner loaded in onCreate before the superclass teardown runs.
		adView.destroy();
		super.onDestroy();
	}
    

	
 // Handling playback result
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // finish runs first and on every reply, so any return from an MXVP player, success or
        // cancel, closes this grid. The rest of the method still runs, because finish only
        // schedules the close.
        finish();
        // Any code other than RESULT_OK, such as RESULT_CANCELED when the user backs out, is only
        // logged.
        if (resultCode != RESULT_OK) {
        	Log.d(TAG, "Canceled.");
        } else {
            // On success the reply carries the played URI, the last decode mode and the last
            // position, with 0 as the default for either extra when the player leaves it out. The
            // values are only logged and not stored, so nothing resumes from them.
            Uri lastVideoUri = data.getData();
            byte lastDecodingMode = data.getByteExtra(EXTRA_DECODE_MODE, (byte) 0);
            int lastPosition = data.getIntExtra(EXTRA_POSITION, 0);
        	Log.i(TAG, "OK: " + lastVideoUri + " last-decoding-mode=" + lastDecodingMode + " last-position=" + lastPosition);
        }
    }

    //-----Meniu View----
  @Override
  public boolean onCreateOptionsMenu(Menu menu) 
  {
          // Inflates R.menu.menu into the given menu; returning true makes the menu show.
          MenuInflater inflater = getMenuInflater();
          inflater.inflate(R.menu.menu, menu);
          return true;
  }
  
  @Override 
  public boolean onOptionsItemSelected(MenuItem item) 
  { 
	  // termeni and contact start the Termeni and Contact activities on top of this one, iesire
	  // closes this screen, and any other id does nothing.
	  switch (item.getItemId())
      { 

      
      case R.id.termeni:
              //handle menu item click action 1
      		startActivity(new Intent(Spain.this, Termeni.class));
              break;
              
              
              
      case R.id.contact:
          //handle menu item click action 2
  		startActivity(new Intent(Spain.this, Contact.class));
          break;    
          
          
          
          case R.id.iesire:
      		 finish();
              break;

              
      default:
              break;
      } 
       // Every case, whether handled above or not, reaches this same return false.
       return false; 
  } 
  
}
