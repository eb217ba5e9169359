/*
 * Shows a grid of sixteen television channels, each a name with a logo, and hands the tapped
 * channel's stream to an external video player activity. onCreate builds the grid rows from the
 * parallel arrays posturi and flags and installs a click listener. The listener finds the branch
 * for the tapped name, builds a view intent with that channel's stream address and player extras,
 * and starts the player's activity for a result. If the player's activity cannot be found, it
 * opens that package's store page instead. When the player returns, onActivityResult logs what
 * came back and closes this activity, while the lifecycle methods run the banner ad and analytics
 * and the options menu opens two other screens or exits.
 */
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

/**
 * Activity holding the channel grid; its fields are the fixed channel table, the player package
 * and class names, and the extra keys the launch intents use.
 */
public class Moldavia extends Activity {
    /**
     * Banner ad view looked up from the layout in onCreate and released in onDestroy, so it is
     * non-null from onCreate onward and must not be used after onDestroy.
     */
    protected AdView adView;
	/**
	 * Log tag shared by the launch fallbacks in every branch and by onActivityResult, so filtering
	 * on it shows both the failed launches and the returned results.
	 */
	public static final String TAG = "mxvp.intent.test";

	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_VIDEO_LIST = "video_list";
	public static final String EXTRA_POSITION = "position";
	/**
	 * Every launch puts this key as true, and every launch goes through startActivityForResult, so
	 * any reply the player sends arrives in onActivityResult, which reads the decode mode and
	 * position back out.
	 */
	public static final String EXTRA_RETURN_RESULT = "return_result";
	
	/**
	 * Byte extra sent with every launch: 1 for most channels, 2 only for PUBLIKA TV and EUROPA
	 * PLUS. onActivityResult reads the same key back using the literal string, so renaming this
	 * value would not change that read.
	 */
	public static final String EXTRA_DECODE_MODE = "decode_mode";
	/**
	 * Headers extra is a flat String array laid out as alternating names and values, so its length
	 * must stay even; every branch sends the same two pairs.
	 */
	public static final String EXTRA_HEADERS = "headers";
	
	public static final String EXTRA_SUBTITLES = "subs";
	
	public static final String EXTRA_SUBTITLES_ENABLE = "subs.enable";
	/**
	 * Package every launch targets. The store link used when its activity is missing spells out
	 * the same package id as a literal, so the two must be changed together.
	 */
	public static final String MXVP = "com.mxtech.videoplayer.ad";
	public static final String MXVP_PRO = "com.mxtech.videoplayer.pro";
	/**
	 * Activity class inside MXVP that each launch names explicitly through setClassName.
	 */
	public static final String MXVP_PLAYBACK_CLASS = "com.mxtech.videoplayer.ad.ActivityScreen";
	public static final String MXVP_PRO_PLAYBACK_CLASS = "com.mxtech.videoplayer.ActivityScreen";
	public static final String RESULT_VIEW = "com.mxtech.intent.result.VIEW";
	
	
    /**
     * Channel names shown in the grid. The click listener matches on these exact, case-sensitive
     * strings, so renaming an entry here without renaming it in its branch makes a tap on it do
     * nothing; two equal names would both open the first matching branch.
     */
    String[] posturi = { "N4 Tv", "2 PLUS", "Moldova", "PRO TV", "PUBLIKA TV", "JURNAL TV", "EURONEWS",
    		"MCM TOP", "EUROPA PLUS", "EURO TV", "ALT TV", "Prime TV", "TV7", "Canal 3", "SARAFAN TV", "Noroc Tv"};
    // Drawable resource ids of the channel logos, in the same order as posturi
    Long[] flags = { (long) R.drawable.n4_tv, (long) R.drawable.n2_plus, (long) R.drawable.moldova,
    		(long) R.drawable.pro_tv, (long) R.drawable.publika_tv, (long) R.drawable.jurnal_tv,
    		(long) R.drawable.euronews, (long) R.drawable.mcm_top, (long) R.drawable.europa_plus,
    		(long) R.drawable.euro_tv, (long) R.drawable.alt_tv, (long) R.drawable.prime_tv,
    		(long) R.drawable.tv7, (long) R.drawable.canal_3, (long) R.drawable.sarafan_tv,
    		(long) R.drawable.noroc_tv};

