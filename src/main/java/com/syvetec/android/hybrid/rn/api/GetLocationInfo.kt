/*
 * Exposes a JS-callable module, "getLocationInfo", that sends the device's coordinates to a React
 * Native callback. execute runs on the main thread through MainThreadDispatcher and checks three
 * things in order: the current activity is alive, fine or coarse location permission is granted,
 * and the GPS switch is on. If GPS is off, a dialog offers to open the system location settings,
 * and the switch is read again when that screen returns. startLocation asks the LocationManager
 * singleton for a fix and stops it on success or failure. The result, or an error message, is then
 * posted back through runCallback.
 */
package com.syvetec.android.hybrid.rn.api

import ui.activityresult.ActivityResultHelper
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torsavex.awesome.utils.android.GpsUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.android.view.CommonDialog
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import app.location.LocationManager
import app.location.LocationReceiver
import permission.PermissionUtils

class GetLocationInfo : JsApiModule {
    /**
     * Stays null when the no-arg constructor is used, so execute on such an instance finds no
     * activity and reports the activity error.
     */
    private var reactContext: ReactApplicationContext? = null

    constructor()

    constructor(reactContext: ReactApplicationContext) {
        this.reactContext = reactContext
    }

    /**
     * Factory: returns a new instance bound to the given context instead of reusing this one.
     */
    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return GetLocationInfo(reactContext)
    }

    /**
     * Name under which JS invokes this module.
     */
    override val name: String
        get() = "getLocationInfo"

    override fun execute(params: ReadableMap?, callback: Callback?) {
        MainThreadDispatcher.runTask {
            // currentActivity is null when no activity is attached, and that null is caught by the
            // alive check below.
            val context = reactContext?.currentActivity
            val activity: Activity? = if (context != null) {
                context
            } else {
                null
            }

            // Each failure branch posts one error and returns from runTask, so later checks never
            // run with a missing or dead activity.
            if (!isActivityAlive(activity)) {
                MainThreadDispatcher.runCallback {
                    callback?.let { JsApiModule.callbackError(it, msg = "页面状态非法") }
                }
                return@runTask
            }

            //权限判断
            if (!PermissionUtils.hasPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) &&
                !PermissionUtils.hasPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                // Either fine or coarse permission is enough; this error is reached only when both
                // are missing.
                MainThreadDispatcher.runCallback {
                    callback?.let { JsApiModule.callbackError(it, msg = "没有定位权限") }
                }
                return@runTask
            }

            if (!GpsUtils.isGpsEnabled(activity)) {
                // The lambda is the positive-button listener, so the settings screen opens only if
                // the user taps that button.
                showLocationSettingsDialog(activity!!, callback) { view ->
                    // 9002 is the request code for the system location settings screen
                    ActivityResultHelper(
                        activity as FragmentActivity,
                        9002
                    ).startForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        object : ActivityResultHelper.ResultCallback {
                            override fun onResult(resultCode: Int, data: Intent?) {
                                // resultCode is ignored and the GPS switch is read again. If it is
                                // still off, JS gets an error callback that carries a message
                                // rather than coordinates.
                                if (GpsUtils.isGpsEnabled(activity)) {
                                    // Location starts here only after the settings screen returns
                                    // with GPS on.
                                    startLocation(callback)
                                } else {
                                    MainThreadDispatcher.runCallback {
                                        callback?.let { JsApiModule.callbackError(it, msg = "用户未打开gps开关") }
                                    }
                                }
                            }
                        })
                }
            } else {
                startLocation(callback)
            }
        }
    }

    /**
     * A null, finishing or destroyed activity all count as not alive.
     */
    private fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isDestroyed && !activity.isFinishing
    }

    private fun showLocationSettingsDialog(
        activity: Activity,
        callback: Callback?,
        listener: View.OnClickListener
    ) {
        CommonDialog.Builder(activity).setTitle("温馨提示").setMessage("您未开启系统定位开关，请前往设置页面开启")
            .setCancelable(false)
            .setPositiveButton("去设置") {
                // Forwards the button click to the listener passed in by execute.
                listener.onClick(it)
            }
            .setNegativeButton("取消") {
                // Pressing the negative button reports an error, as does coming back from settings
                // with GPS still off.
                callback?.let { cb -> JsApiModule.callbackError(cb, msg = "用户未打开gps开关") }
            }.create().show()
    }

    private fun startLocation(callback: Callback?) {
        // Stopping the singleton in both outcomes ends the request after the first result, so the
        // callback is answered once per fix.
        LocationManager.getInstance().requestLocation(object : LocationReceiver.LocationCallback {
            override fun onSuccess(
                latitude: String?,
                longitude: String?
            ) {
                LocationManager.getInstance().stop()
                MainThreadDispatcher.runCallback {
                    callback?.let {
                        JsApiModule.callbackSuccess(
                            it,
                            map = Arguments.createMap().apply {
                                // Null coordinates become empty strings, so JS always receives
                                // both keys as strings.
                                putString("latitude", latitude ?: "")
                                putString("longitude", longitude ?: "")
                            }
                        )
                    }
                }
            }

            override fun onFailure() {
                // JS receives the message "reason:location failed".
                val reason = "location failed"
                LocationManager.getInstance().stop()
                MainThreadDispatcher.runCallback {
                                        callback?.let { JsApiModule.callbackError(it, msg = "reason:$reason") }
                }
            }
        })

    }

}
