/*
 * Detects a stalled main thread from one background daemon thread, which setEnabled starts and
 * stops. In each round, watch posts a tick to the main looper and sleeps five seconds. If the tick
 * has not run by then, it logs the main thread's stack and sends it as a StackTraceTrack.
 */
package com.cylavik.statistic.statistictrack;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cylavik.statistic.statistictrack.monitor.StackTraceTrack;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches the main thread while enabled: when a posted tick is not run within five seconds, the
 * main thread's stack is sent as a {@link StackTraceTrack}.
 */
public class ANRWatchDog {

    private static final long TIMEOUT_MS = 5000;
    private static Thread watcher;

    public static synchronized void setEnabled(boolean enabled) {
        // Because the null check is synchronized, repeated enabling starts only one watcher.
        // Disabling interrupts it and clears the slot, so a later enable starts a fresh one.
        if (enabled && watcher == null) {
            watcher = new Thread(ANRWatchDog::watch, "ANRWatchDog");
            watcher.setDaemon(true);
            watcher.start();
        } else if (!enabled && watcher != null) {
            watcher.interrupt();
            watcher = null;
        }
    }

    private static void watch() {
        Handler main = new Handler(Looper.getMainLooper());
        while (!Thread.currentThread().isInterrupted()) {
            // A new flag each round stops a late tick from an earlier round from marking this one.
            // While the main thread stays blocked, every five-second round reports again.
            AtomicBoolean ticked = new AtomicBoolean();
            main.post(() -> ticked.set(true));
            try {
                Thread.sleep(TIMEOUT_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (!ticked.get()) {
                StringBuilder stack = new StringBuilder();
                for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                    stack.append(element).append('\n');
                }
                Log.w("ANRWatchDog", "main thread blocked\n" + stack);
                new StackTraceTrack(stack.toString()).send();
            }
        }
    }
}
