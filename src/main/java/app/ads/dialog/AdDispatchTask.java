package app.ads.dialog;

import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzajh;

/**
 * Runnable that passes the event on to the owner's handler.
 */
public final class AdDispatchTask implements Runnable {

    public final zzabo owner;
    public final zzajh event;

    public AdDispatchTask(zzabo owner, zzajh event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        owner.d.a(event);
    }
}
