package app.ads.dialog;

/**
 * An album of the gallery.
 */
public class GalleryAlbum {
}
