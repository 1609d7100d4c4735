/*
 * Exposes a JS-callable module named setSystemPermission that runs on the main thread. A
 * permission value of "window" requests the floating-window permission and returns the outcome
 * through the callback. Any other value opens a settings page. A new instance bound to the given
 * context comes from create.
 */
package com.cylavik.android.livern.nativemodules.api

import androidx.fragment.app.FragmentActivity
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import com.cylavik.biz_common.utils.SettingPageUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.android.livern.LiveTechMonitor
import floatpermission.FloatPermissionListener
import floatwindow.FloatWindowPermission

/**
 * 跳转系统权限设置页面。 API：{@code setSystemPermission}。
 *
 */
class GotoSystemPermissionNativeApi(
    val reactContext: ReactApplicationContext
) : JsApiModule {
    override val name: String
        get() = "setSystemPermission"

    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return GotoSystemPermissionNativeApi(reactContext)
    }

    override fun execute(params: ReadableMap?, callback: Callback?) {
        MainThreadDispatcher.runTask {
            val activity: FragmentActivity = reactContext.currentActivity as FragmentActivity
            // A missing params map or key becomes an empty string, which takes the settings-page
            // branch.
            val permission: String = params?.getString("permission") ?: ""
            if (permission == "window") {
                FloatWindowPermission.request(activity, object : FloatPermissionListener {
                    override fun onResult(isOpen: Boolean) {
                        LiveTechMonitor.reportMonitor(
                            "csp-live-monitor-float-permission", activity, hashMapOf<String, Any>().also {
                                it["source"] = "GotoSystemPermissionNativeApi"
                            })
                        // The reply is posted back to the main thread after the monitor report;
                        // with a null callback the request still runs but nothing is returned.
                        MainThreadDispatcher.postTask {
                            if (callback != null) {
                                val map = Arguments.createMap()
                                //true 有该权限 false未授权
                                map.putBoolean("window", isOpen)
                                JsApiModule.callbackSuccess(callback, map = map)
                            }
                        }
                    }
                })
            } else {
                // This path never invokes the callback.
                activity.startActivity(SettingPageUtils.getSettingPageIntent(activity))
            }
        }
    }
}
