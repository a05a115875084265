/*
 * Checks single library classes under Robolectric: a MediaStore query by album, a client of the
 * advertising-id binder, a drawable cache, an intent redirect and two ad callbacks. Each test
 * builds its inputs by hand, using stub providers, binders or listeners, and then checks exactly
 * what reached them.
 */
package app.ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Parcel;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads_identifier.zzg;
import com.google.android.gms.internal.base.zak;
import com.valtavio.mygallery.MediaStoreProvider;
import com.valtavio.mygallery.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library pieces, each through its class as written.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void galleryQueryReturnsOnlyThatAlbumsImages() {
        // Registers MediaStoreProvider under the media authority, so inserts and queries through
        // the content resolver reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (String[] row : new String[][]{{"Camera", "a.jpg", "100"}, {"Trips", "b.jpg", "200"}, {"Camera", "c.jpg", "300"}}) {
            ContentValues image = new ContentValues();
            image.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, row[0]);
            image.put(MediaStore.Images.Media.DISPLAY_NAME, row[1]);
            image.put(MediaStore.Images.Media.DATA, "/sdcard/" + row[0] + "/" + row[1]);
            image.put(MediaStore.Images.Media.SIZE, row[2]);
            // The modification date is 17000 followed by the size, so c.jpg gets 17000300.
            image.put(MediaStore.Images.Media.DATE_MODIFIED, "17000" + row[2]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        }
        GalleryImageQuery query = new GalleryImageQuery(RuntimeEnvironment.getApplication());
        List<GalleryImage> camera = query.queryImagesByBucket("Camera");
        assertEquals(2, camera.size());
        // Results are expected in insertion order, so the second Camera image is c.jpg, with all
        // five fields read back as strings.
        GalleryImage last = camera.get(1);
        assertEquals(Arrays.asList("Camera", "300", "/sdcard/Camera/c.jpg", "17000300", "c.jpg"),
                Arrays.asList(last.album, last.size, last.path, last.dateModified, last.name));
        // An album with no images must give an empty list, not null.
        assertTrue(query.queryImagesByBucket("Pets").isEmpty());
    }

    @Test
    public void advertisingIdProxySendsEachCallUnderTheDescriptor() throws Exception {
        List<Integer> codes = new ArrayList<>();
        zzg client = new zzg(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException unless the call was written under this
                // descriptor, which fails the call.
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                codes.add(code);
                reply.writeNoException();
                // Code 1 answers with a string, code 2 echoes the int it received, and any other
                // code answers 1, each after an empty exception header.
                if (code == 1) {
                    reply.writeString("ad-id-42");
                } else {
                    reply.writeInt(code == 2 ? data.readInt() : 1);
                }
                return true;
            }
        });
        assertEquals("ad-id-42", client.getId());
        assertTrue(client.n(true));
        assertFalse(client.n(false));
        assertTrue(client.c0());
        // The four client calls must reach the binder as codes 1, 2, 2 and 6, in that order.
        assertEquals(Arrays.asList(1, 2, 2, 6), codes);
    }

    @Test
    public void drawableCacheEvictsLeastRecentlyUsedPastTen() {
        zak cache = new zak();
        for (int i = 0; i < 10; i++) {
            cache.put(i, new ColorDrawable(i));
        }
        // Touching key 0 makes key 1 the least recently used, so the eleventh entry evicts key 1
        // and the size stays at ten.
        cache.get(0);
        cache.put("eleventh", new ColorDrawable(11));
        assertNull(cache.get(1));
        assertNotNull(cache.get(0));
        assertEquals(10, cache.size());
    }

    @Test
    public void intentRedirectStartsItsIntentForResultUnlessNull() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The first redirect must start the very same intent for result, with code 7; the redirect
        // built with null must start nothing.
        new IntentRedirect(intent, activity, 7).a();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(intent, started.intent);
        assertEquals(7, started.requestCode);
        new IntentRedirect(null, activity, 8).a();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void adCallbacksDestroyTheAdAndDispatchTheEvent() {
        boolean[] destroyed = {false};
        // The lambda implements zzaqw and only sets the flag, so the assert shows the callback
        // invoked it. The exception overload must simply not throw.
        new AdDestroyCallback().a((Object) (zzaqw) () -> destroyed[0] = true);
        assertTrue(destroyed[0]);
        new AdDestroyCallback().a(new IllegalStateException("load failed"));

        List<Object> handled = new ArrayList<>();
        zzabo owner = new zzabo();
        // This handler records every object passed to its one-argument a.
        owner.d = new zzanl() {
            @Override
            public void a(Object result) {
                handled.add(result);
            }

            @Override
            public void a(Throwable throwable) {
            }
        };
        zzajh event = new zzajh();
        new AdDispatchTask(owner, event).run();
        // Running the task must hand exactly the event object to owner.d, and only once.
        assertEquals(Arrays.asList(event), handled);
    }
}
