/*
 * Holds events until init builds the common fields (key, package, language, country, version code
 * and the nested user object). After that it turns each event into one JSON body and posts it on a
 * single background thread. init and addEvent share the pending list and initValues under the
 * instance lock. Each send reads the server URL at that moment.
 */
package com.telratro.sdk.api;

import android.util.Log;

import com.telratro.sdk.WazzUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each event as JSON by HTTP POST to the analytics server, one at a time off the main thread.
 * Events added before init wait for it.
 */
public class Service {
    private static final String LOG_TAG = "WazzSdk";

    private static Service instance;

    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private final List<Event> pending = new ArrayList<>();
    private String serverUrl;
    /**
     * Null until init succeeds; while it is null addEvent keeps queueing, so a failed init leaves
     * every event pending.
     */
    private JSONObject initValues;

    public static synchronized Service getInstance() {
        if (instance == null)
            instance = new Service();
        return instance;
    }

    /**
     * The server's address, from the manifest's TelratroSDKServer meta-data.
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public synchronized void init(String key, String packageName, String language, String country, int versionCode, WazzUserInfo userInfo) {
        try {
            initValues = new JSONObject().put("key", key).put("packageName", packageName)
                    .put("language", language).put("country", country).put("versionCode", versionCode)
                    .put("user", new JSONObject(userInfo.getInfo()));
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Failed to init the service: " + e.getMessage());
            return;
        }
        // This runs under the lock, so an addEvent from another thread waits and cannot send ahead
        // of the queued events.
        for (Event event : pending)
            send(event);
        pending.clear();
    }

    public synchronized void addEvent(Event event) {
        if (initValues == null)
            pending.add(event);
        else
            send(event);
    }

    private void send(Event event) {
        // The URL is read when the event is sent, not when it is posted, so a later setServerUrl
        // does not reach events already queued on sender.
        final String url = serverUrl;
        final String body;
        try {
            // initValues is copied through its text, so adding type and details never changes the
            // shared fields; an APP_LOAD event gives the init fields plus "type":"APP_LOAD" and
            // its "details".
            body = new JSONObject(initValues.toString()).put("type", event.type.name()).put("details", event.details).toString();
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Failed to build event " + event.type + ": " + e.getMessage());
            return;
        }
        sender.execute(new Runnable() {
            @Override
            public void run() {
                post(url, body);
            }
        });
    }

    private static void post(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            // Any 2xx passes: 204 / 100 gives 2, while 302 and 404 give 3 and 4 and are logged; a
            // refused event is not sent again.
            if (code / 100 != 2)
                Log.e(LOG_TAG, "Event refused by " + url + ": HTTP " + code);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Failed to send event to " + url + ": " + e);
        }
    }
}
