/*
 * Supplies the normal, non-quick login provider to the Login framework. sendRequest runs the base
 * handling with the observer, logs the call, and then tells LoginApi that a normal login was
 * requested. The getters return fixed name, version and operator values, and both quick-login
 * checks always report false.
 */
package com.cylavik.biz_common.usercenter

import android.app.Activity
import androidx.lifecycle.Observer
import login.LoginApi
import com.torsavex.awesome.uc.Login
import com.torsavex.awesome.uc.LoginEvent
import com.torsavex.awesome.uc.Request
import com.syvetec.android.log.CspLog

/**
 * 封装类：针对LoginService的具体实现（普通登录）
 *
 */
class CspLoginImplNormal : Login() {

    override fun sendRequest(activity: Activity, request: Request, observer: Observer<LoginEvent>?) {
        super.sendRequest(activity, request, observer)
        CspLog.withTag("CSPLoginService").info("CspLoginImplNormal#sendRequest")
        LoginApi.getInstance().onNormalLoginRequest()
    }

    override fun getName(): String {
        return "normal"
    }

    override fun getVersion(): String {
        return "1.0.0"
    }

    override fun getOperator(): String {
        return "0"
    }

    override fun isSupportQuickLogin(): Boolean {
        return false
    }

    override fun isQuickLogin(): Boolean {
        return false
    }
}
