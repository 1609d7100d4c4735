/*
 * Builds permission analytics records and sends them as monitor-type StatisticTrack events. Each
 * public report helper fills one or more records with a usage label, result text and optional
 * behavior and rationale, then calls report. report does nothing unless a track event id is
 * configured. All records in one report call share the event id, a millisecond timestamp, and the
 * context's class name and hash.
 */
package com.cylavik.tech.permission.statistic;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.statistic.StatisticTrack;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.runtime.Permission;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PermissionStatistics {

    /**
     * report copies these public fields into track params; a null or empty userBehavior or
     * rationale is left out.
     */
    public String permissionCode;
    public String usage;
    public String result;
    public String userBehavior;
    public String rationale;

    private static final StatisticTrack.PageTypeProvider pageTypeProvider = new PermissionPageType();

    /**
     * Creates a record for a permission already held: result is fixed to granted and userBehavior
     * to no-request, with the given text stored as rationale. Nothing is reported here.
     */
    public static PermissionStatistics createRecord(String permission, String resultText) {
        PermissionStatistics statistics = new PermissionStatistics();
        statistics.usage = "permission-request";
        statistics.permissionCode = permission;
        statistics.rationale = resultText;
        statistics.result = "granted";
        statistics.userBehavior = "no-request";
        return statistics;
    }

    /**
     * 设置页申请权限请求结果统计上报
     */
    public static void reportSettingRequestResult(Context context, PermissionGroupItem groupItem, boolean granted) {
        PermissionStatistics statistics = new PermissionStatistics();
        statistics.permissionCode = Permission.PermissionGroup.completeGroupCode(groupItem.groupModel);
        statistics.result = toResultText(granted);
        statistics.usage = "permission-setting-request-result";
        // The item's toString becomes the rationale, so its format shapes the reported text.
        statistics.rationale = groupItem.toString();
        statistics.userBehavior = "setting-page";
        report(context, Collections.singletonList(statistics));
    }

    /**
     * 批量权限统计上报接口
     */
    public static void report(Context context, List<PermissionStatistics> statistics) {
        // Returns early for a null context, a null or empty list, or disabled tracking; nothing is
        // kept for later.
        if (context == null || statistics == null || statistics.isEmpty() || isTrackingDisabled()) {
            return;
        }
        int hash = context.hashCode();
        String fullName = context.getClass().getName();
        StatisticTrack.StatisticTrackType type = StatisticTrack.StatisticTrackType.MONITOR;
        StatisticTrack track;
        // Timestamp and event id are read once, so every record in the batch carries identical
        // values.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String track_id = PermissionFacade.getTrackEventId();
        for (PermissionStatistics stat : statistics) {
            // A new track per record means one committed event per list entry.
            track = new StatisticTrack(type, pageTypeProvider, hash, fullName);
            track.setEventId(track_id);
            track.putParams("permission", stat.permissionCode);
            track.putParams("usage", stat.usage);
            track.putParams("result", stat.result);
            track.putParams("permissionTimestamp", timestamp);
            if (!TextUtils.isEmpty(stat.userBehavior)) {
                track.putParams("userBehavior", stat.userBehavior);
            }
            if (!TextUtils.isEmpty(stat.rationale)) {
                track.putParams("rationale", stat.rationale);
            }
            track.commit();
        }
    }

    /**
     * 批量上报权限申请结果
     */
    public static void reportPermissionChecks(Context context, List<String> permissions, List<Boolean> result) {
        if (context == null || permissions == null || permissions.isEmpty() || result == null || result.isEmpty()) {
            return;
        }
        // Lists of different lengths are dropped silently, because entries are paired by index.
        // For example, permissions [A, B] with results [true, false] yield two records: A granted
        // and B denied.
        if (result.size() != permissions.size()) {
            return;
        }
        List<PermissionStatistics> statistics = new ArrayList<>();
        PermissionStatistics statistic;
        for (int i = 0; i < permissions.size(); i++) {
            statistic = new PermissionStatistics();
            statistic.permissionCode = permissions.get(i);
            statistic.usage = "permission-check";
            statistic.result = toResultText(result.get(i));
            statistics.add(statistic);
        }
        report(context, statistics);
    }

    /**
     * 推送开关统计上报
     */
    public static void reportSettingNotifyResult(Context context, PermissionGroupItem item, boolean result) {
        // Unlike the setting request report, no userBehavior is set here, so that param is left
        // out.
        PermissionStatistics statistics = new PermissionStatistics();
        statistics.permissionCode = "notification";
        statistics.result = toResultText(result);
        statistics.usage = "permission-setting-notify-result";
        statistics.rationale = item.toString();
        report(context, Collections.singletonList(statistics));
    }

    /**
     * 设置页不同权限的点击上报
     */
    public static void reportSettingClick(Context context, PermissionGroupItem item) {
        PermissionStatistics statistics = new PermissionStatistics();
        // Notification items are matched on code, ignoring case. An item that is neither a
        // notification item nor has a groupModel is still reported, with a null code and usage.
        if ("notification".equalsIgnoreCase(item.code)) {
            statistics.permissionCode = item.code;
            statistics.usage = "permission-setting-notify-click";
        } else if (item.groupModel != null) {
            statistics.permissionCode = Permission.PermissionGroup.completeGroupCode(item.groupModel);
            statistics.usage = "permission-setting-request-click";
        }
        statistics.rationale = item.toString();
        statistics.userBehavior = "setting-page";
        report(context, Collections.singletonList(statistics));
    }

    /**
     * 设置页开关按钮点击上报
     */
    public static void reportSwitchChange(Context context, PermissionSwitchItem item) {
        PermissionStatistics statistics = new PermissionStatistics();
        statistics.permissionCode = item.code;
        // The result encodes the switch state, for example switch-selected-true.
        statistics.result = "switch-selected-" + item.selected;
        statistics.usage = "permission-setting-switch";
        statistics.rationale = item.toString();
        report(context, Collections.singletonList(statistics));
    }

    /**
     * 进入详情页上报
     */
    public static void reportSettingEnterDetail(Context context, String pageName) {
        // Only the usage and the page name, as rationale, are set here.
        PermissionStatistics statistics = new PermissionStatistics();
        statistics.usage = "permission-setting-enter-detail";
        statistics.rationale = pageName;
        report(context, Collections.singletonList(statistics));
    }

    /**
     * Tracking is off whenever the facade's event id is null or empty.
     */
    private static boolean isTrackingDisabled() {
        return TextUtils.isEmpty(PermissionFacade.getTrackEventId());
    }

    public static String toResultText(boolean result) {
        return result ? "granted" : "denied";
    }
}
