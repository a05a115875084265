package app.ads.dialog;

/**
 * Something that loads ads and names the tag their events are logged under.
 */
public class AdHost {

    public String logTag;
}
