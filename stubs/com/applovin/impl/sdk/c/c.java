package com.applovin.impl.sdk.c;

import com.applovin.impl.sdk.AppLovinAdBase;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's statistics tracker: per ad, the last value of each key.
 */
public class c {
    private final Map<AppLovinAdBase, Map<b, Long>> stats = new HashMap<>();

    /** Keeps value under key for the ad. */
    public synchronized void b(b key, long value, AppLovinAdBase ad) {
        a(ad).put(key, value);
    }

    /** Counts one more under key for the ad. */
    public synchronized void a(b key, AppLovinAdBase ad) {
        a(ad).merge(key, 1L, Long::sum);
    }

    /** What the ad holds so far. */
    public synchronized Map<b, Long> a(AppLovinAdBase ad) {
        return stats.computeIfAbsent(ad, k -> new EnumMap<>(b.class));
    }
}
