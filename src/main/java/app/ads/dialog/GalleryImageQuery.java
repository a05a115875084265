/*
 * Queries external MediaStore images whose bucket display name matches an album and builds a
 * GalleryImage from five columns of each row. Each call clears and refills the one shared images
 * list, so a list returned earlier changes on the next call.
 */
package app.ads.dialog;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class GalleryImageQuery {

    public Context context;

    public LinkedHashSet<String> uniqueNames = new LinkedHashSet<>();
    public LinkedHashSet<String> uniquePaths = new LinkedHashSet<>();

    public ArrayList<GalleryImage> images = new ArrayList<>();
    public ArrayList<GalleryAlbum> albums = new ArrayList<>();

    /**
     * Columns read per row; each is looked up by name, so their order here does not matter.
     */
    public String[] imageProjection = new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME};
    public String[] bucketProjection = new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
    public String[] allColumns = new String[]{"*"};

    public GalleryImageQuery(Context context) {
        this.context = context;
    }

    public ArrayList<GalleryImage> queryImagesByBucket(String album) {
        images.clear();
        // The album is bound as a selection argument; a null album becomes the text "null" via
        // String.valueOf, and a null sort order leaves the provider's default.
        Cursor result = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ? ", new String[]{String.valueOf(album)}, null);
        // An empty or null cursor leaves the list empty.
        if (result != null && result.moveToFirst()) {
            do {
                // Constructor order is bucket, size, path, date modified, name, unlike the
                // projection order.
                images.add(new GalleryImage(result.getString(result.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                        result.getString(result.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)),
                        result.getString(result.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)),
                        result.getString(result.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)),
                        result.getString(result.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))));
            } while (result.moveToNext());
        }
        if (result != null) {
            result.close();
        }
        return images;
    }
}
