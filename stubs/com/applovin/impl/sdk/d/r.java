package com.applovin.impl.sdk.d;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ad SDK's task runner: background tasks run off the main thread, one at a time.
 */
public class r {
    public enum a { BACKGROUND }

    private final ExecutorService background = Executors.newSingleThreadExecutor();

    public void a(ac task, a queue) {
        background.execute(task);
    }
}
