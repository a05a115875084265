package app.ads.dialog;

import org.json.JSONObject;

/**
 * Receives a request's answer, or its error, on the main thread; both do nothing unless
 * overridden.
 */
public class ResponseCallback {

    public void onResponse(JSONObject response) {
    }

    public void onError(Exception error) {
    }
}
