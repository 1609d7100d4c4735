/*
 * Describes one permission request for PermissionRequestThread: host supplies the context for the
 * receiver, requestCode picks the action, fragment performs it, permissions or rationaleHandler
 * feed it, and listener hears when it is done. Instances are made only through
 * PermissionTaskBuilder and have no setters.
 */
package com.cylavik.tech.permission.request;

import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.page.SettingPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 危险权限的请求过程封装成一个单独的实体，在单独的线程中进行处理
 */
public final class PermissionTask {

    private final PermissionHost host;

    /**
     * Only 1 (runtime request) and 10 (settings page) start anything in PermissionRequestThread;
     * the builder leaves it at 0 when unset.
     */
    private final int requestCode;

    private final List<String> permissions;

    /**
     * May be null; the request thread checks it before calling onComplete.
     */
    private final CompletionListener listener;

    private final PermissionFragment fragment;

    private final SettingPage rationaleHandler;

    public CompletionListener getListener() {
        return listener;
    }

    public PermissionFragment getFragment() {
        return fragment;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public SettingPage getRationaleHandler() {
        return rationaleHandler;
    }

    /**
     * Must be set, since the request thread reads its context before anything else.
     */
    public PermissionHost getHost() {
        return host;
    }

    public int getRequestCode() {
        return requestCode;
    }

    private PermissionTask(PermissionHost host,
                           int requestCode,
                           CompletionListener listener,
                           List<String> permissions,
                           PermissionFragment fragment,
                           SettingPage rationaleHandler) {
        this.host = host;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.listener = listener;
        this.fragment = fragment;
        this.rationaleHandler = rationaleHandler;
    }

    /**
     * builder
     */
    public static class PermissionTaskBuilder {

        private PermissionHost host;

        private int requestCode;

        private CompletionListener listener;

        private PermissionFragment fragment;

        private SettingPage rationaleHandler;

        /**
         * Handed straight to the built task, so later permissions() calls on this builder also
         * change tasks already built.
         */
        private final List<String> permissions = new ArrayList<>();

        public PermissionTaskBuilder host(PermissionHost host) {
            this.host = host;
            return this;
        }

        public PermissionTaskBuilder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public PermissionTaskBuilder listener(CompletionListener listener) {
            this.listener = listener;
            return this;
        }

        public PermissionTaskBuilder permissions(List<String> permissions) {
            // Appends rather than replaces, keeping duplicates and order across repeated calls.
            this.permissions.addAll(permissions);
            return this;
        }

        public PermissionTaskBuilder rationaleHandler(SettingPage rationaleHandler) {
            this.rationaleHandler = rationaleHandler;
            return this;
        }

        public PermissionTaskBuilder fragment(PermissionFragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public PermissionTask build() {
            // No field is validated here; a null fragment or an unknown code only shows up as a
            // request that never starts.
            return new PermissionTask(host, requestCode, listener, permissions, fragment, rationaleHandler);
        }
    }

    /**
     * 完成回调
     */
    public interface CompletionListener {

        /**
         * 回调
         */
        void onComplete();
    }

}
