/*
 * Gives each install one user id, kept in the shared prefs, and reports it with the
 * personalised-ads flag as JSON text that Service nests as the user object of every event.
 */
package com.telratro.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The user's unique id, made once per install, and whether personalised ads are enabled.
 */
public class WazzUserInfo {
    private final String userId;
    private final boolean isPersonalizedEnabled;

    public WazzUserInfo(Context context, boolean isPersonalizedEnabled) {
        this.isPersonalizedEnabled = isPersonalizedEnabled;
        SharedPreferences prefs = context.getSharedPreferences(WazzApplicationInstance.USER_PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(WazzApplicationInstance.USER_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes at once, so a second instance made right after, as in
            // WazzApplicationTest, reads this id instead of making another.
            prefs.edit().putString(WazzApplicationInstance.USER_KEY, id).commit();
        }
        userId = id;
    }

    public String getInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("userId", userId).put("isPersonalizedEnabled", isPersonalizedEnabled);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }
}
