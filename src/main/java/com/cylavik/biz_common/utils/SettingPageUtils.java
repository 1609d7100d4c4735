package com.cylavik.biz_common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The system settings pages of this app, where a user grants what was refused.
 */
public class SettingPageUtils {

    public static Intent getNotifyIntent(Context context) {
        return NotificationUtils.getNotifyIntent(context);
    }

    /** The app's details page of the system settings (its permissions among them). */
    public static Intent getSettingPageIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
