package com.valtavio.mygallery;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.valtavio.mygallery.activities.MainActivity;

/**
 * Opens MainActivity directly, or shows a loaded interstitial first and opens MainActivity when
 * that ad is dismissed.
 */
public class AdClickListener implements View.OnClickListener {
    public Intent mainIntent;
    public final StartActivity activity;

    public AdClickListener(StartActivity activity) {
        this.activity = activity;
        // The intent is built once and reused for every click.
        mainIntent = new Intent(this.activity, MainActivity.class);
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd.isAdLoaded()) {
            // Show the loading dialog briefly, then the interstitial; MainActivity opens once it is dismissed
            activity.progressDialog.show();
            activity.interstitialAd.setAdListener(new AdDismissListener(this));
            // After 1500 ms, DelayedShowTask dismisses the dialog and shows the ad.
            new Handler().postDelayed(new DelayedShowTask(this), 1500);
        } else {
            this.activity.startActivity(mainIntent);
        }

    }
}
