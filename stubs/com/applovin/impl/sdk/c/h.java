package com.applovin.impl.sdk.c;

/**
 * Stand-in for the ad SDK's own statistics: the ads it stores and the memory in use.
 */
public class h {
    private long storedAds;

    public void a(long storedAds) { this.storedAds = storedAds; }

    public long a(g key) {
        if (key == g.d) {
            Runtime runtime = Runtime.getRuntime();
            return (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        }
        return storedAds;
    }
}
