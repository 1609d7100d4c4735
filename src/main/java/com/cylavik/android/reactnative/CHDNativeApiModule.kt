/*
 * Exposes one React Native method that routes a JS call, by API name, to a JsApiModule loaded
 * through ServiceLoader at construction or added later through register. Both paths write the same
 * name-keyed map, so a later entry under an existing name replaces the earlier one.
 */
package com.cylavik.android.reactnative

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import java.util.ServiceLoader
import nativeapi.JsApiModule

@ReactModule(name = CHDNativeApiModule.CLASS_NAME)
class CHDNativeApiModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    val nativeApiInfoMap = hashMapOf<String, JsApiModule>()

    init {
        // Collects every JsApiModule implementation registered through ServiceLoader
        ServiceLoader.load(
            JsApiModule::class.java,
            CHDNativeApiModule::class.java.classLoader
        ).forEach {
            val api = it.create(reactContext)
            // When two loaded implementations report the same name, the one iterated last wins.
            nativeApiInfoMap[api.name] = api
        }
    }

    override fun getName(): String {
        return CLASS_NAME
    }

    @ReactMethod
    fun callNativeAPI(name: String, data: ReadableMap?, callback: Callback?) {
        val api = nativeApiInfoMap[name]
        if (api == null) {
            callback?.apply {
                // An unknown name is rejected with code -1 and the request data echoed in the
                // message. Without a callback, the call is dropped silently.
                JsApiModule.reject(this, -1, "ApiIsNull($name), data:${data?.toHashMap()?.toString() ?: ""}", null)
            }
            return
        }
        api.call(data, callback)
    }

    fun register(name: String?, api: JsApiModule?) {
        name?.let {
            // Null or blank names and null modules are ignored, leaving the map unchanged.
            if (it.isNotBlank() && api != null) {
                nativeApiInfoMap[it] = api
            }
        }
    }

    companion object {
        const val CLASS_NAME = "CHDNativeAPI"
    }
}
