/*
 * Static entry point that holds one WazzApplicationInstance for the process and forwards queries
 * and event logging to it. The instance is created by the first init call that passes a non-null
 * activity; until then every getter returns a fixed fallback and logEvent does nothing.
 */
package com.telratro.sdk;

import android.app.Activity;

import com.telratro.sdk.utils.Tools;

public class WazzApplication {
    /**
     * Stays non-null once created, even if its init failed, so a later init never retries.
     */
    private static WazzApplicationInstance instance;
    public final static int SDK_VERSION = 20190325;

    public static boolean init(final Activity activity, String analyticKey, boolean isPersonalizedEnabled, boolean debug) {
        if (activity == null)
            return false;

        // Later calls ignore their key and flags and just report the existing instance's state.
        if (instance == null) {
            instance = new WazzApplicationInstance(activity);
            // The debug flag is passed before the personalization flag here, the reverse of this
            // method's parameter order.
            instance.init(analyticKey, debug, isPersonalizedEnabled);
        }
        return instance.isInited();
    }

    public static boolean isInited() {
        return instance != null && instance.isInited();
    }

    /**
     * Without an instance it returns false rather than running the signature check.
     */
    public static boolean isWrongAppSignature() {
        return instance != null ? WazzChecker.isWrongAppSignature(instance.getContext()) : false;
    }

    public static String getUser() {
        return instance != null ? instance.getUser() : null;
    }

    public static String getReferrer() {
        return instance != null ? instance.getReferrer() : "";
    }

    public static boolean isDebugMode() {
        return instance != null ? instance.isDebug() : false;
    }

    /**
     * The country comes from the network via Tools, read on each call; it is "Unknown" before
     * init.
     */
    public static String getUserCountry() {
        return instance != null ? Tools.getCountryFromNetwork(instance.getContext()) : "Unknown";
    }

    /**
     * Before init the event is dropped, not queued, and the same holds for every overload below.
     */
    public static void logEvent(final String eventName) {
        if (instance != null)
            instance.logEvent(eventName);
    }

    public static void logEvent(final String eventName, final String category) {
        if (instance != null)
            instance.logEvent(eventName, category);
    }

    public static void logEvent(final String eventName, final String category, final String label) {
        if (instance != null)
            instance.logEvent(eventName, category, label);
    }

    public static void logEvent(final String eventName, final String category, final String label, final String value) {
        if (instance != null)
            instance.logEvent(eventName, category, label, value);
    }

    public static void logEvent(final String eventName, final String category, final String label, final String value, final String userId) {
        if (instance != null)
            instance.logEvent(eventName, category, label, value, userId);
    }
}
