package app.ads.dialog;

import android.content.Context;

import com.facebook.ads.NativeAd;

/**
 * Loads the native ad that StickerEffect shows, logging its events under this class's name.
 */
public class NativeAdHolder extends AdHost {

    public static NativeAd nativeAd;

    public NativeAdHolder(Context context) {
        logTag = NativeAdHolder.class.getSimpleName();
        nativeAd = new NativeAd(context, "NATIVE_AD_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdLogger(this));
        nativeAd.loadAd();
    }
}
