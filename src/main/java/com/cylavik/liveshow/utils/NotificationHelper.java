package com.cylavik.liveshow.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.tech.permission.host.ActivityRequestHost;
import com.cylavik.tech.permission.page.impl.ApplicationSettingPage;

/** Notices of the live calls, and the system settings page the live permission guide sends the anchor to. */
public class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();

    /** The app may show notices (the system's switch for the app). */
    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static class Settings {
        /** Opens the app's page in the system settings, answered under requestCode. */
        public static void open(FragmentActivity activity, int requestCode) {
            new ApplicationSettingPage().launchSettingPage(new ActivityRequestHost(activity), requestCode);
        }
    }
}
