package com.applovin.impl.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.applovin.impl.sdk.j;

/**
 * Stand-in for the ad SDK's app state checks: a(), whether the app is in the background.
 */
public class g {
    public static boolean a(Context context, j sdk) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName.equals(context.getPackageName()))
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
        return true;
    }
}
