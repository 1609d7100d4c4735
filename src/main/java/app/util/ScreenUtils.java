/*
 * Reads screen metrics in pixels: the full display height, plus the status and navigation bar
 * heights from the platform's dimen resources. A navigation bar height is reported only when the
 * visible window frame differs from the screen height minus the status bar, which is how the
 * presence of a bar is inferred.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowManager;

public class ScreenUtils {

    public static int getNavigationBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        if (hasNavigationBar(activity)) {
            return getSystemDimen(activity, "navigation_bar_height");
        } else {
            return 0;
        }
    }

    private static boolean hasNavigationBar(Activity activity) {
        boolean hasNav = false;
        Rect displayRect = new Rect();
        try {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRect);
        } catch (ClassCastException e) {
            return hasNav;
        }

        // For example, a 2400 px screen with a 100 px status bar gives 2300; a visible frame of
        // 2170 px differs from that, so a bar is assumed.
        int height = getScreenHeight(activity) - getStatusBarHeight(activity);
        hasNav = (displayRect.height() != height);
        return hasNav;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();

        // includes window decorations (statusbar bar/menu bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    public static int getStatusBarHeight(Context activity) {
        return getSystemDimen(activity, "status_bar_height");
    }

    private static int getSystemDimen(Context context, String key) {
        int result = 0;
        // Looks the name up in the framework's own package; an id of zero means no such resource,
        // and the result stays 0.
        int resourceId = context.getResources().getIdentifier(key, "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

}
