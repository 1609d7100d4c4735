/*
 * Starts the native login flow for a web page and tells the page when it ends: if the session is
 * already logged in it returns at once without firing any event, otherwise it hands the activity
 * to LoginApi and fires "login_finish" on the page's bridge from both callbacks.
 */
package com.syvetec.android.h5.consumer

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView
import com.cylavik.cspsdk.common.UserSession
import com.cylavik.cspsdk.model.gson.LoginModel
import com.tencent.matrix.trace.core.AppMethodBeat
import login.ApiCallback
import login.LoginApi

class LoginConsumer(private val act: FragmentActivity, private val webview: BridgeWebView?) : Consumer<Map<String, String>> {

    init {
        AppMethodBeat.i(163018)
        AppMethodBeat.o(163018)
    }

    override fun accept(t: Map<String, String>?) {
        AppMethodBeat.i(163024)
        if (UserSession.getInstance().isLoggedIn()) {
            AppMethodBeat.o(163024)
            return
        }
        LoginApi.getInstance().setActivity(act)
        LoginApi.getInstance().login(object : ApiCallback<LoginModel> {
            override fun onSuccess(result: LoginModel) {
                AppMethodBeat.i(163010)
                // Success and error send the same event with no payload, so the page learns only
                // that the flow ended, not how.
                webview?.bridge?.triggerEvent("login_finish", null)
                AppMethodBeat.o(163010)
            }

            override fun onError(code: Int, msg: String?) {
                AppMethodBeat.i(163012)
                webview?.bridge?.triggerEvent("login_finish", null)
                AppMethodBeat.o(163012)
            }
        })
        AppMethodBeat.o(163024)
    }

}
