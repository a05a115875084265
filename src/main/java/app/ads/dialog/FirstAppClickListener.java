/*
 * Sends the user to the store listing of one promo app, chosen by its position in AppListStore. It
 * tries the market link first and falls back to the web store page when no activity handles that
 * link. Subclasses only fix the position.
 */
package app.ads.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the first promo app, or its web store page where no store app is there.
 */
public class FirstAppClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int index;

    public FirstAppClickListener(Activity activity) {
        this(activity, 0);
    }

    protected FirstAppClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The list is read at click time, so by then it must hold more than index apps, or get
        // throws.
        String packageName = AppListStore.getInstance().getApps().get(index).packageName;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
