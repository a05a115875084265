package com.valtavio.mygallery;

import app.ads.dialog.NotificationText;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * StartActivity registers this receiver for screen on, screen off and user-present broadcasts.
 */
public class Notification extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Prepares the notification parts; nothing is posted here
        List noname = new ArrayList();
        List Noty = new ArrayList<>();


        android.app.Notification n = new android.app.Notification();

        n.when = System.currentTimeMillis();

        n.audioStreamType = android.app.Notification.STREAM_DEFAULT;

        List Actions = new ArrayList();

        n.icon = R.drawable.icon;

        NotificationText.normalize("New Theme");
        NotificationText.normalize("Try this Latest Theme For Photo editor");

        Intent startIntent = new Intent(context, StartActivity.class);

        // Every broadcast starts NotificationService, and that service stops itself after a single
        // pass.
        context.startService(new Intent(context, NotificationService.class));
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated broadcasts reuse one
        // PendingIntent instead of creating new ones.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
