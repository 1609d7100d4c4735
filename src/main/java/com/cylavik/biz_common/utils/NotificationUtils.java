package com.cylavik.biz_common.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.base.init.AppContext;

/**
 * Whether the app may post notifications, and the system page that switches them.
 */
public class NotificationUtils {

    public static boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled();
    }

    /** The system's notification settings of this app. */
    public static Intent getNotifyIntent(Context context) {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }
}
