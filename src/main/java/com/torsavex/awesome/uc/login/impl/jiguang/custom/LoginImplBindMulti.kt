/*
 * Binds a phone number to the current user through one-tap carrier verification, using either the
 * FlyVerify (Mob) SDK or the JVerification SDK as chosen by prioritySupplierType. init must run
 * first, because it stores the context and reads the app keys from manifest meta-data. A
 * "quick_bind" event starts verification. The SDK callback then reaches a handle*RequestResult
 * method, which on code 6000 takes the app key, open id, source and user token from the request's
 * extra map and queues a bind request. The network result goes to an observer that either stores
 * the returned user in UserCenter and sends the success events, or sends the failure event and
 * calls handleBindFailure.
 */
package com.torsavex.awesome.uc.login.impl.jiguang.custom

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import androidx.lifecycle.Observer

import cn.fly.verify.FlyVerify
import cn.fly.verify.common.callback.OperationCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.pure.entity.VerifyResult
import cn.jiguang.verifysdk.api.JVerificationInterface

import com.torsavex.awesome.uc.AsyncUtils
import com.torsavex.awesome.uc.HttpResult
import com.torsavex.awesome.uc.Login
import com.torsavex.awesome.uc.LoginEvent
import com.torsavex.awesome.uc.ModelBindPhone
import com.torsavex.awesome.uc.Network
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UcLogger
import com.torsavex.awesome.uc.UserCenter
import com.mob.MobSDK

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Login implementation named "bind_multi" that reports itself as neither a quick login nor
 * supporting one. Its supplier can be switched through saveSupplier.
 */
class LoginImplBindMulti : Login() {
    override var nameForTrack: String = "jgc"
    // 6 = Mob, 7 = 极光
    var prioritySupplierType: Int = 6
    //绑定手机号接口需要传 operator code
    private val OPERATOR_MAP: MutableMap<String, Int> = mutableMapOf()

    /**
     * Set only in init. handleJGEvent passes it to loginAuth, so a JVerification quick_bind before
     * init throws on this uninitialized lateinit property.
     */
    private lateinit var context: Context
    /**
     * Read from the JPUSH_APPKEY meta-data entry and sent with the JVerification bind request. It
     * stays null if the package lookup throws.
     */
    private var JPUSH_APPKEY: String? = null
    /**
     * Taken from the custom-AppKey meta-data, or from MobSDK.getAppkey() when the package lookup
     * throws. It is sent with the Mob bind request.
     */
    private var MOB_APPKEY: String? = null
    private var KEY_STORY_VALUE: String? = null
    /**
     * Operator code sent only with the Mob bind request. handleMobRequestResult sets it from
     * OPERATOR_MAP, and it is 0 for an unknown operator.
     */
    private var thirdPartyType: Int = 0
    /**
     * Operator code from the last successful verification of either supplier, returned as a string
     * by getOperator. It is 0 until then, or when the operator is not in the map.
     */
    private var operatorReal: Int = 0
    /**
     * Start time of carrier verification, set on each quick_bind. It is volatile so a callback on
     * another thread reads the latest value.
     */
    @Volatile
    private var timeLoginAuth: Long = 0
    /**
     * Start time of the bind request, set just before getJGUserInfo or getMobUserInfo. The
     * observers subtract it to report executionTime.
     */
    @Volatile
    private var timeGetUserInfo: Long = 0
    private var phoneNumber: String? = null

    /**
     * Fills the carrier-name map with codes 1 to 3 and reads the JVerification key. The Mob path
     * also reads this map, so it needs configJG to have run as well.
     */
    private fun configJG(context: Context) {
        OPERATOR_MAP.put("CMCC", 1) // 移动
        OPERATOR_MAP.put("CUCC", 2) // 联通
        OPERATOR_MAP.put("CTCC", 3) // 电信
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            JPUSH_APPKEY = applicationInfo.metaData.getString("JPUSH_APPKEY")
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
    }

