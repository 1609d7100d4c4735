/*
 * Checks url on the calling thread, then opens it through UrlOpener from the current activity on
 * the main thread.
 */
package api

import app.link.UrlOpener
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher

/** The live page's `openUrl`: an app link (syvetec://openapi/...) or a web page, opened from the shown screen. */
class OpenUrlApi(private val reactContext: ReactApplicationContext) : JsApiModule {
    override val name = "openUrl"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = OpenUrlApi(reactContext)

    override fun execute(params: ReadableMap?, callback: Callback?) {
        val url = params?.getString("url")
        // Null params, a missing url or an empty one fail here with code -1, before any thread
        // switch.
        if (url.isNullOrEmpty()) {
            callback?.let { JsApiModule.callbackError(it, -1, "url is empty") }
            return
        }
        MainThreadDispatcher.runTask {
            val activity = reactContext.currentActivity
            // The activity may be gone by the time the task runs, in which case the error named
            // after this module is sent.
            if (activity == null) {
                callback?.let { JsApiModule.error(it, name) }
            } else {
                UrlOpener(url).open(activity)
                // Success is sent only after open returns.
                callback?.let { JsApiModule.callbackSuccess(it) }
            }
        }
    }
}
