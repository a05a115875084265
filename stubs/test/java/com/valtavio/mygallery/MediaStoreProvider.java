/*
 * Keeps inserted image rows in an in-memory SQLite table and queries it, ignoring the URI.
 */
package com.valtavio.mygallery;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for Android's MediaStore (authority "media"): it keeps the image rows inserted into it
 * and answers queries over them, applying projection, selection and arguments.
 */
public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase images;

    @Override
    public boolean onCreate() {
        images = SQLiteDatabase.create(null);
        images.execSQL("CREATE TABLE images (" + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + ", "
                + MediaStore.Images.Media.DATE_MODIFIED + ", " + MediaStore.Images.Media.DATA + ", "
                + MediaStore.Images.Media.SIZE + ", " + MediaStore.Images.Media.DISPLAY_NAME + ")");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return images.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, String.valueOf(images.insert("images", null, values)));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Deletes nothing and always returns 0, unlike MediaStore, which removes matching rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
