/*
 * Process-wide singleton that follows activity lifecycle callbacks. It counts started activities
 * and remembers the last resumed one. The count and the resumed activity only change after init
 * has registered the callbacks with the Application. The optional listener is told when the count
 * leaves zero or returns to zero. The resumed activity is held through a WeakReference, so the
 * tracker does not keep it in memory.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityTracker {

    /**
     * Number of activities between onStart and onStop. Zero means the app is in the background,
     * and it is also zero before init.
     */
    public int startedCount = 0;

    public interface ForegroundListener {
        void onForeground();
        void onBack();
    }

    /**
     * Package-private and possibly null; each use checks it first.
     */
    ForegroundListener listener;

    private WeakReference<Activity> resumedActivity;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return Holder.instance;
    }

    public boolean isInBackground() {
        return startedCount == 0;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    /**
     * resumedActivity is null until the first onActivityResumed, so this throws
     * NullPointerException before then; getTopActivity returns null in that case. After the
     * activity is collected, get() returns null.
     */
    public Activity getResumedActivity() {
        return resumedActivity.get();
    }

    /**
     * The last resumed activity, or null before any activity has resumed.
     */
    public Activity getTopActivity() {
        return resumedActivity != null ? resumedActivity.get() : null;
    }

    private static class Holder {
        private static final ActivityTracker instance = new ActivityTracker();
    }

    /**
     * Inner, not static, so the callbacks update the fields of the outer singleton.
     */
    class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The check runs before the increment, so onForeground fires only on the step from 0
            // to 1.
            if (startedCount == 0 && listener != null) {
                listener.onForeground();
            }
            startedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The decrement runs before the check, so onBack fires only on the step from 1 to 0.
            // When activity A opens B, B starts (count 2) before A stops (count 1), so neither
            // event fires.
            startedCount--;
            if (startedCount == 0 && listener != null) {
                listener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
