/*
 * Tests how the home screen fetches the ad status and the promo grid from AppTest's server. Each
 * test changes one server answer or the network state and builds a home screen. It then waits for
 * the progress dialog to close or the grid to show before checking what was stored or displayed.
 */
package com.valtavio.mygallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import app.ads.dialog.AdStatus;
import app.ads.dialog.AppItem;
import app.ads.dialog.AppListStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The ad status and the promo grid, fetched from the stub status server.
 */
public class HomeNetworkTest extends AppTest {

    @Test
    public void statusIsFetchedStoredAndDialogHidden() throws Exception {
        server.put("/ad_back/get_status.php", "{\"status\":\"1\"}");
        StartActivity home = home();
        // Right after the screen is built, while the status fetch runs, the progress dialog is the
        // latest dialog.
        assertSame(home.progressDialog, ShadowDialog.getLatestDialog());
        waitFor(() -> !home.progressDialog.isShowing());
        assertTrue(AdStatus.isActive(app));
    }

    @Test
    public void failedOrOfflineStatusFetchStoresNothing() throws Exception {
        // A body that is not JSON must still close the dialog, but no status key at all may be
        // stored.
        server.put("/ad_back/get_status.php", "<html>not json</html>");
        StartActivity home = home();
        assertSame(home.progressDialog, ShadowDialog.getLatestDialog());
        waitFor(() -> !home.progressDialog.isShowing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains(AdStatus.KEY));

        server.put("/ad_back/get_status.php", "{\"status\":\"1\"}");
        // Offline, the progress dialog is never shown and the status stays inactive even though
        // the server now answers 1. The grid still appears once the async tasks finish.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity offline = home();
        assertFalse(ShadowDialog.getShownDialogs().contains(offline.progressDialog));
        finishAsyncTasks();
        waitFor(() -> offline.findViewById(R.id.app_layout).getVisibility() == View.VISIBLE);
        assertFalse(AdStatus.isActive(app));
    }

    @Test
    public void gridShowsThreeAppsAndCardsOpenTheirStorePages() throws Exception {
        StartActivity home = home();
        waitFor(() -> home.findViewById(R.id.app_layout).getVisibility() == View.VISIBLE);
        // Index 1 holds the second app of the server's grid, whose package is com.example.app2.
        assertEquals("com.example.app2", AppListStore.getInstance().getApps().get(1).packageName);
        waitFor(() -> ((ImageView) home.findViewById(R.id.logo3)).getDrawable() != null);

        // Before webStoreOnly the market link resolves, so card one opens it; afterwards card
        // three falls back to the web page.
        home.findViewById(R.id.cardView1).performClick();
        assertEquals("market://details?id=com.example.app1", shadowOf(home).getNextStartedActivity().getDataString());
        String web = webStoreOnly("com.example.app3").getDataString();
        home.findViewById(R.id.cardView3).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void malformedOrShortGridLeavesItHiddenAndTheListAsItWas() throws Exception {
        ArrayList<AppItem> before = new ArrayList<>();
        AppListStore.getInstance().apps = before;
        // The first grid lacks the package, logo and category fields; the second is well formed
        // but lists one app instead of three.
        for (String grid : new String[] {"[{\"id\":1,\"name\":\"App 1\"}]",
                "[{\"id\":1,\"name\":\"App 1\",\"pakage\":\"com.example.app1\",\"logo\":\"\",\"cat\":2}]"}) {
            server.put("/server_ad/gridapps.php", grid);
            StartActivity home = home();
            finishAsyncTasks();
            assertEquals(View.GONE, home.findViewById(R.id.app_layout).getVisibility());
            // assertSame checks identity: the list object set before the screen was built must
            // still be in place.
            assertSame(before, AppListStore.getInstance().apps);
        }
    }
}
