package com.applovin.impl.sdk.c;

/**
 * Stand-in for the ad SDK's statistics of an ad queue.
 */
public class e {
    private final boolean b;
    private final long c, d, g, h;

    public e(boolean b, long c, long d, long g, long h) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.g = g;
        this.h = h;
    }

    public boolean b() { return b; }
    public long c() { return c; }
    public long d() { return d; }
    public long g() { return g; }
    public long h() { return h; }
}
