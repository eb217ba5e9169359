// Stand-in for the ad service's request, which no registry serves: only what TV Europe calls.
package com.google.ads;

/** A request for an ad. This stand-in asks no server, so a request carries nothing. */
public class AdRequest {

	/** Why an ad failed to load. The stand-in never fails, so it names no reason. */
	public enum ErrorCode {
	}
}
