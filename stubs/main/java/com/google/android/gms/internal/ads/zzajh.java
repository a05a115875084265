package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Play services' ad event.
 */
public class zzajh {
}
