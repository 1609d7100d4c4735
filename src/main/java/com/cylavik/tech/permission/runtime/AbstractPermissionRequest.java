/*
 * Holds the shared state and steps of one runtime permission request. Callers fill it through the
 * fluent setters, then request() removes duplicates and any permission the running SDK lacks, and
 * creates one statistics record per permission. Subclasses decide the flow: they show dialogs
 * through showRationaleDialog and showSettingGuide, and end with onGranted2 or onDenied2. Both
 * endings stamp the matching records with the current requestState and result, report them, and
 * call the stored grant or deny callback. The static filters check permissions against the host
 * one at a time and keep input order.
 */
package com.cylavik.tech.permission.runtime;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cylavik.tech.permission.PairCallback;
import com.cylavik.tech.permission.PermissionCallback;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.RationaleDisplayer;
import com.cylavik.tech.permission.ValueCallback2;
import com.cylavik.tech.permission.check.DefaultPermissionChecker;
import com.cylavik.tech.permission.check.PermissionChecker;
import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.request.PermissionFragment;
import com.cylavik.tech.permission.statistic.PermissionStatistics;
import com.cylavik.tech.permission.util.PermissionPrefs;
import com.cylavik.tech.permission.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 抽象的permission请求行为
 *
 */
abstract class AbstractPermissionRequest implements PermissionBuilder {

    /**
     * 权限检查器
     */
    protected final static PermissionChecker permissionChecker = new DefaultPermissionChecker();

    /**
     * Holds one statistics record per requested permission. request() creates them, and
     * updateStates changes them before each report.
     */
    protected final List<PermissionStatistics> permissionItems = new ArrayList<PermissionStatistics>();

    private final RationaleDisplayer<List<String>> dialogPresenter = new PermissionDialogPresenter();

    /**
     * 当前的权限请求方
     */
    protected final PermissionHost host;

    /**
     * 权限说明文案
     */
    private String rationaleMessage;

    /**
     * 默认操作为true
     */
    private boolean rationaleEnabled = true;

    /**
     * 单次permission的请求次数
     */
    protected int requestCount = 0;

    /**
     * 弹窗按钮点击回调
     */
    protected View.OnClickListener rationaleListener;

    /**
     * Once request() runs, this becomes the deduplicated, SDK-filtered list. Before that it holds
     * whatever addPermissions collected, duplicates included.
     */
    protected List<String> permissions = null;

    /**
     * 未授权的权限
     */
    protected List<String> deniedPermissions;

    /**
     * 是否曾请求过其中的权限
     */
    protected boolean anyPermissionRequested;

    /**
     * A subclass sets this before each system request. shouldShowSettingGuide offers the guide
     * only while it is false.
     */
    protected boolean neverAskAgain = false;

    /**
     * Written as userBehavior on each record stamped at the end. Each dialog or request step
     * overwrites it, so the report names the last step reached.
     */
    protected String requestState = "no-request";

    private ValueCallback2<List<String>> grantCallback;

    private PairCallback<List<String>> denyCallback;

    /**
     * Stays null when the host is neither a FragmentActivity nor a Fragment, or when its context
     * is no longer alive at construction.
     */
    PermissionHost.ManagerProvider<PermissionFragment> dialogRef;

    /**
     * 去重并移除当前系统版本不支持的权限
     */
    private static List<String> removeUnsupported(List<String> permissions) {
        // Going through a HashSet drops duplicates but also loses the caller's order. Example: on
        // API 28 the two permissions checked against API 29 below are removed, while
        // READ_PHONE_NUMBERS stays.
        List<String> permissionList = new ArrayList<String>(new HashSet<String>(permissions));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            permissionList.remove("android.permission.READ_PHONE_NUMBERS");
            permissionList.remove("android.permission.ANSWER_PHONE_CALLS");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissionList.remove("android.permission.ACTIVITY_RECOGNITION");
            permissionList.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
        }

