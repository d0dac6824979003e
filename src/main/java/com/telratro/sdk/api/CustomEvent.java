package com.telratro.sdk.api;

import org.json.JSONException;

/**
 * A game's own event: the params, in the order WazzApplication.logEvent takes them.
 */
public class CustomEvent extends Event {
    private static final String[] NAMES = {"eventName", "category", "label", "value", "userId"};

    public CustomEvent(String... params) {
        super(Type.CUSTOM);
        // Params past the fifth are dropped and missing ones leave their keys out, so one param
        // gives just eventName.
        for (int i = 0; i < params.length && i < NAMES.length; i++) {
            try {
                details.put(NAMES[i], params[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
