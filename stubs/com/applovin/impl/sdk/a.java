package com.applovin.impl.sdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's holder of the activity that ads are shown over.
 */
public class a {
    private Activity activity;

    public void a(Activity activity) { this.activity = activity; }
    public Activity a() { return activity; }
}
