/*
 * Carries out one PermissionTask: it registers a PermissionReceiver keyed by its own thread name,
 * starts the request on the task's fragment under that same name, and on the broadcast
 * unregisters, notifies the listener and drops its references. If nothing starts, it unregisters
 * at once and the listener is not called.
 */
package com.cylavik.tech.permission.request;

/**
 * 执行提权操作的最小单元（线程）
 */
final class PermissionRequestThread extends Thread implements PermissionReceiver.ReceiverCallback {

    private PermissionReceiver receiver;

    private PermissionTask task;

    public PermissionRequestThread(PermissionTask task) {
        this.task = task;
    }

    @Override
    public void onResult() {
        // Guards receiver and task, which run() and the broadcast delivery may touch from
        // different threads.
        synchronized (this) {
            receiver.unregister();
            if (task.getListener() != null) {
                task.getListener().onComplete();
            }
            this.receiver = null;
            this.task = null;
        }
    }

    @Override
    public void run() {
        receiver = new PermissionReceiver(task.getHost().getContext(), this);
        receiver.register(getName());
        boolean started = false;
        // Code 1 asks for the runtime permissions and code 10 opens a settings page through the
        // rationale handler; any other code, or a missing fragment or handler, starts nothing.
        switch (task.getRequestCode()) {
            case 1:
                if (task.getFragment() != null) {
                    String[] permissionArray = task.getPermissions().toArray(new String[0]);
                    started = true;
                    task.getFragment().requestPermissionsWithKey(permissionArray, getName());
                }
                break;
            case 10:
                if (task.getFragment() != null && task.getRationaleHandler() != null) {
                    started = true;
                    task.getFragment().showRationale(getName(), task.getRationaleHandler());
                }
                break;
            default:
                break;
        }
        if (!started) {
            synchronized (this) {
                receiver.unregister();
                this.receiver = null;
            }
        }
    }
}
