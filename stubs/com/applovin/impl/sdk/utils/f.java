package com.applovin.impl.sdk.utils;

import android.os.Build;

/**
 * Stand-in for the ad SDK's API level checks: h(), whether this API level has multi-window.
 */
public class f {
    public static boolean h() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
