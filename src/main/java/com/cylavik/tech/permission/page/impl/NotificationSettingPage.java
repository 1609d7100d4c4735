/*
 * Opens the app's notification settings, choosing the intent by API level and falling back to
 * app-details settings. It also offers a static check of whether notifications are enabled. That
 * check uses NotificationManager from API 24, a reflective AppOpsManager query on API 19 to 23,
 * and treats notifications as enabled below that. Both system services are cached in static fields
 * after the first lookup.
 */
package com.cylavik.tech.permission.page.impl;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.page.SettingPage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationSettingPage implements SettingPage {

    private final Context context;
    /**
     * Static caches are filled on first use from whichever Context is passed at that time. Later
     * calls reuse them whatever context they are given.
     */
    private static AppOpsManager appOpsManager;
    private static NotificationManager notificationManager;

    public NotificationSettingPage(PermissionHost host) {
        this.context = host.getContext();
    }

    private static Intent buildAppDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        return intent;
    }

    private static AppOpsManager getAppOpsManager(Context context) {
        if (appOpsManager == null) {
            appOpsManager = (AppOpsManager) context
                    .getSystemService(Context.APP_OPS_SERVICE);//"appops"
        }
        return appOpsManager;
    }

    @Override
    public void openSettingPage(PermissionHost host) {
        launchSettingPage(host, 1041);
    }

    public void launchSettingPage(PermissionHost host, int requestCode) {
        final String MI6 = "MI 6";
        try {
            Intent intent;
            // API 26 and up use the public notification settings action with the package extra.
            // API 21 to 25 use the same action string with app_package and app_uid extras. Older
            // versions fall back to app-details settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, host.getContext().getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", host.getContext().getPackageName());
                intent.putExtra("app_uid", host.getContext().getApplicationInfo().uid);
            } else {
                intent = buildAppDetailsIntent(host.getContext());
            }
            // When Build.MODEL equals the MI6 constant, the app-details intent replaces the one
            // chosen above.
            host.startActivityForResult(MI6.equals(Build.MODEL) ? buildAppDetailsIntent(host.getContext()) : intent, requestCode);
        } catch (Exception e) {
            // If the first launch throws, one retry is made with the app-details intent, and only
            // a failure of that retry is logged.
            Intent intent = buildAppDetailsIntent(host.getContext());
            try {
                host.startActivityForResult(intent, requestCode);
            } catch (Exception e1) {
                Log.e(PermissionFacade.LIBRARY_NAME, String.format("startNotificationPage error: %s", e1.getMessage()));
            }
        }
    }

    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }
            return notificationManager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return isOpAllowed(context, "OP_POST_NOTIFICATION");
        }
        // Below API 19 no query is made, so notifications are reported as enabled.
        return true;
    }

    private static boolean isOpAllowed(Context context, String op) {
        // Starts as true, so any reflection or invocation failure reports the op as allowed.
        boolean valid = true;
        final int uid = context.getApplicationInfo().uid;
        try {
            Class appOpsClazz = AppOpsManager.class;
            // Looks up checkOpNoThrow(int, int, String) and the named op constant by reflection.
            Method method = appOpsClazz.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Field field = appOpsClazz.getDeclaredField(op);
            // The op field is static, so the object passed to get is ignored.
            int value = (int) field.get(Integer.class);
            int result = (int) method.invoke(getAppOpsManager(context), value, uid, context.getApplicationContext().getPackageName());
            // MODE_ALLOWED and the result values 4 and 5 count as allowed; any other mode counts
            // as denied.
            valid = result == AppOpsManager.MODE_ALLOWED || result == 4 || result == 5;
        } catch (Throwable e) {
            // ignore
        }
        return valid;
    }
}
