package com.applovin.impl.sdk.c;

/**
 * Stand-in for the ad SDK's own statistic keys: b, the ads stored; d, the memory in use in KB.
 */
public enum g { b, d }
