package com.applovin.impl.sdk.c;

/**
 * Stand-in for the ad SDK's statistic keys: one per statistic that an ad records.
 */
public enum b { a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B }
