package app.ads.dialog;

/**
 * One app of the promo grid, as the server lists it.
 */
public class AppItem {
    public int id;
    public String name;
    public String packageName;
    public String logo;
    public int category;
}
