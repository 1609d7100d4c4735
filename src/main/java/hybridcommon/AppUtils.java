/*
 * Thin wrappers that the H5 actions call for network state, finishing an activity, file sizes and
 * threads. Immediate UI work and background work go through ThreadUtils, while delayed UI work is
 * posted on one shared main-thread Handler.
 */
package hybridcommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cylavik.cspsdk.common.NetworkUtils;

import java.io.File;
import java.util.Locale;

import threading.ThreadUtils;

/**
 * Small helpers of the H5 actions.
 */
public class AppUtils {
    /**
     * Bound to the main looper, so tasks posted here run on the UI thread; getMainHandler returns
     * this same instance.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static void finishActivity(android.app.Activity activity) {
        activity.finish();
    }

    public static Handler getMainHandler() {
        return MAIN;
    }

    public static void runOnUiThread(Runnable task) {
        ThreadUtils.runOnUiThread(task);
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runInBackground(Runnable task) {
        ThreadUtils.runInBackground(task);
    }

    public static long getFileSize(File file) {
        // File.length gives 0 for a file that does not exist, so a missing file reads as "0B".
        return file.length();
    }

    /** The size as the pages get it: bytes, else KB or MB with two decimals. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        // For example, 1536 gives "1.50KB" and 1048576 gives "1.00MB"; there is no GB step, so
        // larger sizes stay in MB.
        return size < 1024 * 1024 ? String.format(Locale.US, "%.2fKB", size / 1024f)
                : String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
    }
}
