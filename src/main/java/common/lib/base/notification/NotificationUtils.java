package common.lib.base.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's notification switch in the system settings: its state as the text the settings pages
 * show, and the system page where the user changes it.
 */
public class NotificationUtils {
    private static final String ENABLED = "已开启";
    private static final String DISABLED = "未开启";

    public static String getNoticeStatus(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? ENABLED : DISABLED;
    }

    /** True when status is the text getNoticeStatus gives for an enabled switch. */
    public static boolean isPermissionGranted(Context context, String status) {
        return ENABLED.equals(status);
    }

    public static void openNoticeSettings(Activity activity) {
        activity.startActivity(getNotifyIntent(activity));
    }

    public static Intent getNotifyIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return intent;
    }
}
