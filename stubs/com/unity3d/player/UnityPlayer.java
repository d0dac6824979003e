package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's player: only the current activity that plug-ins find it by, and
 * UnitySendMessage, which logs the message under the tag "Unity" where the game's side reads it.
 */
public class UnityPlayer {
    public static final String TAG = "Unity";

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // This stub only logs the message; Unity instead calls the named method on that game
        // object.
        Log.i(TAG, gameObject + "." + method + ": " + message);
    }
}
