package com.valtavio.mygallery;

import app.ads.dialog.PushClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.valtavio.mygallery.activities.SplashActivity;

/**
 * Entry screen that forwards straight to SplashActivity on every launch after the agreement flag
 * has been stored.
 */
public class AgreementActivity extends Activity {

    public CheckBox cb;
    public SharedPreferences.Editor editor;
    public Boolean isAgree = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement);
        PushClient.Builder builder = PushClient.newBuilder(this);
        builder.carryDisplayType = false;
        builder.displayType = PushClient.DisplayType.Notification;
        // The display type is marked as set but not carried over, so a later builder keeps its own
        // display type.
        builder.displayTypeSet = true;

        // The previous builder's display type wins when it asked to be carried over
        if (PushClient.currentBuilder.carryDisplayType)
            builder.displayType = PushClient.currentBuilder.displayType;

        // The new builder must replace the current one before the init step reads from it.
        PushClient.currentBuilder = builder;

        Context context = PushClient.currentBuilder.context;
        // The context is taken out of the builder and cleared there, so the builder no longer
        // holds it.
        PushClient.currentBuilder.context = null;

        // Missing meta-data leaves bundle null, and that failure or any init failure is only
        // logged, so the agreement flow still runs.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            String googleProjectNumber = bundle.getString("onesignal_google_project_number");
            // Values longer than four characters lose their four-character prefix
            if (googleProjectNumber != null && googleProjectNumber.length() > 4)
                googleProjectNumber = googleProjectNumber.substring(4);
            String appId = bundle.getString("onesignal_app_id");
            PushClient.init(context, googleProjectNumber, appId);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        isAgree = prefs.getBoolean("isAgree", false);
        editor = prefs.edit();
        // A stored agreement skips this screen, and finish() keeps it off the back stack.
        if (isAgree) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            cb = findViewById(R.id.checkBox);
            TextView agreement = findViewById(R.id.agreement);
            agreement.setPaintFlags(agreement.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            agreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-terms.example/terms.html"));
                    startActivity(intent);
                }
            });
            findViewById(R.id.getStarted).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cb.isChecked()) {
                        // apply() updates the in-memory preferences at once and writes to disk
                        // later, so the flag is already visible when SplashActivity starts.
                        editor.putBoolean("isAgree", true);
                        editor.apply();
                        startActivity(new Intent(AgreementActivity.this, SplashActivity.class));
                        finish();
                    } else {
                        // The button only shows this message until the box is checked.
                        Toast.makeText(AgreementActivity.this, "Agree our Term and Condition", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }
}
