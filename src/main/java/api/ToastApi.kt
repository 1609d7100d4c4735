/*
 * Handles the bridge's toast request. A non-empty message is shown with ToastUtil on AppContext's
 * application context, so no activity is needed. Success is sent after show, inside the task given
 * to MainThreadDispatcher.runTask.
 */
package api

import app.base.init.AppContext
import app.ui.ToastUtil
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher

/** The live page's `toast`: the app's toast with JS's message. */
class ToastApi : JsApiModule {
    override val name = "toast"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = ToastApi()

    override fun execute(params: ReadableMap?, callback: Callback?) {
        val message = params?.getString("message")
        // A missing or empty message fails with -1 and shows nothing.
        if (message.isNullOrEmpty()) {
            callback?.let { JsApiModule.callbackError(it, -1, "message is empty") }
            return
        }
        MainThreadDispatcher.runTask {
            ToastUtil.makeText(AppContext.getContext(), message).show()
            callback?.let { JsApiModule.callbackSuccess(it) }
        }
    }
}
