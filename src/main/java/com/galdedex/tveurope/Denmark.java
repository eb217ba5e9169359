/*
 * Shows a grid of 17 Danish channel names with logos and, for nine of them, launches an external
 * video player on a fixed stream address. onCreate loads a banner ad, builds one map per channel
 * from the parallel posturi and flags arrays, and binds the maps to the grid through
 * SimpleAdapter. A click reads the label at the clicked position and walks a chain of label
 * comparisons. A match builds a VIEW intent with a stream URI, decode mode, return-result flag and
 * header array, pinned to the MXVP package. When the player returns, onActivityResult closes this
 * screen and logs the result; the options menu opens two other screens or closes this one.
 */
package com.galdedex.tveurope;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
 * Screen that lists Danish channels in a grid and hands the chosen stream to the external player
 * package MXVP.
 */
public class Denmark extends Activity {
	/**
	 * Package name that every launch below is pinned to, and the id used in the store page
	 * fallback.
	 */
	public static final String MXVP = "com.mxtech.videoplayer.ad";
	public static final String MXVP_PRO = "com.mxtech.videoplayer.pro";
	public static final String RESULT_VIEW = "com.mxtech.intent.result.VIEW";
	/**
	 * Extra key for the decode mode; onActivityResult reads the same key back as a literal string,
	 * so the two must stay equal.
	 */
	public static final String EXTRA_DECODE_MODE = "decode_mode";
	
	/**
	 * Full class name of the playback screen inside MXVP, built from the package name and passed
	 * to setClassName, so the launch targets that one activity.
	 */
	public static final String MXVP_PLAYBACK_CLASS = MXVP + ".ActivityScreen";
	public static final String MXVP_PRO_PLAYBACK_CLASS = "com.mxtech.videoplayer.ActivityScreen";
	
	
	public static final String EXTRA_TITLE = "title";
	
	public static final String EXTRA_VIDEO_LIST = "video_list";
	/**
	 * Same key as the literal "position" that onActivityResult reads from the returned intent.
	 */
	public static final String EXTRA_POSITION = "position";
	/**
	 * Set to true on every launch so that the player returns a result and onActivityResult runs.
	 */
	public static final String EXTRA_RETURN_RESULT = "return_result";
	/**
	 * Log tag; onActivityResult uses the same text as a literal instead of this constant.
	 */
	public static final String TAG = "mxvp.intent.test";
	public static final String EXTRA_SUBTITLES = "subs";
	public static final String EXTRA_SUBTITLES_ENABLE = "subs.enable";
	/**
	 * Extra key for the request-header string array attached to each launch.
	 */
	public static final String EXTRA_HEADERS = "headers";
	
	
	/**
	 * Assigned in onCreate and destroyed in onDestroy, so it is non-null for the activity's whole
	 * life.
	 */
	protected AdView adView;
	
	
	 /**
	  * Channel labels. The index into this array is the grid position, and it must line up with
	  * flags. Click handling matches these exact strings, so renaming a label stops its branch
	  * from firing.
	  */
	 String[] posturi =
		 { "DR 1","DR 2","DR 3","DR K","DR Ramasjang","DR Ultra","TV 2","TV 4","TV AARHUS","TV2 med","Tv2 Nord","Tv2 SYD","Tv2 Fyn","TV2 Øst","Nat Geo","Folketinget","TV2 OJ"
	};
	
