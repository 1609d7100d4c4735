package com.cylavik.liveshow.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Retries of a failed live request with a growing delay (2, 4, 8... seconds, at most 30), at most
 * MAX_RETRY times until reset(); stop()/cancel() drop a pending retry.
 */
public class RequestLimit {

    public static final int MAX_RETRY = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;
    private int count;

    public interface RetryListener {
        void onRetry(int count, int delay);
    }

    public void retry(RetryListener listener) {
        if (count >= MAX_RETRY) {
            return;
        }
        stop();
        count++;
        int delay = Math.min(30, 1 << count);
        int current = count;
        pending = () -> {
            pending = null;
            listener.onRetry(current, delay);
        };
        handler.postDelayed(pending, delay * 1000L);
    }

    public void retry(Runnable action) {
        retry((retryCount, delay) -> action.run());
    }

    public void reset() {
        count = 0;
    }

    public void stop() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void cancel() {
        stop();
    }
}