        return permissionList;
    }

    AbstractPermissionRequest(PermissionHost h) {
        host = h;
        permissions = new ArrayList<String>();
        final Object hostObject = h.getHostObject();
        final FragmentManager fm;
        // Activities use their support manager and fragments their child manager.
        if (hostObject instanceof FragmentActivity && PermissionUtils.isAlive(host.getContext())) {
            fm = ((FragmentActivity) hostObject).getSupportFragmentManager();
        } else if (hostObject instanceof Fragment && PermissionUtils.isAlive(host.getContext())) {
            fm = ((Fragment) hostObject).getChildFragmentManager();
        } else {
            fm = null;
        }
        if (fm != null) {
            dialogRef = host.createProvider(fm);
        }
    }

    @Override
    public PermissionBuilder setRationaleMessage(String message) {
        setRationale(true, message);
        return this;
    }

    @Override
    public PermissionBuilder setRationale(boolean flag, String message) {
        setRationaleWithListener(flag, message, null);
        return this;
    }

    @Override
    public PermissionBuilder addPermissions(String... perms) {
        this.permissions.addAll(Arrays.asList(perms));
        return this;
    }

    /**
     * All three values are replaced together, so setRationale and setRationaleMessage clear any
     * listener set earlier.
     */
    public PermissionBuilder setRationaleWithListener(boolean flag, String message, View.OnClickListener listener) {
        this.rationaleEnabled = flag;
        this.rationaleMessage = message;
        this.rationaleListener = listener;
        return this;
    }

    @Override
    public void request(ValueCallback2<List<String>> grant, PairCallback<List<String>> deny) {
        this.grantCallback = grant;
        this.denyCallback = deny;
        // Filtering happens here rather than in addPermissions, so it covers every permission
        // added before request().
        this.permissions = removeUnsupported(permissions);
        for (int i = 0; i < permissions.size(); i++) {
            permissionItems.add(PermissionStatistics.createRecord(permissions.get(i), rationaleMessage));
        }
    }

    /**
     * requestState changes only after the dialog is handed to the presenter, so results reported
     * later are labelled as coming from the rationale step.
     */
    final void showRationaleDialog(List<String> deniedCodes, final PermissionCallback callback) {
        dialogPresenter.showRationale(host.getContext(), deniedCodes, rationaleMessage, callback, rationaleListener);
        requestState = "rationale";
    }

    /**
     * @param deniedCodes 被拒绝的权限，其余申请的权限视为已授权
     */
    final void onDenied2(List<String> deniedCodes) {
        // Only the denied codes are stamped. Records of allowed codes keep their earlier state in
        // the report.
        updateStates(deniedCodes, requestState, false);
        PermissionStatistics.report(host.getContext(), permissionItems);

        if (denyCallback != null) {
            // Allowed means everything requested minus the denied codes. Example: requested
            // [CAMERA, RECORD_AUDIO] with RECORD_AUDIO denied gives allowed [CAMERA].
            List<String> allowed = new ArrayList<String>(permissions);
            allowed.removeAll(deniedCodes);
            denyCallback.onResult(allowed, deniedCodes);
        }
    }

    final void onGranted2(List<String> granted) {
        // granted may be a subset of the requested permissions. Only those records are stamped and
        // passed to the callback.
        updateStates(granted, requestState, true);
        PermissionStatistics.report(host.getContext(), permissionItems);
        if (grantCallback != null) {
            grantCallback.onResult(granted);
        }
    }

    protected boolean shouldShowSettingGuide(List<String> ungrantedPermissions) {
        // The guide needs all of these: a non-empty message, a permission of this request found by
        // containsAny, a false neverAskAgain, and a false PermissionFacade.checkAll result for the
        // still-denied list. rationaleEnabled is not consulted here.
        return !TextUtils.isEmpty(rationaleMessage)
                && anyPermissionRequested
                && !neverAskAgain
                && !PermissionFacade.checkAll(host, ungrantedPermissions);
    }

    protected boolean shouldShowRationale(List<String> deniedCodes) {
        // Each system request raises requestCount, so the rationale can follow only the first one.
        // At least one denied permission must also be one the host reports as needing a rationale.
        return rationaleEnabled
                && !TextUtils.isEmpty(rationaleMessage)
                && requestCount <= 1
                && !filterRationale(host, deniedCodes).isEmpty();
    }

    /**
     * 显示前往设置页的引导弹窗
     */
    final void showSettingGuide(List<String> deniedCodes, final PermissionCallback callback) {
        dialogPresenter.showRationale(host, deniedCodes, rationaleMessage, callback, rationaleListener);
        requestState = "setting-guide";
    }

    /**
     * Each code updates the first record with the same permissionCode, and codes without a record
     * are ignored. Records are unique per code because request() deduplicated the list.
     */
    private void updateStates(List<String> permissionCodes, String state, boolean result) {
        for (int i = 0; i < permissionCodes.size(); i++) {
            for (int j = 0; j < permissionItems.size(); j++) {
                PermissionStatistics record = permissionItems.get(j);
                if (record.permissionCode.equals(permissionCodes.get(i))) {
                    record.userBehavior = state;
                    record.result = PermissionStatistics.toResultText(result);
                    break;
                }
            }
        }
    }

    protected boolean containsAny(Context c, List<String> permissions) {
        // Returns false for an empty list. A single match in the stored set is enough to return
        // true.
        Set<String> set = PermissionPrefs.getRequestedPermissions(c);
        for (String permission : permissions) {
            if (set.contains(permission)) {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty result means every listed permission passed the checker.
     */
    public static List<String> filterDenied(PermissionChecker check, PermissionHost host, List<String> permissions) {
        List<String> deniedCodes = new ArrayList<String>(1);

        for (String permission : permissions) {
            if (!check.hasPermissions(host.getContext(), permission)) {
                deniedCodes.add(permission);
            }
        }

        return deniedCodes;
    }

    /**
     * 返回需要显示说明的权限
     */
    public static List<String> filterRationale(PermissionHost host, List<String> reqPermissions) {
        List<String> rationaleCodes = new ArrayList<String>(1);
        for (String permission : reqPermissions) {
            if (host.shouldShowRationale(permission)) {
                rationaleCodes.add(permission);
            }
        }

        return rationaleCodes;
    }
}
