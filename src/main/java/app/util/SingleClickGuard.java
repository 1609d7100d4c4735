package app.util;

/**
 * Prevents rapid double-taps by tracking the timestamp of the last click. Any
 * click arriving within {@value #FAST_CLICK_THRESHOLD_MS} milliseconds of the
 * previous one is considered accidental and suppressed.
 */
public class SingleClickGuard {

    private static final long FAST_CLICK_THRESHOLD_MS = 250L;

    /**
     * Starts at 0, so the first click is never fast.
     */
    private long lastClickTime;
    static SingleClickGuard instance;

    public static SingleClickGuard getInstance() {
        synchronized (SingleClickGuard.class) {
            if (instance == null) {
                instance = new SingleClickGuard();
            }
        }
        return instance;
    }

    /**
     * Returns {@code true} if the current click should be ignored because it
     * occurred too soon after the previous one, otherwise {@code false}. The
     * current timestamp is recorded in either case.
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // abs() means a clock set back by less than 250 ms also counts as fast.
        long delta = Math.abs(now - lastClickTime);
        boolean isFast = delta < FAST_CLICK_THRESHOLD_MS;
        // Updated even for suppressed clicks. With taps 200 ms apart, every tap after the first is
        // suppressed.
        lastClickTime = now;
        return isFast;
    }
}
