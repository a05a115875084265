/*
 * Receives native ad callbacks and, when an ad loads, renders it with NativeAdView into the
 * container given at construction. Errors are ignored, so on failure the container stays as it
 * was.
 */
package app.ads.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Puts the native ad, once loaded, into the home screen's ad container.
 */
public class StartNativeAdListener implements NativeAdListener {

    public final Context context;
    public final LinearLayout adContainer;

    public StartNativeAdListener(Context context, LinearLayout adContainer) {
        this.context = context;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Each load adds one more view, and the container is not emptied first.
        adContainer.addView(NativeAdView.render(context, (NativeAd) ad));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
