// Stand-in for the ad service's banner view, which no registry serves: a plain, empty banner area
// that layouts inflate. It serves no ads.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner area at the top of every screen. */
public class AdView extends View implements Ad {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Asks for a banner: the stand-in serves none, so the area stays empty. */
	public void loadAd(AdRequest request) {
	}

	/** Releases the banner when its screen is destroyed: the stand-in holds none. */
	public void destroy() {
	}
}
