/*
 * Holds the mutable session fields read and written by one ActivityLifecycleTracker; register
 * binds a new tracker to this state and installs it.
 */
package com.cylavik.statistic;

import java.util.UUID;

final class SessionState {
    UUID uuid;

    long startTime;
    long resumeTime;

    int activeCount = 0;

    public final void register(android.app.Application application) {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(this);
        application.registerActivityLifecycleCallbacks(tracker);
    }
}
