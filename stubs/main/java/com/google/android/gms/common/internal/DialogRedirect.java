package com.google.android.gms.common.internal;

/**
 * Stand-in for Google Play services' redirect: a() carries the user on from a dialog.
 */
public abstract class DialogRedirect {

    public abstract void a();
}
