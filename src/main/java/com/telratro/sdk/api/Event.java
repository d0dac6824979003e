/*
 * Base of every event: a fixed type, and a details object that subclasses fill and Service sends
 * as it is.
 */
package com.telratro.sdk.api;

import org.json.JSONObject;

public class Event {

    public enum Type { APP_LOAD, APP_INSTALL, REFERRER_RECEIVED, CUSTOM }

    public final Type type;
    public JSONObject details = new JSONObject();

    public Event(Type type) {
        this.type = type;
    }
}
