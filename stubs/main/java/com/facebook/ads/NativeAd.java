package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's native ad.
 */
public class NativeAd extends Ad {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
}
