package app.ads.dialog;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.DialogRedirect;

/**
 * Redirect that starts an activity for a result from the given caller activity.
 */


public final class IntentRedirect extends DialogRedirect {

    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    /**
     * Creates a new IntentRedirect that will start a new activity
     *
     * @param intent      the intent for the new activity
     * @param activity    the caller activity
     * @param requestCode the request code to be passed in the startActivityForResult
     */
    public IntentRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void a() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

}