    /**
     * Inflates the layout, requests a banner ad and binds the grid. Both the loop and the listener
     * rely on posturi and flags holding at least 16 entries in matching order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since adView and gridview1 both come from
        // this layout; looking them up earlier would return null.
        setContentView(R.layout.activity_main);
        
        adView = (AdView)this.findViewById(R.id.adView);
        // The ad request uses default options and is issued before the grid is bound, so an ad
        // load problem does not affect the channel list.
        adView.loadAd(new AdRequest());
        
        // Backing rows for SimpleAdapter, one map per channel holding the keys txt and flag, added
        // in posturi order.
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        
        // The bound 16 is fixed: fewer array entries would throw ArrayIndexOutOfBoundsException,
        // more would leave the extra channels off the grid. Each pass adds one row, then builds a
        // fresh adapter and listener over the rows so far; the grid keeps only the last ones set,
        // which cover all 16 rows.
        for(int i=0;i<16;i++){
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("txt", posturi[i]);
            // The logo id is stored as decimal text because the rows are String maps. When
            // SimpleAdapter binds a String to an ImageView it tries to parse it as an integer
            // resource id and sets that image, so the text of R.drawable.n4_tv shows the N4 Tv
            // logo; resource ids fit in an int, so the long cast does not break the parse.
            hm.put("flag", Long.toString(flags[i]) );
            aList.add(hm);
            // from and to pair by index: flag goes into the view R.id.flag and txt into R.id.txt
            // of each gridview_layout cell, so reordering one array without the other swaps image
            // and text bindings.
            String[] from = { "flag","txt" };
            int[] to = { R.id.flag,R.id.txt };
            SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.gridview_layout, from, to);
            GridView gridView = (GridView) findViewById(R.id.gridview1);
            gridView.setAdapter(adapter);
            // The listener indexes posturi by the tapped position, which only works because the
            // rows were added in posturi order; sorting or filtering aList would make taps open
            // the wrong channel.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            	
                // Compares the tapped name with each channel name in turn, and only the first
                // match runs. Every branch builds the same kind of intent and differs only in its
                // stream address and decode mode byte; a name with no branch falls off the end
                // with no effect.
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
                {
               	// N4 Tv: HLS playlist over HTTP, decode mode 1.
               	if(posturi[position].equals("N4 Tv")){
    					Intent mn4md = new Intent(Intent.ACTION_VIEW);
    					Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_n4.stream/playlist.m3u8");
    					// setDataAndType sets both at once; calling setData and then setType
    					// separately would have each call clear the other. The type is the
    					// application wildcard for every channel whatever the stream format.
    					mn4md.setDataAndType(videoUri, "application/*");
    					// The cast keeps the extra a byte; without it putExtra would store an int,
    					// and a reader asking for a byte under this key would get its default
    					// instead.
    					mn4md.putExtra(EXTRA_DECODE_MODE, (byte) 1);
    					mn4md.putExtra(EXTRA_RETURN_RESULT, true);
    					// Two name/value pairs; this same array is rebuilt in each branch rather
    					// than shared.
    					String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
    					mn4md.putExtra(EXTRA_HEADERS, headers);
        		   
    					try {
    						mn4md.setPackage(MXVP);
    						// The explicit component makes the launch go only to the free MX
    						// Player package, so no chooser is shown. If that activity is not
    						// installed, startActivityForResult throws ActivityNotFoundException.
    						mn4md.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
    						// Request code 0 is used for every channel, so onActivityResult cannot
    						// tell which channel was played except from the returned data.
    						startActivityForResult(mn4md, 0);
    					} 
              
    					catch (ActivityNotFoundException e1) {
    						// Reached only when the explicit component cannot be resolved. The
    						// grid activity stays open and the user is sent to the store page of
    						// the free player package.
    						Log.e(TAG, "Can't find MX Video Player.");

    						Intent goToMarket = new Intent(Intent.ACTION_VIEW);
    						goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
    						// The inner catch covers a device with no app able to handle market
    						// links; in that case the tap ends with only the two log entries.
    						try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
    					}
            		}else
            	if(posturi[position].equals("2 PLUS")){
    					// 2 PLUS: HLS playlist over HTTP, decode mode 1, launched and handled
    					// exactly as N4 Tv.
    					Intent m2p = new Intent(Intent.ACTION_VIEW);
    					Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_2plus.stream/playlist.m3u8");
    					m2p.setDataAndType(videoUri, "application/*");
    					m2p.putExtra(EXTRA_DECODE_MODE, (byte) 1);
    					m2p.putExtra(EXTRA_RETURN_RESULT, true);
    					String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
    					m2p.putExtra(EXTRA_HEADERS, headers);
        		   
    					try {
    						m2p.setPackage(MXVP);
    						m2p.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
    						startActivityForResult(m2p, 0);
    					} 
              
    					catch (ActivityNotFoundException e1) {
    						Log.e(TAG, "Can't find MX Video Player.");

    						Intent goToMarket = new Intent(Intent.ACTION_VIEW);
    						goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
    						try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
    					}
            		}else
                    if(posturi[position].equals("Moldova")){
        					// Moldova: HLS playlist served from a different server than most
        					// channels, decode mode 1.
        					Intent mm1 = new Intent(Intent.ACTION_VIEW);
        					Uri videoUri = Uri.parse("http://212.0.211.109:1935/live/livestream/playlist.m3u8");
        					mm1.setDataAndType(videoUri, "application/*");
        					mm1.putExtra(EXTRA_DECODE_MODE, (byte) 1);
        					mm1.putExtra(EXTRA_RETURN_RESULT, true);
        					String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
        					mm1.putExtra(EXTRA_HEADERS, headers);
            		   
        					try {
        						mm1.setPackage(MXVP);
        						mm1.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
        						startActivityForResult(mm1, 0);
        					} 
                  
        					catch (ActivityNotFoundException e1) {
        						Log.e(TAG, "Can't find MX Video Player.");
  
        						Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        						goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
        						try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
        					}
                		}else
            	        if(posturi[position].equals("PUBLIKA TV")){
                				// PUBLIKA TV is one of only two branches that send decode mode 2
                				// instead of 1; the other is EUROPA PLUS.
                				Intent mpbk = new Intent(Intent.ACTION_VIEW);
                				Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_publika.stream/playlist.m3u8");
                				mpbk.setDataAndType(videoUri, "application/*");
        						mpbk.putExtra(EXTRA_DECODE_MODE, (byte) 2);
        						mpbk.putExtra(EXTRA_RETURN_RESULT, true);
        						String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
        						mpbk.putExtra(EXTRA_HEADERS, headers);
                   		   
        						try {
        							mpbk.setPackage(MXVP);
        							mpbk.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
            						startActivityForResult(mpbk, 0);
        						} 
                      
        						catch (ActivityNotFoundException e1) {
        							Log.e(TAG, "Can't find MX Video Player.");

        							Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        							goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
        							try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
        						}
                			}else
        					if(posturi[position].equals("JURNAL TV")){
                					// JURNAL TV streams a single FLV file over HTTP rather than an
                					// HLS playlist; the intent type still stays the application
                					// wildcard.
                					Intent mjurnal = new Intent(Intent.ACTION_VIEW);
                					Uri videoUri = Uri.parse("http://ch0.jurnaltv.md/channel0.flv");
                					mjurnal.setDataAndType(videoUri, "application/*");
                					mjurnal.putExtra(EXTRA_DECODE_MODE, (byte) 1);
                					mjurnal.putExtra(EXTRA_RETURN_RESULT, true);
                					String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
                					mjurnal.putExtra(EXTRA_HEADERS, headers);
                   		   
                					try {
                						mjurnal.setPackage(MXVP);
                						mjurnal.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
                						startActivityForResult(mjurnal, 0);
                					} 
                     
                					catch (ActivityNotFoundException e1) {
                						Log.e(TAG, "Can't find MX Video Player.");
                  
                						Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                						goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                						try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
                					}
            					}else
                                if(posturi[position].equals("MCM TOP")){
                    					// MCM TOP: HLS playlist over HTTP, decode mode 1.
                    					Intent mmcm = new Intent(Intent.ACTION_VIEW);
                    					Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_mcm.stream/playlist.m3u8");
                    					mmcm.setDataAndType(videoUri, "application/*");
                    					mmcm.putExtra(EXTRA_DECODE_MODE, (byte) 1);
                    					mmcm.putExtra(EXTRA_RETURN_RESULT, true);
                    					String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
                    					mmcm.putExtra(EXTRA_HEADERS, headers);
                       		   
                    					try {
                    						mmcm.setPackage(MXVP);
                    						mmcm.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
                    						startActivityForResult(mmcm, 0);
                    					} 
                         
                    					catch (ActivityNotFoundException e1) {
                    						Log.e(TAG, "Can't find MX Video Player.");
                      
                    						Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    						goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    						try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
                    					}
                				}else
                                if(posturi[position].equals("EUROPA PLUS")){
                    					// EUROPA PLUS: HLS playlist with decode mode 2, the same
                    					// mode as PUBLIKA TV.
                    					Intent meurop = new Intent(Intent.ACTION_VIEW);
                    					Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_europa_plus.stream/playlist.m3u8");
                    					meurop.setDataAndType(videoUri, "application/*");
                    					meurop.putExtra(EXTRA_DECODE_MODE, (byte) 2);
                    					meurop.putExtra(EXTRA_RETURN_RESULT, true);
                    					String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
                    					meurop.putExtra(EXTRA_HEADERS, headers);
                       		   
                    					try {
                    						meurop.setPackage(MXVP);
                    						meurop.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
                    						startActivityForResult(meurop, 0);
                    					} 
                         
                    					catch (ActivityNotFoundException e1) {
                    						Log.e(TAG, "Can't find MX Video Player.");
                      
                    						Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    						goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    						try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
                    					}
                				}else                                if(posturi[position].equals("EURO TV")){
                					// EURO TV: HLS playlist, decode mode 1. Its if sits at the end
                					// of the preceding else line, so it is still part of the same
                					// else-if chain.
                					Intent metv = new Intent(Intent.ACTION_VIEW);
                					Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_euro_tv.stream/playlist.m3u8");
                					metv.setDataAndType(videoUri, "application/*");
                					metv.putExtra(EXTRA_DECODE_MODE, (byte) 1);
                					metv.putExtra(EXTRA_RETURN_RESULT, true);
                					String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
                					metv.putExtra(EXTRA_HEADERS, headers);
                   		   
                					try {
                						metv.setPackage(MXVP);
                						metv.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
                						startActivityForResult(metv, 0);
                					} 
                     
                					catch (ActivityNotFoundException e1) {
                						Log.e(TAG, "Can't find MX Video Player.");
                  
                						Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                						goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                						try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
                					}
                				}else
        					    if(posturi[position].equals("ALT TV")){
            					        // ALT TV: HLS playlist, decode mode 1.
            					        Intent matv = new Intent(Intent.ACTION_VIEW);
            					        Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_alt_tv.stream/playlist.m3u8");
            					        matv.setDataAndType(videoUri, "application/*");
            					        matv.putExtra(EXTRA_DECODE_MODE, (byte) 1);
            					        matv.putExtra(EXTRA_RETURN_RESULT, true);
            					        String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
            					        matv.putExtra(EXTRA_HEADERS, headers);
            		   
            					        try {
            					        	matv.setPackage(MXVP);
            					        	matv.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
            					        	startActivityForResult(matv, 0);
            					        } 
              
            				        catch (ActivityNotFoundException e1) {
            						    Log.e(TAG, "Can't find MX Video Player.");
  
            						    Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            						    goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            						    try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
            					 }}else
            				if(posturi[position].equals("PRO TV")){
            	                    // PRO TV uses an rtsp address instead of HTTP. It is matched
            	                    // here after ALT TV even though it is fourth in posturi; the
            	                    // chain order does not matter as long as the names stay
            	                    // distinct.
            	                    Intent mprotvc = new Intent(Intent.ACTION_VIEW);
            	                    Uri videoUri = Uri.parse("rtsp://83.218.202.202:1935/live/wt_protv.stream");
            	                    mprotvc.setDataAndType(videoUri, "application/*");
            	                    mprotvc.putExtra(EXTRA_DECODE_MODE, (byte) 1);
            	                    mprotvc.putExtra(EXTRA_RETURN_RESULT, true);
            	                    String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
            	                    mprotvc.putExtra(EXTRA_HEADERS, headers);
            			   
            	                    try {
            	                    	mprotvc.setPackage(MXVP);
            	                    	mprotvc.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
            	                    	startActivityForResult(mprotvc, 0);
            	                    } 
            				  
            	                    catch (ActivityNotFoundException e1) {
            	                        Log.e(TAG, "Can't find MX Video Player.");
            				      
            				      Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            				      goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            				      try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
            	                         }
            				         }else  
            				     if(posturi[position].equals("Prime TV")){
            	                    // Prime TV: HLS playlist, decode mode 1.
            	                    Intent mptv = new Intent(Intent.ACTION_VIEW);
            	                    Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_prime.stream/playlist.m3u8");
            	                    mptv.setDataAndType(videoUri, "application/*");
            	                    mptv.putExtra(EXTRA_DECODE_MODE, (byte) 1);
            	                    mptv.putExtra(EXTRA_RETURN_RESULT, true);
            	                    String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
            	                    mptv.putExtra(EXTRA_HEADERS, headers);
            			   
            	                    try {
            	                    	mptv.setPackage(MXVP);
            	                    	mptv.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
            	                    	startActivityForResult(mptv, 0);
            	                    } 
            				  
            	                    catch (ActivityNotFoundException e1) {
            	                        Log.e(TAG, "Can't find MX Video Player.");
            				      
            				        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            				        goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            				        try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
            	                             }
            				       }else
            				    	   if(posturi[position].equals("TV7")){
            	    	                    // TV7: rtsp address, decode mode 1.
            	    	                    Intent mtv7 = new Intent(Intent.ACTION_VIEW);
            	    	                    Uri videoUri = Uri.parse("rtsp://83.218.202.202:1935/live/wt_tv7.stream");
            	    	                    mtv7.setDataAndType(videoUri, "application/*");
            	    	                    mtv7.putExtra(EXTRA_DECODE_MODE, (byte) 1);
            	    	                    mtv7.putExtra(EXTRA_RETURN_RESULT, true);
            	    	                    String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
            	    	                    mtv7.putExtra(EXTRA_HEADERS, headers);
            	    			   
            	    	                    try {
            	    	                    	mtv7.setPackage(MXVP);
            	    	                    	mtv7.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
            	    	                    	startActivityForResult(mtv7, 0);
            	    	                    } 
            	    				  
            	    	                    catch (ActivityNotFoundException e1) {
            	    	                         Log.e(TAG, "Can't find MX Video Player.");
            	    				      
            	    	                         Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            	    	                         goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            	    	                         try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
            	    	                    }
            	    				  }else
            	    					  if(posturi[position].equals("Canal 3")){
            	    	                          // Canal 3: HLS playlist, decode mode 1.
            	    	                          Intent mc3 = new Intent(Intent.ACTION_VIEW);
            	    	                          Uri videoUri = Uri.parse("http://83.218.202.202:1935/live/wt_kinoplus.stream/playlist.m3u8");
            	    	                          mc3.setDataAndType(videoUri, "application/*");
            	    	                          mc3.putExtra(EXTRA_DECODE_MODE, (byte) 1);
            	    	                          mc3.putExtra(EXTRA_RETURN_RESULT, true);
            	    	                          String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
            	    	                          mc3.putExtra(EXTRA_HEADERS, headers);
            	    			   
            	    	                          try {
            	    	                          	mc3.setPackage(MXVP);
            	    	                          	mc3.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
            	    	                          	startActivityForResult(mc3, 0);
            	    	                          } 
            	    				  
            	    	                    catch (ActivityNotFoundException e1) {
            	    	                        Log.e(TAG, "Can't find MX Video Player.");
            	    				      
            	    	                         Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            	    	                         goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            	    	                         try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
            	    	                    }
            	    					  }else
            	    						  if(posturi[position].equals("SARAFAN TV")){
            	    	                          // SARAFAN TV: rtsp address, decode mode 1.
            	    	                          Intent mstv = new Intent(Intent.ACTION_VIEW);
            	    	                          Uri videoUri = Uri.parse("rtsp://83.218.202.202:1935/live/wt_sarafantv.stream");
            	    	                          mstv.setDataAndType(videoUri, "application/*");
            	    	                          mstv.putExtra(EXTRA_DECODE_MODE, (byte) 1);
            	    	                          mstv.putExtra(EXTRA_RETURN_RESULT, true);
            	    	                          String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
            	    	                          mstv.putExtra(EXTRA_HEADERS, headers);
            	    			   
            	    	                          try {
            	    	                          	mstv.setPackage(MXVP);
            	    	                          	mstv.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
            	    	                          	startActivityForResult(mstv, 0);
            	    	                          } 
            	    				  
            	    	                    catch (ActivityNotFoundException e1) {
            	    	                        Log.e(TAG, "Can't find MX Video Player.");
            	    				      
            	    	                         Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            	    	                         goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            	    	                         try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
            	    	                    }
            	    					  }else
                                      if(posturi[position].equals("EURONEWS")){
                    	                        // EURONEWS is seventh in the grid but is matched
                    	                        // near the end of the chain; it uses an rtsp address
                    	                        // with decode mode 1.
                    	                        Intent menews = new Intent(Intent.ACTION_VIEW);
                    	                        Uri videoUri = Uri.parse("rtsp://83.218.202.202:1935/live/wt_euro_news.stream");
                    	                        menews.setDataAndType(videoUri, "application/*");
                    	                        menews.putExtra(EXTRA_DECODE_MODE, (byte) 1);
                    	                        menews.putExtra(EXTRA_RETURN_RESULT, true);
                    	                        String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
                    	                        menews.putExtra(EXTRA_HEADERS, headers);
                    			   
                    	                     try {
                    	                          	menews.setPackage(MXVP);
                    	                          	menews.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
                    	                          	startActivityForResult(menews, 0);
                    	                          } 
                    				  
                    	                    catch (ActivityNotFoundException e1) {
                    	                        Log.e(TAG, "Can't find MX Video Player.");
                    				      
                    	                         Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    	                         goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    	                         try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
                    	                        }
                    					  }else
                    						  if(posturi[position].equals("Noroc Tv")){
                            	                      // Noroc Tv, the last branch, uses an rtmp address on
                            	                      // its own server. No else follows it, so a name
                            	                      // matching none of the sixteen branches does
                            	                      // nothing.
                            	                      Intent mnoroc = new Intent(Intent.ACTION_VIEW);
                            	                      Uri videoUri = Uri.parse("rtmp://live.noroc.tv/livepkgr/live/livestream_2");
                            	                      mnoroc.setDataAndType(videoUri, "application/*");
                            	                      mnoroc.putExtra(EXTRA_DECODE_MODE, (byte) 1);
                            	                      mnoroc.putExtra(EXTRA_RETURN_RESULT, true);
                            	                      String[] headers = { "User-Agent", "MX Player Caller App/1.0", "Extra-Header", "911" };
                            	                      mnoroc.putExtra(EXTRA_HEADERS, headers);
                            			   
                            	                    try {
                            	                          	mnoroc.setPackage(MXVP);
                            	                          	mnoroc.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
                            	                          	startActivityForResult(mnoroc, 0);
                            	                          } 
                            				  
                            	                    catch (ActivityNotFoundException e1) {
                            	                        Log.e(TAG, "Can't find MX Video Player.");
                            				      
                            	                         Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                            	                         goToMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                            	                         try { startActivity(goToMarket); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
                            	                    } }}});
        }
    }
       /**
        * Opens the analytics session when the activity becomes visible; onStop closes it, so each
        * start is paired with a stop.
        */
       @Override
       protected void onStart()
       {
    	  super.onStart();
    	  // Called after super.onStart so the activity has finished its own start before tracking
    	  // begins.
    	  EasyTracker.getInstance().activityStart(this);
       }
       @Override
       protected void onStop()
       {
          super.onStop();
           EasyTracker.getInstance().activityStop(this);
       }

