package api

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.syvetec.android.log.CspLog
import nativeapi.JsApiModule

/** The live page's `log`: a line of JS into the app's log, under its tag (LiveRN by default). */
class LogApi : JsApiModule {
    override val name = "log"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = LogApi()

    override fun execute(params: ReadableMap?, callback: Callback?) {
        val tag = params?.getString("tag")?.takeIf { it.isNotEmpty() } ?: "LiveRN"
        CspLog.tag(tag).info("%s", params?.getString("message") ?: "")
        callback?.let { JsApiModule.callbackSuccess(it) }
    }
}
