package api

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import hybridcommon.AppConfig
import nativeapi.JsApiModule

/** The live page's `getEnvInfo`: the server environment the app talks to, and whether it is a debug build. */
class GetEnvInfoApi : JsApiModule {
    override val name = "getEnvInfo"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = GetEnvInfoApi()

    override fun execute(params: ReadableMap?, callback: Callback?) {
        callback?.let {
            JsApiModule.callbackSuccess(it, map = Arguments.createMap().apply {
                putString("env", AppConfig.getInstance().env)
                putBoolean("debug", AppConfig.getInstance().debug)
            })
        }
    }
}
