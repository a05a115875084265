/*
 * On success, casts the delivered object to zzaqw and destroys it; failures are ignored.
 */
package app.ads.dialog;

import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzaqw;

public final class AdDestroyCallback implements zzanl {
    @Override
    public final void a(Object ad) {
        ((zzaqw) ad).destroy();
    }

    @Override
    public final void a(Throwable throwable) {
    }
}
