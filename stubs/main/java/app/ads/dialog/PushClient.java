package app.ads.dialog;

import android.content.Context;

/**
 * Stand-in for the push service's client: it keeps the builder and what init was given, and
 * registers with no push service.
 */
public class PushClient {

    public enum DisplayType { Notification }

    public static Builder currentBuilder = new Builder(null);

    public static Context context;
    public static String googleProjectNumber;
    public static String appId;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static void init(Context context, String googleProjectNumber, String appId) {
        PushClient.context = context;
        PushClient.googleProjectNumber = googleProjectNumber;
        PushClient.appId = appId;
    }

    public static class Builder {
        public Context context;
        public boolean carryDisplayType;
        public boolean displayTypeSet;
        public DisplayType displayType;

        Builder(Context context) {
            this.context = context;
        }
    }
}
