/*
 * Exposes a JS-callable module, "login", that starts the native login flow on the current activity
 * and reports its outcome to a React Native callback. execute runs on the main thread and calls
 * LoginManager's startLogin, then registers a LoginCallback on the same singleton. On success the
 * callback sends the user id, the token and two fields read from chm. On error it passes the
 * login's code and message through. create returns a new instance bound to the given context.
 */
package com.syvetec.android.hybrid.rn.api

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.cspsdk.model.gson.LoginModel
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import login.LoginCallback
import login.LoginManager

class LoginNativeApi : JsApiModule {
    /**
     * Null when the no-arg constructor is used; execute then does nothing and never calls back.
     */
    private var reactContext: ReactApplicationContext? = null

    constructor()

    constructor(context: ReactApplicationContext) {
        this.reactContext = context
    }

    override val name: String
        get() = "login"

    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return LoginNativeApi(reactContext)
    }

    override fun execute(params: ReadableMap?, callback: Callback?) {
        MainThreadDispatcher.runTask {
            val context: ReactContext? = reactContext
            if (context != null) {
                // With no current activity this block is skipped, and the JS callback is never
                // invoked.
                context.currentActivity?.let { activity ->
                    LoginManager.getInstance().startLogin(activity)
                    LoginManager.getInstance().setLoginCallback(object : LoginCallback<LoginModel> {
                        override fun onSuccess(model: LoginModel?) {
                            MainThreadDispatcher.runCallback {
                                callback?.let {
                                    JsApiModule.callbackSuccess(
                                        it,
                                        map = Arguments.createMap().apply {
                                            // A null model or chm yields a null value for that
                                            // key, but all four keys are still put into the map.
                                            putString("user_id", model?.userId)
                                            putString("token", model?.token)
                                            putString("opl_user_id", model?.chm?.oplUserId)
                                            putString("dealer_id", model?.chm?.dealerId)
                                        })
                                }
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            MainThreadDispatcher.runCallback {
                                // The code and message come unchanged from LoginManager's error.
                                callback?.let { JsApiModule.callbackError(it, code, msg) }
                            }
                        }
                    })
                }
            }
        }
    }
}
