/*
 * Runs a phone-number quick login over two providers, the mob SDK (FlyVerify) and the jiguang SDK
 * (JVerificationInterface), and falls back to the normal login when neither can be used. init must
 * run first: it stores the application context, starts both SDKs and their number prefetch, and
 * registers a connectivity receiver that re-runs failed prefetches. Each provider keeps its own
 * prefetch status, phone number, operator code and retry counter. sendRequest picks a provider
 * from prioritySupplierType and the one_key_login_ab flag and records it in realSupplierType, and
 * handleEvent then routes the login page's events to that provider's handler. A successful
 * provider token is exchanged for user info through Network.quickLogin, and the steps report
 * numbered events through myTrack and sendResponseImmediately.
 */
package com.torsavex.awesome.uc.login.impl.multiple.custom

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.lifecycle.Observer

import cn.fly.verify.FlyVerify
import cn.fly.verify.common.callback.OperationCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.pure.entity.PreVerifyResult
import cn.fly.verify.pure.entity.VerifyResult
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface

import com.torsavex.awesome.uc.AsyncUtils
import com.torsavex.awesome.uc.HttpResult
import com.torsavex.awesome.uc.Login
import com.torsavex.awesome.uc.LoginEvent
import com.torsavex.awesome.uc.Network
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UcLogger
import com.torsavex.awesome.uc.UserCenter
import com.mob.MobSDK
import com.mob.tools.utils.DH

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds state for both providers at once. The prefetch status fields move from their start value 0
 * to PREFETCH_NUM_ONGOING and then to SUCCESS or FAIL. The phone number fields are set only in the
 * prefetch success handlers and cleared after a failed token or user-info step. reset clears only
 * the three page and auth timers, so numbers and statuses survive a finished or cancelled login.
 */
class LoginImplMultiCustom : Login() {

    /**
     * Read by configMob from the manifest meta-data key KEY_STORY_VALUE and passed as the last
     * argument of the mob quickLogin call; it stays null when the package info cannot be read.
     */
    private var KEY_STORY_VALUE: String? = null

    /**
     * Filled by configMob from the meta-data key custom-AppKey, or from MobSDK.getAppkey() when
     * the package info cannot be read, and sent as the app key in the mob quickLogin call.
     */
    private var MOB_APPKEY: String? = null


    /**
     * Filled by configJG from the JPUSH_APPKEY meta-data key and sent as the app key in the
     * jiguang quickLogin call; it stays null when the package info cannot be read.
     */
    private var JPUSH_APPKEY: String? = null


    /**
     * Set to the Application in init. Because it is lateinit, any method that reads it (SIM
     * checks, SDK calls, page opening) throws if it is called before init.
     */
    private lateinit var context: Context
    override var nameForTrack: String = "multi"

    /**
     * 当前真正使用的是 mob 还是 jiguang
     */
    var realSupplierType = 0

    /**
     * 优先使用的供应商
     * 6 是 mob
     * 7 是 极光
     */
    var prioritySupplierType: Int = 6

    /**
     * Only the page, auth and user-info timers are zeroed here. Phone numbers, prefetch statuses
     * and retry counters are kept, so a later request can reuse a number that was fetched earlier.
     */
    override fun reset() {
        super.reset()
        timeOpenLoginAuthPage = 0L
        timeLoginAuth = 0L
        timeGetUserInfo = 0L
    }


    // 失败超过 5 次就不再重试
    private var JgPreFetchNumFailRetryCount = 0
    /**
     * Mob counterpart of the counter above. It is bumped on each mob prefetch failure and is also
     * reported as retryCount in the mob prefetch events.
     */
    private var preFetchNumFailRetryCount = 0

    private var timeInit = 0L
    @Volatile
    private var timeOpenLoginAuthPage = 0L
    @Volatile
    private var timeLoginAuth = 0L
    @Volatile
    private var timeGetUserInfo = 0L


    /**
     * Exchanges a mob token for the user profile. The call is asynchronous: both Retrofit
     * callbacks hand their outcome to AsyncUtils.deliverResult with the observer, and the observer
     * does the success or fallback work. handleMobRequestResult sets timeGetUserInfo just before
     * calling this, and the reported executionTime is measured from that stamp.
     */
    private fun getMobUserInfo(token: String, operator: Int, image: String) {
        val observer: Observer<HttpResult<UserCenter.UserInfo>> = Observer { data ->
            val interval = System.currentTimeMillis() - timeGetUserInfo
            UcLogger.debug("getMobUserInfo result, code=${data.code}, msg=${data.message}")
            // On success the profile is stored and broadcast, and then 22501 and a 10000 response
            // follow. The 10000 event uses LoginEvent.Error with code "0" to carry login_type.
            // login_type is half_direct when the request was shown as a dialog, and full_direct
            // otherwise, including when mRequest is null.
            if (data.code == 0) {
                UserCenter.getInstance().setUserInfo(data.data)
                UserCenter.getInstance().notifyUserInfo(data.data)
                myTrack(22501, "mob", "executionTime", interval)
                sendResponseImmediately(22501)
                val event = LoginEvent.Error("0", "")
                val infoMap = HashMap<Any, Any>()
                val isDialogUi = mRequest?.isDialogUi ?: false
                if (isDialogUi) {
                    infoMap["login_type"] = "half_direct"
                } else {
                    infoMap["login_type"] = "full_direct"
                }
                event.params = infoMap
                sendResponseImmediately(10000, event)
                reset()
            } else {
                // On failure the server code is reported, and the response event code is "login"
                // plus that code, so a server code of 401 becomes "login401".
                myTrack(
                    22502,
                    "mob",
                    "code",
                    data.code,
                    "msg",
                    data.message ?: "",
                    "executionTime",
                    interval
                )
                sendResponseImmediately(
                    22502,
                    LoginEvent.Error("login${data.code}", data.message ?: "")
                )


                // 获取用户信息失败后切换到普通登录
                AsyncUtils.postDelayed({
                    // This runs after a 50 ms delay. The switch happens only when a request
                    // exists, it is not quick-login-only, and the login page is not already on
                    // top. It calls super.switchLogin directly, so this class's override, which
                    // fills the phone mask and reports 22302, is skipped. mobPhoneNumber is
                    // cleared either way, so the next request cannot choose mob until a new
                    // prefetch succeeds.
                    if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                        mRequest?.setPhone(null)
                        super.switchLogin("normal")
                    }
                    mobPhoneNumber = null
                    reset()
                }, 50L)

            }
        }
        // The mob request sends supplier type 6, the mob app key, the mapped operator code, the
        // token, the mob SDK version, the image value and KEY_STORY_VALUE; the first two arguments
        // are passed as null.
        myTrack(22500, "mob")
        Network.getInstance().quickLogin(
            null,
            null,
            UserCenter.getInstance().getConfig().getAppId(),
            6,
            MOB_APPKEY,
            operator,
            token,
            getMobVersion(),
            image,
            KEY_STORY_VALUE
        ).enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onFailure(call: Call<HttpResult<UserCenter.UserInfo>>, t: Throwable) {
                AsyncUtils.deliverResult(null, t, observer)
            }

