/*
 * TOTP clock whose time step can come from an injected, process-wide TimeProvider, falling back to
 * the base Clock when none is set.
 */
package com.cylavik.security;

import androidx.annotation.Keep;

import org.jboss.aerogear.security.otp.api.Clock;

public class SecurityClock extends Clock {
    @Keep
    public SecurityClock() {
        // The default step is 30 seconds.
        interval = 30;
    }

    @Keep
    public SecurityClock(int timeInterval) {
        super(timeInterval);
        interval = timeInterval;
    }

    @Override
    public long getCurrentInterval() {
        if (timeProvider != null) {
            // Integer division gives the step index; for example, 95,000 ms with a 30-second step
            // gives 95 / 30 = 3.
            return timeProvider.getTimeMillis() / 1000 / interval;
        } else {
            return super.getCurrentInterval();
        }
    }

    /**
     * Static, so one provider set through setTimeProvider serves every instance.
     */
    private static TimeProvider timeProvider;

    private final int interval;

    public static void setTimeProvider(TimeProvider timeProvider) {
        SecurityClock.timeProvider = timeProvider;
    }

    public interface TimeProvider {
        long getTimeMillis();
    }
}
