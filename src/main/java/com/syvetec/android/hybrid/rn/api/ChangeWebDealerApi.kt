/*
 * Handles the JS bridge call "webChangeDealer". It copies dealer fields from the params map into a
 * DealerListModel, rejects the callback with code -1 when no dealer id came in, and otherwise
 * resolves it with 0. All of this runs in a block passed to MainThreadDispatcher.execute, and each
 * callback reply is sent through MainThreadDispatcher.post. When the incoming user id differs from
 * the stored CHM oplUserId, LoginManager's login model is replaced and the user-info service is
 * asked to refresh.
 */
package com.syvetec.android.hybrid.rn.api

import com.syvetec.android.api.service.UserService
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.cspsdk.model.DealerListModel
import com.cylavik.cspsdk.model.gson.LoginModel
import com.tencent.matrix.trace.core.AppMethodBeat
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import android.text.TextUtils
import login.LoginManager

class ChangeWebDealerApi : JsApiModule {
    override val name: String
        get() = "webChangeDealer"

    /**
     * Hands out a new instance for each call; the context argument is not kept.
     */
    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        AppMethodBeat.i(13787)
        val changeWebDealerApi = ChangeWebDealerApi()
        AppMethodBeat.o(13787)
        return changeWebDealerApi
    }

    override fun execute(
        params: ReadableMap?,
        handler: Callback?
    ) {

        AppMethodBeat.i(13785)

        // The handler is answered only from inside this block, never directly by execute.
        MainThreadDispatcher.execute {
            AppMethodBeat.i(13771)
            val loginModel = LoginManager.instance().loginModel
            val dealerModel = DealerListModel()


            // A failure here is only logged, and execution continues with whatever fields were
            // already set.
            try {
                dealerModel.dealerId = params?.getString("dealer_id") ?:""
                dealerModel.userId = params?.getString("") ?:""

            }catch (e:Exception){
                CspLog.tag(LogTag.GRN).error("webChangeDealer has error "+e.message)
            }

            // These reads sit outside the try, so an exception from them is not caught in this
            // block.
            dealerModel.dealerName = params?.getString("dealer_name") ?:""
            dealerModel.imUserName = params?.getString("im_user_name") ?:""
            dealerModel.jwtToken = params?.getString("") ?:""
            dealerModel.cbId = params?.getString("") ?:""


            // When the dealer id is null or empty, the call is rejected and stops here; the o call
            // just before return keeps the trace bracket balanced.
            if (TextUtils.isEmpty(dealerModel.dealerId)) {
                MainThreadDispatcher.post {
                    handler?.let {
                        JsApiModule.reject(
                            it,
                            -1,
                            "",
                            null
                        )
                    }
                }

                AppMethodBeat.o(13771)
                return@execute
            }

            // switch the stored login to the selected dealer account and reload the user info
            if (dealerModel.userId != loginModel?.chm?.oplUserId) {

                // Only gzUserId, userId and token carry over from the old login model, and they
                // are null if there was none; no other field of the old model is copied.
                val chmModel = LoginModel.CHMModel()
                chmModel.oplUserId = dealerModel.userId
                chmModel.dealerId = dealerModel.dealerId
                chmModel.gzUserId = loginModel?.chm?.gzUserId

                val newLoginModel = LoginModel()
                newLoginModel.chm = chmModel
                newLoginModel.userId = loginModel?.userId
                newLoginModel.token = loginModel?.token
                // The cast assumes the route resolves to a UserService.
                LoginManager.instance().loginModel = newLoginModel
                ((ARouter
                    .getInstance()
                    .build("/service/user_info")
                    .navigation()) as UserService).refreshUserInfo()
            }
            // Resolves with 0 whether or not the login was switched.
            MainThreadDispatcher.post {
                handler?.let {
                    JsApiModule.resolve(
                        it,
                        0,
                        "",
                        null
                    )
                }
            }

            AppMethodBeat.o(13771)
        }
        AppMethodBeat.o(13785)
    }
}
