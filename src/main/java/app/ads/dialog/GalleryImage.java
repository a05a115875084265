/*
 * Holds one gallery image's album, size, path, modification date and file name, all as strings
 * fixed at construction and passed in that order.
 */
package app.ads.dialog;

/**
 * One image of the gallery, as MediaStore lists it.
 */
public class GalleryImage {

    public final String album;
    public final String size;
    public final String path;
    public final String dateModified;
    public final String name;

    public GalleryImage(String album, String size, String path, String dateModified, String name) {
        this.album = album;
        this.size = size;
        this.path = path;
        this.dateModified = dateModified;
        this.name = name;
    }
}
