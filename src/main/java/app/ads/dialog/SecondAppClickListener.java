package app.ads.dialog;

import android.app.Activity;

/**
 * Opens the store page of the second promo app.
 */
public class SecondAppClickListener extends FirstAppClickListener {

    public SecondAppClickListener(Activity activity) {
        super(activity, 1);
    }
}
