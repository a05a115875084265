package app.ads.dialog;

import com.valtavio.mygallery.R;

/**
 * The layouts that StickerEffect shows.
 */
public class StickerLayout {

    public static final int activity_effect = R.layout.activity_effect;
}
