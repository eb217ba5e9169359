// Stand-in for the ad service's Ad type, which no registry serves: only what TV Europe calls.
package com.google.ads;

/** An ad unit that reports to an {@link AdListener}. */
public interface Ad {
}
