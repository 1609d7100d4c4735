/*
 * Answers on the calling thread with one map under snake_case keys: user id, token and phone from
 * UserSession, and dealer id from LoginManager.
 */
package api

import com.cylavik.cspsdk.common.UserSession
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import session.LoginManager
import nativeapi.JsApiModule

/** The live page's `getUserInfo`: the signed-in user (empty fields when signed out). */
class GetUserInfoApi : JsApiModule {
    override val name = "getUserInfo"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = GetUserInfoApi()

    override fun execute(params: ReadableMap?, callback: Callback?) {
        // Looked up before the callback check; each null value below is sent as an empty string,
        // so every key is present.
        val session = UserSession.getInstance()
        callback?.let {
            JsApiModule.callbackSuccess(it, map = Arguments.createMap().apply {
                putString("user_id", session.userId ?: "")
                putString("token", session.token ?: "")
                putString("phone", session.phone ?: "")
                putString("dealer_id", LoginManager.getInstance().dealerId ?: "")
            })
        }
    }
}
