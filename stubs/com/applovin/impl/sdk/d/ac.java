package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.j;

/**
 * Stand-in for the ad SDK's task: a runnable of the SDK's.
 */
public class ac implements Runnable {
    private final Runnable runnable;

    public ac(j sdk, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() { runnable.run(); }
}
