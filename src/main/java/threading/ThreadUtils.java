/*
 * Main-thread work goes through one Handler on the main looper. Background work goes to a shared
 * cached pool, which starts threads as concurrent tasks need them and reuses idle ones.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, or in the background.
 */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final java.util.concurrent.ExecutorService BACKGROUND = java.util.concurrent.Executors.newCachedThreadPool();

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs at once, before this method returns. Elsewhere it is
        // queued, as post always does.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** The name some callers use for runInBackground. */
    public static void runOnBackground(Runnable task) {
        runInBackground(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
