package com.applovin.impl.sdk;

import android.content.Context;

import com.applovin.impl.sdk.c.c;
import com.applovin.impl.sdk.c.h;
import com.applovin.impl.sdk.d.r;

/**
 * Stand-in for the ad SDK's core object: the parts that the ad statistics use.
 */
public class j {
    private final Context context;
    private final long initMillis = System.currentTimeMillis();
    private final c tracker = new c();
    private final h stats = new h();
    private final a activityHolder = new a();
    private final r taskRunner = new r();

    public j(Context context) { this.context = context.getApplicationContext(); }

    /** The statistics tracker. */
    public c Z() { return tracker; }
    /** The SDK's own statistics. */
    public h N() { return stats; }
    /** When the SDK was started. */
    public long I() { return initMillis; }
    /** The current activity's holder. */
    public a ac() { return activityHolder; }
    /** The task runner. */
    public r M() { return taskRunner; }
    /** The application context. */
    public Context F() { return context; }
}
