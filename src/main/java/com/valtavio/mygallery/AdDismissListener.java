package com.valtavio.mygallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * This listener is attached just before the ad is shown, so only that ad's dismissal opens
 * MainActivity.
 */
public class AdDismissListener implements InterstitialAdListener {

    public final AdClickListener clickListener;

    public AdDismissListener(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        clickListener.activity.startActivity(clickListener.mainIntent);
        // The ad is reloaded after dismissal so that isAdLoaded can be true again for the next
        // start click.
        clickListener.activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

}
