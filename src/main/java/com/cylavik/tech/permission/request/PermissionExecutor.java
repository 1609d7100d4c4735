/*
 * Process-wide singleton, created on the first getInstance call, that runs each PermissionTask on
 * a cached thread pool by wrapping it in a new PermissionRequestThread.
 */
package com.cylavik.tech.permission.request;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 程序中的统一threadpool入口
 */
public class PermissionExecutor {

    /**
     * 唯一实例
     */
    private static PermissionExecutor instance;

    /**
     * executor
     */
    private final Executor executor;

    private PermissionExecutor() {
        this.executor = Executors.newCachedThreadPool();
    }

    public static PermissionExecutor getInstance() {
        if (instance == null) {
            synchronized (PermissionExecutor.class) {
                if (instance == null) {
                    instance = new PermissionExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(PermissionTask task) {
        // The PermissionRequestThread is used only as a Runnable, so its run() executes on a pool
        // thread and the Thread object itself is not started.
        executor.execute(new PermissionRequestThread(task));
    }
}
