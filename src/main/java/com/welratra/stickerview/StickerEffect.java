package com.welratra.stickerview;

import app.ads.dialog.NativeAdHolder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdView;
import com.valtavio.mygallery.R;

public class StickerEffect extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);


        LinearLayout adContainer = findViewById(R.id.native_ad_container);
        // setPadding takes pixels, so this is 5 px on every side whatever the screen density.
        adContainer.setPadding(5, 5, 5, 5);

        // The "data" extra must be present, because a missing extra leaves check null and
        // equalsIgnoreCase then throws.
        String check = getIntent().getStringExtra("data");
        // The match ignores case, and any other value leaves the ad container empty.
        if (check.equalsIgnoreCase("facebook")) {
            View adView = NativeAdView.render(this, NativeAdHolder.nativeAd);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            adContainer.addView(adView, layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        // Do Nothing
    }
}
