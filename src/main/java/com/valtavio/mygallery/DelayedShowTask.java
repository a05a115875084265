package com.valtavio.mygallery;

/**
 * AdClickListener posts this task once, and it runs on the main thread after the delay.
 */
public class DelayedShowTask implements Runnable {

    public final AdClickListener clickListener;

    public DelayedShowTask(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        // The dialog is dismissed before the ad shows so it does not stay behind it.
        clickListener.activity.progressDialog.dismiss();
        clickListener.activity.interstitialAd.show();

    }
}