            override fun onResponse(
                call: Call<HttpResult<UserCenter.UserInfo>>,
                response: Response<HttpResult<UserCenter.UserInfo>>
            ) {
                AsyncUtils.deliverResult(response, null, observer)
            }
        })
    }

    /**
     * Jiguang version of getMobUserInfo with the same success and fallback handling. It differs in
     * the "jgc" supplier tag in reports, in clearing jgPhoneNumber on failure, and in a request
     * that sends supplier type 7 with JPUSH_APPKEY and null for the version, image and
     * KEY_STORY_VALUE slots.
     */
    private fun getJGUserInfo(token: String, operator: Int) {
        val observer: Observer<HttpResult<UserCenter.UserInfo>> = Observer { data ->
            val interval = System.currentTimeMillis() - timeGetUserInfo
            UcLogger.debug("getJGUserInfo result, code=${data.code}, msg=${data.message}")
            if (data.code == 0) {
                UserCenter.getInstance().setUserInfo(data.data)
                UserCenter.getInstance().notifyUserInfo(data.data)
                myTrack(22501, "jgc", "executionTime", interval)
                sendResponseImmediately(22501)
                val event = LoginEvent.Error("0", "")
                val infoMap = HashMap<Any, Any>()
                val isDialogUi = mRequest?.isDialogUi ?: false
                if (isDialogUi) {
                    infoMap["login_type"] = "half_direct"
                } else {
                    infoMap["login_type"] = "full_direct"
                }
                event.params = infoMap
                sendResponseImmediately(10000, event)
                reset()
            } else {
                myTrack(
                    22502,
                    "jgc",
                    "code",
                    data.code,
                    "msg",
                    data.message ?: "",
                    "executionTime",
                    interval
                )
                sendResponseImmediately(
                    22502,
                    LoginEvent.Error("login${data.code}", data.message ?: "")
                )

                // 获取用户信息失败后切换到普通登录
                AsyncUtils.postDelayed({
                    if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                        mRequest?.setPhone(null)
                        super.switchLogin("normal")
                    }
                    jgPhoneNumber = null
                    reset()
                }, 50L)

            }
        }
        myTrack(22500, "jgc")
        Network.getInstance().quickLogin(
            null,
            null,
            UserCenter.getInstance().getConfig().getAppId(),
            7,
            JPUSH_APPKEY,
            operator,
            token,
            null,
            null,
            null
        ).enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onFailure(call: Call<HttpResult<UserCenter.UserInfo>>, t: Throwable) {
                AsyncUtils.deliverResult(null, t, observer)
            }

            override fun onResponse(
                call: Call<HttpResult<UserCenter.UserInfo>>,
                response: Response<HttpResult<UserCenter.UserInfo>>
            ) {
                AsyncUtils.deliverResult(response, null, observer)
            }
        })
    }

    // ----------------------------------------- mob start --------------------------------------------------------------

    /**
     * mob 运营商类型
     */
    private var mobOperatorReal = 0

    /**
     * 预取号时获取的 mob 手机号
     */
    private var mobPhoneNumber: String? = null

    /**
     * 预取号状态
     */
    private var mobStatusPrefetch = 0

    /**
     * 预取号开始时间
     */
    private var mobTimePrefetch = 0L

    /**
     * End time of the last mob prefetch, whether it succeeded or failed. It is -1 until one
     * finishes, and the prefetch_num check requires a positive value before it measures the
     * five-minute age.
     */
    private var preFetchNumEndTime = -1L

    /**
     * 验证手机是否可用
     */
    fun isMobVerifyEnable(): Boolean {
        // Requires a SIM that is not reported absent and mobile data switched on. With mobile data
        // off the result is false, even when another network is connected.
        val isSimPresent = isSimPresent(context)
        if (isSimPresent) {
            val mobileDataEnabled = isMobileDataEnabled(context)
            if (mobileDataEnabled) return true
        }
        return false
    }

    /**
     * 是否打开了移动网络
     */
    fun isMobileDataEnabled(context: Context): Boolean {
        // The SIM state is read through the mob tools helper, and the data switch through a
        // reflective call to ConnectivityManager.getMobileDataEnabled. Any exception from either
        // call or from the casts is logged and leaves the result false.
        var isEnabled = false // Assume disabled
        try {
            val simState =
                (DH.SyncMtd.getSystemServiceSafe(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
            if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                UcLogger.debug("NO SIM")
                return false
            }
            isEnabled = DH.SyncMtd.invokeInstanceMethod(
                context.getSystemService(Context.CONNECTIVITY_SERVICE),
                "getMobileDataEnabled"
            ) as Boolean
        } catch (t: Exception) {
            UcLogger.error("", t)
        }
        return isEnabled
    }

    /**
     * 是否有sim卡并且可用
     */
    fun isSimPresent(context: Context): Boolean {
        // Only SIM_STATE_ABSENT counts as missing; any other state returns true.
        return try {
            val simState =
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
            if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                UcLogger.debug("NO SIM")
                return false
            }
            true
        } catch (ex: Throwable) {
            // If reading the state throws, the SIM is treated as present, so isMobVerifyEnable
            // then depends on the mobile-data test alone.
            true
        }
    }


    override fun isQuickLogin() = true

    /**
     * Single sink for both mob prefetch callbacks. onComplete calls it with 7000 and the SDK's
     * operator and number; onFailure calls it with the exception's code and message. Any code
     * other than 7000 takes the failure path.
     */
    private fun handleMobPreLogin(
        code: Int,
        content: String?,
        operator: String?,
        securityNum: String?,
        operatorReturn: JSONObject
    ) {
        val interval = System.currentTimeMillis() - mobTimePrefetch
        preFetchNumEndTime = System.currentTimeMillis()
        UcLogger.debug(
            String.format(
                Locale.getDefault(),
                "handleMobPreLogin: code is %d, content is %s, operator is %s, securityNum is %s, interval is %d",
                code,
                content,
                operator,
                securityNum,
                interval
            )
        )
        // The 22201 report below is built before the operator is mapped, so its operatorType is
        // the value left from the previous success (0 the first time).
        if (code == 7000) {
            UcLogger.debug("mob预取号成功")
            mobStatusPrefetch = PREFETCH_NUM_SUCCESS
            myTrack(
                22201,
                "mob",
                "executionTime",
                interval,
                "retryCount",
                preFetchNumFailRetryCount
            )
            mobPhoneNumber = securityNum
            // 移动：1 联通：2 电信：3
            MOB_OPERATOR_MAP[operator]?.let {
                mobOperatorReal = it
            }
            // Opens the quick login page only if the owner and observer references are set and
            // still resolve; otherwise the number is just stored for a later request.
            needLogin()
        } else {
            UcLogger.debug("mob预取号失败")
            mobStatusPrefetch = PREFETCH_NUM_FAIL
            myTrack(
                22202,
                "mob",
                "executionTime",
                interval,
                "code",
                code,
                "content",
                content ?: "",
                "retryCount",
                preFetchNumFailRetryCount,
                "operatorReturn",
                operatorReturn
            )
            // 预取号失败后，如果需要登录则走普通登录
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                UcLogger.debug("mob预取号失败，但是需要登录，调用普通登录")
                myTrack(22211, "mob", "mobRetryCount", preFetchNumFailRetryCount)
                super.switchLogin("normal")
            }
            // reset only clears timers. The status stays FAIL, so the network receiver and
            // sendMobRequest can still schedule another prefetch.
            reset()

            // The test uses the count from before the increment. With a maximum of 5, a retry is
            // queued for counts 0 through 4, which is five retries. Each delay is the new count
            // times 10000 ms: 10 s, 20 s, and so on up to 50 s. This class never resets the
            // counter, so the cap spans the whole life of the object.
            if (preFetchNumFailRetryCount++ < PREFETCH_NUM_FAIL_RETRY_MAX) {
                AsyncUtils.postDelayed(mobPreFetchNumRunnable, preFetchNumFailRetryCount * PREFETCH_NUM_FAIL_RETRY_TIME)
            }
        }
    }


    /**
     * mob 预取号任务
     */
    private val mobPreFetchNumRunnable = PreLoginMobRunnable()

    /**
     * Posted by the retry, network and five-minute paths. It goes through preLoginMob, so it does
     * nothing while a prefetch is ongoing or the user is logged in. Because there is one shared
     * instance, handleMobRequestResult can pass it to removeCallbacks to drop pending posts.
     */
    inner class PreLoginMobRunnable : Runnable {
        override fun run() {
            UcLogger.debug("单独初始化MOB")
            preLoginMob()
        }
    }

    /**
     * Handles the result of FlyVerify.verify, where 6000 means a token was issued. The log masks
     * the token as *** only on that code; on failure the message arrives in the token slot and is
     * logged as is.
     */
    private fun handleMobRequestResult(code: Int, token: String, operator: String, userImage: String) {
        val interval = System.currentTimeMillis() - timeLoginAuth
        UcLogger.debug(
            String.format(
                Locale.getDefault(),
                "handleMobRequestResult code is %d, token is %s, operator is %s, interval is %d",
                code, if (code == 6000) "***" else token, operator, interval
            )
        )
        // On success this stamps timeGetUserInfo and passes the token, the mapped operator and the
        // image value on to getMobUserInfo.
        when (code) {
            6000 -> {
                myTrack(22401, "mob", "executionTime", interval)
                timeGetUserInfo = System.currentTimeMillis()
                getMobUserInfo(token, mobOperatorReal, userImage)
            }
            else -> {
                myTrack(22402, "mob", "executionTime", interval, "code", code, "msg", token)
                // On failure any queued mob prefetch task is removed, and then the same 50 ms
                // normal-login fallback as a failed user-info call runs.
                sendResponseImmediately(22402)

                // 删掉待执行的预取号 runnable
                AsyncUtils.getHandler().removeCallbacks(mobPreFetchNumRunnable)
                // 一键登录失败后切换到普通登录
                AsyncUtils.postDelayed({
                    if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                        mRequest?.setPhone(null)
                        super.switchLogin("normal")
                    }
                    mobPhoneNumber = null
                    reset()
                }, 50L)


            }
        }
    }

    /**
     * First mob prefetch, called from initMob. Unlike preLoginMob, it has no login or ongoing
     * guard and does not renew uuid. It forces the status to ongoing and sends the same preVerify
     * request.
     */
    private fun mobFirstPre() {
        myTrack(
            22204,
            "mob",
            "statusPrefetch",
            mobStatusPrefetch,
            "isLogin",
            UserCenter.getInstance().isLogin()
        )
        UcLogger.debug(
            String.format(
                Locale.getDefault(),
                "mobFirstPre send pre login: retryCount is %d, statusPrefetch is %d",
                preFetchNumFailRetryCount,
                mobStatusPrefetch
            )
        )
        // PREFETCH_NUM_ONGOING = 2001
        mobStatusPrefetch = 2001
        myTrack(22200, "mob", "retryCount", preFetchNumFailRetryCount)
        mobTimePrefetch = System.currentTimeMillis()
        // A null result or a null exception is dropped by the let blocks. In that case no handler
        // runs and the status stays ongoing, and preLoginMob skips while it is ongoing.
        FlyVerify.preVerify(object:OperationCallback<PreVerifyResult>{
            override fun onComplete(data: PreVerifyResult?) {
                data?.let {
                    handleMobPreLogin(7000, "", data.operator,
                        data.securityPhone, JSONObject())
                }
            }

            override fun onFailure(e: VerifyException?) {
                e?.let {
                    handleMobPreLogin(
                        e.code, e.message, "", "", JSONObject().apply {
                            put("extra",e.extraDesc)
                        })
                }
            }

        },true)

    }

    /**
     * Reads the mob keys from the application's manifest meta-data. When the package info is
     * missing, the app key falls back to MobSDK.getAppkey() and KEY_STORY_VALUE is left unchanged.
     */
    private fun configMob(context: Context) {
        val ai: ApplicationInfo = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            MOB_APPKEY = MobSDK.getAppkey()
            return
        }
        var msg = ai.metaData.getString("custom-AppKey")
        MOB_APPKEY = msg
        msg = ai.metaData.getString("KEY_STORY_VALUE")
        KEY_STORY_VALUE = msg

    }

    /**
     * 获取mob的sdk版本号
     */
    fun getMobVersion(): String {
        // This value goes into the mob quickLogin request and into each mob myTrack call as
        // supplierVersion.
        return MobSDK.SDK_VERSION_NAME
    }

    /**
     * Guarded prefetch used by the retries, doPre and the network receiver. It runs only when the
     * user is not logged in and no mob prefetch is in flight, and each run starts a new uuid.
     */
    private fun preLoginMob() {
        myTrack(22204, "mob", "statusPrefetch", mobStatusPrefetch, "isLogin", UserCenter.getInstance().isLogin())


        if (!UserCenter.getInstance().isLogin() && mobStatusPrefetch != PREFETCH_NUM_ONGOING) {
            UcLogger.debug(
                String.format(
                    Locale.getDefault(),
                    "send pre login: retryCount is %d, statusPrefetch is %d",
                    preFetchNumFailRetryCount,
                    mobStatusPrefetch
                )
            )
            uuid = UUID.randomUUID().toString()
            mobStatusPrefetch = PREFETCH_NUM_ONGOING
            myTrack(22200, "mob", "retryCount", preFetchNumFailRetryCount)
            mobTimePrefetch = System.currentTimeMillis()
            FlyVerify.preVerify(object:OperationCallback<PreVerifyResult>{
                override fun onComplete(data: PreVerifyResult?) {
                    data?.let {
                        handleMobPreLogin(7000, "", data.operator,
                            data.securityPhone, JSONObject())
                    }
                }

                override fun onFailure(e: VerifyException?) {
                    e?.let {
                        handleMobPreLogin(
                            e.code, e.message, "", "", JSONObject().apply {
                                put("extra",e.extraDesc)
                            })
                    }
                }

            },true)
        }
    }


    /**
     * Opens the mob quick login page for the current request and returns at once if the login page
     * is already on top. With a number, it copies the number and operator into the request, adds a
     * multiQuickDetail text and opens the page. Without a number, it falls back to normal login if
     * allowed.
     */
    private fun sendMobRequestImpl() {
        val abMap = UserCenter.getInstance().getAbConfig()
        val isAbTest = abMap?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug(
            "拉起Mob一键登录页面 alreadyShowLogin: ${isAlreadyShowLogin()}, mobPhoneNumber: $mobPhoneNumber, " +
                    "operatorReal: $mobOperatorReal"
        )
        if (isAlreadyShowLogin()) return
        timeOpenLoginAuthPage = System.currentTimeMillis()

        if (mobPhoneNumber != null) {
            mRequest?.setPhone(mobPhoneNumber)
            mRequest?.setOperator(mobOperatorReal)
            if (mRequest?.extra == null) {
                mRequest?.extra = HashMap()
            }
            mRequest?.extra?.put(
                "multiQuickDetail",
                "优先供应商:$prioritySupplierType , 是否实验组 : $isAbTest," + "真实供应商 : $realSupplierType " +
                        ", mob预取号: $mobPhoneNumber , 极光预取号 : $jgPhoneNumber"
            )
            // mRequest is dereferenced with !! here, so this path needs a request to have been set
            // before it runs.
            UserCenter.getInstance().getConfig().getLoginUi()
                .openQuickLoginPage(context, mRequest!!)
        } else {
            // 没有手机号时走普通登录
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                super.switchLogin("normal")
            }
        }

        myTrack(22210, "mob")
    }

    // ----------------------------------------- mob end --------------------------------------------------------------

    // ----------------------------------------- jiguang start --------------------------------------------------------

    /**
     * 预取号时获取的极光手机号
     */
    private var jgPhoneNumber: String? = null

    /**
     * 极光运营商类型
     */
    private var jgOperatorReal = 0

    /**
     * 初始化状态
     */
    @Volatile
    private var jgStatusInit = -1

    /**
     * 初始化开始时间
     */
    @Volatile
    private var jgTimeInit = 0L

    /**
     * 预取号状态
     */
    @Volatile
    private var jgStatusPrefetch = 0

    /**
     * 预取号开始时间
     */
    @Volatile
    private var jgTimePrefetch = 0L

    /**
     * Jiguang counterpart of preFetchNumEndTime: -1 until a jiguang prefetch finishes, then the
     * time it ended.
     */
    @Volatile
    private var jgPreFetchNumEndTime = -1L

    /**
     * 验证手机是否可用
     */
    fun isVerifyEnable(): Boolean {
        val isSimPresent = isSimPresent(context)
        if (isSimPresent) {
            val mobileDataEnabled = isMobileDataEnabled(context)
            if (mobileDataEnabled) return true
        }
        return false
    }

    /**
     * 是否支持一键登录
     */
    fun supportQuickLogin(): Boolean {
        // Chooses which provider's readiness counts. With priority 6, the mob check applies
        // outside the AB group and the jiguang check inside it; priority 7 swaps them; any other
        // priority returns false. For example, priority 6 with the AB flag true and only a mob
        // number returns false, because only jiguang is checked.
        val abMap = UserCenter.getInstance().getAbConfig()
        val isAbTest = abMap?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug("supportQuickLogin 优先使用: $prioritySupplierType , 是否实验组: $isAbTest")
        if (prioritySupplierType == 6) {
            return if (!isAbTest) {
                isVerifyEnable() && !mobPhoneNumber.isNullOrEmpty()
            } else {
                JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(
                    context
                ) && !jgPhoneNumber.isNullOrEmpty()
            }
        } else if (prioritySupplierType == 7) {
            return if (!isAbTest) {
                JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(
                    context
                ) && !jgPhoneNumber.isNullOrEmpty()
            } else {
                isVerifyEnable() && !mobPhoneNumber.isNullOrEmpty()
            }
        }
        return false
    }

    override fun isSupportQuickLogin(): Boolean {
        return supportQuickLogin()
    }



    /**
     * Jiguang twin of handleMobPreLogin, called from the preLogin callback with the SDK's own
     * code. 7000 is success, and the operator strings CM, CU and CT are mapped through
     * JG_OPERATOR_MAP.
     */
    private fun handleJGPreLogin(
        code: Int,
        content: String?,
        operator: String?,
        securityNum: String?,
        operatorReturn: JSONObject
    ) {
        val interval = System.currentTimeMillis() - jgTimePrefetch
        jgPreFetchNumEndTime = System.currentTimeMillis()
        UcLogger.debug(
            String.format(
                Locale.getDefault(),
                "handlePreLogin: code is %d, content is %s, operator is %s, securityNum is %s, " +
                        "interval is %d",
                code,
                content,
                operator,
                securityNum,
                interval
            )
        )
        if (code == 7000) {
            UcLogger.debug("极光预取号成功")
            jgStatusPrefetch = PREFETCH_NUM_SUCCESS
            myTrack(
                22201,
                "jgc",
                "executionTime",
                interval,
                "retryCount",
                JgPreFetchNumFailRetryCount
            )
            jgPhoneNumber = securityNum
            // 移动：1 联通：2 电信：3
            JG_OPERATOR_MAP[operator]?.let {
                jgOperatorReal = it
            }
            needLogin()
        } else {
            UcLogger.debug("极光预取号失败")
            jgStatusPrefetch = PREFETCH_NUM_FAIL
            myTrack(
                22202,
                "jgc",
                "executionTime",
                interval,
                "code",
                code,
                "content",
                content ?: "",
                "retryCount",
                JgPreFetchNumFailRetryCount,
                "operatorReturn",
                operatorReturn
            )
            // 预取号失败后，如果需要登录则走普通登录
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                myTrack(22211, "jgc", "jgRetryCount", JgPreFetchNumFailRetryCount)
                UcLogger.debug("极光预取号失败，但是需要登录，调用普通登录")
                super.switchLogin("normal")
            }
            reset()

            // Same arithmetic as the mob retry. Counts 0 through 4 each queue a retry, delayed 10
            // s, 20 s, and so on up to 50 s. The counter is not reset here.
            if (JgPreFetchNumFailRetryCount++ < PREFETCH_NUM_FAIL_RETRY_MAX) {
                AsyncUtils.postDelayed(jgPreFetchNumRunnable, JgPreFetchNumFailRetryCount * PREFETCH_NUM_FAIL_RETRY_TIME)
            }
        }
    }


    /**
     * Both the owner and observer references must be set and still resolve. If either is gone, the
     * fetched number is only stored and nothing is opened.
     */
    private fun needLogin() {
        if (mOwner == null || mObserver == null) return
        UcLogger.debug("预取号成功后需要拉起登录页")
        val activity = mOwner!!.get() as Activity?
        val observer = mObserver!!.get() as Observer<LoginEvent>?
        if (activity != null && observer != null) {
            UcLogger.debug("preLogin ok, send request")
            sendMultiRequestImpl()
        }
    }

    /**
     * Called after a successful prefetch. It applies the same priority and AB rules as sendRequest
     * but opens the page directly, leaves realSupplierType unchanged, and has no normal-login
     * fallback of its own. For example, priority 7 with no jiguang number, the AB flag true and a
     * mob number leads to sendMobRequestImpl.
     */
    private fun sendMultiRequestImpl() {
        val abMap = UserCenter.getInstance().getAbConfig()
        val isAbTest = abMap?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug("优先使用: $prioritySupplierType , 是否实验组: $isAbTest")
        if (prioritySupplierType == 6) {
            if (!TextUtils.isEmpty(mobPhoneNumber)) {
                UcLogger.debug("Mob取到了手机号，使用Mob一键登录")
                sendMobRequestImpl()
                return
            }
            if (isAbTest && !TextUtils.isEmpty(jgPhoneNumber)) {
                UcLogger.debug("Mob没取到手机号，但是在C组，使用极光一键登录")
                sendJGRequestImpl()
            }
        }
        if (prioritySupplierType == 7) {
            if (!TextUtils.isEmpty(jgPhoneNumber)) {
                UcLogger.debug("极光取到了手机号，使用极光一键登录")
                sendJGRequestImpl()
                return
            }
            if (isAbTest && !TextUtils.isEmpty(mobPhoneNumber)) {
                UcLogger.debug("极光没取到手机号，但是在C组，使用MOB一键登录")
                sendMobRequestImpl()
            }
        }
    }

    /**
     * Reads JPUSH_APPKEY from the manifest meta-data; when the package info is missing, the key
     * keeps its earlier value.
     */
    private fun configJG(context: Context) {
        val ai: ApplicationInfo = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return
        }
        val msg = ai.metaData.getString("JPUSH_APPKEY")
        JPUSH_APPKEY = msg
    }

    /**
     * 极光预取号
     */
    private fun preLoginJG() {
        // Each run clears the SDK's cached prefetch before asking again with a 10000 ms timeout.
        // The callback hands every outcome to handleJGPreLogin.
        myTrack(22204, "jgc", "statusPrefetch", jgStatusPrefetch, "isLogin", UserCenter.getInstance().isLogin())
        // 已经登录，那么不做预取号操作
        if (!UserCenter.getInstance().isLogin() && jgStatusPrefetch != PREFETCH_NUM_ONGOING) {
            UcLogger.debug(
                String.format(
                    Locale.getDefault(),
                    "send pre login: retryCount is %d, statusPrefetch is %d",
                    JgPreFetchNumFailRetryCount,
                    jgStatusPrefetch
                )
            )
            jgStatusPrefetch = PREFETCH_NUM_ONGOING
            myTrack(22200, "jgc", "retryCount", JgPreFetchNumFailRetryCount)
            jgTimePrefetch = System.currentTimeMillis()
            // 预取号时先清除
            JVerificationInterface.clearPreLoginCache(context)
            JVerificationInterface.preLogin(context, PREFETCH_NUM_TIMEOUT_TIME) { code, content, operator, phoneNumber, operatorReturn ->
                handleJGPreLogin(code, content, operator, phoneNumber, operatorReturn)
            }
        }
    }


    /**
     * 极光预取号任务
     */
    private val jgPreFetchNumRunnable = PreLoginJgRunnable()

    /**
     * Shared jiguang prefetch task. Like the mob task, it is a single instance so
     * handleJGRequestResult can drop its pending posts, and it goes through preLoginJG's guard.
     */
    inner class PreLoginJgRunnable : Runnable {
        override fun run() {
            UcLogger.debug("单独初始化极光")
            preLoginJG()
        }

    }


    /**
     * Must run after context is set. It reads the mob keys, grants the policy result and sets the
     * preVerify timeout before the first prefetch starts.
     */
    fun initMob() {
        UcLogger.debug("初始化Mob")
        configMob(context)
        timeInit = System.currentTimeMillis()
        myTrack(22100, "mob")

        FlyVerify.submitPolicyGrantResult(true)
        // 预取号超时时间为10s
        FlyVerify.setPreVerifyTimeout(10 * 1000L)

        // 首次预取号
        mobFirstPre()
    }

    /**
     * Sets up jiguang in this order: keys, collection auth, debug mode from UserCenter.debug, and
     * both secure-control values from config. The status is then set to ongoing and the async init
     * starts. The prefetch does not start here; handleJGInitResult starts it on success.
     */
    fun initJiguang(application: Application) {
        UcLogger.debug("初始化极光")
        configJG(context)

        JCollectionAuth.setAuth(application, true)

        JVerificationInterface.setDebugMode(UserCenter.debug)

        JVerificationInterface.setSecureControl(context, UserCenter.getInstance().getConfig().getJgSecureControl())
        JVerificationInterface.setSecureControl(context, UserCenter.getInstance().getConfig().getJgSecureControlExtra())

        jgTimeInit = System.currentTimeMillis()
        myTrack(22100, "jgc")
        jgStatusInit = INIT_ONGOING
        JVerificationInterface.init(application) { code, msg ->
            handleJGInitResult(code, msg)
        }
    }

    /**
     * 处理初始化结果
     */
    private fun handleJGInitResult(code: Int, msg: String) {
        // Code 8000 is success: the status becomes INIT_SUCCESS and the prefetch task runs at once
        // in this callback rather than being posted. Any other code sets INIT_FAIL, and nothing
        // here retries init.
        val interval = System.currentTimeMillis() - jgTimeInit
        UcLogger.debug(
            String.format(
                Locale.getDefault(),
                "handleInitResult: code is %d, msg is %s, interval is %d",
                code,
                msg,
                interval
            )
        )
        if (code == 8000) {
            myTrack(22101, "jgc", "executionTime", interval)
            jgStatusInit = INIT_SUCCESS
            jgPreFetchNumRunnable.run()
        } else {
            myTrack(22102, "jgc", "executionTime", interval, "code", code, "msg", msg)
            jgStatusInit = INIT_FAIL
        }
    }

    /**
     * Reports the close as 22301, then sends 10001 and resets the timers; the phone number is kept
     * for the next request.
     */
    private fun cancelJGLogin() {
        UcLogger.debug("jiguang login request cancel")
        myTrack(22301, "jgc")
        sendResponseImmediately(
            22301
        )
        sendResponseImmediately(10001)
        reset()
    }

    /**
     * Mob version of cancelJGLogin with the same codes; only the mob supplier tag differs.
     */
    private fun cancelMobLogin() {
        UcLogger.debug("jiguang login request cancel")
        myTrack(22301, "mob")
        sendResponseImmediately(
            22301
        )
        sendResponseImmediately(10001)
        reset()
    }

    /**
     * On 6000, content is the token and is passed on with !!, so a null token there throws. Other
     * codes remove the pending jiguang prefetch, run the same 50 ms fallback as the mob path, and
     * clear jgPhoneNumber.
     */
    private fun handleJGRequestResult(code: Int, content: String?, operator: String?) {
        val interval = System.currentTimeMillis() - timeLoginAuth
        UcLogger.debug(
            String.format(
                Locale.getDefault(),
                "handleJGRequestResult code is %d, token is %s, operator is %s, interval is %d",
                code, if (code == 6000) "***" else content, operator, interval
            )
        )
        when (code) {
            6000 -> {
                myTrack(22401, "jgc", "executionTime", interval)
                timeGetUserInfo = System.currentTimeMillis()
                getJGUserInfo(content!!, jgOperatorReal)
            }
            else -> {
                myTrack(22402, "jgc", "executionTime", interval, "code", code, "msg", content ?: "")
                sendResponseImmediately(22402)

                // 删掉待执行的预取号 runnable
                AsyncUtils.getHandler().removeCallbacks(jgPreFetchNumRunnable)
                // 一键登录失败后切换到普通登录
                AsyncUtils.postDelayed({
                    if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                        mRequest?.setPhone(null)
                        super.switchLogin("normal")
                    }
                    jgPhoneNumber = null
                    reset()
                }, 50L)
            }
        }
    }

    /**
     * The AB flag under this key must be a Boolean in the config map. A null map, a missing key,
     * or any other type (for example the string "true") counts as false.
     */
    val KEY_ONE_KEY_LOGIN_AB = "one_key_login_ab"


    /**
     * Jiguang twin of sendMobRequestImpl, with the same top-page check, request fill-in,
     * multiQuickDetail text and normal-login fallback, using jgPhoneNumber and jgOperatorReal.
     */
    private fun sendJGRequestImpl() {
        val abMap = UserCenter.getInstance().getAbConfig()
        val isAbTest = abMap?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug(
            "拉起极光一键登录页面 alreadyShowLogin: ${isAlreadyShowLogin()}, jgPhoneNumber: $jgPhoneNumber, operatorReal: $jgOperatorReal"
        )
        if (isAlreadyShowLogin()) return
        timeOpenLoginAuthPage = System.currentTimeMillis()
        if (jgPhoneNumber != null) {
            mRequest?.setPhone(jgPhoneNumber)
            mRequest?.setOperator(jgOperatorReal)
            if (mRequest?.extra == null) {
                mRequest?.extra = HashMap()
            }
            mRequest?.extra?.put(
                "multiQuickDetail",
                "优先供应商:$prioritySupplierType , 是否实验组 : $isAbTest," + "真实供应商 : $realSupplierType " +
                        ", mob预取号: $mobPhoneNumber , 极光预取号 : $jgPhoneNumber"
            )
            UserCenter.getInstance().getConfig().getLoginUi()
                .openQuickLoginPage(context, mRequest!!)
        } else {
            // 没有手机号时走普通登录
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                super.switchLogin("normal")
            }
        }
        myTrack(22210, "jgc")
    }

    /**
     * 当前栈顶页面是否已经是登录页
     */
    private fun isAlreadyShowLogin(): Boolean {
        // Compares the top activity against the login UI's isLoginPage, and a null top activity
        // gives false. The open and switch paths check it so they do not act while a login page is
        // already on top.
        val topA = UserCenter.getInstance().getTopActivity()
        UcLogger.debug("top is ${topA?.javaClass?.name ?: "null"}")
        return topA != null && UserCenter.getInstance()
            .getConfig().getLoginUi().isLoginPage(topA)
    }

    /**
     * Event router for the jiguang page, reached through handleEvent only while realSupplierType
     * is 7. Unknown event names are ignored.
     */
    fun <T> handleJGEvent(event: String, data: T) {
        UcLogger.debug("handleJGEvent event: $event, data: $data")
        when (event) {
            "quick_login_auth" -> {
                // 点击登陆
                myTrack(22400, "jgc")
                sendResponse(22400)
                timeLoginAuth = System.currentTimeMillis()
                // loginAuth is given a 10000 ms timeout. Its callback ignores operatorReturn and
                // passes the code, token and operator to handleJGRequestResult.
                JVerificationInterface.loginAuth(context, 10000) { code, content, operator, operatorReturn ->
                    handleJGRequestResult(code, content, operator)
                }
            }
            "cancel" ->{
                // 点击 取消
                UcLogger.debug("jiguang login click close")
                cancelJGLogin()
            }
            "click_privacy_un_checked" -> {
                // 未勾选隐私政策时点击登录
                sendResponse(22311, LoginEvent.Error("is_check", "0"))
            }
            "click_privacy_checked" -> {
                // 已勾选隐私政策时点击登录
                sendResponse(22311, LoginEvent.Error("is_check", "1"))
            }
            "page_open" -> {
                myTrack(22303, "jgc", "executionTime", System.currentTimeMillis() - timeOpenLoginAuthPage)
                sendResponse(22303)
            }
            "prefetch_num" -> {
                // Re-prefetches when a successful jiguang number is older than five minutes. For
                // example, a prefetch that ended 301000 ms ago exceeds 300000 and posts the task.
                // A failed prefetch, or one that never finished (end time -1), does not.
                val timeDiff = System.currentTimeMillis() - jgPreFetchNumEndTime
                if (jgStatusPrefetch == PREFETCH_NUM_SUCCESS && jgPreFetchNumEndTime > 0 && timeDiff.toInt() > PREFETCH_NUM_SUCCESS_RETRY_TIME) {
                    // 预取号成功已超过5分钟，重新预取号
                    AsyncUtils.post(jgPreFetchNumRunnable)
                }
            }
            "send_response_immediately" -> {
                // data must be an Int here; any other type makes the cast throw.
                sendResponseImmediately(data as Int)
            }
        }
    }


    /**
     * Wraps the base track call with common fields: supplier, supplierVersion, operatorType and
     * testGroup pairs come first, then the caller's objects, which callers here pass as name-value
     * pairs. For example, myTrack(22401, "mob", "executionTime", 120) with mob operator 2 and the
     * AB flag off yields supplier, mob, supplierVersion, the mob SDK version, operatorType, "2",
     * testGroup, "false", executionTime, 120. Supplier names other than jgc and mob get an empty
     * version and operator.
     */
    fun myTrack(key: Int, supplierName: String, vararg objects: Any?) {
        val jgSdkVersion: String
        val operator: String
        if (supplierName == "jgc") {
            operator = jgOperatorReal.toString()
            jgSdkVersion = "4.2.4"
        } else if (supplierName == "mob") {
            jgSdkVersion = getMobVersion()
            operator = mobOperatorReal.toString()
        } else {
            operator = ""
            jgSdkVersion = ""
        }
        val arrayList = arrayListOf<Any?>(
            "supplier", supplierName,
            "supplierVersion", jgSdkVersion,
            "operatorType", operator
        )
        val abMap = UserCenter.getInstance().getAbConfig()
        val isAbTest = abMap?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        arrayList.add("testGroup")
        arrayList.add(isAbTest.toString())
        arrayList.addAll(objects)
        super.track(key, arrayList)
    }


    /**
     * 网络状态发生改变的广播
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {

        /**
         * Fires on each CONNECTIVITY_CHANGE broadcast. Only a non-null active network triggers the
         * retry check, so losing the connection does nothing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            UcLogger.debug("NetworkChange")
            val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            val networkInfo = connectionManager.activeNetworkInfo
            if (networkInfo != null) {
                // 网络连接有效
                // 预取失败情况
                retryPrefetchIfNeeded()
            }
        }

        /**
         * For each provider on its own, a failed prefetch, or a success that yielded no number,
         * queues that provider's task after 100 ms. The task's guard still drops the run if a
         * prefetch is in flight or the user is logged in.
         */
        fun retryPrefetchIfNeeded() {
            if (jgStatusPrefetch == PREFETCH_NUM_FAIL || (jgStatusPrefetch == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(jgPhoneNumber))) {
                // 直接再预取一次
                AsyncUtils.postDelayed(jgPreFetchNumRunnable, 100L)
            }

            if (mobStatusPrefetch == PREFETCH_NUM_FAIL || (mobStatusPrefetch == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(mobPhoneNumber))) {
                // 直接再预取一次
                AsyncUtils.postDelayed(mobPreFetchNumRunnable, 100L)
            }

        }

    }

    // ----------------------------------------- jiguang end -------------------------------------------------------

    // ---------------------------------------------- public custom method start ------------------------------------------------------

    /**
     * 初始化 MOB 和极光，并注册网络变化广播
     */
    override fun init(application: Application) {
        // context has to be set before initMob and initJiguang, because both read it.
        context = application
        // 每次都是新生成 uuid
        uuid = UUID.randomUUID().toString()
        // Mob starts before jiguang. The mob prefetch begins right away, while the jiguang
        // prefetch waits for its init callback.
        initMob()
        initJiguang(application)
        // 注册网络变化广播
        val networkChangeReceiver = NetworkChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(networkChangeReceiver, intentFilter)
    }

    /**
     * 拉起登录
     *
     * @param activity 上下文
     * @param request  登录请求参数model
     * @param observer 登录结果监听
     */
    override fun sendRequest(activity: Activity, request: Request, observer: Observer<LoginEvent>?) {
        // Base handling runs first. The provider is chosen next: the priority provider if it has a
        // number, otherwise the other provider only inside the AB group, otherwise normal login.
        // For example, priority 6 with no mob number and the AB flag false skips both branches and
        // reaches the fallback, even if jiguang holds a number.
        super.sendRequest(activity, request, observer)
        // 决定靠什么登录  mob 还是 jiguang
        val abMap = UserCenter.getInstance().getAbConfig()
        val isAbTest = abMap?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false

        UcLogger.debug("发起登录请求 优先使用:$prioritySupplierType , 是否实验组: $isAbTest")
        myTrack(22300, "multi")

        if (prioritySupplierType == 6) {
            if (!mobPhoneNumber.isNullOrEmpty()) {
                // mob 取到了手机号
                UcLogger.debug("Mob取到了手机号，调用sendMobRequest")
                sendMobRequest(activity, request, observer)
                return
            } else {
                if (isAbTest && !jgPhoneNumber.isNullOrEmpty()) {
                    // mob 没取到手机号  现在是c组
                    UcLogger.debug("Mob没取到手机号，但是在C组，sendJGRequest")
                    sendJGRequest(activity, request, observer)
                    return
                }
            }
        }
        if (prioritySupplierType == 7) {
            if (!jgPhoneNumber.isNullOrEmpty()) {
                // jiguang 取到了手机号
                UcLogger.debug("极光取到了手机号，sendJGRequest")
                sendJGRequest(activity, request, observer)
                return
            } else {
                if (isAbTest && !mobPhoneNumber.isNullOrEmpty()) {
                    // jiguang 没取到手机号  现在处在C组
                    UcLogger.debug("极光没取到手机号，sendMobRequest")
                    sendMobRequest(activity, request, observer)
                    return
                }

            }
        }
        // 预取号都失败了，需要登录的话走普通登录
        if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
            // Reached when neither provider was chosen; the report carries both prefetch statuses
            // and both retry counts. reset below runs either way.
            UcLogger.debug("预取号都失败了，但是需要登录，调用普通登录")
            myTrack(22211,"multi","jgStatusPrefetch",jgStatusPrefetch,"mobStatusPrefetch",mobStatusPrefetch
                ,"jgRetryCount",JgPreFetchNumFailRetryCount,"mobRetryCount",preFetchNumFailRetryCount)
            super.switchLogin("normal")
        }

        reset()
    }

    override fun saveSupplier(
        prioritySupplierType: Int
    ) {
        // Only stores the priority. sendRequest, supportQuickLogin and the other decision methods
        // read it again on each call, so a change applies to the next decision.
        this.prioritySupplierType = prioritySupplierType
    }

    /**
     * Mob request path. Setting realSupplierType to 6 routes later page events to handleMobEvent.
     * It reports the prefetch state first, then opens the page, waits for a running prefetch, or
     * falls back to normal login.
     */
    fun sendMobRequest(activity: Activity, request: Request, observer: Observer<LoginEvent>?) {
        // 发送登录请求
        realSupplierType = 6
        request.hasTitleMargin = true
        UcLogger.debug(
            "send sendMobRequest, " +
                    "isSupportQuickLogin=${isSupportQuickLogin()},statusPrefetch=${mobStatusPrefetch},phoneNumber=${mobPhoneNumber}"
        )
        // statusInit is always reported as INIT_SUCCESS for mob, because this class keeps no mob
        // init status.
        myTrack(22700, "mob", "statusInit", INIT_SUCCESS, "isSupport", isSupportQuickLogin(), "statusPrefetch", mobStatusPrefetch, "phoneNumber", mobPhoneNumber ?: "")
        val itemMap = HashMap<Any, Any>()
        // Progress codes sent in the response with code 0 are 2 for ongoing, 3 for success, 4 for
        // failed and 1 for the start value. pre_number_status is 3 when a number is present and 1
        // when it is not.
        if (mobStatusPrefetch == PREFETCH_NUM_ONGOING) {
            itemMap["pre_number_progress_status"] = "2"
        } else if (mobStatusPrefetch == PREFETCH_NUM_SUCCESS) {
            itemMap["pre_number_progress_status"] = "3"
        } else if (mobStatusPrefetch == PREFETCH_NUM_FAIL) {
            itemMap["pre_number_progress_status"] = "4"
        } else {
            itemMap["pre_number_progress_status"] = "1"
        }
        if (TextUtils.isEmpty(mobPhoneNumber)) {
            itemMap["pre_number_status"] = "1"
        } else {
            itemMap["pre_number_status"] = "3"
        }
        // 点击一键登录的时候上报

        val eventError = LoginEvent.Error("0", "")
        eventError.params = itemMap
        sendResponseImmediately(
            0, eventError
        )

        if (isMobVerifyEnable()) {
            // This branch covers the start value, an ongoing prefetch, or a success with a number.
            // An ongoing prefetch does nothing now: when it ends, success opens the page through
            // needLogin and failure switches to normal login. The start value reaches
            // sendMobRequestImpl with no number and so falls back to normal login.
            if (mobStatusPrefetch != PREFETCH_NUM_FAIL && (mobStatusPrefetch != PREFETCH_NUM_SUCCESS || !TextUtils.isEmpty(
                    mobPhoneNumber
                ))
            ) {
                // 预取号进行中时等待预取号结果
                if (mobStatusPrefetch != PREFETCH_NUM_ONGOING) {
                   sendMobRequestImpl()
                }
            } else {
                // 不支持一键登录，再次进行预取号操作
                UcLogger.debug("MOB一键登录不可用")
                // 走正常登录，同时预取号失败了也再预取一次
                if (mobStatusPrefetch == PREFETCH_NUM_FAIL || (mobStatusPrefetch == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(
                        mobPhoneNumber
                    ))
                ) {
                    // 再等待一会尝试预取号
                    AsyncUtils.postDelayed(mobPreFetchNumRunnable, 500L)
                }


                // 需要登录的话切换到普通登录
                if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                    UcLogger.debug("MOB一键登录不可用，但是需要登录，切换到普通登录")
                    super.switchLogin("normal")
                }
                reset()
            }
        } else {
            // With SIM or mobile data unavailable, a retry is queued only for a failed or empty
            // prefetch. An ongoing prefetch is left alone, and normal login is used if allowed.
            UcLogger.debug("MOB一键登录不可用")
            // 走正常登录，同时预取号失败了也再预取一次
            if (mobStatusPrefetch == PREFETCH_NUM_FAIL || (mobStatusPrefetch == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(
                    mobPhoneNumber
                ))
            ) {
                // 再等待一会尝试预取号
                AsyncUtils.postDelayed(mobPreFetchNumRunnable, 500L)
            }

            // 需要登录的话切换到普通登录
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                UcLogger.debug("MOB一键登录不可用，但是需要登录，切换到普通登录")
                super.switchLogin("normal")
            }
            reset()
        }
    }

    /**
     * Jiguang request path, set up like sendMobRequest. It sets realSupplierType to 7, reports the
     * real jgStatusInit, and uses the SDK's checkVerifyEnable instead of the SIM and mobile-data
     * test.
     */
    fun sendJGRequest(activity: Activity, request: Request, observer: Observer<LoginEvent>?) {
        // 发送登录请求
        realSupplierType = 7
        request.hasTitleMargin = true
        UcLogger.debug(
            "send sendJGRequest, " +
                    "isSupportQuickLogin=${isSupportQuickLogin()},statusPrefetch=${jgStatusPrefetch},phoneNumber=${jgPhoneNumber}"
        )
        myTrack(
            22700,
            "jgc",
            "statusInit",
            jgStatusInit,
            "isSupport",
            JVerificationInterface.checkVerifyEnable(context),
            "statusPrefetch",
            jgStatusPrefetch,
            "phoneNumber",
            jgPhoneNumber ?: ""
        )
        val itemMap = HashMap<Any, Any>()
        if (jgStatusPrefetch == PREFETCH_NUM_ONGOING) {
            itemMap["pre_number_progress_status"] = "2"
        } else if (jgStatusPrefetch == PREFETCH_NUM_SUCCESS) {
            itemMap["pre_number_progress_status"] = "3"
        } else if (jgStatusPrefetch == PREFETCH_NUM_FAIL) {
            itemMap["pre_number_progress_status"] = "4"
        } else {
            itemMap["pre_number_progress_status"] = "1"
        }
        if (TextUtils.isEmpty(jgPhoneNumber)) {
            itemMap["pre_number_status"] = "1"
        } else {
            itemMap["pre_number_status"] = "3"
        }
        // 点击一键登录的时候上报

        val eventError = LoginEvent.Error("0", "")
        eventError.params = itemMap
        sendResponseImmediately(
            0, eventError
        )

        if (JVerificationInterface.checkVerifyEnable(context)) {
            if (jgStatusPrefetch != PREFETCH_NUM_FAIL && (jgStatusPrefetch != PREFETCH_NUM_SUCCESS || !TextUtils.isEmpty(
                    jgPhoneNumber
                ))
            ) {
                // 初始化或预取号进行中时等待结果
                if (jgStatusInit != INIT_ONGOING && jgStatusPrefetch != PREFETCH_NUM_ONGOING) {
                    // This also waits while jiguang init is ongoing; handleJGInitResult then runs
                    // the prefetch, and a successful prefetch opens the page through needLogin.
                    // After a failed init the status is INIT_FAIL, so this opens directly, and
                    // with no number it falls back to normal login.
                    sendJGRequestImpl()
                }
            } else {
                // 不支持一键登录，再次进行预取号操作
                UcLogger.debug("极光一键登录不可用")
                // 走正常登录，同时预取号失败了也再预取一次
                if (jgStatusPrefetch == PREFETCH_NUM_FAIL || (jgStatusPrefetch == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(
                        jgPhoneNumber
                    ))
                ) {
                    // 再等待一会尝试预取号
                    AsyncUtils.postDelayed(jgPreFetchNumRunnable, 500L)
                }


                // 需要登录的话切换到普通登录
                if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                    UcLogger.debug("极光一键登录不可用，但是需要登录，切换到普通登录")
                    super.switchLogin("normal")
                }
                reset()
            }
        } else {
            UcLogger.debug("极光一键登录不可用")
            // 走正常登录，同时预取号失败了也再预取一次
            if (jgStatusPrefetch == PREFETCH_NUM_FAIL || (jgStatusPrefetch == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(
                    jgPhoneNumber
                ))
            ) {
                // 再等待一会尝试预取号
                AsyncUtils.postDelayed(jgPreFetchNumRunnable, 500L)
            }

            // 需要登录的话切换到普通登录
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin()) {
                UcLogger.debug("极光一键登录不可用，但是需要登录，切换到普通登录")
                super.switchLogin("normal")
            }
            reset()
        }
    }

    /**
     * 同时对 MOB 和极光进行预取号
     */
    override fun doPre() {
        // Both prefetches go through their guarded entry points, so a provider whose prefetch is
        // already running, or a logged-in user, is skipped. Mob is started first.
        UcLogger.debug("同时初始化MOB,极光")
        preLoginMob()
        preLoginJG()
    }

    /**
     * Always empty for this class; the chosen operator comes from getOperatorAndPhoneNum instead.
     */
    override fun getOperator(): String {
        return ""
    }

    /**
     * 获取运营商类型和手机号码
     */
    fun getOperatorAndPhoneNum(): Pair<Int, String> {
        // Repeats the provider choice of sendRequest but opens nothing. It returns (0, "") when no
        // provider qualifies, for example priority 7 with no jiguang number and the AB flag off.
        // With priority 6 and a mob number, it returns mobOperatorReal and that number.
        val abMap = UserCenter.getInstance().getAbConfig()
        val isAbTest = abMap?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug("getOperatorAndPhoneNum :${prioritySupplierType} , 是否实验组: $isAbTest")

        var operator = 0
        var phoneNum = ""

        if (prioritySupplierType == 6) {
            if (!mobPhoneNumber.isNullOrEmpty()) {
                // mob 取到了手机号
                UcLogger.debug("getOperatorAndPhoneNum mob取到了手机号，手机号：$mobPhoneNumber 运营商$mobOperatorReal")
                operator = mobOperatorReal
                phoneNum = mobPhoneNumber ?: ""
            } else {
                if (isAbTest && !jgPhoneNumber.isNullOrEmpty()) {
                    // mob 没取到手机号  现在是c组
                    UcLogger.debug("getOperatorAndPhoneNum  Mob没取到手机号，但是在C组 ")
                    operator = jgOperatorReal
                    phoneNum = jgPhoneNumber ?: ""
                }
            }
        }
        if (prioritySupplierType == 7) {
            if (!jgPhoneNumber.isNullOrEmpty()) {
                // jiguang 取到了手机号
                UcLogger.debug("getOperatorAndPhoneNum 极光取到了手机号，手机号：$jgPhoneNumber 运营商$jgOperatorReal")
                operator = jgOperatorReal
                phoneNum = jgPhoneNumber ?: ""
            } else {
                if (isAbTest && !mobPhoneNumber.isNullOrEmpty()) {
                    // jiguang 没取到手机号  现在处在C组
                    UcLogger.debug("getOperatorAndPhoneNum 极光没取到手机号，运营商$mobOperatorReal")
                    operator = mobOperatorReal
                    phoneNum = mobPhoneNumber ?: ""
                }

            }
        }

        return operator to phoneNum
    }


    override fun getVersion(): String = "8.1.9"

    /**
     * Base handling runs first, and the event then goes to the provider picked by the last
     * sendMobRequest or sendJGRequest. While realSupplierType is still 0, only the base class sees
     * the event.
     */
    override fun <T> handleEvent(event: String, data: T) {
        super.handleEvent(event, data)

        if(realSupplierType == 7){
            handleJGEvent(event,data)
        }

        if(realSupplierType == 6){
            handleMobEvent(event,data)
        }

        return
    }

    /**
     * Mob event router, reached only while realSupplierType is 6. It handles the same event names
     * as handleJGEvent and uses FlyVerify.verify for the auth step.
     */
    fun <T> handleMobEvent(event: String, data: T) {
        UcLogger.debug("handleMobEvent event: $event, data: $data")

        when(event){
            "quick_login_auth" -> {
                myTrack(22400, "mob")
                sendResponse(22400)
                timeLoginAuth = System.currentTimeMillis()

                FlyVerify.verify(object:OperationCallback<VerifyResult>{
                    override fun onComplete(data: VerifyResult?) {
                        data?.let {
                            // A null result is dropped and nothing is reported. On success,
                            // opToken becomes the token, and the result's token fills the
                            // userImage slot, which getMobUserInfo sends as the image argument.
                            handleMobRequestResult(6000,data.opToken,data.operator,data.token)
                        }
                    }

                    override fun onFailure(e: VerifyException?) {
                        e?.let {
                            // The exception's code is passed as the result code and its message in
                            // the token slot; a null message becomes an empty string.
                            handleMobRequestResult(e.code,e.message ?: "","","")
                        }
                    }

                })

            }


            "cancel" ->{
                // 点击 取消
                UcLogger.debug("jiguang login click close")
                cancelMobLogin()
            }
            "click_privacy_un_checked" -> {
                // 未勾选隐私政策时点击登录
                sendResponse(22311, LoginEvent.Error("is_check", "0"))
            }
            "click_privacy_checked" -> {
                // 已勾选隐私政策时点击登录
                sendResponse(22311, LoginEvent.Error("is_check", "1"))
            }
            "page_open" -> {
                myTrack(22303, "mob", "executionTime", System.currentTimeMillis() - timeOpenLoginAuthPage)
                sendResponse(22303)
            }
            "prefetch_num" -> {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - preFetchNumEndTime

                // Same five-minute refresh rule as the jiguang branch, measured from
                // preFetchNumEndTime.
                if (mobStatusPrefetch == PREFETCH_NUM_SUCCESS && preFetchNumEndTime > 0 && timeDiff.toInt() > PREFETCH_NUM_SUCCESS_RETRY_TIME) {
                    // 预取号成功已超过5分钟，重新预取号
                    AsyncUtils.post(mobPreFetchNumRunnable)
                }
            }
            "send_response_immediately" -> {
                sendResponseImmediately(data as Int)
            }
        }
    }


    /**
     * Fills the request for the normal page before the base switch. The full phone is cleared, the
     * number chosen by getOperatorAndPhoneNum goes in as the mask and its operator as the
     * operator, and fromQuick is set. For example, priority 6 with mob operator 1 and a number
     * gives operator 1 and that number as the mask.
     */
    override fun switchLogin(mode: String) {
        val operatorAndPhoneNum = getOperatorAndPhoneNum()
        mRequest?.setPhone(null)
        mRequest?.setPhoneMask(operatorAndPhoneNum.second)
        mRequest?.setOperator(operatorAndPhoneNum.first)
        mRequest?.setFromQuick(true)
        super.switchLogin(mode)
        // 22302 is sent and then tracked through the base track, so this report carries none of
        // the supplier fields that myTrack adds.
        sendResponseImmediately(22302)
        track(22302)
    }

    // ---------------------------------------------- public custom method end ------------------------------------------------------

    override fun getName() = "multi"

    /**
     * The status values never match the fields' start values (-1 for init, 0 for prefetch), so the
     * code treats those start values as not started. Times are in milliseconds: the prefetch
     * timeout is 10000, the success age is 300000, and the retry step is 10000.
     */
    companion object {
        /**
         * 预取号超时时间
         */
        const val PREFETCH_NUM_TIMEOUT_TIME = 10000

        /**
         * 预取号成功后，超过这个时间重新预取
         */
        const val PREFETCH_NUM_SUCCESS_RETRY_TIME = 5 * 60 * 1000

        /**
         * 预取号失败后的重试最大次数 5 次
         */
        const val PREFETCH_NUM_FAIL_RETRY_MAX = 5

        /**
         * 预取号失败后的重试时间
         */
        const val PREFETCH_NUM_FAIL_RETRY_TIME: Long = 10 * 1000

        /**
         * 初始化中
         */
        private const val INIT_ONGOING = 1001

        /**
         * 初始化成功
         */
        private const val INIT_SUCCESS = 1002

        /**
         * 初始化失败
         */
        private const val INIT_FAIL = 1003

        /**
         * 预取号中
         */
        private const val PREFETCH_NUM_ONGOING = 2001

        /**
         * 预取号成功
         */
        private const val PREFETCH_NUM_SUCCESS = 2002

        /**
         * 预取号失败
         */
        private const val PREFETCH_NUM_FAIL = 2003

        /**
         * 极光对应的运营商信息
         */
        private val JG_OPERATOR_MAP: MutableMap<String, Int> = LinkedHashMap<String, Int>().apply {
            // Jiguang operator codes. A code that is not in the map leaves jgOperatorReal at its
            // earlier value.
            put("CM", 1)
            put("CU", 2)
            put("CT", 3)
        }

        /**
         * mob对应的运营商信息
         */
        private val MOB_OPERATOR_MAP: MutableMap<String, Int> = LinkedHashMap<String, Int>().apply {
            // Mob operator names used by handleMobPreLogin. An unknown or empty name keeps
            // mobOperatorReal unchanged, so it stays 0 until a listed name is seen.
            put("CMCC", 1)
            put("CUCC", 2)
            put("CTCC", 3)
        }
    }
}
