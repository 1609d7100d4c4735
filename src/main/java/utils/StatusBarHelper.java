package utils;

import android.app.Activity;
import android.view.View;

/** Dark or light status bar icons. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** lightMode true draws dark icons (for a light bar). */
    public static void setStatusBarLightMode(Activity activity, boolean lightMode) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
