package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;

/**
 * Stand-in for the ad SDK's loaded ad: when it was made, where it came from, and how its fetch went.
 */
public class AppLovinAdBase implements AppLovinAd {

    public enum Source { NETWORK, CACHE }

    private final long createdAtMillis = System.currentTimeMillis();
    private final Source source;
    private final long fetchLatencyMillis;
    private final long fetchResponseSize;

    public AppLovinAdBase(Source source, long fetchLatencyMillis, long fetchResponseSize) {
        this.source = source;
        this.fetchLatencyMillis = fetchLatencyMillis;
        this.fetchResponseSize = fetchResponseSize;
    }

    public long getCreatedAtMillis() { return createdAtMillis; }
    public Source getSource() { return source; }
    public long getFetchLatencyMillis() { return fetchLatencyMillis; }
    public long getFetchResponseSize() { return fetchResponseSize; }
}
