package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Play services' ad owner: its handler d takes the events dispatched to it.
 */
public class zzabo {

    public zzanl d;
}
