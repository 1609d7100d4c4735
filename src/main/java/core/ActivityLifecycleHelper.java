package core;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM screens that are alive, oldest first: each attaches in onCreate and detaches in onDestroy.
 */
public class ActivityLifecycleHelper {

    private static final List<Activity> ACTIVITIES = new CopyOnWriteArrayList<>();

    public static void attach(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void detach(Activity activity) {
        ACTIVITIES.remove(activity);
    }
}
