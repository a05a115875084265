package app.ads.dialog;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The ad status last answered by the status server, kept in the default SharedPreferences; "1"
 * is active.
 */
public class AdStatus {

    public static final String KEY = "status";

    public static boolean isActive(Context context) {
        return "1".equals(PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, null));
    }

    public static void setStatus(Context context, String status) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY, status).apply();
    }
}
