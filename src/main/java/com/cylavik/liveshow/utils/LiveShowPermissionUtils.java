package com.cylavik.liveshow.utils;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cylavik.android.main.service.LiveForegroundService;
import com.cylavik.liveshow.permission.PermissionConstants;
import com.cylavik.tech.permission.check.DefaultPermissionChecker;
import com.cylavik.tech.permission.runtime.Permission;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.base.init.AppContext;

/**
 * The statuses the live permission guide shows, by row code: notices, running in the background,
 * the foreground service's notice, and the runtime permission groups. The statuses last read are
 * kept until cleared; the guide's result is whether all of them were allowed.
 */
public class LiveShowPermissionUtils {

    /** The notice row's status line, one of PermissionConstants.permissionStatuses. */
    public static String notificationStatusText = PermissionConstants.permissionStatuses[0];

    private static final Map<String, Boolean> statuses = new ConcurrentHashMap<>();

    public static boolean checkStatus(String code) {
        Context context = AppContext.getContext();
        boolean status;
        if ("notification".equalsIgnoreCase(code)) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            NotificationChannelCompat channel = manager.getNotificationChannelCompat("VIDEO_LOOK_CHANNEL");
            int state = !manager.areNotificationsEnabled() ? 0
                    : channel != null && channel.getImportance() == NotificationManagerCompat.IMPORTANCE_NONE ? 1 : 2;
            notificationStatusText = PermissionConstants.permissionStatuses[state];
            status = state == 2;
        } else if ("bgRunning".equals(code)) {
            status = BackgroundRunningHelper.isEnabled(context);
        } else if ("foregroundService".equals(code)) {
            status = LiveForegroundService.isRunning();
        } else {
            Permission.PermissionGroup group = Permission.PermissionGroup.getGroupBasedOnCode(code);
            status = group == null || new DefaultPermissionChecker().hasGroupPermission(context, group);
        }
        statuses.put(code, status);
        return status;
    }

    /** Forgets the statuses last read. */
    public static void clearStatus() {
        statuses.clear();
    }

    /** Every status last read was allowed. */
    public static boolean isAllAllowed() {
        return !statuses.isEmpty() && !statuses.containsValue(false);
    }
}
