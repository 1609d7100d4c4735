/*
 * Runs tasks off the caller's thread on a single shared HandlerThread, started once when the class
 * loads, so posted Runnables execute one at a time in queue order.
 */
package tech.cylavik.component.webviewbridge;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 后台线程管理, 通过 Handler 在后台线程分发任务
 */
public final class ThreadManager {
    private static final Handler DISPATCH;
    private static final HandlerThread BACKGROUND = new HandlerThread("Common Background Dispatch");

    static {
        // The thread must be started before getLooper(), which returns null for a thread that has
        // not started.
        BACKGROUND.start();
        DISPATCH = new Handler(BACKGROUND.getLooper());
    }

    public static void runOnBackground(Runnable r) {
        DISPATCH.post(r);
    }

    public static void postOnBackgroundDelayed(Runnable r, int delay) {
        // The delay is in milliseconds.
        DISPATCH.postDelayed(r, delay);
    }

    private ThreadManager() {
    }

}
