package api

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import config.RNConfig
import nativeapi.JsApiModule

/** The live page's `getConfig`: the React Native config of the app (its app id and version). */
class GetConfigApi : JsApiModule {
    override val name = "getConfig"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = GetConfigApi()

    override fun execute(params: ReadableMap?, callback: Callback?) {
        callback?.let {
            JsApiModule.callbackSuccess(it, map = Arguments.createMap().apply {
                putString("appId", RNConfig.instance().appId())
                putString("version", RNConfig.instance().version() ?: "")
            })
        }
    }
}
