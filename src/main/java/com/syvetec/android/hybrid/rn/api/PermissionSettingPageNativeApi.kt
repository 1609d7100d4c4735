/*
 * Exposes a JS-callable native method that opens a system settings page and, once the user comes
 * back, reports whether the requested permission group is now granted. execute checks the current
 * activity and the "group" argument, then posts a launch through ActivityResultHelper. The result
 * callback recomputes the state on the main thread and replies with status 1 (granted or enabled)
 * or 2. The no-arg constructor yields an instance without context, and create returns a
 * context-bound one.
 */
package com.syvetec.android.hybrid.rn.api

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.biz_common.utils.NotificationUtils
import com.cylavik.biz_common.utils.SettingPageUtils
import permission.PermissionGroups
import ui.activityresult.ActivityResultHelper
import permission.PermissionUtils

/**
 * 打开系统权限设置页
 */
class PermissionSettingPageNativeApi : JsApiModule {
    /**
     * Captured at construction; stays null for the no-arg constructor, so execute on such an
     * instance always ends in the page-state error because no activity can be found.
     */
    @JvmField
    var reactContext: ReactApplicationContext? = null

    constructor(context: ReactApplicationContext) {
        reactContext = context
    }

    /**
     * Context-free instance, usable for name and create only; execute on it fails at the activity
     * check.
     */
    constructor(): super()

    override val name: String
        get() = "openPermissionSettingPage"

    /**
     * Returns a fresh context-bound instance rather than setting the context on this one.
     */
    override fun create(context: ReactApplicationContext): JsApiModule {
        return createPermissionSettingPageApi(context)
    }

    override fun execute(data: ReadableMap?, callback: Callback?) {
        // The safe cast gives null when there is no current activity or it is not a
        // FragmentActivity; both cases reply with an error and open nothing.
        val activity: FragmentActivity = reactContext?.currentActivity as FragmentActivity? ?: run {
            with(JsApiModule) { callback?.error(message = "页面状态非法") }
            return
        }
        // A finishing or destroyed activity cannot host the launch, so it is rejected before any
        // work is posted.
        if (activity.isFinishing || activity.isDestroyed) {
            with(JsApiModule) { callback?.error(message = "页面状态非法") }
            return
        }

        // A missing key, a null value and an empty string all become "", so {} and {group: "  "}
        // both fail the blank check below.
        val group = if (data != null && data.hasKey("group")) data.getString("group") ?: "" else ""
        if (group.isBlank()) {
            with(JsApiModule) { callback?.error(message = "group参数不能为空") }
            return
        }

        // The launch is posted, so execute returns before the settings page opens and the callback
        // fires later, after the user returns.
        MainThreadDispatcher.post {
            // Exact, case-sensitive match; any other group name opens the general settings page
            // and checks its mapped permissions instead.
            if ("NOTIFICATIONS" == group) {
                val helper =
                    ActivityResultHelper(
                        activity,
                        9005
                    )
                // resultCode and the returned intent are ignored; the status comes from the live
                // system state after the user returns.
                helper.startForResult(
                    SettingPageUtils.getNotifyIntent(activity),
                    object : ActivityResultHelper.ResultCallback {
                        override fun onResult(resultCode: Int, data: Intent?) {
                            MainThreadDispatcher.postToMain {
                                if (callback != null) {
                                    // 1 when notifications are enabled, 2 when they are disabled.
                                    val status = if (NotificationUtils.areNotificationsEnabled()) 1 else 2
                                    val rsp = Arguments.createMap().apply {
                                        putInt("status", status)
                                    }
                                    with(JsApiModule) { callback.success(data = rsp) }
                                }
                            }
                        }
                    }
                )
            } else {
                val helper: ActivityResultHelper =
                    ActivityResultHelper(
                        activity,
                        9005
                    )
                helper.startForResult(
                    SettingPageUtils.getSettingPageIntent(
                        activity
                    ), object : ActivityResultHelper.ResultCallback {
                        override fun onResult(resultCode: Int, data: Intent?) {
                            MainThreadDispatcher.postToMain {
                                if (callback != null) {
                                    // The group name is looked up in the group map to get its
                                    // permission list; the status is 1 only when isGranted is true
                                    // for that list, otherwise 2.
                                    val status =
                                        if (!PermissionUtils.isGranted(
                                                activity,
                                                PermissionGroups.getPermissions(
                                                    PermissionGroups.getGroupMap(), group
                                                )
                                            )
                                        ) 2 else 1
                                    val rsp = Arguments.createMap().apply {
                                        putInt("status", status)
                                    }
                                    with(JsApiModule) { callback.success(data = rsp) }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Factory used by create; builds an instance bound to the given context.
     */
    fun createPermissionSettingPageApi(context: ReactApplicationContext): PermissionSettingPageNativeApi {
        return PermissionSettingPageNativeApi(context)
    }

    companion object
}
