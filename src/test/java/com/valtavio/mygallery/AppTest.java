/*
 * Before each test, starts a local HTTP server and points StartActivity at it. It fills the server
 * with a status of 0, three logo files and a grid of three apps, and stops it after the test. The
 * helpers build activities, wait on background work while driving the main looper's clock, and
 * leave only the web store page resolvable so the store-link fallback can be exercised.
 */
package com.valtavio.mygallery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the app on Robolectric against a stub status server that holds an inactive status and a
 * three-app grid.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;
    protected StatusServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new StatusServer();
        // Set before any activity is built, so every screen a test creates talks to this server.
        StartActivity.serverUrl = server.url();
        server.put("/ad_back/get_status.php", "{\"status\":\"0\"}");
        byte[] logo = Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png"));
        StringBuilder grid = new StringBuilder("[");
        for (int i = 1; i <= 3; i++) {
            server.put("/logo" + i + ".png", logo);
            // Builds one JSON entry per app, with a comma before all but the first. For i = 2 this
            // gives id 2, name App 2, package field com.example.app2 and a logo at /logo2.png on
            // this server; the package key is spelled pakage here.
            grid.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"App ").append(i)
                    .append("\",\"pakage\":\"com.example.app").append(i).append("\",\"logo\":\"")
                    .append(server.url()).append("/logo").append(i).append(".png\",\"cat\":2}");
        }
        server.put("/server_ad/gridapps.php", grid.append("]").toString());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the activity that Android resolves the intent to. */
    protected Activity launch(Intent intent) throws Exception {
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        // For an activity alias, targetActivity names the class to build; otherwise name does.
        String name = target.activityInfo.targetActivity != null ? target.activityInfo.targetActivity : target.activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    protected static StartActivity home() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Runs the main looper, and the clock, until the condition holds while background work goes on. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 500 times, each pass sleeping 20 ms of real time and advancing the looper
        // by 20 ms, so it gives up after about ten seconds and the final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the AsyncTasks started so far have finished, then delivers their results. */
    protected static void finishAsyncTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks in submission order, so the latch drops only after every
        // earlier task has run. Idling the looper then delivers their main-thread results.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves no store app on the device: only the web store page for the package opens. */
    protected Intent webStoreOnly(String packageName) {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market link therefore fails while the registered web link
        // still opens.
        shadowOf(app).checkActivities(true);
        return web;
    }
}