	// Drawable resource ids of the channel logos, in the order of posturi
	Long[] flags=
		{ (long) R.drawable.dr_1, (long) R.drawable.dr_2, (long) R.drawable.dr_3,
		  (long) R.drawable.dr_k, (long) R.drawable.dr_ramasjang, (long) R.drawable.dr_ultra,
		  (long) R.drawable.tv_2, (long) R.drawable.tv_4, (long) R.drawable.tv_aarhus,
		  (long) R.drawable.tv2_med, (long) R.drawable.tv2_nord, (long) R.drawable.tv2_syd,
		  (long) R.drawable.tv2_fyn, (long) R.drawable.tv2_st, (long) R.drawable.nat_geo,
		  (long) R.drawable.folketinget, (long) R.drawable.tv2_oj};
		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.activity_main);
		
		// The view is looked up after setContentView, because findViewById only searches the
		// inflated layout.
		adView = (AdView)findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
	
		
	
	List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
	// Must equal the length of posturi and flags, currently 17 each. A larger value throws
	// ArrayIndexOutOfBoundsException in the loop, and a smaller one leaves the last channels out
	// of the grid.
	int k=17;
	
	for(int i=0;i<k;i++){
	 HashMap<String, String> hm = new HashMap<String, String>();
	 hm.put("txt", posturi[i]);
	 // The resource id is stored as a decimal string. If R.id.flag is an ImageView, SimpleAdapter
	 // parses the string back to an int and shows that drawable.
	 hm.put("flag", Long.toString(flags[i]) );
	 aList.add(hm);
	}
	 
	 // Keys used in Hashmap
	String[] from = { "flag","txt" };
	 
	 // Ids of views in gridview_layout
	int[] to = { R.id.flag,R.id.txt};
	 	 
	// Each map becomes one cell. "flag" is bound to R.id.flag and "txt" to R.id.txt by matching
	// positions in from and to.
	SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.gridview_layout, from, to);
	GridView androidGrid = (GridView) findViewById(R.id.gridview1);
	androidGrid.setAdapter(adapter);
	androidGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(final AdapterView<?> parent, final View view,
	            final int position, final long id) {
	        // The branch is chosen by label text rather than position. The comparison is exact and
	        // case-sensitive, so "Tv2 Nord" and "TV2 med" must keep posturi's spelling.
	        if(posturi[position].equals("DR 1")){
	  		   
	  		  Intent mdr1 = new Intent(Intent.ACTION_VIEW);
			Uri videoUri = Uri.parse("http://webtv-aarh-9.stofa.dk:80/247_01.m3u8");
	         mdr1.setDataAndType(videoUri, "application/*");
	         // DR 1 is the only branch that passes decode mode 2; every other branch passes 1. The
	         // cast makes the extra a byte, the type that onActivityResult reads back with
	         // getByteExtra.
	         mdr1.putExtra(EXTRA_DECODE_MODE, (byte)2);
	         
				mdr1.putExtra(EXTRA_RETURN_RESULT, true);
				
			    
				// The array alternates header names and values: two names and two values.
				String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
									"Extra-Header", "911" };
				
				
				mdr1.putExtra(EXTRA_HEADERS, headers_);
				
	  		   
	       try {
					// Both the package and the class are pinned, so only the free MXVP player can
					// receive this. If it is absent, startActivityForResult throws
					// ActivityNotFoundException instead of showing a chooser.
					mdr1.setPackage(MXVP);
					mdr1.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
			    	// Every launch uses request code 0, so onActivityResult cannot tell which
			    	// channel was played.
			    	startActivityForResult(mdr1, 0);
				} catch (ActivityNotFoundException e) {
					Log.e(TAG, "Can't find MX Video Player.");
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					// Fallback opens the store page for the player package so the user can install
					// it.
					i1.setData(Uri.parse("market://details?id=" + MXVP));
					// If no app handles market: URIs, the second ActivityNotFoundException is
					// caught and only logged, so the click never crashes the screen.
					try { startActivity(i1); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
				}
	        }else{
	        // Same steps as DR 1, with its own stream and decode mode 1. Every branch below
	        // repeats this shape, so a change to the extras, headers or fallback must be made in
	        // each of them.
	        if(posturi[position].equals("TV AARHUS")){

		  		  Intent maarh = new Intent(Intent.ACTION_VIEW);        
			      Uri videoUri = Uri.parse("http://webtv-aarh-7.stofa.dk:80/147_01.m3u8");
			      
			           
		         maarh.setDataAndType(videoUri, "application/*");
			     
		         
		         
		          maarh.putExtra(EXTRA_DECODE_MODE, (byte)1);
		     
		     
		     maarh.putExtra(EXTRA_RETURN_RESULT, true);
		     
		         
		     String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
		     					"Extra-Header", "911" };
		     
		     
		     maarh.putExtra(EXTRA_HEADERS, headers_);
		     
		  		   
		          try {
		     			maarh.setPackage(MXVP);
		     			maarh.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
		        	startActivityForResult(maarh, 0);
		     		} catch (ActivityNotFoundException e) {
		     			Log.e(TAG, "Can't find MX Video Player.");
		     			Intent i1 = new Intent(Intent.ACTION_VIEW);
		     			i1.setData(Uri.parse("market://details?id=" + MXVP));
		     			try { startActivity(i1); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
		     		}
	    }else {
	    	
            // TV2 med: same launch and fallback steps as above, with its own stream address.
            if(posturi[position].equals("TV2 med")){

	  		  Intent mtvmed = new Intent(Intent.ACTION_VIEW);
 
                  
			      Uri videoUri = Uri.parse("http://webtv-aarh-8.stofa.dk:80/293_01.m3u8");
                  
          
                  mtvmed.setDataAndType(videoUri, "application/*");
     
          
          mtvmed.putExtra(EXTRA_DECODE_MODE, (byte)1);
          
          
      mtvmed.putExtra(EXTRA_RETURN_RESULT, true);
      
          
      String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
      					"Extra-Header", "911" };
      
      
      mtvmed.putExtra(EXTRA_HEADERS, headers_);
      
	  		   
           try {
      			mtvmed.setPackage(MXVP);
      			mtvmed.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
        		startActivityForResult(mtvmed, 0);
      		} catch (ActivityNotFoundException ex4) {
      			Log.e(TAG, "Can't find MX Video Player.");
      			Intent i2 = new Intent(Intent.ACTION_VIEW);
      			i2.setData(Uri.parse("market://details?id=" + MXVP));

      			try { startActivity(i2); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
      		}
	  		   
	        }else {
	        	// Tv2 Nord: same launch steps, on the same host as the Tv2 SYD and Tv2 Fyn
	        	// branches but with a different stream path.
	        	if(posturi[position].equals("Tv2 Nord")){
	 	  		   
	 	  		  Intent mtvn = new Intent(Intent.ACTION_VIEW);
	  				  
	 				  Uri videoUri = Uri.parse("http://webtv-aarh-11.stofa.dk:80/294_01.m3u8");
	               
	           
	           mtvn.setDataAndType(videoUri, "application/*");
	    
	           
	           mtvn.putExtra(EXTRA_DECODE_MODE, (byte)1);
	           
	           
	       mtvn.putExtra(EXTRA_RETURN_RESULT, true);
	       
	           
	       String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
	       					"Extra-Header", "911" };
	       
	       
	       mtvn.putExtra(EXTRA_HEADERS, headers_);
	       
	 	  		   
	            try {
	       			mtvn.setPackage(MXVP);
	       			mtvn.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
	         		startActivityForResult(mtvn, 0);
	       		} catch (ActivityNotFoundException ex4) {
	       			Log.e(TAG, "Can't find MX Video Player.");
	       			Intent i2 = new Intent(Intent.ACTION_VIEW);
	       			i2.setData(Uri.parse("market://details?id=" + MXVP));

	       			try { startActivity(i2); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
	       		}
	   		   
	         }else{
	        	
	        	
	        	// Tv2 SYD: same launch and fallback steps as the branches above, with its own
	        	// stream path.
	        	if(posturi[position].equals("Tv2 SYD")){
	     			   
	  	  		    	  		  Intent mtvs = new Intent(Intent.ACTION_VIEW);
	  	  				  
	  	  				  Uri videoUri = Uri.parse("http://webtv-aarh-11.stofa.dk:80/295_01.m3u8");                
	  	               
	  	           
	  	           mtvs.setDataAndType(videoUri, "application/*");
	  	    
	  	           
	  	           mtvs.putExtra(EXTRA_DECODE_MODE, (byte)1);
	  	           
	  	           
	  	       mtvs.putExtra(EXTRA_RETURN_RESULT, true);
	  	       
	  	           
	  	       String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
	  	       					"Extra-Header", "911" };
	  	       
	  	       
	  	       mtvs.putExtra(EXTRA_HEADERS, headers_);
	  	       
	  	 	  		   
	  	            try {
	  	       			mtvs.setPackage(MXVP);
	  	       			mtvs.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
	  	         		startActivityForResult(mtvs, 0);
	  	       		} catch (ActivityNotFoundException ex4) {
	  	       			Log.e(TAG, "Can't find MX Video Player.");
	  	       			Intent i2 = new Intent(Intent.ACTION_VIEW);
	  	       			i2.setData(Uri.parse("market://details?id=" + MXVP));

	  	       			try { startActivity(i2); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
	  	       		}
	    		  
	        }else{
	         	// Tv2 Fyn: same launch and fallback steps as the branches above, with its own
	         	// stream path.
	         	if(posturi[position].equals("Tv2 Fyn")){
	     			   
	  	  		    	  		  Intent mtvf = new Intent(Intent.ACTION_VIEW);
	  	  				  
	  	  				  Uri videoUri = Uri.parse("http://webtv-aarh-11.stofa.dk:80/296_01.m3u8");                
	  	               
	  	           
	  	           mtvf.setDataAndType(videoUri, "application/*");
	  	    
	  	           
	  	           mtvf.putExtra(EXTRA_DECODE_MODE, (byte)1);
	  	           
	  	           
	  	       mtvf.putExtra(EXTRA_RETURN_RESULT, true);
	  	       
	  	           
	  	       String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
	  	       					"Extra-Header", "911" };
	  	       
	  	       
	  	       mtvf.putExtra(EXTRA_HEADERS, headers_);
	  	       
	  	 	  		   
	  	            try {
	  	       			mtvf.setPackage(MXVP);
	  	       			mtvf.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
	  	         		startActivityForResult(mtvf, 0);
	  	       		} catch (ActivityNotFoundException ex4) {
	  	       			Log.e(TAG, "Can't find MX Video Player.");
	  	       			Intent i2 = new Intent(Intent.ACTION_VIEW);
	  	       			i2.setData(Uri.parse("market://details?id=" + MXVP));

	  	       			try { startActivity(i2); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
	  	       		}
	    		  
	        }else{

            // Nat Geo: same launch and fallback steps as the branches above, with its own stream
            // address.
            if(posturi[position].equals("Nat Geo")){
	  	  		   
	  	  		  Intent mnat = new Intent(Intent.ACTION_VIEW);
			  				  
			  				  Uri videoUri = Uri.parse("http://webtv-aarh-6.stofa.dk:80/154_01.m3u8");
			               
			           
	         mnat.setDataAndType(videoUri, "application/*");
			    
		          mnat.putExtra(EXTRA_DECODE_MODE, (byte)1);

		          mnat.putExtra(EXTRA_RETURN_RESULT, true);

		          String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
		        		  "Extra-Header", "911" };


              mnat.putExtra(EXTRA_HEADERS, headers_);

	            try {
	       			mnat.setPackage(MXVP);
	       			mnat.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
	         		startActivityForResult(mnat, 0);
	       		} catch (ActivityNotFoundException e) {
	       			Log.e(TAG, "Can't find MX Video Player.");
	       			Intent i4 = new Intent(Intent.ACTION_VIEW);
	       			i4.setData(Uri.parse("market://details?id=" + MXVP));

	       			try { startActivity(i4); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
	       		}
	    		  
	        }else{
		 
               // Folketinget: same launch and fallback steps as the branches above, with its own
               // stream address.
               if(posturi[position].equals("Folketinget")){
	  		   
	  		  Intent mfolk = new Intent(Intent.ACTION_VIEW);
			      Uri videoUri = Uri.parse("http://webtv-aarh-9.stofa.dk:80/90_01.m3u8");
			           
		         mfolk.setDataAndType(videoUri, "application/*");
		         mfolk.putExtra(EXTRA_DECODE_MODE, (byte)1);
		         mfolk.putExtra(EXTRA_RETURN_RESULT, true);
		     
		         
		     String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
		     					"Extra-Header", "911" };
		     
		     
		     mfolk.putExtra(EXTRA_HEADERS, headers_);
		     
	  		   
	          try {
	     			mfolk.setPackage(MXVP);
	     			mfolk.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
	        		startActivityForResult(mfolk, 0);
	     		} catch (ActivityNotFoundException e) {
	     			Log.e(TAG, "Can't find MX Video Player.");
	     			Intent i4 = new Intent(Intent.ACTION_VIEW);
	     			i4.setData(Uri.parse("market://details?id=" + MXVP));

	     			try { startActivity(i4); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
	     		}
	    		  
	        }else{

            // Last test in the chain. The other eight labels (DR 2, DR 3, DR K, DR Ramasjang, DR
            // Ultra, TV 2, TV 4, TV2 Øst) fail every comparison, so clicking them does nothing.
            if(posturi[position].equals("TV2 OJ")){
	     			   
	  	  		  Intent mtvoj = new Intent(Intent.ACTION_VIEW);
	  				  
	  				  Uri videoUri = Uri.parse("http://webtv-aarh-10.stofa.dk:80/292_01.m3u8");                 		           
	  	           
	  	           
	  	          mtvoj.setDataAndType(videoUri, "application/*");
	  	    
	  	           
	  	          mtvoj.putExtra(EXTRA_DECODE_MODE, (byte)1);
	  	           
	  	           
	  	      mtvoj.putExtra(EXTRA_RETURN_RESULT, true);
	  	       
	  	           
	  	       String[] headers_ = { "User-Agent", "MX Player Caller App/1.0",
	  	       					"Extra-Header", "911" };
	  	       
	  	       
	  	     mtvoj.putExtra(EXTRA_HEADERS, headers_);
	  	       
	  	 	  		   
	  	            try {
	  	       			mtvoj.setPackage(MXVP);
	  	       			mtvoj.setClassName(MXVP, MXVP_PLAYBACK_CLASS);
	  	         		startActivityForResult(mtvoj, 0);
	  	       		} catch (ActivityNotFoundException ex4) {
	  	       			Log.e(TAG, "Can't find MX Video Player.");
	  	       			Intent i2 = new Intent(Intent.ACTION_VIEW);
	  	       			i2.setData(Uri.parse("market://details?id=" + MXVP));

	  	       			try { startActivity(i2); } catch (ActivityNotFoundException noStore) { Log.e(TAG, "Can't find an app store."); }
	  	       		}
	    		  
	        }}}}

	        }}}
            }
	        
	        
	        }}});
	
   }
	
	
	@Override
	  protected void onStart() {
	    super.onStart();
	    // Paired with activityStop in onStop, so EasyTracker sees each visible period of this
	    // screen.
	    EasyTracker.getInstance().activityStart(this);
	  }

	  @Override
	  protected void onStop() {
	  super.onStop();
	  EasyTracker.getInstance().activityStop(this);
    }

	  @Override
	  protected void onDestroy() {
	  // Releases the banner created in onCreate before the base class tears the activity down.
	  adView.destroy();
	  super.onDestroy();
    }
    
    
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs first, so the screen closes whenever the player returns, whether the result is OK
		// or canceled. The user lands on the previous screen.
		finish();
		
		// A canceled or failed playback only logs and stops here, before data is read.
		if (resultCode != RESULT_OK) {
			Log.d("mxvp.intent.test", "Canceled.");
			return;
		}
		Uri lastVideoUri = data.getData();
		// Both reads fall back to 0 when the player did not send the extra.
		byte lastDecodingMode = data.getByteExtra("decode_mode", (byte) 0);
		int lastPosition = data.getIntExtra("position", 0);
		
		Log.i("mxvp.intent.test",
				"OK: " + lastVideoUri + " last-decoding-mode="
						+ lastDecodingMode + " last-position=" + lastPosition);
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getMenuInflater();
		// Fills the menu from R.menu.menu. Returning true makes the menu show.
		mi.inflate(R.menu.menu, menu);

		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem m) {
	 switch (m.getItemId()) {
	 
	 case R.id.termeni:
		    // Opens the Termeni screen on top of this one; this screen stays in the back stack.
		    Intent termeniIntent = new Intent(this, Termeni.class);
		    startActivity(termeniIntent);
	   break;

	 case R.id.contact:
		    // Opens the Contact screen on top of this one; this screen stays in the back stack.
		    Intent contactIntent = new Intent(this, Contact.class);
		    startActivity(contactIntent);
	   break;
	 
	   case R.id.iesire:
	   // Closes only this activity; screens below it in the back stack remain.
	   finish();
	   break;
	 }
	 return false;
	 }
	
	
}
