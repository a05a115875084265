package app.ads.dialog;

import java.util.ArrayList;

/**
 * Holds the promo apps last read from the server.
 */
public class AppListStore {

    private static final AppListStore instance = new AppListStore();

    public ArrayList<AppItem> apps = new ArrayList<>();

    public static AppListStore getInstance() {
        return instance;
    }

    public ArrayList<AppItem> getApps() {
        return apps;
    }
}
