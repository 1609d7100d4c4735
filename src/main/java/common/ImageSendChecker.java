package common;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Guards the picker's send buttons against a second tap: true (blocked) when a send was let
 * through less than a second ago, else false, and the send goes ahead.
 */
public final class ImageSendChecker {
    private static final long INTERVAL = 1000;
    private static long sLastSend = -INTERVAL;

    private ImageSendChecker() {
    }

    public static synchronized boolean checkSend(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastSend < INTERVAL) {
            return true;
        }
        sLastSend = now;
        return false;
    }

    public static boolean check(Activity activity) {
        return checkSend(activity);
    }
}
