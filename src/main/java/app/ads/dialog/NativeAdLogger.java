/*
 * Logs each Facebook native ad lifecycle event under the tag held by the given AdHost, and takes
 * no other action. Errors and the media-downloaded event use the error log level, the rest debug.
 */
package app.ads.dialog;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeAdLogger implements NativeAdListener {

    public final AdHost adHost;

    public NativeAdLogger(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the error message is logged; the error code is dropped.
        Log.e(adHost.logTag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(adHost.logTag, "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(adHost.logTag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(adHost.logTag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(adHost.logTag, "Native ad finished downloading all assets.");
    }

}
