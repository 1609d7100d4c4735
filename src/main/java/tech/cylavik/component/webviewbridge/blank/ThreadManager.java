/*
 * Runs posted tasks after a delay on a background thread that each instance starts in its
 * constructor. clear() drops pending tasks but leaves the thread running.
 */
package tech.cylavik.component.webviewbridge.blank;

import android.os.Handler;
import android.os.HandlerThread;

public final class ThreadManager {

    private final Handler DISPATCH;

    public ThreadManager() {
        HandlerThread handlerThread = new HandlerThread("WebViewClient-Background-Dispatch");
        handlerThread.start();
        DISPATCH = new Handler(handlerThread.getLooper());
    }

    public void clear() {
        DISPATCH.removeCallbacksAndMessages(null);
    }

    public void postOnBackgroundDelayed(Runnable runnable, int delayMills) {
        DISPATCH.postDelayed(runnable, delayMills);
    }
}
