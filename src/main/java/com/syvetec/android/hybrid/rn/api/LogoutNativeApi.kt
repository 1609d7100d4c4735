package com.syvetec.android.hybrid.rn.api

import app.base.init.AppContext
import com.cylavik.biz_common.other.event.BooleanFlagEvent
import com.cylavik.cspsdk.api.ApiClient
import com.cylavik.cspsdk.common.UserSession
import nativeapi.JsApiModule as NativeApi
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.cspsdk.model.gson.LogoutModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import app.ui.SpStore
import app.ui.ToastUtil as ToastUtils
import threading.ThreadUtils
import org.greenrobot.eventbus.EventBus

class LogoutNativeApi : NativeApi {

    override fun create(reactContext: ReactApplicationContext): NativeApi {
        return LogoutNativeApi()
    }

    override val name: String
        get() = "logoff"

    override fun execute(map: ReadableMap?, callback: Callback?) {
        // Runs the logout on a background thread, so the callback is invoked from whatever thread
        // delivers the response.
        ThreadUtils.runOnBackground { logout(callback) }
    }

    /**
     * 退出账号
     */
    private fun logout(callback: Callback?) {
        val loginClient = ApiClient.getInstance().getApiService()
        // Local login state is cleared before the request is sent, so a failed request still
        // leaves the account helper logged out.
        UserSession.getInstance().clear()
        loginClient.logout().enqueue(object : ResponseCallback<BaseResponse<LogoutModel>>() {

            override fun onFail(code: Int, msg: String) {
                with(NativeApi) { callback?.fail(code, msg) }
            }

            override fun onSuccess(response: BaseResponse<LogoutModel>) {
                SpStore.getInstance().putInt("exclusive_recommendation", 2)
                UserSession.getInstance().clear()
                UserSession.getInstance().setExpiresIn(0L)
                // The session is already cleared when the events are posted, but it is only marked
                // not ready after them.
                EventBus.getDefault().post(UserSession.SessionExtras())
                EventBus.getDefault().post(BooleanFlagEvent(true))
                UserSession.getInstance().isReady = false
                ToastUtils.makeText(AppContext.getContext(), "已退出登录").show()
                with(NativeApi) { callback?.success(data = Arguments.createMap()) }
            }
        })
    }

}
