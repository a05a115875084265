package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Play services' ads callback: a result or a failure.
 */
public interface zzanl {

    void a(Object result);

    void a(Throwable throwable);
}
