package app.ads.dialog;

import com.valtavio.mygallery.R;

/**
 * The view ids that StickerEffect looks up.
 */
public class StickerIds {

    public static final int native_ad_container = R.id.native_ad_container;
}
