package com.google.android.gms.internal.base;

import app.ads.dialog.BoundedCache;

import android.graphics.drawable.Drawable;

/**
 * Drawable cache keyed by any object, constructed with a bound of 10.
 */
public final class zak extends BoundedCache<Object, Drawable> {
    public zak() {
        super(10);
    }
}
