/*
 * Opens a system settings page through the permission pipeline. The constructor resolves a
 * fragment manager and a SettingPage from the page name. Each execute call builds a PermissionTask
 * from the host, the lazily found PermissionFragment and that page as rationale handler, then
 * hands it to the shared PermissionExecutor.
 */
package com.cylavik.tech.permission.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.request.PermissionExecutor;
import com.cylavik.tech.permission.request.PermissionFragment;
import com.cylavik.tech.permission.request.PermissionTask;
import com.cylavik.tech.permission.util.PermissionUtils;

public class PermissionPageRequest implements PermissionAction {

    protected final PermissionHost host;
    protected PermissionHost.ManagerProvider<PermissionFragment> managerProvider;
    protected SettingPage settingPage;
    protected String pageName;

    public PermissionPageRequest(PermissionHost host, String pageName) {
        this.host = host;
        this.pageName = pageName;

        Object real = host.getHostObject();
        FragmentManager manager = null;
        // An activity host uses its own support manager and a fragment host uses its child
        // manager, each only when PermissionUtils.owner accepts the host context. Otherwise
        // managerProvider stays null and tasks get a null fragment.
        if (real instanceof FragmentActivity && PermissionUtils.owner(host.getContext())) {
            manager = ((FragmentActivity) real).getSupportFragmentManager();
        } else if (real instanceof Fragment && PermissionUtils.owner(host.getContext())) {
            manager = ((Fragment) real).getChildFragmentManager();
        }

        if (manager != null) {
            this.managerProvider = host.createProvider(manager);
        }

        // Throws for an empty page name. An unknown name yields null, which makes both execute
        // methods return without doing anything.
        settingPage = SettingPageFactory.createPage(this.host, this.pageName);
    }

    /**
     * Same task as execute, with the listener attached for completion.
     */
    public void executeWithCallback(PermissionTask.CompletionListener listener) {
        if (settingPage == null) {
            return;
        }
        PermissionExecutor executor = PermissionExecutor.getInstance();
        PermissionTask.PermissionTaskBuilder builder = new PermissionTask.PermissionTaskBuilder();
        builder.host(host);
        builder.requestCode(10);
        // Calling get here is what first finds or adds the PermissionFragment.
        builder.fragment(managerProvider == null ? null : managerProvider.get());
        builder.rationaleHandler(settingPage);
        builder.listener(listener);
        PermissionTask task = builder.build();
        executor.execute(task);
    }

    @Override
    public void execute() {
        if (settingPage == null) {
            return;
        }
        PermissionExecutor executor = PermissionExecutor.getInstance();
        PermissionTask.PermissionTaskBuilder builder = new PermissionTask.PermissionTaskBuilder();
        builder.host(host);
        builder.requestCode(10);
        builder.fragment(managerProvider == null ? null : managerProvider.get());
        builder.rationaleHandler(settingPage);
        PermissionTask task = builder.build();
        executor.execute(task);
    }
}
