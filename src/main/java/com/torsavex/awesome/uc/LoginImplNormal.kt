/*
 * Drives the phone-number login as a singleton: UI events arrive through onEvent, and each step
 * reports back with notifyProgress, notifyResult or notifySuccess plus a tracking event. A "guard"
 * event stores the phone and asks the server for a guard check; guardCallback keeps token and
 * captchaType, then either verifies at once or opens the captcha page. A "captcha_tencent" event
 * carries the captcha result into captcha, and verifyCaptcha sends token, phone and captcha fields
 * to request a login code. checkCallback opens the code page, and "captcha_sms" then logs in and
 * saves the user.
 */
package com.torsavex.awesome.uc

import android.app.Activity
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginImplNormal private constructor() : LoginBase() {
    /**
     * Set by guardCallback from the guard reply and sent with each login-code request in
     * verifyCaptcha.
     */
    private var token: String? = null
    private var captchaType: String? = null
    /**
     * Filled either by parsing the captcha reply in handleCaptcha or as an empty model when guard
     * status is 0; verifyCaptcha dereferences it with !!, so it must be set first.
     */
    private var captcha: ModelCaptchaTencent? = null

    /**
     * Identifies this flow as "normal", the same value put into the success extras by
     * loginWithSms.
     */
    override fun getLoginType(): String {
        return "normal"
    }

    override fun getVersionCode(): String {
        return "0"
    }

    override fun getSdkVersion(): String {
        return "1.0.0"
    }

    /**
     * Routes UI events by name and casts data per event, so send_response_immediately needs an Int
     * and the captcha, sms and guard events need a String, or the cast throws. Unknown events are
     * ignored.
     */
    override fun <T> onEvent(event: String, data: T) {
        when (event) {
            "page_open" -> {
                markPageOpen(21000)
                sendResponseImmediately(21000)
            }
            "click_privacy_checked" -> notifyResult(21010, LoginResult.LoginResultBody("is_check", "1"))
            "click_privacy_un_checked" -> notifyResult(21010, LoginResult.LoginResultBody("is_check", "0"))
            "send_response_immediately" -> sendResponseImmediately(data as Int)
            "set_tips" -> notifyResult(11000, LoginResult.LoginResultBody("0", data.toString()))
            "cancel" -> {
                UserCenter.instance.trackEvent(21001)
                sendResponseImmediately(21001)
                notifyProgress(10001)
            }
            "captcha_tencent" -> handleCaptcha(data as String)
            "captcha_sms" -> loginWithSms(data as String)
            "guard" -> requestGuard(data as String)
            "login_normal_click_other" -> notifyProgress(21004)
            else -> {}
        }
    }

    override fun isPrivacyRequired(): Boolean {
        return false
    }

    override fun isCaptchaRequired(): Boolean {
        return false
    }

    /**
     * Requests a login code with the stored token, the current phone, captchaType and the captcha
     * fields; both the response and a failure are handed to HandlerUtils.handleResponse with
     * checkCallback.
     */
    private fun verifyCaptcha() {
        UserCenter.instance.trackEvent(21300, "phone", getPhone())
        notifyProgress(21300)
        Network.instanceLazy
                .requestLoginCode(token,
                        getPhone(),
                        captchaType,
                        captcha!!.appid,
                        captcha!!.ticket,
                        captcha!!.randstr)
                .enqueue(object : Callback<HttpResult<String>> {
                    override fun onResponse(call: Call<HttpResult<String>>, response: Response<HttpResult<String>>) {
                        HandlerUtils.handleResponse(response, null, checkCallback)
                    }

                    override fun onFailure(call: Call<HttpResult<String>>, t: Throwable) {
                        HandlerUtils.handleResponse(null, t, checkCallback)
                    }
                })
    }

    /**
     * The phone is stored first because guardCallback, verifyCaptcha and checkCallback all read it
     * back through getPhone().
     */
    private fun requestGuard(phone: String) {
        setPhone(phone)
        UserCenter.instance.trackEvent(21100, "phone", phone)
        notifyProgress(21100)
        Network.instanceLazy.requestGuardCaptcha(getPhone())
                .enqueue(object : Callback<HttpResult<ModelGuard>> {
                    override fun onResponse(call: Call<HttpResult<ModelGuard>>, response: Response<HttpResult<ModelGuard>>) {
                        HandlerUtils.handleResponse(response, null, guardCallback)
                    }

                    override fun onFailure(call: Call<HttpResult<ModelGuard>>, t: Throwable) {
                        HandlerUtils.handleResponse(null, t, guardCallback)
                    }
                })
    }

    /**
     * Parses the captcha reply JSON: show -1 reports 21202, show 0 reports 21201, and any other
     * value (1 when the key is missing) parses captchaData. Then ret 0 requests the login code and
     * reports 21205, ret 2 reports 21203, and any other ret reports nothing.
     */
    private fun handleCaptcha(date: String?) { // 腾讯验证码回调处理
        Logger.debug("handleCaptcha date=$date")
        try {
            val obj = JSONObject(date)
            val show = obj.optInt("show", 1)
            if (show == -1) {
                UserCenter.instance.trackEvent(21202)
                notifyProgress(21202)
            } else if (show == 0) {
                UserCenter.instance.trackEvent(21201)
                notifyProgress(21201)
            } else {
                captcha = JSON.parseObject(obj.optString("captchaData"), ModelCaptchaTencent::class.java)
                if (captcha!!.ret == 0) {
                    verifyCaptcha()
                    UserCenter.instance.trackEvent(21205)
                    notifyProgress(21205)
                } else if (captcha!!.ret == 2) {
                    UserCenter.instance.trackEvent(21203)
                    notifyProgress(21203)
                }
            }
        } catch (e: Exception) {
            // Any exception while parsing or reading captcha, such as !! on a null model, ends as
            // progress 21204.
            notifyProgress(21204)
        }
    }

    /**
     * extra must hold the phone and code separated by a comma: "x,1234" splits into ["x", "1234"],
     * and with no comma params[1] throws before any request is made.
     */
    private fun loginWithSms(extra: String) {
        // extra 形如 "手机号,验证码"
        val params = extra.split(",").toTypedArray()
        val instance = UserCenter.instance
        instance.trackEvent(21400, "phone", params[0], "vCode", params[1])
        notifyProgress(21400)
        // On code 0 the user info is saved and checked, 21401 is sent, and success 10000 is
        // reported with extras login_type "normal"; finishLogin is posted 100 ms later, so it runs
        // after notifySuccess has returned.
        val callback = Observer<HttpResult<UserCenter.UserInfo>> { result ->
            Logger.debug("login get token result, code=" + result.code)
            if (result.code == 0) {
                val instance = UserCenter.instance
                // Success is tracked with the phone stored by requestGuard, while the request
                // itself used params[0].
                instance.trackEvent(21401, "phone", getPhone())
                instance.saveUserInfo(result.data)
                instance.checkUserInfo(result.data)
                sendResponseImmediately(21401)
                val body = LoginResult.LoginResultBody("0", "")
                val bodyMap: MutableMap<Any?, Any?> = HashMap()
                bodyMap["login_type"] = "normal"
                body.extras = bodyMap
                notifySuccess(10000, body)
                HandlerUtils.postDelayed(Runnable { finishLogin() }, 100)
            } else {
                // Failure reports 21402 with the server code appended to "login": code 5 gives
                // "login5", and a null message becomes an empty string.
                UserCenter.instance.trackEvent(21402, "phone", params[0], "vCode", params[1], "code", result.code, "message", result.message)
                notifyResult(21402, LoginResult.LoginResultBody("login" + result.code, result.message ?: ""))
            }
        }
        // The login call takes the typed phone and code plus the configured source; the remaining
        // arguments are fixed for this flow.
        Network.instanceLazy.login(
                params[0],
                params[1],
                instance.config.source,
                1,
                null,
                0,
                null,
                null,
                null,
                null
        ).enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onResponse(call: Call<HttpResult<UserCenter.UserInfo>>, response: Response<HttpResult<UserCenter.UserInfo>>) {
                HandlerUtils.handleResponse(response, null, callback)
            }

            override fun onFailure(call: Call<HttpResult<UserCenter.UserInfo>>, t: Throwable) {
                HandlerUtils.handleResponse(null, t, callback)
            }
        })
    }

    /**
     * On success the verify-code page opens with the stored phone, which must be non-null.
     */
    val checkCallback: Observer<HttpResult<String>> = Observer { result ->
            if (result.code == 0) {
                val instance = UserCenter.instance
                instance.trackEvent(21301, "phone", getPhone())
                notifyProgress(21301)
                instance.config.uiComponent.startLoginWithPhone(instance.context, getPhone()!!)
            } else {
                // Failure reports 21302 with "check" plus the server code, so code 7 gives
                // "check7".
                UserCenter.instance.trackEvent(21302, "phone", getPhone(), "code", result.code, "message", result.message)
                notifyResult(21302, LoginResult.LoginResultBody("check" + result.code, result.message ?: ""))
            }
        }

    /**
     * Handles the guard reply: on code 0 it requires data, stores token and captchaType, then
     * status 0 verifies at once with an empty captcha model whose appid, ticket and randstr stay
     * null, status 1 opens the captcha page at toUrl, which must be non-null, and other statuses
     * stop after progress 21101.
     */
    val guardCallback: Observer<HttpResult<ModelGuard>> = Observer { result ->
            if (result.code == 0) {
                UserCenter.instance.trackEvent(21101, "phone", getPhone(), "status", result.data!!.status)
                token = result.data!!.token
                captchaType = result.data!!.captchaType
                notifyProgress(21101)
                if (result.data!!.status == 0) {
                    captcha = ModelCaptchaTencent()
                    verifyCaptcha()
                } else if (result.data!!.status == 1) {
                    UserCenter.instance.trackEvent(21200, "phone", getPhone(), "status", result.data!!.status)
                    notifyProgress(21200)
                    UserCenter.instance.config.uiComponent
                            .startCaptcha(UserCenter.instance.context, result.data!!.toUrl!!, "normal")
                }
            } else {
                // Failure reports 21102 with "guard" plus the server code.
                UserCenter.instance.trackEvent(21102, "phone", getPhone(), "code", result.code, "message", result.message)
                notifyResult(21102, LoginResult.LoginResultBody("guard" + result.code, result.message ?: ""))
            }
        }

    override fun startLogin(activity: Activity, request: Request, observer: Observer<LoginResult?>?) {
        // super.startLogin runs before the login UI starts for the same request.
        super.startLogin(activity, request, observer)
        UserCenter.instance.config.uiComponent.startLoginWithRequest(activity, request)
    }

    companion object {
        /**
         * Lazy, synchronized singleton; the private constructor makes this the only way to obtain
         * an instance.
         */
        val instance: LoginImplNormal by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginImplNormal() }

        /**
         * Gives Java callers a static accessor to the same instance.
         */
        @JvmStatic
        fun getInstance2(): LoginImplNormal = instance
    }
}
