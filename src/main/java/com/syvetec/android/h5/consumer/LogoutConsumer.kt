/*
 * Logs the user out through ApiClient when a web page asks and reports the result back to it:
 * success updates the user service's login state and shows a toast, failure shows a toast with the
 * server message, and each path fires "logout_finish" on the bridge with true or false.
 */
package com.syvetec.android.h5.consumer

import androidx.core.util.Consumer
import app.base.init.AppContext
import app.ui.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView
import com.syvetec.android.api.service.UserService
import com.cylavik.cspsdk.api.ApiClient
import com.cylavik.cspsdk.model.gson.LogoutModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.tencent.matrix.trace.core.AppMethodBeat

class LogoutConsumer(private val webview: BridgeWebView?) : Consumer<Any> {
    override fun accept(t: Any?) {
        AppMethodBeat.i(163040)
        ApiClient.getInstance().logout(object : ResponseCallback<BaseResponse<LogoutModel>>() {
                override fun onSuccess(response: BaseResponse<LogoutModel>) {
                    AppMethodBeat.i(163032)
                    // The user service is looked up by its route path, and the unchecked cast
                    // throws if that route yields no UserService.
                    val userService = ARouter.getInstance().build("/service/user_info").navigation() as UserService
                    userService.setLoginState(true)
                    ToastUtil.makeSimpleToast(AppContext.getContext(), "已退出登录").show()
                    webview?.bridge?.triggerEvent("logout_finish", true)
                    AppMethodBeat.o(163032)
                }

                override fun onFail(code: Int, msg: String) {
                    AppMethodBeat.i(163036)
                    // msg is appended as-is to the failure toast.
                    ToastUtil.makeSimpleToast(AppContext.getContext(), "退出登录失败:" + msg).show()
                    webview?.bridge?.triggerEvent("logout_finish", false)
                    AppMethodBeat.o(163036)
                }

            })
        AppMethodBeat.o(163040)
    }

}
