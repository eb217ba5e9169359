// Stand-in for the ad service's listener, which no registry serves: only what TV Europe calls.
package com.google.ads;

/** Told when an {@link Ad} has loaded, failed, opened, closed or left the app. */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
