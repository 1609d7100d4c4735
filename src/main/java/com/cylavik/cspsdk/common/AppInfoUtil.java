package com.cylavik.cspsdk.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import com.alibaba.fastjson.JSONObject;

/**
 * Facts about the installed app (version, channel, process) for request headers and logs.
 */
public class AppInfoUtil {

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The version sent as "versionId" to the server: the version name.
     */
    public static String getVersionId(Context context) {
        return context == null ? "" : getVersionName(context);
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return String.valueOf(context.getPackageManager().getApplicationLabel(info));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The "channel" meta-data of the application, or "" when there is none.
     */
    public static String getChannel(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object channel = meta == null ? null : meta.get("channel");
            return channel == null ? "" : String.valueOf(channel);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Platform, OS version, device model and app version as a JSON object text.
     */
    public static String getClientInfo(Context context) {
        JSONObject info = new JSONObject();
        info.put("platform", "android");
        info.put("osv", Build.VERSION.RELEASE);
        info.put("model", Build.MODEL);
        info.put("versionId", context == null ? "" : getVersionName(context));
        return info.toJSONString();
    }

    public static String getAppInfo(Context context) {
        return getAppName(context) + " " + getVersionName(context);
    }

    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * True in the process named like the package (not in a ":remote" or other sub-process).
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return context.getPackageName().equals(process.processName);
            }
        }
        return true;
    }
}
