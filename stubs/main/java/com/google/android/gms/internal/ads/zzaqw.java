package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Play services' ad that can be destroyed.
 */
public interface zzaqw {

    void destroy();
}
