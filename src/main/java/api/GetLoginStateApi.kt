/*
 * Answers on the calling thread and sends the logged-in flag as an int, so JS gets 1 or 0 rather
 * than a boolean.
 */
package api

import com.cylavik.cspsdk.common.UserSession
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule

/** The live page's `getLoginState`: userState 1 when signed in, else 0 (as the login event sends it). */
class GetLoginStateApi : JsApiModule {
    override val name = "getLoginState"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = GetLoginStateApi()

    override fun execute(params: ReadableMap?, callback: Callback?) {
        // Without a callback the session is not read.
        callback?.let {
            JsApiModule.callbackSuccess(it, map = Arguments.createMap().apply {
                putInt("userState", if (UserSession.getInstance().isLoggedIn) 1 else 0)
            })
        }
    }
}
