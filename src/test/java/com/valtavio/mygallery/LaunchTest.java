/*
 * Walks the app from its launcher entry to the home screen as a user would. launch resolves each
 * started intent to the activity Android would open, so the chain passes through the agreement,
 * splash and home screens. The home screen's grid must then show the server's three app names in
 * order.
 */
package com.valtavio.mygallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start: from the launcher entry through the agreement to the home screen.
 */
public class LaunchTest extends AppTest {

    @Test
    public void launcherEntryLeadsThroughAgreementToHomeScreen() throws Exception {
        // On a first run, the launcher component must resolve to the agreement screen.
        Activity screen = launch(new Intent(Intent.ACTION_MAIN).setComponent(StartActivity.launcherComponent));
        assertTrue(screen instanceof AgreementActivity);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        screen.findViewById(R.id.getStarted).performClick();
        screen = launch(shadowOf(screen).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        StartActivity home = (StartActivity) launch(shadowOf(screen).getNextStartedActivity());
        System.out.println("Screen: " + home.getClass().getSimpleName());

        waitFor(() -> home.findViewById(R.id.app_layout).getVisibility() == View.VISIBLE);
        LinearLayout ads = home.findViewById(R.id.native_ad_container);
        // Reads the first child of the ad container as a TextView.
        System.out.println("Home screen ad view: " + ((TextView) ads.getChildAt(0)).getText());
        int[] names = {R.id.appname1, R.id.appname2, R.id.appname3};
        for (int i = 0; i < names.length; i++) {
            String name = ((TextView) home.findViewById(names[i])).getText().toString();
            System.out.println("Home screen app " + (i + 1) + ": " + name);
            // Names follow the grid order, App 1 to App 3.
            assertEquals("App " + (i + 1), name);
        }
    }
}
