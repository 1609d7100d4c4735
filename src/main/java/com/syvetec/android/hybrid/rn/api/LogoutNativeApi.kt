package com.syvetec.android.hybrid.rn.api

import account.AccountHelper
import app.AppContext
import bridge.NativeApi
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.cspsdk.model.gson.LogoutModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import common.CacheManager
import common.ToastUtils
import concurrent.ThreadUtils
import network.ApiManager
import org.greenrobot.eventbus.EventBus
import user.UserManager

class LogoutNativeApi : NativeApi {

    override fun create(reactContext: ReactApplicationContext): NativeApi {
        return LogoutNativeApi()
    }

    override fun getName(): String = "logoff"

    override fun call(map: ReadableMap?, callback: Callback?) {
        // Runs the logout on a background thread, so the callback is invoked from whatever thread
        // delivers the response.
        ThreadUtils.runOnBackground { logout(callback) }
    }

    /**
     * 退出账号
     */
    private fun logout(callback: Callback?) {
        val loginClient = ApiManager.getInstance().getApiService()
        // Local login state is cleared before the request is sent, so a failed request still
        // leaves the account helper logged out.
        AccountHelper.getInstance().clearLoginState()
        loginClient.execute(object : ResponseCallback<BaseResponse<LogoutModel>>() {

            override fun onFail(code: Int, msg: String) {
                with(NativeApi) { callback?.fail(code, msg) }
            }

            override fun onSuccess(response: BaseResponse<LogoutModel>) {
                CacheManager.getInstance().put("exclusive_recommendation", 2)
                UserManager.getInstance().clearUser()
                UserManager.getInstance().uid = 0L
                // uid and the user are already cleared when the event is posted, but isLoggedIn is
                // only set to false after the post.
                val logoutEvent = UserManager.LogoutEvent(1)
                EventBus.getDefault().post(logoutEvent)
                UserManager.getInstance().isLoggedIn = false
                ToastUtils.makeText(AppContext.getContext(), "已退出登录").show()
                with(NativeApi) { callback?.success(data = Arguments.createMap()) }
            }
        })
    }

}
