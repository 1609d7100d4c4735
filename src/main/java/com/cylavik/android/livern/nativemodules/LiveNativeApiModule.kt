/*
 * Exposes one React method, callNativeAPI, that JavaScript uses to reach a fixed set of native
 * handlers by name. The init block builds a table from each JsApiModule's name to its instance,
 * and some handlers receive the React context. Each call looks up the handler and logs the
 * request. It then either hands params and callback to that handler or reports code -1 back to JS.
 */
package com.cylavik.android.livern.nativemodules

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import java.util.HashMap

import api.BackApi
import api.CloseLiveApi
import api.FloatWindowApi
import api.GetConfigApi
import api.GetDeviceInfoApi
import api.GetEnvInfoApi
import api.GetLoginStateApi
import api.GetUserInfoApi
import api.LogApi
import api.OpenUrlApi
import api.PermissionApi
import api.PhoneCallApi
import api.ShareApi
import api.ToastApi
import api.TrackApi

import nativeapi.JsApiModule

import com.syvetec.android.log.CspLog

class LiveNativeApiModule(val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * Keyed by each handler's name property; if two handlers shared a name, the later put in init
     * would replace the earlier one.
     */
    private var mNativeApiInfoMap: HashMap<String, JsApiModule> = HashMap()

    /**
     * Runs once per module instance, so the same handler objects serve every call made through
     * this module.
     */
    init {
        GetUserInfoApi().let { mNativeApiInfoMap[it.name] = it }
        GetDeviceInfoApi().let { mNativeApiInfoMap[it.name] = it }
        GetEnvInfoApi().let { mNativeApiInfoMap[it.name] = it }
        LogApi().let { mNativeApiInfoMap[it.name] = it }
        TrackApi().let { mNativeApiInfoMap[it.name] = it }
        ToastApi().let { mNativeApiInfoMap[it.name] = it }
        OpenUrlApi(reactContext).let { mNativeApiInfoMap[it.name] = it }
        FloatWindowApi(reactContext).let { mNativeApiInfoMap[it.name] = it }
        GetConfigApi().let { mNativeApiInfoMap[it.name] = it }
        CloseLiveApi(reactContext).let { mNativeApiInfoMap[it.name] = it }
        BackApi(reactContext).let { mNativeApiInfoMap[it.name] = it }
        GetLoginStateApi().let { mNativeApiInfoMap[it.name] = it }
        ShareApi(reactContext).let { mNativeApiInfoMap[it.name] = it }
        PermissionApi(reactContext).let { mNativeApiInfoMap[it.name] = it }
        PhoneCallApi(reactContext).let { mNativeApiInfoMap[it.name] = it }
    }

    /**
     * JS refers to this module by this string, which differs from the class name.
     */
    override fun getName(): String {
        return "CHDIMNativeAPI"
    }

    @ReactMethod
    fun callNativeAPI(name: String, params: ReadableMap?, callback: Callback?) {
        // An unknown name yields null here and goes to the error branch.
        val info = mNativeApiInfoMap[name]
        CspLog.tag("")?.i("IM callNativeAPI $name ${params?.toHashMap()?.toString() ?: ""}")
        // With no handler and a null callback, the call ends after logging and JS receives no
        // reply.
        if (info == null) {
            callback?.let {
                JsApiModule.report(it, code = -1, msg = "IM ApiIsNull($name), data:${params?.toHashMap()?.toString() ?: ""}")
            }
        } else {
            // The callback is passed on unchanged, so replying to JS, including when it is null,
            // is up to the handler.
            info.call(params, callback)
        }

    }

}
