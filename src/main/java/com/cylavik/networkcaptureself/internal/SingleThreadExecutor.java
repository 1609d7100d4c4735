/*
 * Runs submitted tasks one at a time, in the order they are submitted, on a single background
 * thread owned by the wrapped executor.
 */
package com.cylavik.networkcaptureself.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SingleThreadExecutor implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
