/*
 * Runs on the main thread. With no current activity the callback gets this module's error;
 * otherwise success is sent first, and then the activity's onBackPressed runs.
 */
package api

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher

/** The live page's `back`: the shown screen goes back, as the back key does. */
class BackApi(private val reactContext: ReactApplicationContext) : JsApiModule {
    override val name = "back"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = BackApi(reactContext)

    override fun execute(params: ReadableMap?, callback: Callback?) {
        MainThreadDispatcher.runTask {
            val activity = reactContext.currentActivity
            if (activity == null) {
                callback?.let { JsApiModule.error(it, name) }
            } else {
                // Answered before the back press, which may finish the activity.
                callback?.let { JsApiModule.callbackSuccess(it) }
                activity.onBackPressed()
            }
        }
    }
}
