package app.ads.dialog;

import android.app.Activity;

/**
 * Opens the store page of the third promo app.
 */
public class ThirdAppClickListener extends FirstAppClickListener {

    public ThirdAppClickListener(Activity activity) {
        super(activity, 2);
    }
}
