/*
 * Hands out one shared pair of executors: a single background thread and the Android main thread.
 * The instance is built when getInstance first loads the holder class.
 */
package com.cylavik.android.flutter.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ExecutorProvider {

    private final Executor backgroundExecutor;
    private final Executor mainExecutor;

    private static class InstanceHolder {
        /**
         * Class initialization runs once, so concurrent first calls to getInstance still share one
         * instance.
         */
        private static ExecutorProvider INSTANCE = new ExecutorProvider();
    }

    public static ExecutorProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    private ExecutorProvider(Executor backgroundExecutor, Executor mainExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
    }

    private ExecutorProvider() {
        this(new BackgroundExecutor(), new MainThreadExecutor());
    }

    // 继承Executor，并在execute中，使用Handler的post方法做到把Runnable切换到主线程中执行
    private static class MainThreadExecutor implements Executor {

        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting always queues the task on the main looper. It therefore runs later, even
            // when execute is called from the main thread.
            mainHandler.post(command);
        }
    }

}
