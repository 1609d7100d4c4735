/*
 * Handles the bridge's phoneCall request: a non-empty number opens the dialer with it, and the
 * call itself is not placed. The activity lookup, the intent and the reply run inside a task given
 * to MainThreadDispatcher.runTask.
 */
package api

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher

/** The live page's `phoneCall`: the dialer with JS's number. */
class PhoneCallApi(private val reactContext: ReactApplicationContext) : JsApiModule {
    override val name = "phoneCall"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = PhoneCallApi(reactContext)

    override fun execute(params: ReadableMap?, callback: Callback?) {
        val phone = params?.getString("phone")
        // A null map, an absent key or an empty string all fail here with code -1, before any task
        // is queued.
        if (phone.isNullOrEmpty()) {
            callback?.let { JsApiModule.callbackError(it, -1, "phone is empty") }
            return
        }
        MainThreadDispatcher.runTask {
            val activity = reactContext.currentActivity
            if (activity == null) {
                callback?.let { JsApiModule.error(it, name) }
            } else {
                // For phone 123 the intent's data is tel:123.
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                callback?.let { JsApiModule.callbackSuccess(it) }
            }
        }
    }
}
