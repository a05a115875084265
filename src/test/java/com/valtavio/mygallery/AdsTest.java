/*
 * Exercises the ad behaviour of the home screen and its exit dialog, screen broadcasts,
 * NotificationService and the sticker screen, on top of AppTest's server. Most tests build a fresh
 * home screen and read the next started intent through opened. Since opened consumes that intent,
 * each click is checked right after it happens.
 */
package com.valtavio.mygallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import app.ads.dialog.AdStatus;

import com.valtavio.mygallery.activities.MainActivity;
import com.valtavio.mygallery.appads.MoreAppActivity;
import com.welratra.stickerview.StickerEffect;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Ads, the home screen's buttons and exit dialog, screen events, NotificationService and the
 * sticker ad screen, on the ad network stand-in.
 */
public class AdsTest extends AppTest {

    /**
     * The market link for this app's own package, which rate and the exit dialog's yes button open
     * while a store app resolves.
     */
    private static final String STORE = "market://details?id=com.valtavio.mygallery";

    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Link intents are compared by their data and screen intents by component class. An
        // activity must already have been started, or next is null.
        return next.getData() != null ? next.getDataString() : next.getComponent().getClassName();
    }

    @Test
    public void homeScreenAndExitDialogShowNativeAds() {
        StartActivity home = home();
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) home.exitDialog.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void startShowsLoadedInterstitialThenOpensMain() {
        AdStatus.setStatus(app, "1");
        StartActivity home = home();
        home.findViewById(R.id.start).performClick();
        assertTrue(home.progressDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Advances the main looper by 1.5 seconds. Before that the progress dialog shows and
        // nothing has opened; after it the dialog is gone and MainActivity has opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(home.progressDialog.isShowing());
        assertEquals(MainActivity.class.getName(), opened(home));
        assertTrue(home.interstitialAd.isAdLoaded());
    }

    @Test
    public void startWithoutLoadedAdOpensMainAtOnce() {
        // With no active network and the default inactive status, the start button must open
        // MainActivity straight away.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity home = home();
        home.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), opened(home));
    }

    @Test
    public void rateOpensStorePageElseWebStoreAndMoreOpensMoreApps() {
        StartActivity home = home();
        home.findViewById(R.id.rate).performClick();
        assertEquals(STORE, opened(home));
        home.findViewById(R.id.more).performClick();
        assertEquals(MoreAppActivity.class.getName(), opened(home));
        // From here on the market link no longer resolves, so the next rate click must fall back
        // to the web page.
        String web = webStoreOnly(home.getPackageName()).getDataString();
        home.findViewById(R.id.rate).performClick();
        assertEquals(web, opened(home));
    }

    @Test
    public void backShowsExitDialogWhoseButtonsFinish() {
        StartActivity home = home();
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.btnYes).performClick();
        assertEquals(STORE, opened(home));
        assertTrue(home.isFinishing());

        // Each case uses a fresh home screen, because the earlier one is already finishing.
        StartActivity noStore = home();
        String web = webStoreOnly(noStore.getPackageName()).getDataString();
        noStore.onBackPressed();
        noStore.exitDialog.findViewById(R.id.btnYes).performClick();
        assertEquals(web, opened(noStore));

        StartActivity stay = home();
        stay.onBackPressed();
        // Declining still dismisses the dialog and finishes the screen.
        stay.exitDialog.findViewById(R.id.btnNo).performClick();
        assertFalse(stay.exitDialog.isShowing());
        assertTrue(stay.isFinishing());
    }

    @Test
    public void screenEventsStartNotificationServiceOnceStatusIsActive() {
        AdStatus.setStatus(app, "1");
        home();
        // getNextStartedService consumes one recorded start, so each broadcast must start the
        // service anew.
        for (String action : new String[]{Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT}) {
            app.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
    }

    @Test
    public void serviceLoadsStickerAdWhichShowsOnlyForFacebook() {
        // Creates the service and delivers one start command with flags 0 and start id 1.
        Service service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The tag checked is NativeAdHolder's simple class name, which is what NativeAdHolder sets
        // as its log tag.
        assertTrue(ShadowLog.getLogsForTag("NativeAdHolder").stream().anyMatch(log -> log.msg.contains("loaded")));

        // The data extra decides the sticker screen's ad. FaceBook shows one ad view and stops
        // back from finishing the screen; admob leaves the container empty.
        Activity sticker = Robolectric.buildActivity(StickerEffect.class, new Intent().putExtra("data", "FaceBook")).setup().get();
        assertEquals(1, ((ViewGroup) sticker.findViewById(R.id.native_ad_container)).getChildCount());
        sticker.onBackPressed();
        assertFalse(sticker.isFinishing());
        Activity other = Robolectric.buildActivity(StickerEffect.class, new Intent().putExtra("data", "admob")).setup().get();
        assertEquals(0, ((ViewGroup) other.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
