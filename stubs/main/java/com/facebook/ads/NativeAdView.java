package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network's native ad view: a plain text view naming the ad's placement.
 */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("Ad: " + nativeAd.placementId);
        return view;
    }
}
