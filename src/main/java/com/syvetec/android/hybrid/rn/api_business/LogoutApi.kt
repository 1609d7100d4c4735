/*
 * Handles the React Native logout call by clearing the stored user info and then sending a logout
 * request to the server. execute posts the work through TaskExecutor. The response handlers answer
 * the JS callback through TaskExecutor.runTask: success when the server confirms, or fail with the
 * server's code and message.
 */
package com.syvetec.android.hybrid.rn.api_business

import app.AppContextHolder
import com.syvetec.android.api.service.UserService
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.cspsdk.model.gson.LogoutModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.tencent.matrix.trace.core.AppMethodBeat
import executor.TaskExecutor
import login.LoginApi
import network.NetworkServiceHub
import reactapi.ReactApi
import reactbase.BaseReactApi
import reactcallback.CallbackHelper
import router.Router
import toast.ToastUtil2

class LogoutApi : BaseReactApi() {

    /**
     * The context is not kept, because logout uses none of it.
     */
    override fun newInstance(reactContext: ReactApplicationContext): ReactApi {
        AppMethodBeat.i(118483)
        val result = LogoutApi()
        AppMethodBeat.o(118483)
        return result
    }

    override fun execute(reactParams: ReadableMap?, callback: Callback?) {
        AppMethodBeat.i(118480)
        TaskExecutor.getInstance().postTask {
            logout(callback)
        }
        AppMethodBeat.o(118480)
    }

    companion object {
        private fun logout(callback: Callback?) {
            AppMethodBeat.i(118486)
            // User info is cleared before the request is sent, so the local session ends even when
            // the server call fails.
            LoginApi.getInstance().clearUserInfo()
            NetworkServiceHub.getInstance().getApiService().logout().enqueue(object : ResponseCallback<BaseResponse<LogoutModel>>() {
                public override fun onSuccess(logoutModelBaseResponse: BaseResponse<LogoutModel>) {
                    // On success, the user service at the "/service/user_info" route is told of
                    // the logout and a toast is shown; only after that is the JS callback
                    // answered, with an empty map.
                    AppMethodBeat.i(118465)
                    (Router.getInstance().build("/service/user_info").navigation() as UserService).notifyLogout(true)
                    ToastUtil2.makeText(AppContextHolder.getContext(), "已退出登录").show()
                    TaskExecutor.getInstance().runTask {
                        AppMethodBeat.i(118469)
                        callback?.let {
                            CallbackHelper.success(it, data = Arguments.createMap())
                        }
                        AppMethodBeat.o(118469)
                    }
                    AppMethodBeat.o(118465)
                }

                // The server's code and message go to the JS side unchanged; the cleared user info
                // is not restored.
                public override fun onFail(code: Int, msg: String) {
                    AppMethodBeat.i(118467)
                    TaskExecutor.getInstance().runTask {
                        AppMethodBeat.i(118472)
                        callback?.let {
                            CallbackHelper.fail(it, code, msg)
                        }
                        AppMethodBeat.o(118472)
                    }
                    AppMethodBeat.o(118467)
                }
            })
            AppMethodBeat.o(118486)
        }
    }
}
