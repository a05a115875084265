package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client proxy that sends every call through the given binder under the interface descriptor
 * passed to the superclass.
 */
public final class zzg extends zza implements zze {
    public zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean c0() throws RemoteException {
        // Each method reads its result before recycling the reply, because a recycled parcel must
        // not be read again.
        Parcel reply = a(6, e());
        boolean result = zzc.a_5(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        // Transaction code 1 returns the id as a string.
        Parcel reply = a(1, e());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean n(boolean z) throws RemoteException {
        Parcel data = e();
        zzc.a(data, z);
        data = a(2, data);
        z = zzc.a_5(data);
        data.recycle();
        return z;
    }
}
