/*
 * Broadcast hand-off between PermissionFragment and PermissionRequestThread: the thread registers
 * a receiver whose action is PermissionFacade.buildKey(context, pageId), and sendResult later
 * broadcasts that same action to signal that the request has finished. onReceive ignores the
 * intent and just calls the callback, and register must come before unregister.
 */
package com.cylavik.tech.permission.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cylavik.tech.permission.PermissionFacade;

/**
 * 用于申请过程中，使用广播通知请求者，申请过程已经结束，可以进行检测操作
 */
class PermissionReceiver extends BroadcastReceiver {

    /**
     * 申请过程结束的回调
     */
    public interface ReceiverCallback {
        /**
         * 回调
         */
        void onResult();
    }

    /**
     * context
     */
    private final Context context;

    /**
     * callback
     */
    private final ReceiverCallback callback;

    /**
     * 构造函数
     *
     * @param context  context
     * @param callback callback
     */
    public PermissionReceiver(Context context, ReceiverCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 发送广播
     *
     * @param context context
     * @param pageId  pageId
     */
    public static void sendResult(Context context, String pageId) {
        Intent intent = new Intent();
        // Must equal the action registered in register for the same pageId, or the waiting
        // callback never runs.
        intent.setAction(PermissionFacade.buildKey(context, pageId));
        context.sendBroadcast(intent);
    }

    /**
     * 接收到广播，回调
     *
     * @param context   context
     * @param intentObj intent
     */
    @Override
    public void onReceive(Context context, Intent intentObj) {
        // Any broadcast with the registered action triggers the callback; the intent carries no
        // data.
        callback.onResult();
    }

    /**
     * 注册本类
     *
     * @param pageId pageId
     */
    public void register(String pageId) {
        String key = PermissionFacade.buildKey(context, pageId);
        IntentFilter filter = new IntentFilter(key);
        context.registerReceiver(this, filter);
    }

    /**
     * 注销
     */
    public void unregister() {
        // Calling this on a receiver that is not registered makes the platform throw
        // IllegalArgumentException.
        context.unregisterReceiver(this);
    }

}
