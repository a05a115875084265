package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface whose methods each throw RemoteException when the remote call fails.
 */
public interface zze extends IInterface {
    boolean c0() throws RemoteException;

    String getId() throws RemoteException;

    boolean n(boolean z) throws RemoteException;
}
