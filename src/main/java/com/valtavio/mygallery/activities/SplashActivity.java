package com.valtavio.mygallery.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valtavio.mygallery.StartActivity;

/**
 * Opens the home screen and leaves the back stack.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
}
