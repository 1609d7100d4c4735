/*
 * Answers on the calling thread with one map: brand, model and OS release from android.os.Build, a
 * fixed system name, the app version and id from RNConfig, and the device id from AppConfig's
 * provider. Without a callback nothing is read.
 */
package api

import android.os.Build
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import config.RNConfig
import hybridcommon.AppConfig
import nativeapi.JsApiModule

/** The live page's `getDeviceInfo`: the device and the app's version, as the web bridge gives them. */
class GetDeviceInfoApi : JsApiModule {
    override val name = "getDeviceInfo"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = GetDeviceInfoApi()

    override fun execute(params: ReadableMap?, callback: Callback?) {
        callback?.let {
            JsApiModule.callbackSuccess(it, map = Arguments.createMap().apply {
                putString("brand", Build.BRAND)
                putString("model", Build.MODEL)
                putString("system", "Android")
                putString("systemVersion", Build.VERSION.RELEASE)
                // A null version or device id becomes an empty string, while appId is passed
                // without a fallback.
                putString("appVersion", RNConfig.instance().version() ?: "")
                putString("appId", RNConfig.instance().appId())
                putString("deviceId", AppConfig.getInstance().deviceIdProvider.get() ?: "")
            })
        }
    }
}
