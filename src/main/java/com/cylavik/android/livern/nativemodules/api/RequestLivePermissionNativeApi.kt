/*
 * Exposes a JS-callable module named requestSystemPermission that takes a permissions array and
 * answers through the callback. When PERMISSION.isFloatWindow accepts the list, it only reads the
 * current floating-window grant and replies at once, with no prompt. Otherwise PERMISSION.classify
 * splits the list into a pair. The second list is requested through PermissionFacade on the main
 * thread, and the first list supplies the keys handled in the reply.
 */
package com.cylavik.android.livern.nativemodules.api

import androidx.fragment.app.FragmentActivity
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import com.cylavik.tech.permission.PermissionFacade
import permission.PermissionUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.android.livern.LiveTechMonitor
import floatwindow.FloatWindowPermission

/**
 * 请求系统权限。 API：{@code requestSystemPermission}。
 *
 * 悬浮窗权限时直接返回是否已授权，其他权限请求系统授权
 *
 */
class RequestLivePermissionNativeApi(val reactContext: ReactApplicationContext) : JsApiModule {
    override val name: String
        get() = "requestSystemPermission"

    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return RequestLivePermissionNativeApi(reactContext)
    }

    override fun execute(params: ReadableMap?, callback: Callback?) {
        // A null params or missing array yields a null list, passed unchanged to the PERMISSION
        // checks.
        val requestPermissions = params?.getArray("permissions")?.toArrayList()
        if (PERMISSION.isFloatWindow(requestPermissions)) {
            if (callback != null) {
                val map = Arguments.createMap()
                // 判断悬浮窗权限
                val hasWindowPermission =
                    (reactContext.currentActivity?.let { FloatWindowPermission.isGranted(it) } ?: false)
                // The key is the floating window's displayName; with no current activity the value
                // is false.
                map.putBoolean(PERMISSION.FLOAT_WINDOW.displayName, hasWindowPermission)
                JsApiModule.callbackSuccess(callback, map = map)
            }
        } else {
            val pair = PERMISSION.classify(requestPermissions)
            if (pair.second.isEmpty()) {
                // 没有需要申请的权限
                if (callback != null) {
                    // Replies with code -1 and an empty message when classify leaves nothing to
                    // request.
                    JsApiModule.callbackError(callback, -1, "")
                }
            } else {
                MainThreadDispatcher.runTask {
                    // The nullable cast means that with no current activity nothing is requested
                    // and the callback is never called.
                    val activity = reactContext.currentActivity as FragmentActivity?
                    activity?.let {
                        // The first lambda runs when the request is granted, the second when it is
                        // denied; the denied handler ignores its second list.
                        PermissionFacade.legacyRequest(it).addPermissions(
                            *pair.second.toTypedArray()
                        ).request({
                            LiveTechMonitor.reportMonitor(
                                "csp-live-monitor-audio-permission",
                                activity
                            )
                            // Every key from pair.first is set to true, and the reply is posted to
                            // the main thread.
                            MainThreadDispatcher.postTask {
                                if (callback != null) {
                                    val map = Arguments.createMap()
                                    //true 有该权限 false未授权
                                    pair.first.forEach {
                                        map.putBoolean(it, true)
                                    }
                                    JsApiModule.callbackSuccess(callback, map = map)
                                }
                            }
                        }, { permissionsDenied: MutableList<String>, _: MutableList<String> ->
                            LiveTechMonitor.reportMonitor(
                                "csp-live-monitor-audio-permission",
                                activity
                            )
                            if (callback != null) {
                                val map = Arguments.createMap()
                                pair.first.forEach {
                                    // Each key in pair.first goes to PermissionUtils.handleDenied.
                                    // The map stays empty, so JS gets a success reply with no
                                    // keys.
                                    PermissionUtils.handleDenied(
                                        activity,
                                        it
                                    )
                                }
                                JsApiModule.callbackSuccess(callback, map = map)
                            }
                        })
                    }
                }
            }
        }
    }
}
