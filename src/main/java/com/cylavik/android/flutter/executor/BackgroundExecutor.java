/*
 * Runs submitted tasks on one worker thread, one at a time, in the order they are given.
 */
package com.cylavik.android.flutter.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// 封装 Executors.newSingleThreadExecutor()
public class BackgroundExecutor implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
