/*
 * Serves the JS call named logoff by running the logout on a background thread, where the session
 * is cleared and a logout request is sent. On failure the callback gets the server's code and
 * message. On success a stored flag is reset, the session is cleared and expired, two events are
 * posted, a toast is shown and the callback gets an empty map.
 */
package com.syvetec.android.hybrid.rn.api

import app.base.init.AppContext
import com.cylavik.biz_common.other.event.BooleanFlagEvent
import com.cylavik.cspsdk.api.ApiClient
import com.cylavik.cspsdk.common.UserSession
import nativeapi.JsApiModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.cspsdk.model.gson.LogoutModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import app.ui.SpStore
import app.ui.ToastUtil
import threading.ThreadUtils
import org.greenrobot.eventbus.EventBus

class LogoutNativeApi : JsApiModule {

    /**
     * Each call returns a new instance, and the passed context is not kept because the module
     * holds no state.
     */
    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return LogoutNativeApi()
    }

    override val name: String
        get() = "logoff"

    override fun execute(map: ReadableMap?, callback: Callback?) {
        // Only the callback is used, so any map sent from JS is ignored.
        ThreadUtils.runOnBackground { logout(callback) }
    }

    /**
     * 退出账号
     */
    private fun logout(callback: Callback?) {
        val loginClient = ApiClient.getInstance().getApiService()
        // The session is cleared before the request is sent, so it is gone even when the request
        // fails, and success clears it a second time.
        UserSession.getInstance().clear()
        loginClient.logout().enqueue(object : ResponseCallback<BaseResponse<LogoutModel>>() {

            override fun onFail(code: Int, msg: String) {
                with(JsApiModule) { callback?.fail(code, msg) }
            }

            override fun onSuccess(response: BaseResponse<LogoutModel>) {
                SpStore.getInstance().putInt("exclusive_recommendation", 2)
                UserSession.getInstance().clear()
                // Setting the expiry to zero leaves the cleared session with no time left for any
                // code that reads it.
                UserSession.getInstance().setExpiresIn(0L)
                // The session is already cleared when the events are posted, but it is only marked
                // not ready after them.
                EventBus.getDefault().post(UserSession.SessionExtras())
                EventBus.getDefault().post(BooleanFlagEvent(true))
                UserSession.getInstance().isReady = false
                ToastUtil.makeText(AppContext.getContext(), "已退出登录").show()
                // The JS side gets an empty map, so success carries no data beyond the call
                // returning.
                with(JsApiModule) { callback?.success(data = Arguments.createMap()) }
            }
        })
    }

}
