/*
 * Fetches each queued request's URL with a plain GET on one shared background thread, so requests
 * run one after another in the order they were enqueued. Each body is parsed as a JSON object, and
 * either the object or the thrown exception is posted to the request's listener on the main
 * thread. Callers reach the single queue through getInstance.
 */
package app.ads.dialog;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests one at a time off the main thread and hands each answer, parsed as a JSON
 * object, or its error to the request's listener on the main thread.
 */
public class NetQueue {

    private static final NetQueue instance = new NetQueue();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static NetQueue getInstance() {
        return instance;
    }

    public void enqueue(final NetRequest<?> request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Runnable delivery;
                try {
                    // Any failure here is caught below and reported through onError instead: a
                    // failed connection, a failed read, or a body that is not a JSON object.
                    final JSONObject response = new JSONObject(get(request.url));
                    delivery = new Runnable() {
                        @Override
                        public void run() {
                            request.listener.onResponse(response);
                        }
                    };
                } catch (final Exception e) {
                    delivery = new Runnable() {
                        @Override
                        public void run() {
                            request.listener.onError(e);
                        }
                    };
                }
                // Posting through a main-looper Handler keeps listener calls off the worker
                // thread.
                new Handler(Looper.getMainLooper()).post(delivery);
            }
        });
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1 at the end of the
            // stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
