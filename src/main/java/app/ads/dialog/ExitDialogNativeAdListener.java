package app.ads.dialog;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Puts the native ad, once loaded, into the exit dialog's ad container.
 */
public class ExitDialogNativeAdListener extends StartNativeAdListener {

    public ExitDialogNativeAdListener(Context context, LinearLayout adContainer) {
        super(context, adContainer);
    }
}