    /**
     * Reads the Mob key and KEY_STORY_VALUE. MobSDK's own key is used only when the package lookup
     * throws.
     */
    private fun configMob(context: Context) {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            MOB_APPKEY = applicationInfo.metaData.getString("custom-AppKey")
            KEY_STORY_VALUE = applicationInfo.metaData.getString("KEY_STORY_VALUE")
        } catch (ignored: PackageManager.NameNotFoundException) {
            MOB_APPKEY = MobSDK.getAppkey()
        }
    }

    /**
     * Sends the JVerification token with the app key, open id and source to the bind endpoint.
     * Both the response and a failure are passed, together with the observer, to
     * AsyncUtils.dispatchResult.
     */
    private fun getJGUserInfo(appKey: String, openId: String, source: Int, token: String, userToken: String) {
        val observer = Observer<HttpResult<ModelBindPhone?>> { httpResult ->
            val interval = System.currentTimeMillis() - timeGetUserInfo
            UcLogger.log("get user info result, code=" + httpResult.code + ", msg=" + httpResult.message + ", source=" + source)
            val code = httpResult.code
            // Code 0 is success. The response data, its userId and its did must be non-null here,
            // or the !! operators throw.
            if (code == 0) {
                val userInfo = UserCenter.UserInfo()
                userInfo.userId = httpResult.data!!.userId!!
                userInfo.userIdShort = httpResult.data!!.oldUserId
                userInfo.phone_x = httpResult.data!!.phoneWithMask
                // The stored token is the user token from the request's extra map, not the carrier
                // token that was just sent.
                userInfo.token = userToken
                userInfo.did = httpResult.data!!.did!!
                UserCenter.getInstance().updateUserInfo(userInfo)
                val error = LoginEvent.Error("0", "")
                val map: HashMap<String, String> = HashMap()
                // Source 66 is labeled digital_id, and every other source value is labeled wechat.
                map["login_type"] = if (source == 66) "digital_id" else "wechat"
                error.extra = map
                // Both 10000 and 23312 carry the same event object with code "0" and the
                // login_type extra.
                sendResponseImmediately(10000, error)
                sendResponseImmediately(23312, error)
                track(23312, "executionTime", interval)
                reset()
            } else {
                track(23313, "code", code, "msg", httpResult.message, "executionTime", interval)
                // The error code gets a "login" prefix, so a server code of 1002 becomes
                // "login1002". A null message becomes an empty string.
                sendResponseImmediately(23313,
                    LoginEvent.Error("login" + httpResult.code, httpResult.message ?: "")
                )
                // Only the success branch calls reset. On failure, UserCenter is notified through
                // handleBindFailure instead.
                UserCenter.getInstance().handleBindFailure()
            }
        }

        // Tracked before the request is queued, so 23311 marks the start of the bind call.
        track(23311)
        Network.getInstance().bindPhoneByJiguang(
            null, null, null,
            null, appKey, openId, source, token, JPUSH_APPKEY, UserCenter.getInstance().getConfig().getAppId())
            .enqueue(object : Callback<HttpResult<ModelBindPhone?>?> {
                override fun onResponse(call: Call<HttpResult<ModelBindPhone?>?>,
                                        response: Response<HttpResult<ModelBindPhone?>?>
                ) {
                    AsyncUtils.dispatchResult(response, null, observer)
                }

                override fun onFailure(call: Call<HttpResult<ModelBindPhone?>?>, t: Throwable) {
                    AsyncUtils.dispatchResult(null, t, observer)
                }
            })
    }

    /**
     * Same flow as getJGUserInfo, but it posts to the Mob bind endpoint and adds the Mob key, the
     * SDK token and the thirdPartyType operator code.
     */
    private fun getMobUserInfo(appKey: String, openId: String, source: Int, token: String, userToken: String, sdkToken: String) {
        val observer = Observer<HttpResult<ModelBindPhone?>> { httpResult ->
            val interval = System.currentTimeMillis() - timeGetUserInfo
            UcLogger.log("get user info result, code=" + httpResult.code + ", msg=" + httpResult.message + ", source=" + source)
            val code = httpResult.code
            if (code == 0) {
                val userInfo = UserCenter.UserInfo()
                userInfo.userId = httpResult.data!!.userId!!
                userInfo.userIdShort = httpResult.data!!.oldUserId
                userInfo.phone_x = httpResult.data!!.phoneWithMask
                userInfo.token = userToken
                userInfo.did = httpResult.data!!.did!!
                UserCenter.getInstance().updateUserInfo(userInfo)
                val error = LoginEvent.Error("0", "")
                val map: HashMap<String, String> = HashMap()
                map["login_type"] = if (source == 66) "digital_id" else "wechat"
                error.extra = map
                sendResponseImmediately(10000, error)
                sendResponseImmediately(23312, error)
                track(23312, "executionTime", interval)
                reset()
            } else {
                track(23313, "code", code, "msg", httpResult.message, "executionTime", interval)
                sendResponseImmediately(23313,
                    LoginEvent.Error("login" + httpResult.code, httpResult.message ?: "")
                )
                UserCenter.getInstance().handleBindFailure()
            }
        }

        track(23311)
        // thirdPartyType is read here, so handleMobRequestResult must set it before calling this
        // method.
        Network.getInstance().bindPhoneByMob(
            null, null, null, null, appKey, openId, source, token,
            MOB_APPKEY, sdkToken, thirdPartyType, UserCenter.getInstance().getConfig().getAppId())
            .enqueue(object : Callback<HttpResult<ModelBindPhone?>?> {
                override fun onResponse(call: Call<HttpResult<ModelBindPhone?>?>,
                                        response: Response<HttpResult<ModelBindPhone?>?>
                ) {
                    AsyncUtils.dispatchResult(response, null, observer)
                }

                override fun onFailure(call: Call<HttpResult<ModelBindPhone?>?>, t: Throwable) {
                    AsyncUtils.dispatchResult(null, t, observer)
                }
            })
    }

    override fun getName(): String = "bind_multi"

    override fun isQuickLogin(): Boolean = false

    override fun isSupportQuickLogin(): Boolean = false

    override fun getVersion(): String = "8.1.9"

    /**
     * Changes only the routing in handleEvent. A verification already running still reports
     * through its own supplier's callback.
     */
    override fun saveSupplier(prioritySupplierType: Int) {
        this.prioritySupplierType = prioritySupplierType
    }

    override fun getOperator(): String = operatorReal.toString()

    /**
     * The base handler always runs first. Only types 6 and 7 are routed further, yet the log line
     * names 极光 for any value other than 6.
     */
    override fun <T> handleEvent(event: String, data: T) {
        super.handleEvent(event, data)
        UcLogger.log("绑定手机号，handleEvent：" + (if (prioritySupplierType == 6) "mob" else "极光") + " ")
        if (prioritySupplierType == 6) {
            handleMobEvent(event, data)
        } else if (prioritySupplierType == 7) {
            handleJGEvent(event, data)
        }
    }

    fun <T> handleJGEvent(event: String, data: T) {
        when (event) {
            "switch" -> {
                // switch sends 23315 and relaunches the login flow with the same Request, so data
                // must be a Request or the cast throws.
                sendResponse(23315)
                UserCenter.getInstance().getConfig().getLoginLauncher().launch(UserCenter.getInstance().getContext(), data as Request)
            }

            "quick_bind" -> {
                track(23317)
                sendResponse(23317)
                // The timestamp is taken before the null check, so it is updated even when no
                // verification starts.
                timeLoginAuth = System.currentTimeMillis()
                if (data != null) {
                    // The timeout passed is 5000, and the callback's fourth argument is ignored.
                    // The Request's extra map must be non-null.
                    JVerificationInterface.loginAuth(context, 5000) { code, token, operator, _ ->
                        handleJGRequestResult(code,
                            token,
                            operator,
                            (data as Request).getExtraThirdParty()!!
                        )
                    }
                }
            }
        }
    }

    fun <T> handleMobEvent(event: String, data: T) {
        // The base handling has already run in handleEvent before an event is routed here.
        when (event) {
            "switch" -> {
                sendResponse(23315)
                UserCenter.getInstance().getConfig().getLoginLauncher().launch(UserCenter.getInstance().getContext(), data as Request)
            }

            "quick_bind" -> {
                track(23317)
                sendResponse(23317)
                timeLoginAuth = System.currentTimeMillis()
                if (data != null) {
                    // A null result or a null exception reaches no handler, so no response event
                    // is sent in that case.
                    FlyVerify.verify(object : OperationCallback<VerifyResult> {
                        override fun onComplete(data2: VerifyResult?) {
                            data2?.let {
                                // 6000 is supplied here so both suppliers share one success code.
                                // opToken goes to the bind call as token, and the result's token
                                // goes as sdkToken.
                                handleMobRequestResult(6000, it.opToken, it.operator, (data as Request).getExtraThirdParty()!!, data2.token)
                            }
                        }

                        override fun onFailure(e: VerifyException?) {
                            e?.let {
                                // On failure the exception message travels in the token slot, so
                                // the failure branch logs and tracks it as msg.
                                handleMobRequestResult(it.getCode(), it.message ?: "", "",
                                    (data as Request).getExtraThirdParty()!!, ""
                                )
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Sets the context and reads both suppliers' configuration. It must run before any event is
     * handled.
     */
    override fun init(application: Application) {
        context = application
        configJG(application)
        configMob(context)
    }

    private fun handleMobRequestResult(
        code: Int,
        token: String,
        operator: String?,
        extraThirdParty: HashMap<String, Any>,
        sdkToken: String
    ) {
        // Elapsed time since quick_bind. For example, a verification started at 1000 ms and
        // finished at 2400 ms reports 1400.
        val interval = System.currentTimeMillis() - timeLoginAuth
        UcLogger.log(java.lang.String.format(
            Locale.getDefault(),
            "code is %d, token is %s, operator is %s, interval is %d",
            code,
            // on success the token is a credential and is not logged
            if (code == 6000) "***" else token,
            operator,
            interval
        ))
        if (code == 6000) {
            track(23318, "executionTime", interval)
            this.timeGetUserInfo = System.currentTimeMillis()
            // An operator name such as CUCC maps to 2, while an unknown or null name gives 0.
            this.thirdPartyType = OPERATOR_MAP[operator] ?: 0
            this.operatorReal = this.thirdPartyType
            val appKey = extraThirdParty["appKey"].toString()
            val openId = extraThirdParty["openId"].toString()
            // source must be stored as an Int in the extra map. A missing key or any other type
            // makes the cast throw.
            val source = extraThirdParty["source"] as Int
            val userToken = extraThirdParty["tokenCylavik"].toString()
            getMobUserInfo(appKey, openId, source, token, userToken, sdkToken)
        } else {
            track(23319, "executionTime", interval, "code", code, "msg", token)
            // A failed verification only sends 23319. Unlike a failed bind, it does not call
            // handleBindFailure.
            sendResponseImmediately(23319)
        }
    }

    private fun handleJGRequestResult(
        code: Int,
        token: String?,
        operator: String?,
        extraThirdParty: HashMap<String, Any>
    ) {
        val interval = System.currentTimeMillis() - timeLoginAuth
        UcLogger.log(java.lang.String.format(
            Locale.getDefault(),
            "code is %d, token is %s, operator is %s, interval is %d",
            code,
            // on success the token is a credential and is not logged
            if (code == 6000) "***" else token,
            operator,
            interval
        ))
        if (code == 6000) {
            track(23318, "executionTime", interval)
            this.timeGetUserInfo = System.currentTimeMillis()
            val appKey = extraThirdParty["appKey"].toString()
            val openId = extraThirdParty["openId"].toString()
            val source = extraThirdParty["source"] as Int
            val userToken = extraThirdParty["tokenCylavik"].toString()
            // Only operatorReal is updated here, because thirdPartyType is sent only by the Mob
            // request.
            this.operatorReal = OPERATOR_MAP[operator] ?: 0
            // On code 6000 the token must be non-null, or the !! throws.
            getJGUserInfo(appKey, openId, source, token!!, userToken)
        } else {
            track(23319, "executionTime", interval, "code", code, "msg", token)
            sendResponseImmediately(23319)
        }
    }
}
