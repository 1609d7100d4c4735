/*
 * Runs the full prompting flow. request() checks the permissions, and onRationaleNeeded sends any
 * denied ones to PermissionExecutor. RetryCallback then runs DirectCheckTask on that same denied
 * list, which then finishes, shows the rationale dialog, shows the settings guide, or reports
 * denial. The dialog buttons come back through the PermissionCallback methods: onRationaleNeeded
 * asks again, onDenied ends the request, and onGranted opens the settings page, whose
 * SettingGuideCallback rechecks everything.
 */
package com.cylavik.tech.permission.runtime;

import com.cylavik.tech.permission.BackgroundTask;
import com.cylavik.tech.permission.PairCallback;
import com.cylavik.tech.permission.PermissionCallback;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.ValueCallback2;
import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.request.PermissionExecutor;
import com.cylavik.tech.permission.request.PermissionFragment;
import com.cylavik.tech.permission.request.PermissionTask;
import com.cylavik.tech.permission.page.PermissionPageRequest;
import com.cylavik.tech.permission.util.PermissionPrefs;
import com.cylavik.tech.permission.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实际的权限执行流程获取
 *
 */
class DirectPermissionRequest extends AbstractPermissionRequest implements PermissionCallback {


    static class DirectCheckTask extends BackgroundTask<List<String>> {

        private final List<String> permissions = new ArrayList<String>();

        private final DirectPermissionRequest owner;

        private final PermissionHost host;

        public DirectCheckTask(DirectPermissionRequest o, PermissionHost h, List<String> perms) {
            owner = o;
            host = h;
            permissions.addAll(perms);
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            // Each round passes its list to PermissionPrefs.saveRequestedPermissions, the store
            // that containsAny reads.
            PermissionPrefs.saveRequestedPermissions(host.getContext(), permissions);
            return filterDenied(permissionChecker, host, permissions);
        }

        @Override
        protected void onResult(List<String> denied) {
            // Order matters here. The rationale is tried first, the settings guide only when no
            // rationale is due, and denial last.
            if (denied.isEmpty()) {
                // Passes the list this task checked. After a retry, that is the denied list from
                // request(), not every requested permission.
                owner.onGranted2(permissions);
            } else if (owner.shouldShowRationale(denied)) {
                owner.showRationaleDialog(denied, owner);
            } else if (owner.shouldShowSettingGuide(denied)) {
                owner.showSettingGuide(denied, owner);
            } else {
                owner.onDenied2(denied);
            }
        }
    }

    DirectPermissionRequest(PermissionHost input) {
        super(input);
    }

    @Override
    public void request(ValueCallback2<List<String>> grant, PairCallback<List<String>> deny) {
        super.request(grant, deny);
        if (!PermissionUtils.isAlive(host.getContext())) {
            return;
        }

        // Checked on the calling thread. The result is kept in deniedPermissions because
        // RetryCallback rechecks exactly this list.
        deniedPermissions = filterDenied(permissionChecker, host, permissions);
        if (deniedPermissions.isEmpty()) {
            onGranted2(permissions);
        } else {
            onRationaleNeeded(deniedPermissions);
        }
    }

    /**
     * 取消-强制拒绝权限申请
     */
    @Override
    public void onDenied(List<String> deniedCodes) {
        onDenied2(deniedCodes);
    }

    /**
     * 发起系统权限申请
     *
     * @param permissions_ 需要申请的权限
     */
    @Override
    public void onRationaleNeeded(List<String> permissions_) {
        requestState = "user-direct";
        // Both flags are computed before the system request. containsAny runs before
        // DirectCheckTask saves this round's list, so it only sees permissions recorded in earlier
        // rounds.
        neverAskAgain = PermissionFacade.checkAll(host, deniedPermissions);
        anyPermissionRequested = containsAny(host.getContext(), permissions_);
        // After the first request this is 1, which still allows the rationale. A request started
        // from the rationale dialog makes it 2 and rules the rationale out.
        requestCount++;
        PermissionExecutor executor = PermissionExecutor.getInstance();
        PermissionTask.PermissionTaskBuilder builder = new PermissionTask.PermissionTaskBuilder();
        builder.host(host);
        builder.requestCode(1);
        builder.permissions(permissions_);
        PermissionHost.ManagerProvider<PermissionFragment> provider = dialogRef;
        // With no provider, the task gets a null fragment.
        builder.fragment(provider == null ? null : provider.get());
        builder.listener(new RetryCallback(this));
        executor.execute(builder.build());
    }

    @Override
    public void onGranted(List<String> grantedPermissions) {
        // Reached from the settings-guide dialog's positive button, not from a grant.
        // SettingGuideCallback handles the settings page result.
        PermissionPageRequest job = new PermissionPageRequest(host, "permission_setting_page");
        job.executeWithCallback(new SettingGuideCallback(this));
    }
}
