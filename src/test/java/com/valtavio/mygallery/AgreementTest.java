/*
 * Covers the agreement screen and the splash screen on AppTest's server. The agreement screen must
 * refuse to continue until its box is ticked and must remember the acceptance in the default
 * preferences. From then on it forwards straight to the splash screen, which opens the home screen
 * and finishes.
 */
package com.valtavio.mygallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import app.ads.dialog.PushClient;

import com.valtavio.mygallery.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Push registration, the agreement and the splash screen.
 */
public class AgreementTest extends AppTest {

    private Activity agreement() {
        return Robolectric.buildActivity(AgreementActivity.class).setup().get();
    }

    @Test
    public void pushClientGetsProjectNumberWithoutPrefixAndAppId() {
        // Calls init with nulls before the screen is built, then checks the project number that
        // PushClient holds afterwards.
        PushClient.init(null, null, null);
        agreement();
        assertEquals("123456789012", PushClient.googleProjectNumber);
        assertEquals("00000000-0000-0000-0000-000000000000", PushClient.appId);
    }

    @Test
    public void getStartedNeedsTheTickedBoxAndIsRemembered() {
        Activity screen = agreement();
        screen.findViewById(R.id.getStarted).performClick();
        // With the box unticked only the toast appears: nothing starts and the screen stays open.
        assertEquals("Agree our Term and Condition", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        screen.findViewById(R.id.getStarted).performClick();
        // Acceptance is stored under isAgree in the default preferences, which the next build of
        // the screen reads.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isAgree", false));
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Built again within the same test, the screen finds the stored flag and forwards without
        // any click.
        Activity later = agreement();
        assertEquals(SplashActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void termsLinkOpensTermsPage() {
        Activity screen = agreement();
        screen.findViewById(R.id.agreement).performClick();
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The terms link must open a view intent for the terms page.
        assertEquals("https://app-terms.example/terms.html", terms.getDataString());
    }

    @Test
    public void splashOpensHomeScreenAndFinishes() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
