package com.valtavio.mygallery;

import app.ads.dialog.NativeAdHolder;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

/**
 * This is a started service only, because onBind returns null and binding therefore gets no
 * interface.
 */
public class NotificationService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart(Intent intent, int startId) {


        Context context = this.getApplicationContext();
        Intent notifyIntent;

        Log.e("Noti", "object clicked");

        NativeAdHolder adHolder;

        adHolder = new NativeAdHolder(context);
        notifyIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.android.com"));
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 0 before
        // creating this one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // The service stops right after one pass, so each start runs this body exactly once.
        stopSelf();
    }
}
