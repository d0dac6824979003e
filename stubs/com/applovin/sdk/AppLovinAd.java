package com.applovin.sdk;

/**
 * Stand-in for the ad SDK's ad: any ad that the ad statistics are recorded for.
 */
public interface AppLovinAd {
}
