package com.cylavik.tech.permission.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks that a request's context still belongs to a live activity before dialogs or fragments
 * are used.
 */
public class PermissionUtils {

    public static boolean isAlive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Whether the context can own the request fragment: the same live-activity check.
     */
    public static boolean owner(Context context) {
        return isAlive(context);
    }
}