       /**
        * Releases the banner ad before the superclass tears down the activity; adView is set in
        * onCreate, so this relies on onCreate having run.
        */
       @Override
       protected void onDestroy()
       {
          adView.destroy();
          super.onDestroy();
       }
              /**
               * Handles the player's return the same way for every request code. finish is called
               * first, so this screen closes whatever the result; finish only schedules the close,
               * so the logging below still runs.
               */
              @Override
              protected void onActivityResult(int requestCode, int resultCode, Intent data) {
              finish();

              // Any result code other than RESULT_OK, including RESULT_CANCELED, is only logged at
              // debug level.
              if (resultCode != RESULT_OK) {
                  Log.d(TAG, "Canceled.");
              } else {
                  // The key strings read here equal EXTRA_DECODE_MODE and EXTRA_POSITION but are
                  // written out literally.
                  Uri lastVideoUri = data.getData();
                  // Both reads fall back to 0 when the extra is absent, so a logged 0 can mean
                  // either a real 0 or no value; for example a reply with only a position of 5000
                  // logs last-decoding-mode=0 last-position=5000.
                  byte lastDecodingMode = data.getByteExtra("decode_mode", (byte) 0);
                  int lastPosition = data.getIntExtra("position", 0);

                  Log.i(TAG, "OK: " + lastVideoUri + " last-decoding-mode=" + lastDecodingMode +
                              " last-position=" + lastPosition);
              }
          }
    /**
     * Returning true makes the menu inflated from R.menu.menu appear.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
    
    /**
     * termeni and contact start Termeni and Contact on top of this activity, so Back returns to
     * the grid; iesire closes this activity. Unknown item ids change nothing.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
           switch (item.getItemId()) {
           case R.id.termeni:      
        // The explicit class intent opens the Termeni screen inside this app.
        startActivity(new Intent(this, Termeni.class));
               break;
           case R.id.contact:      
	       	 startActivity(new Intent(this, Contact.class));
               break;
           case R.id.iesire:
           // finish ends only this activity, not any player or other screen already started.
           finish();
               break;
           }
           // Returns false for every item, whether handled or not.
           return false;
            }
    
}
