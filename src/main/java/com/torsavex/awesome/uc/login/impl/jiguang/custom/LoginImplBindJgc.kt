/*
 * Implements a one-tap phone binding login channel on top of LoginBase, driven by events passed to
 * onEvent. A "quick_bind" event records a start time and asks JVerificationInterface.loginAuth for
 * a token. The callback goes through dispatchLoginAuthCallback to handleLoginAuthCallback, which
 * on code 6000 reads the Request's third-party extras and calls requestUserInfo. That method
 * enqueues Network.bindPhone, and both the response and a failure reach a single Observer, which
 * saves the user and delivers the result. initialize must run before any "quick_bind" event,
 * because it sets appContext and reads the manifest appKey that bindPhone sends.
 */
package com.torsavex.awesome.uc.login.impl.jiguang.custom

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import androidx.lifecycle.Observer

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.torsavex.awesome.uc.HandlerUtils
import com.torsavex.awesome.uc.HttpResult
import com.torsavex.awesome.uc.LoginBase
import com.torsavex.awesome.uc.LoginResult
import com.torsavex.awesome.uc.ModelBindPhone
import com.torsavex.awesome.uc.Network
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.logDebug

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginImplBindJgc : LoginBase() {
    /**
     * Private and never reassigned, so channelName always returns "jgc", while loginType returns
     * "bind_jgc".
     */
    private var channel: String = "jgc"

    /**
     * Never assigned in this class, so sdkVersionName always returns "0".
     */
    private var sdkVersion: Int = 0

    /**
     * Set only in initialize; a "quick_bind" event arriving earlier fails when loginAuth reads
     * this property.
     */
    private lateinit var appContext: Context

    // 从清单元数据 JPUSH_APPKEY 读取
    private var appKey: String? = null

    // 首次一键绑定接口开始请求的时间
    @Volatile
    private var quickBindStartTime: Long = 0

    // 获取用户信息的开始时间
    @Volatile
    private var userInfoStartTime: Long = 0

    override fun channelName(): String = channel

    override fun sdkVersionName(): String = sdkVersion.toString()

    override fun versionName(): String = "8.1.9"

    override fun isEnabledByDefault(): Boolean = false

    /**
     * The base handling runs first, then the event string picks the branch; any event other than
     * "quick_bind" or "switch" does nothing more.
     */
    override fun <T : Any?> onEvent(event: String, data: T?) {
        super.onEvent(event, data)

        when (event) {
            "quick_bind" -> {
                //首次一键绑定开始
                track(23317)

                //fetch phone start
                trackStart(22400)

                // handleLoginAuthCallback subtracts this value to get the interval that is logged
                // and tracked.
                quickBindStartTime = System.currentTimeMillis()

                // With null data the start events are tracked and the time is stored, but
                // loginAuth is never called, so no success or failure event follows.
                data?.let { dataEventBind ->
                    // 一键绑定：调用一键绑定接口，内部会自动获取手机号
                    JVerificationInterface.loginAuth(appContext, 5000) { p1, token, operator ->
                        run {
                            // The data is passed on untyped and cast to Request only inside the
                            // callback, so a payload that is not a Request fails there and not
                            // here.
                            @Suppress("UNCHECKED_CAST")
                            dispatchLoginAuthCallback(
                                dataEventBind,
                                p1,
                                token,
                                operator
                            )
                        }
                    }
                }
            }

            "switch" -> {
                //switch start
                trackStart(23315)

                // The data is cast to Request with no null check, so null or other data fails the
                // cast before startLogin runs.
                UserCenter.getInstance().config.oneKeyLoginHelper.startLogin(
                    UserCenter.getInstance().context,
                    data as Request
                )
            }

            else -> {}
        }

    }

    /**
     * The request must be a Request whose extraThirdParty is non-null, or the !! throws inside the
     * SDK callback.
     */
    internal fun dispatchLoginAuthCallback(
        dataEventBind: Any,
        p1: Int,
        token: String?,
        operator: String?
    ) {
        (dataEventBind as Request).let { request ->
            this.handleLoginAuthCallback(
                p1,
                token,
                operator,
                request.extraThirdParty!!
            )
        }
    }

    internal fun handleLoginAuthCallback(p1: Int, token: String?, operator: String?, extra: HashMap<Any, Any>) {
        val quickBindEndTime = System.currentTimeMillis()
        // For example, a start at 1000 ms and a callback at 3500 ms give an interval of 2500.
        val durationTime = quickBindEndTime - quickBindStartTime
        // 成功时返回的是登录 token，不写入日志
        val loggedToken = if (p1 == 6000) "***" else token
        val s = String.format(
            Locale.getDefault(),
            "code is %d, token is %s, operator is %s, interval is %d",
            p1,
            loggedToken,
            operator,
            durationTime
        )
        s.logDebug()
        when (p1) {
            6000 -> { // 一键绑定成功
                //fetch phone success
                track(23318, "executionTime", durationTime)
                userInfoStartTime = System.currentTimeMillis()

                // A missing key still yields a value, because toString on a null map entry returns
                // the text "null", and that text is sent to the server.
                val authorization_app_key = extra["appKey"].toString()
                val wx_unionid = extra["openId"].toString()
                val wx_authorization_code = extra["tokenCylavik"].toString()
                // The SDK token is sent in the mobile parameter, and the channel uid is fixed at
                // 108.
                requestUserInfo(
                    authorization_app_key,
                    wx_unionid,
                    108,
                    token!!,
                    wx_authorization_code
                )
            }

            else -> { // 其他情况，获取失败
                // Any code other than 6000 counts as failure, and the second callback argument is
                // recorded under "msg".
                track(
                    23319,
                    "executionTime",
                    durationTime,
                    "code",
                    p1,
                    "msg",
                    token
                )
                trackEnd(23319)
            }
        }
    }

    override
    fun initialize(application: Application) {
        // appContext is assigned before loadAppKey, and onEvent depends on it later.
        appContext = application
        loadAppKey(application)
    }

    @Suppress("KotlinConstantConditions")
    private fun loadAppKey(context: Context) {
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val aInfo = appInfo.metaData
            // If the package lookup throws NameNotFoundException, appKey stays null and bindPhone
            // receives null for it.
            appKey = aInfo.getString("JPUSH_APPKEY")
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
    }

    /**
     * 使用一键登录的返回数据，请求后台获取用户信息
     */
    @Suppress("SameParameterValue")
    private fun requestUserInfo(
        authorizationAppKey: String,
        wxUnionid: String,
        authorizationChannelUid: Int,
        mobile: String?,
        wxAuthorizationCode: String
    ) {
        // One observer serves both the response path and the failure path, since
        // HandlerUtils.handleResult is given either the response or the throwable.
        val observer = Observer<HttpResult<ModelBindPhone>> { result ->
            run {
                val time = System.currentTimeMillis()  // 请求完毕的时间
                // Measured from userInfoStartTime, which the 6000 branch sets just before the
                // request.
                val durationTime = (time - userInfoStartTime)
                ("get user info result, code=" + result.code + ", msg=" + result.message).logDebug()
                if (result.code == 0) {
                    val userInfo = UserCenter.UserInfo().apply {
                        // When the code is 0, data and its userId must be non-null, or these !!
                        // assertions throw.
                        userId = result.data!!.userId!!
                        userIdShort = result.data!!.oldUserId
                        phone_x = result.data!!.phoneWithMask
                        // The stored token is the "tokenCylavik" value from the request extras, not
                        // the token returned by the verification SDK.
                        token = wxAuthorizationCode
                    }

                    // The user is saved before deliverResult, so whoever receives the 10000 result
                    // can already read the stored user.
                    UserCenter.getInstance().saveUserInfo(userInfo)

                    // 保存用户信息后，当前登录成功了
                    val resultData = LoginResult.LoginResultBody("0", "").apply {
                        extra = hashMapOf("login_type" to "wechat")
                    }
                    deliverResult(
                        10000, resultData
                    )

                    //bind success
                    trackEnd(23312)

                    //token login 正确到达
                    track(
                        23312,
                        "executionTime",
                        durationTime
                    )
                    // Only the success branch calls finishLogin; on failure the 23313 result is
                    // delivered and the login stays open.
                    finishLogin()
                } else {
                    //token一键绑定失败
                    track(
                        23313,
                        "code",
                        result.code,
                        "msg",
                        result.message,
                        "executionTime",
                        durationTime
                    )
                    deliverResult(
                        23313, LoginResult.LoginResultBody(
                            "login${result.code}", result.message ?: ""
                        )
                    )
                }
            }
        }

        //token登录请求开始
        track(23311)
        // The first four parameters are always null, and the manifest appKey from loadAppKey is
        // passed last.
        Network.getInstanceLazy().bindPhone(
            null,
            null,
            null,
            null,
            authorizationAppKey,
            wxUnionid,
            authorizationChannelUid,
            mobile,
            this.appKey
        ).enqueue(object : Callback<HttpResult<ModelBindPhone>> {
            override fun onResponse(
                call: Call<HttpResult<ModelBindPhone>>,
                response: Response<HttpResult<ModelBindPhone>>
            ) {
                HandlerUtils.handleResult(response, null, observer)
            }

            override fun onFailure(call: Call<HttpResult<ModelBindPhone>>, t: Throwable) {
                // A transport failure reaches the observer with no response, and handleResult is
                // left to turn it into a result.
                HandlerUtils.handleResult(null, t, observer)
            }
        })
    }

    override fun loginType(): String {
        return "bind_jgc"
    }

    override fun needsPreInit(): Boolean {
        return false
    }
}
