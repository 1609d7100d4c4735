package utils;

import android.os.SystemClock;

/**
 * Lets a click through only when the previous allowed one is at least 500 ms old.
 */
public class ClickGuard {
    private static final long INTERVAL = 500L;
    private long last;

    public boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (last != 0 && now - last < INTERVAL) {
            return false;
        }
        last = now;
        return true;
    }
}
