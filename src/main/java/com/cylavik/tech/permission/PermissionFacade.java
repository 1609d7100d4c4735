/*
 * Static entry point of the permission library: it keeps process-wide settings filled by
 * configure, wraps an activity in a request factory, derives broadcast action keys from the
 * package name and page id, and checks permissions through one shared DefaultPermissionChecker
 * while reporting each check to PermissionStatistics. The settings map starts empty, so each
 * getter falls back to a default until configure has run.
 */
package com.cylavik.tech.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.tech.permission.check.DefaultPermissionChecker;
import com.cylavik.tech.permission.check.PermissionChecker;
import com.cylavik.tech.permission.host.ActivityRequestHost;
import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.runtime.PermissionRequestEntry;
import com.cylavik.tech.permission.runtime.PermissionUtils;
import com.cylavik.tech.permission.statistic.PermissionStatistics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限库Api层
 */
public class PermissionFacade {

    /**
     * 库名
     */
    public static final String LIBRARY_NAME = "d";

    private static final String libraryKey = LIBRARY_NAME.toLowerCase();

    private static final PermissionChecker checker = new DefaultPermissionChecker();

    /**
     * Shared by all getters and configure; its keys are appId, themeColor and trackEventId, and
     * configure always writes all three.
     */
    private static final Map<String, Object> settings = new HashMap<>();

    public static int getAppId() {
        if (settings.containsKey("appId")) {
            return (int) settings.get("appId");
        }
        // -1 marks that configure has not been called yet.
        return -1;
    }

    public static int getThemeColor() {
        if (settings.containsKey("themeColor")) {
            return (int) settings.get("themeColor");
        }
        return R.color.permission_theme_default;
    }

    public static String getTrackEventId() {
        if (settings.containsKey("trackEventId")) {
            return (String) settings.get("trackEventId");
        }
        return "";
    }

    /**
     * Normalises inputs before storing: a themeColor of zero or below becomes
     * android.R.color.white, and a null or empty trackEventId becomes "unknown"; a later call
     * overwrites all three values.
     */
    public static void configure(int appId, String trackEventId, int themeColor) {
        if (themeColor <= 0) {
            themeColor = android.R.color.white;
        }
        if (TextUtils.isEmpty(trackEventId)) {
            trackEventId = "unknown";
        }
        settings.put("themeColor", themeColor);
        settings.put("trackEventId", trackEventId);
        settings.put("appId", appId);
    }

    /**
     * 工厂方法，用于生产Request
     *
     * @param activity 所依赖的activity
     * @return RequestFactory
     */
    public static RequestFactory forActivity(FragmentActivity activity) {
        return new HostRequestFactory(new ActivityRequestHost(activity));
    }

    /**
     * 获取发送bc广播的key
     */
    public static String buildKey(Context context, String pageId) {
        // For package com.example and pageId p1 this yields com.example.d.p1; an empty or null
        // pageId yields com.example.d.
        return context.getPackageName() + "."
                + libraryKey + (TextUtils.isEmpty(pageId) ? "" : "." + pageId);
    }

    /**
     * 旧版本遗留的方法
     *
     * @param activity 所依赖的activity
     */
    @Deprecated
    public static PermissionRequestEntry legacyRequest(FragmentActivity activity) {
        return new PermissionUtils(new ActivityRequestHost(activity));
    }

    /**
     * 检测一系列权限
     *
     * @param context context
     * @param names   权限名称
     * @return 是否通过，只要有一项权限没有通过，则检测失败
     */
    public static boolean checkPermissions(Context context, String... names) {
        // Every name is checked separately with no early exit, so the report gets one result per
        // name in the same order as names; an empty names array returns true.
        List<Boolean> singleRequests = new ArrayList<>(names.length);
        List<String> checkList = Arrays.asList(names);
        boolean isGranted = true;
        for (String name : names) {
            boolean single = checker.hasPermissions(context, name);
            singleRequests.add(single);
            if (!single) {
                isGranted = false;
            }
        }
        PermissionStatistics.reportPermissionChecks(context, checkList, singleRequests);
        return isGranted;
    }

    /**
     * 鉴定是否可以弹出框
     */
    public static boolean checkAll(PermissionHost host, List<String> permissions) {
        // Stops at the first permission for which the host reports no rationale should be shown;
        // an empty list returns true.
        for (String permission : permissions) {
            if (!host.shouldShowRationale(permission)) {
                return false;
            }
        }
        return true;
    }

}
