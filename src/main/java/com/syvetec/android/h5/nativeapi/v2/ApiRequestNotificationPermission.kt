/*
 * Asks the user to turn on notifications when the app has them off. execute answers at once with
 * status 0 if they are already enabled. Otherwise it shows a dialog and returns an executing
 * status, and the final status arrives later through the callback stored by setCallback. That
 * status is -1 when the user declines, or 0 once the settings screen opened by the positive button
 * returns. The callback has to be set before a dialog button is pressed, or that result is
 * dropped.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.google.gson.annotations.SerializedName
import com.cylavik.android.view.CommonDialog
import app.ui.ActivityTracker
import common.lib.base.notification.NotificationUtils
import ui.activityresult.ActivityResultHelper

/**
 * 功能描述：打开推送通知
 *
 */

/**
 * jssdk 名称：requestNotificationPermission
 */
class ApiRequestNotificationPermission : NativeApi {

    private var callback: NativeApi.Callback2<Any>? = null

    override fun execute(context: Context?): Response<*> {
        if (context == null) {
            return Response.error(-30001, "execute fail")
        }
        val activity = if (context is Activity) context else ActivityTracker.getInstance().topActivity
        val areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        if (areNotificationsEnabled) {
            // When notifications are already enabled, this finishes synchronously: no dialog is
            // shown and the callback is not used.
            return Response.success(Result(0))
        } else {
            CommonDialog.Builder(activity)
                .setIconType(2)
                .setTitle("您可能错过重要通知")
                .setMessage("开启后，您可在第一时间收到最新推送")
                .setCancelable(false)
                .setNegativeButton("不开启") { v ->
                    callback?.onResult(Response.success(Result(-1)))
                }
                .setPositiveButton("立即开启") { v ->
                    val requestChecker = ActivityResultHelper(activity as FragmentActivity, 9005)
                    // The settings screen is launched for a result with request code 9005, but its
                    // result code and data are ignored.
                    val intent = NotificationUtils.getNotifyIntent(activity)
                    requestChecker.startForResult(intent, object : ActivityResultHelper.ResultCallback {
                        override fun onResult(resultCode: Int, data: Intent?) {
                            // Status 0 here only means the user came back from the settings
                            // screen; it does not re-check areNotificationsEnabled.
                            callback?.onResult(Response.success(Result(0)))
                        }
                    })
                }.create().show()
        }
        return Response.executing<Any?>(1, "executing", null)
    }

    override fun getName(): String {
        return "requestNotificationPermission"
    }

    override fun setCallback(callback: NativeApi.Callback2<Any>?) {
        this.callback = callback
    }

    @Keep
    data class Result(
        @SerializedName("status")
        var status: Int // 0 已开启或已从设置页返回 -1 用户点击不开启
    ) : Model()
}
