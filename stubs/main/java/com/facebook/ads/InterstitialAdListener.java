package com.facebook.ads;

/**
 * Stand-in for the ad network's interstitial ad listener.
 */
public interface InterstitialAdListener extends AdListener {

    default void onInterstitialDisplayed(Ad ad) {
    }

    default void onInterstitialDismissed(Ad ad) {
    }
}
