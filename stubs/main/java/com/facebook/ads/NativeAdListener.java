package com.facebook.ads;

/**
 * Stand-in for the ad network's native ad listener.
 */
public interface NativeAdListener extends AdListener {

    default void onMediaDownloaded(Ad ad) {
    }
}
