/*
 * Runs a one-tap phone-number login over two SDKs at once: FlyVerify, supplier type 6, tracked as
 * "mob", and JVerification, supplier type 7, tracked as "jgc". init starts both SDKs and builds
 * one prefetcher per supplier, each of which fetches a phone number ahead of time and reports back
 * through onMobPreFetchNum or onJGPreFetchNum. sendRequest sends the request to the priority
 * supplier, which opens the auth page through the account proxy, hands off to the other supplier's
 * number, or falls back to normal login. Page events then reach handleEvent, which routes on
 * realSupplierType; "quick_login_auth" gets an SDK token, exchanges it through
 * getQuickLoginUserInfo, and ends in login success or a delayed switch to normal login. init must
 * run before any other call, because context is lateinit and both prefetchers are created there.
 */
package com.torsavex.awesome.uc.login.impl.multiple.custom.refact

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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import java.util.UUID

/**
 * Passes itself to both prefetchers as their callback and as their SupplierHost, so prefetch
 * results come back through onJGPreFetchNum or onMobPreFetchNum, and their tracking comes back
 * through track.
 */
class LoginImplMultiCustomV1 : Login(), JgPreFetcher.JgPreFetchCallback,
    MobPreFetcher.MobPreFetchCallback, SupplierHost {

    /**
     * 记录期望优先使用供应商
     */
    var prioritySupplierType: Int = 6
    /**
     * Set to 7 by sendJGRequest and to 6 by sendMobRequest, and read by handleEvent to pick the
     * event handler. While it is still 0, events reach only the base handleEvent. reset() in this
     * class does not clear it, so it keeps the last supplier that was sent.
     */
    var realSupplierType: Int = 0

    /**
     * Stays -1 until initJiguang sets INIT_ONGOING. handleJGInitResult, called from the SDK init
     * callback, then moves it to INIT_SUCCESS or INIT_FAIL. sendJGRequest reads it to decide
     * whether it may open the page now.
     */
    @Volatile
    private var jgStatusInit: Int = -1
    private var timeInit = 0L
    /**
     * Assigned in init; any method that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Created in init. Every use goes through ?., so calls made before init skip prefetching and
     * read the number as null.
     */
    var jgDoPre: JgPreFetcher? = null
    /**
     * AB config key. A missing or non-Boolean value counts as false. When it is true,
     * getOperatorAndPhoneNum may borrow the other supplier's number when the priority supplier has
     * none.
     */
    val KEY_ONE_KEY_LOGIN_AB = "one_key_login_ab"

    var mobDoPre: MobPreFetcher? = null

    /**
     * Filled by configJG from the manifest meta-data and sent with the JVerification server
     * exchange. It stays null if the package lookup fails.
     */
    private var JPUSH_APPKEY: String? = null

    /**
     * 平台申请的 appkey
     */
    private var MOB_APPKEY: String? = null

    /**
     * Mob 使用的密钥，从 meta-data 读取
     */
    private var KEY_STORY_VALUE: String? = null

    /**
     * Returned by getNameForTrack and replaced only through setNameForTrack.
     */
    private var nameForTrack = "multi"

    /**
     * Read from the MobSDK constant on each access. It goes into "mob" tracking rows and into the
     * Mob server exchange.
     */
    val mobVersion: String
        get() = MobSDK.SDK_VERSION_NAME

    /**
     * 初始化三方
     * 两家都初始化
     */
    override fun init(application: Application) {
        // The Application itself is stored, so SDK calls and the receivers registered later are
        // tied to the app rather than to an activity.
        context = application
        // Gives the inherited uuid a fresh random value on every init.
        uuid = UUID.randomUUID().toString()
        // Both prefetchers must exist before the SDKs start. initMob calls mobDoPre?.preFetch()
        // directly, and handleJGInitResult calls jgDoPre?.preFetch(); had the prefetchers been
        // null at that point, the ?. calls would skip those first prefetches.
        jgDoPre = JgPreFetcher(context, this, this)
        mobDoPre = MobPreFetcher(context, this, this)
        // Mob starts first, and its prefetch begins at once. The JVerification prefetch waits
        // until its init callback reports success.
        initMob()

        initJiguang(application)
    }

    fun initMob() {
        UcLogger.debug("初始化Mob")
        // Reads the app key and KEY_STORY_VALUE before any FlyVerify call, so the later server
        // exchange has them.
        configMob(context)

        timeInit = System.currentTimeMillis()
        myTrack(22100, "mob")

        // Reports the privacy-policy grant to FlyVerify before the first prefetch below.
        FlyVerify.submitPolicyGrantResult(true)

        FlyVerify.setPreVerifyTimeout(10000L)

        //监听网络变化，重新拉起预取号
        context.registerReceiver(NetworkChangeReceiver(), IntentFilter().apply {
            // initJiguang registers a second NetworkChangeReceiver with the same filter, so one
            // connectivity broadcast runs retryPrefetchIfNeeded once per registered receiver.
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })

        mobDoPre?.preFetch()
    }

    fun initJiguang(application: Application) {
        UcLogger.debug("初始化极光")
        configJG(context)
        // Grants collection authorization before JVerificationInterface is configured and
        // initialised.
        JCollectionAuth.setAuth(application, true)

        JVerificationInterface.setDebugMode(UserCenter.debugMode)
        JVerificationInterface.setSecureControl(context, UserCenter.getInstance().getOptions().getJgSecureControl())
        JVerificationInterface.setSecureControl(context, UserCenter.getInstance().getOptions().getJgSecureControlExtra())

        myTrack(22100, "jgc")

        // Set before init is called, so a sendJGRequest that arrives while init is pending does
        // not open the page. The page opens later through handleJGInitResult, then preFetch, then
        // onJGPreFetchNum.
        jgStatusInit = INIT_ONGOING
        JVerificationInterface.init(application) { code, msg ->
            handleJGInitResult(code, msg)
        }

        //监听网络变化，重新拉起预取号
        context.registerReceiver(NetworkChangeReceiver(), IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
    }

    /**
     * 是否支持
     */
    override fun isSupportQuickLogin(): Boolean {
        // True when either prefetcher reports canQuickLogin, not just the priority one.
        return supportQuickLogin()
    }

    override fun doPre() {
        // Starts both prefetches together, whatever prioritySupplierType is.
        UcLogger.debug("同时执行预取号MOB,极光")
        mobDoPre?.preFetch()
        jgDoPre?.preFetch()
    }

    override fun getOperator(): String {
        // Always empty. The operator travels on mRequest through setOperator in the send and
        // switch paths instead.
        return ""
    }

    /**
     * 顶部页面是否已经是登录页
     */
    private val isAlreadyShowLogin: Boolean
        get() {
            // True only when a top activity exists and the account proxy recognises it as a login
            // activity. Every page launch and every fallback to normal login checks this, so a
            // second login page is not stacked on the first.
            val activity = UserCenter.getInstance().getTopActivity()
            UcLogger.debug("top is ${activity?.javaClass?.name ?: "null"}")
            return activity != null &&
                    UserCenter.getInstance().getOptions().getAccountProxy().isLoginActivity(activity)
        }

    /**
     * 自身调用，配置 SDK 一键登录界面
     */
    fun sendJGRequest(
        activity: Activity,
        request: Request,
        observer: Observer<LoginEvent>?
    ) {
        // Set first, so the events of the page that opens from here route to handleJGEvent.
        realSupplierType = 7

        request.hasTitleMargin = true

        UcLogger.debug("send sendJGRequest, isSupportQuickLogin=${isSupportQuickLogin()},phoneNumber=${jgDoPre}?.jgPhoneNumber")

        // Empty when there is no prefetcher. It is used only as a tracking field.
        val phoneNumber = jgDoPre?.phoneNumber ?: ""
        myTrack(
            22700,
            "jgc",
            "statusInit",
            jgStatusInit,
            "isSupport",
            JVerificationInterface.checkVerifyEnable(context),
            "phoneNumber",
            phoneNumber
        )
        // This code-0 response goes out before any availability check, so it is sent even when the
        // page never opens. Its extra records whether the JVerification number was empty ("1") or
        // present ("3").
        sendResponseImmediately(
            0,
            LoginEvent.Error("0", "").apply {
                extra = HashMap<Any, Any>().apply {
                    if (TextUtils.isEmpty(jgDoPre?.phoneNumber)) {
                        put("pre_number_status", "1") //未获取到号码
                    } else {
                        put("pre_number_status", "3") //成功
                    }
                }
            })

        //看看极光一键登录是否可用
        if (JVerificationInterface.checkVerifyEnable(context) &&
            jgDoPre?.preFetchStatus != PREFETCH_NUM_FAIL &&
            (jgDoPre?.preFetchStatus != PREFETCH_NUM_SUCCESS || !TextUtils.isEmpty(jgDoPre?.phoneNumber))
        ) {
            //极光正在ongoing状态，接口没有真正返回，就不请求了，等待回调就行
            if (jgStatusInit != INIT_ONGOING && jgDoPre?.preFetchStatus != PREFETCH_NUM_ONGOING) {
                // The outer condition rejects a failed prefetch and a success that left the number
                // empty. For example, status SUCCESS with an empty number goes to the else branch.
                // A prefetch that is still ongoing passes the outer check but is held back here,
                // and so is an init still in progress; onJGPreFetchNum opens the page once the
                // prefetch reports, while prioritySupplierType is 7.
                sendJGRequestImpl()
            }
        } else {
            // Unavailable path: it may retry the prefetch, may fall back to normal login, and
            // always resets.
            UcLogger.debug("极光一键登录不可用")

            //执行一次预取号
            if (jgDoPre?.preFetchStatus == PREFETCH_NUM_FAIL || (jgDoPre?.preFetchStatus == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(
                    jgDoPre?.phoneNumber
                ))
            ) {
                // A prefetch is retried after 500 ms only for FAIL, or SUCCESS with an empty
                // number; a prefetch still ongoing is left alone.
                AsyncUtils.postDelayed(object : Runnable {
                    override fun run() {
                        jgDoPre?.preFetch()
                    }
                }, 500L)
            }
            // Calls the base switchLogin directly, which bypasses this class's override. So no
            // phone mask, operator or fromQuick flag is set, and no 22302 is sent.
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                UcLogger.debug("极光一键登录不可用，但是需要登录，切换到普通登录")
                //这里直接切换到普通登录，不设置运营商和掩码手机号
                super.switchLogin("normal")
            }
            // Runs whether or not the switch happened, which ends this request from the
            // quick-login side.
            reset()
        }
    }

    fun sendMobRequest(
        activity: Activity,
        request: Request,
        observer: Observer<LoginEvent>?
    ) {
        // Set first, so the page's events route to handleMobEvent.
        realSupplierType = 6
        UcLogger.debug("send sendMobRequest, isSupportQuickLogin=${isSupportQuickLogin()},statusPrefetch=${mobDoPre?.preFetchStatus},phoneNumber=${mobDoPre}?.mobPhoneNumber")

        val phoneNumber = mobDoPre?.phoneNumber ?: ""
        // statusInit is always tracked as INIT_SUCCESS here, since this class keeps no init state
        // for Mob.
        myTrack(
            22700,
            "mob",
            "statusInit",
            INIT_SUCCESS,
            "isSupport",
            isSupportQuickLogin(),
            "statusPrefetch",
            mobDoPre?.preFetchStatus ?: 0,
            "phoneNumber",
            phoneNumber
        )
        // Unlike the JVerification path, this code-0 response carries no pre_number_status extra.
        sendResponseImmediately(0, LoginEvent.Error("0", ""))

        //看看Mob是否成功，如果成功，并且支持一键登录
        if (isMobVerifyEnable() && (mobDoPre?.preFetchStatus != PREFETCH_NUM_FAIL &&
                    (mobDoPre?.preFetchStatus != PREFETCH_NUM_SUCCESS || !TextUtils.isEmpty(mobDoPre?.phoneNumber)))
        ) {
            //正在预取号时不拉起，等待回调
            if (mobDoPre?.preFetchStatus != (PREFETCH_NUM_ONGOING)) {
                // Availability comes from isMobVerifyEnable (SIM present and mobile data on)
                // rather than from an SDK check, and there is no init-state gate. A prefetch that
                // is still ongoing waits for onMobPreFetchNum.
                sendMobRequestImpl()
            }
        } else {

            UcLogger.debug("MOB一键登录不可用")

            //执行一次预取号
            if (mobDoPre?.preFetchStatus == PREFETCH_NUM_FAIL || (mobDoPre?.preFetchStatus == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(
                    mobDoPre?.phoneNumber
                ))
            ) {
                // Same 500 ms retry rule as the JVerification path, applied to mobDoPre.
                AsyncUtils.postDelayed(object : Runnable {
                    override fun run() {
                        mobDoPre?.preFetch()
                    }
                }, 500L)
            }

            // Also uses the base switchLogin, so the mask and operator from getOperatorAndPhoneNum
            // are not applied.
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                UcLogger.debug("MOB一键登录不可用，但是需要登录，切换到普通登录")
                //这里直接切换到普通登录，不设置运营商和掩码手机号
                super.switchLogin("normal")
            }
            reset()
        }
    }

    override fun track(key: Int, supplierName: String, vararg objects: Any) {

        // Routes tracking that arrives through this override into myTrack, so it gets the same
        // supplier fields.
        myTrack(key, supplierName, *objects)
    }

    /**
     * Builds one flat key/value list and hands it to the base track. For example, myTrack(22102,
     * "jgc", "code", 5, "msg", "x") gives supplier, jgc, supplierVersion, 4.2.4, operatorType, the
     * JVerification operator type, testGroup, false or true, code, 5, msg, x. When a prefetcher is
     * null, its operatorType becomes the string "null".
     */
    fun myTrack(key: Int, supplierName: String, vararg objects: Any) {
        val supplierVersion: String
        val operatorType: String

        if (supplierName == "jgc") {
            supplierVersion = "4.2.4"
            operatorType = "${jgDoPre?.operatorType}"
        } else if (supplierName == "mob") {
            supplierVersion = "${mobVersion}"
            operatorType = "${mobDoPre?.operatorType}"
        } else {
            operatorType = ""
            supplierVersion = ""
        }
        val params = arrayListOf<Any>(
            "supplier",
            supplierName,
            "supplierVersion",
            "${supplierVersion}",
            "operatorType",
            "${operatorType}",
        )
        //获取AB实验
        var oneKeyLoginAB = UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        // The AB flag goes in as "true" or "false" ahead of the caller's own pairs.
        params.add("testGroup")
        params.add(oneKeyLoginAB.toString())
        for (item in objects) {
            params.add(item)
        }
        super.track(key, params)
    }

    /**
     * Returns the operator and number that switchLogin uses as the mask. The priority supplier's
     * number wins; the other supplier's number is used only when the AB flag is true; otherwise it
     * returns (0, ""). Example: priority 6, an empty Mob number, a present JVerification number,
     * and AB false gives (0, ""); with AB true it gives the JVerification operator and number. A
     * prioritySupplierType other than 6 or 7 always gives (0, "").
     */
    fun getOperatorAndPhoneNum(): Pair<Int, String> {
        var operator = 0
        var phoneNumber = ""

        var oneKeyLoginAB = UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug(
            "getOperatorAndPhoneNum :$prioritySupplierType , 是否实验组: $oneKeyLoginAB"
        )
        if (prioritySupplierType == 6) {
            if (!TextUtils.isEmpty(mobDoPre?.phoneNumber)) {
                UcLogger.debug("getOperatorAndPhoneNum mob取到了手机号，手机号：${mobDoPre?.phoneNumber} 运营商${mobDoPre?.operatorType ?: 0}")
                operator = mobDoPre?.operatorType ?: 0
                phoneNumber = mobDoPre?.phoneNumber ?: ""
            } else if (oneKeyLoginAB && !TextUtils.isEmpty(jgDoPre?.phoneNumber)) {
                //如果mob号码为空，并且在C组
                UcLogger.debug("getOperatorAndPhoneNum  Mob没取到手机号，但是在C组 ")
                operator = jgDoPre?.operatorType ?: 0
                phoneNumber = jgDoPre?.phoneNumber ?: ""
            }
        }
        if (prioritySupplierType == 7) {
            if (!TextUtils.isEmpty(jgDoPre?.phoneNumber)) {
                UcLogger.debug("getOperatorAndPhoneNum 极光取到了手机号，手机号：${jgDoPre?.phoneNumber} 运营商${jgDoPre?.operatorType ?: 0}")
                operator = jgDoPre?.operatorType ?: 0
                phoneNumber = jgDoPre?.phoneNumber ?: ""
            } else if (oneKeyLoginAB && !TextUtils.isEmpty(mobDoPre?.phoneNumber)) {
                //如果极光号码为空，并且在C组
                UcLogger.debug("getOperatorAndPhoneNum 极光没取到手机号，运营商${mobDoPre?.operatorType ?: 0}")
                operator = mobDoPre?.operatorType ?: 0
                phoneNumber = mobDoPre?.phoneNumber ?: ""
            }
        }
        return Pair(operator, phoneNumber)
    }

    /**
     * An inner class, so it reads the outer prefetchers directly. One instance is registered by
     * each init path.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            UcLogger.debug("NetworkChange")
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Only a connected network triggers work; disconnects are ignored.
            if (networkInfo?.isConnected == true) {
                //网络连上后，对失败或没取到号码的一方重新预取号
                retryPrefetchIfNeeded()
            }
        }

        /**
         * && binds tighter than ||, so each condition reads FAIL, or (SUCCESS and an empty
         * number). Each supplier is checked and retried on its own after 100 ms, and an ongoing
         * prefetch is not touched.
         */
        fun retryPrefetchIfNeeded() {
            // 当网络发生变化时，重新拉起预取号
            if (jgDoPre?.preFetchStatus == PREFETCH_NUM_FAIL || jgDoPre?.preFetchStatus == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(
                    jgDoPre?.phoneNumber
                )
            ) {
                AsyncUtils.postDelayed(object : Runnable {
                    override fun run() {
                        jgDoPre?.preFetch()
                    }
                }, 100L)
            }
            if (mobDoPre?.preFetchStatus == PREFETCH_NUM_FAIL || mobDoPre?.preFetchStatus == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(
                    mobDoPre?.phoneNumber
                )
            ) {
                AsyncUtils.postDelayed(object : Runnable {
                    override fun run() {
                        mobDoPre?.preFetch()
                    }
                }, 100L)
            }
        }
    }

    /**
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * <p>
     * 极光逻辑
     */

    override fun getName(): String {
        return "multi"
    }

    override fun getNameForTrack(): String {
        return this.nameForTrack
    }

    override fun getVersion(): String {
        return "8.1.9"
    }

    override fun setNameForTrack(nameForTrack: String) {
        this.nameForTrack = nameForTrack
    }

    override fun <T : Any?> handleEvent(event: String, data: T) {
        // Only one supplier handler runs for each event. Each handler calls the base handleEvent
        // first, so the base still sees every event.
        if (realSupplierType == 7) {
            handleJGEvent(event, data)
        } else if (realSupplierType == 6) {
            handleMobEvent(event, data)
        } else {
            super.handleEvent(event, data)
        }
    }

    fun <T : Any?> handleJGEvent(event: String, data: T) {
        // Runs before the event cases below, so the base class handles the event first.
        super.handleEvent(event, data)

        UcLogger.debug("handleJGEvent event: $event, data: $data")
        when (event) {
            "page_open" -> {
                myTrack(22303, "jgc")
                sendResponse(22303)
            }
            "cancel" -> {
                UcLogger.debug("jiguang login click close")
                cancelJGLogin()
            }
            "quick_login_auth" -> {
                myTrack(22400, "jgc")
                sendResponse(22400)

                // Requests the token with a 10000 timeout. Only the code, token and operator go on
                // to handleJGRequestResult; the operator there is then replaced by the
                // prefetcher's type.
                JVerificationInterface.loginAuth(context, 10000) { code, token, operator, operatorReturn ->
                    handleJGRequestResult(code, token, operator)
                }
            }
            "prefetch_num" -> {
                // The prefetcher handles this event itself.
                jgDoPre?.onPreFetchNumEvent()
            }
            "send_response_immediately" -> {
                // data must be an Int; any other type throws ClassCastException.
                sendResponseImmediately(data as Int)
            }
            "click_privacy_checked" -> {
                // Both privacy cases report code 22311 and differ only in is_check "1" or "0";
                // neither opens or closes anything.
                sendResponse(22311, LoginEvent.Error("is_check", "1"))
            }
            "click_privacy_un_checked" -> {
                //点击隐私协议未同意，不主动切回普通登录
                sendResponse(22311, LoginEvent.Error("is_check", "0"))
            }
        }
    }

    fun <T : Any?> handleMobEvent(event: String, data: T) {
        // Same ordering as handleJGEvent: the base class sees the event before the Mob-specific
        // handling.
        super.handleEvent(event, data)

        UcLogger.debug("handleMobEvent event: $event, data: $data")
        when (event) {
            "page_open" -> {
                myTrack(22303, "mob")
                sendResponse(22303)
            }
            "cancel" -> {
                UcLogger.debug("mob login click close")
                cancelMobLogin()
            }
            "quick_login_auth" -> {
                myTrack(22400, "mob")
                sendResponse(22400)
                // A non-null result is passed on with the fixed code 6000, which is the value
                // handleMobRequestResult treats as success. opToken becomes the token and
                // result.token becomes the operator token. A null result or a null exception
                // produces no follow-up at all.
                FlyVerify.verify(object : OperationCallback<VerifyResult>() {
                    override fun onComplete(result: VerifyResult?) {
                        if (result != null) {
                            handleMobRequestResult(
                                6000,
                                result.opToken,
                                result.operator,
                                result.token
                            )
                        }
                    }

                    override fun onFailure(t: VerifyException?) {
                        if (t != null) {
                            // The exception message fills the token slot, so the failure branch
                            // tracks it as "msg".
                            handleMobRequestResult(t.code, t.message ?: "", "", "")
                        }
                    }
                })
            }
            "prefetch_num" -> {
                mobDoPre?.onPreFetchNumEvent()
            }
            "send_response_immediately" -> {
                sendResponseImmediately(data as Int)
            }
            "click_privacy_checked" -> {
                sendResponse(22311, LoginEvent.Error("is_check", "1"))
            }
            "click_privacy_un_checked" -> {
                //点击隐私协议未同意，不主动切回普通登录
                sendResponse(22311, LoginEvent.Error("is_check", "0"))
            }

        }
    }

    /**
     * Sends 22301 and then 10001, in that order, before resetting. The Mob cancel path does the
     * same.
     */
    private fun cancelJGLogin() {
        UcLogger.debug("jiguang login request cancel")
        myTrack(22301, "jgc")

        sendResponseImmediately(22301)
        sendResponseImmediately(10001)

        reset()
    }

    private fun cancelMobLogin() {
        UcLogger.debug("mob login request cancel")
        myTrack(22301, "mob")


        sendResponseImmediately(22301)
        sendResponseImmediately(10001)

        reset()
    }

    /**
     * 预取号回调
     */
    override fun onJGPreFetchNum(isOk: Boolean, phoneNumber: String?) {
        // Acts only when JVerification is the priority supplier; otherwise the result just stays
        // in jgDoPre as a later fallback. It also needs a pending request whose mOwner and
        // mObserver still resolve to non-null objects, so background prefetches with no waiting
        // caller open nothing.
        if (prioritySupplierType == 7) {
            UcLogger.debug("极光返回了，预取号成功后需要拉起登录页 ${mOwner != null && mObserver != null}")
            if (mOwner != null && mObserver != null) {
                val activity = mOwner!!.get() as Activity?
                val observer = mObserver!!.get() as Observer<*>?
                if (activity != null && observer != null) {
                    if (isOk) {
                        //极光预取号成功
                        sendJGRequestImpl()
                        myTrack(22210, "jgc")
                    } else {
                        //极光预取号失败,查看mob是否有号码
                        if (!TextUtils.isEmpty(mobDoPre?.phoneNumber)) {
                            UcLogger.debug("mob取到了手机号，sendJGRequest")
                            // Opens the page with the Mob number, but realSupplierType is not
                            // changed here.
                            sendMobRequestImpl()
                            myTrack(22210, "mob")
                        } else {
                            //极光预取号失败，mob取不到号码，查看是否需要登录以及看看普通登录是否可用
                            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                                UcLogger.debug("预取号都失败了，但是需要登录，调用普通登录")
                                myTrack(22211, "multi")
                                super.switchLogin("normal")
                            }
                            // Reset follows whether or not normal login was opened.
                            reset()
                        }
                    }
                }
            }
        }
    }

    private fun sendJGRequestImpl() {

        var oneKeyLoginAB = UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug(
            "拉起极光一键登录页面 alreadyShowLogin: $isAlreadyShowLogin, jgDoPre?.jgPhoneNumber: ${jgDoPre?.phoneNumber}, operatorReal: ${jgDoPre?.operatorType ?: 0}"
        )

        //用户已经在认证页面 or 账号登录页面
        if (isAlreadyShowLogin) {
            // Returns without reset, leaving the request as it is while a login page is already on
            // top.
            return
        }

        val phoneNumber = jgDoPre?.phoneNumber
        // Only null counts as missing here; an empty string still opens the page with an empty
        // phone.
        if (phoneNumber != null) {
            mRequest?.hasTitleMargin = true
            mRequest?.setPhone(phoneNumber)
            mRequest?.setOperator(jgDoPre?.operatorType ?: 0)
            if (mRequest?.extra == null) {
                mRequest?.extra = HashMap()
            }
            // Puts a readable summary of the priority supplier, the AB group, the real supplier
            // and both prefetched numbers on the request extras, creating the map if it is absent.
            mRequest?.extra?.put(
                "multiQuickDetail",
                "优先供应商:$prioritySupplierType , 是否实验组 : $oneKeyLoginAB,真实供应商 : $realSupplierType , mob预取号: ${mobDoPre?.phoneNumber} , 极光预取号 : ${jgDoPre?.phoneNumber}"
            )
            // mRequest!! throws NullPointerException if no request is pending.
            UserCenter.getInstance().getOptions().getAccountProxy().startLogin(context, mRequest!!)
        } else {
            // With no number, it falls back through the base switchLogin when the request allows
            // normal login.
            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                super.switchLogin("normal")
            }
        }
    }


    private fun handleJGInitResult(code: Int, msg: String) {
        val message = kotlin.String.format(
            Locale.getDefault(),
            "handleInitResult: code is %d, msg is %s",
            code,
            msg
        )
        UcLogger.debug(message)
        // Only code 8000 counts as success. It starts the JVerification prefetch; every other code
        // records INIT_FAIL and is tracked with its code and message, with no retry from here.
        if (code == 8000) {
            myTrack(22101, "jgc")
            jgStatusInit = INIT_SUCCESS
            //初始化成功后执行预取号
            jgDoPre?.preFetch()
        } else {
            myTrack(22102, "jgc", "code", code, "msg", msg)
            jgStatusInit = INIT_FAIL
        }
    }

    private fun handleJGRequestResult(code: Int, token: String?, operator: String?) {
        val message = kotlin.String.format(
            Locale.getDefault(),
            "handleJGRequestResult code is %d, token is %s, operator is %s",
            code,
            if (code == 6000) "***" else token,
            operator
        )
        UcLogger.debug(message)
        if (code == 6000) {
            myTrack(22401, "jgc")


            //请求登录接口
            getJGUserInfo(token!!, jgDoPre?.operatorType ?: 0)
        } else {
            myTrack(22402, "jgc", "code", code, "msg", token ?: "")
            sendResponseImmediately(22402)

            // After 50 ms it clears the phone, switches to normal login through the base class
            // when allowed, and drops the prefetched number so later sends and
            // getOperatorAndPhoneNum no longer see it.
            AsyncUtils.postDelayed(Runnable {
                if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                    mRequest?.setPhone(null)
                    super@LoginImplMultiCustomV1.switchLogin("normal")
                }


                jgDoPre?.updatePhoneNumber(null)

                reset()
            }, 50L)
        }
    }

    private fun configJG(context: Context) {
        try {
            val appInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            // Only NameNotFoundException is caught; in that case JPUSH_APPKEY stays null and is
            // sent as null.
            JPUSH_APPKEY = appInfo.metaData.getString("JPUSH_APPKEY")
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
    }

    private fun getJGUserInfo(token: String, operatorType: Int) {
        // The observer is built before the call is made. Both Retrofit outcomes reach it through
        // AsyncUtils.dispatchResult, and only result.code 0 is treated as success.
        val observer = Observer<HttpResult<UserCenter.UserInfo>> { result ->
            UcLogger.debug("getJGUserInfo result, code=${result.code}, msg=${result.message}")
            when (result.code) {
                0 -> {
                    // The user info is stored before the login-success notification is sent, and
                    // both use the same result.data.
                    UserCenter.getInstance().setUserInfo(result.data as UserCenter.UserInfo?)
                    UserCenter.getInstance().notifyLoginSuccess(result.data as UserCenter.UserInfo?)

                    myTrack(22501, "jgc")
                    sendResponseImmediately(22501)
                    // Code 10000 carries login_type "half_direct" when the request uses the dialog
                    // UI, and "full_direct" otherwise.
                    sendResponseImmediately(10000, LoginEvent.Error("0", "").apply {
                        extra = HashMap<Any, Any>().apply {
                            if (mRequest?.isDialogUi == true) {
                                put("login_type", "half_direct")
                            } else {
                                put("login_type", "full_direct")
                            }
                        }
                    })

                    reset()
                }
                else -> {
                    myTrack(
                        22502, "jgc", "code", result.code, "msg",
                        if (result.message != null) result.message else ""
                    )
                    // The error code is prefixed with "login", so result code 401 becomes
                    // "login401".
                    sendResponseImmediately(22502, LoginEvent.Error("login${result.code}", result.message ?: ""))

                    //获取用户信息失败，切换到普通登录
                    AsyncUtils.postDelayed(Runnable {
                        // Same 50 ms fallback as a failed auth: clear the phone, switch when
                        // allowed, clear the JVerification number, then reset.
                        if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                            mRequest?.setPhone(null)
                            super@LoginImplMultiCustomV1.switchLogin("normal")
                        }


                        jgDoPre?.updatePhoneNumber(null)

                        reset()
                    }, 50L)
                }
            }
        }

        myTrack(22500, "jgc")
        // Supplier type 7 with JPUSH_APPKEY, the operator and the token; the version,
        // operator-token and key slots stay null here, and the Mob call fills them.
        val userInfoCall: Call<HttpResult<UserCenter.UserInfo>> = Network.getInstance().getQuickLoginUserInfo(
            null,
            null,
            UserCenter.getInstance().getOptions().getClientType(),
            7,
            JPUSH_APPKEY,
            operatorType,
            token,
            null,
            null,
            null
        )

        // Asynchronous: this method returns before the observer runs.
        userInfoCall.enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onFailure(
                call: Call<HttpResult<UserCenter.UserInfo>>,
                t: Throwable
            ) {
                AsyncUtils.dispatchResult(null, t, observer)
            }

            override fun onResponse(
                call: Call<HttpResult<UserCenter.UserInfo>>,
                response: Response<HttpResult<UserCenter.UserInfo>>
            ) {
                AsyncUtils.dispatchResult(response, null, observer)
            }
        })
    }

    /**
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * 分割线 =============================================================================================================================================
     * <p>
     * Mob逻辑
     */
    private fun configMob(context: Context) {
        // Reads the app key and KEY_STORY_VALUE from the manifest meta-data. If the package lookup
        // fails, the key falls back to MobSDK.getAppkey() and KEY_STORY_VALUE stays null.
        try {
            val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            MOB_APPKEY = appInfo.metaData.getString("custom-AppKey")
            KEY_STORY_VALUE = appInfo.metaData.getString("KEY_STORY_VALUE")
        } catch (ignored: PackageManager.NameNotFoundException) {
            MOB_APPKEY = MobSDK.getAppkey()
        }
    }

    /**
     * 是否支持 MOB 验证功能
     */
    fun isMobVerifyEnable(): Boolean {
        // False without a SIM; otherwise the mobile-data switch decides.
        return if (isSimPresent(context)) {
            isMobileDataEnabled(context)
        } else false
    }

    /**
     * 判断sim卡是否存在
     */
    fun isSimPresent(context: Context): Boolean {
        // Only SIM_STATE_ABSENT returns false. Every other state, including unknown, and any
        // thrown error return true.
        try {
            val simState =
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
            if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                UcLogger.debug("NO SIM")
                return false
            }
        } catch (ignore: Throwable) {
        }
        return true
    }

    /**
     * 判断移动数据开关是否打开
     */
    fun isMobileDataEnabled(context: Context): Boolean {
        // Any exception is logged and gives false. That includes a null or non-Boolean result from
        // the getMobileDataEnabled call failing the cast below.
        try {
            val tm = DH.SyncMtd.getSystemServiceSafe(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tm.simState == TelephonyManager.SIM_STATE_ABSENT) {
                UcLogger.debug("NO SIM")
                return false
            }
            val obj: Any? =
                DH.SyncMtd.invokeInstanceMethod(
                    context.getSystemService(Context.CONNECTIVITY_SERVICE),
                    "getMobileDataEnabled"
                )
            return obj as Boolean
        } catch (e: Exception) {
            UcLogger.error("", e)
        }
        return false
    }

    /**
     * 预取号回调
     */
    override fun onMobPreFetchNum(isOk: Boolean, phoneNumber: String?) {
        //mob成功回调
        if (prioritySupplierType == 6) {
            // Mirrors onJGPreFetchNum, with Mob as the priority supplier (type 6) and the
            // JVerification number as the fallback.
            UcLogger.debug("mob返回了，预取号成功后需要拉起登录页 ${mOwner != null && mObserver != null}")
            if (mOwner != null && mObserver != null) {
                val activity = mOwner!!.get() as Activity?
                val observer = mObserver!!.get() as Observer<*>?
                if (activity != null && observer != null) {
                    if (isOk) {
                        //mob预取号成功
                        sendMobRequestImpl()
                        myTrack(22210, "mob")
                    } else {
                        //mob预取号失败,查看极光是否有号码
                        if (!TextUtils.isEmpty(jgDoPre?.phoneNumber)) {
                            UcLogger.debug("极光取到了手机号，sendJGRequest")
                            // Opens the page with the JVerification number, while realSupplierType
                            // stays as it was.
                            sendJGRequestImpl()
                            myTrack(22210, "jgc")
                        } else {
                            //mob预取号失败，极光取不到号码，查看是否需要登录以及看看普通登录是否可用
                            if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                                UcLogger.debug("预取号都失败了，但是需要登录，调用普通登录")
                                myTrack(22211, "multi")
                                super.switchLogin("normal")
                            }
                            // Reset follows whether or not normal login opened.
                            reset()
                        }
                    }

                }
            }
        }
    }

    private fun sendMobRequestImpl() {


        // Same steps as sendJGRequestImpl, using mobDoPre. An explicit return ends the success
        // path, and a null number falls through to the normal-login check.
        var oneKeyLoginAB = UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug(
            "拉起Mob一键登录页面 alreadyShowLogin: ${isAlreadyShowLogin}, mobDoPre?.mobPhoneNumber: ${mobDoPre?.phoneNumber}, operatorReal: ${mobDoPre?.operatorType ?: 0}"
        )

        //用户已经在认证页面 or 账号登录页面
        if (isAlreadyShowLogin) {
            return
        }

        val phoneNumber = mobDoPre?.phoneNumber
        if (phoneNumber != null) {
            mRequest?.hasTitleMargin = true
            mRequest?.setPhone(phoneNumber)
            mRequest?.setOperator(mobDoPre?.operatorType ?: 0)
            if (mRequest?.extra == null) {
                mRequest?.extra = HashMap()
            }
            mRequest?.extra?.put(
                "multiQuickDetail",
                "优先供应商:$prioritySupplierType , 是否实验组 : $oneKeyLoginAB,真实供应商 : $realSupplierType , mob预取号: ${mobDoPre?.phoneNumber} , 极光预取号 : ${jgDoPre?.phoneNumber}"
            )
            UserCenter.getInstance().getOptions().getAccountProxy().startLogin(context, mRequest!!)
            return
        }
        if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
            super.switchLogin("normal")
        }
    }

    private fun handleMobRequestResult(
        code: Int,
        token: String,
        operator: String,
        operatorToken: String,
    ) {
        val message = kotlin.String.format(
            Locale.getDefault(),
            "handleMobRequestResult code is %d, token is %s, operator is %s",
            code,
            if (code == 6000) "***" else token,
            operator
        )
        UcLogger.debug(message)
        // For the success code, the SDK token and the operator token go to the server exchange
        // along with the prefetched operator type.
        if (code == 6000) {
            myTrack(22401, "mob")


            //请求登录接口
            getMobUserInfo(token, mobDoPre?.operatorType ?: 0, operatorToken)
        } else {
            // The failure message is tracked in the msg slot, followed by the same 50 ms fallback
            // that clears mobDoPre's number.
            myTrack(22402, "mob", "code", code, "msg", token)
            sendResponseImmediately(22402)

            AsyncUtils.postDelayed(Runnable {
                if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                    mRequest?.setPhone(null)
                    super@LoginImplMultiCustomV1.switchLogin("normal")
                }

                mobDoPre?.updatePhoneNumber(null)

                reset()
            }, 50L)
        }
    }

    private fun getMobUserInfo(token: String, operatorType: Int, operatorToken: String) {
        // Same result handling as getJGUserInfo, with "mob" tracking and mobDoPre cleared on
        // failure.
        val observer = Observer<HttpResult<UserCenter.UserInfo>> { result ->
            UcLogger.debug("getMobUserInfo result, code=${result.code}, msg=${result.message}")
            when (result.code) {
                0 -> {
                    UserCenter.getInstance().setUserInfo(result.data as UserCenter.UserInfo?)
                    UserCenter.getInstance().notifyLoginSuccess(result.data as UserCenter.UserInfo?)

                    myTrack(22501, "mob")
                    sendResponseImmediately(22501)
                    sendResponseImmediately(10000, LoginEvent.Error("0", "").apply {
                        extra = HashMap<Any, Any>().apply {
                            if (mRequest?.isDialogUi == true) {
                                put("login_type", "half_direct")
                            } else {
                                put("login_type", "full_direct")
                            }
                        }
                    })

                    reset()
                }
                else -> {
                    myTrack(
                        22502, "mob", "code", result.code, "msg",
                        if (result.message != null) result.message else ""
                    )
                    sendResponseImmediately(22502, LoginEvent.Error("login${result.code}", result.message ?: ""))

                    //获取用户信息失败，切换到普通登录
                    AsyncUtils.postDelayed(Runnable {
                        if (mRequest != null && !mRequest!!.isOnlyQuickLogin && !isAlreadyShowLogin) {
                            mRequest?.setPhone(null)
                            super@LoginImplMultiCustomV1.switchLogin("normal")
                        }

                        mobDoPre?.updatePhoneNumber(null)

                        reset()
                    }, 50L)
                }
            }
        }

        myTrack(22500, "mob")
        // Supplier type 6 adds MOB_APPKEY, the FlyVerify version, the operator token and
        // KEY_STORY_VALUE to the request.
        val userInfoCall: Call<HttpResult<UserCenter.UserInfo>> = Network.getInstance().getQuickLoginUserInfo(
            null,
            null,
            UserCenter.getInstance().getOptions().getClientType(),
            6,
            MOB_APPKEY,
            operatorType,
            token,
            mobVersion,
            operatorToken,
            KEY_STORY_VALUE
        )

        userInfoCall.enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onFailure(call: Call<HttpResult<UserCenter.UserInfo>>, t: Throwable) {
                AsyncUtils.dispatchResult(null, t, observer)
            }

            override fun onResponse(
                call: Call<HttpResult<UserCenter.UserInfo>>,
                response: Response<HttpResult<UserCenter.UserInfo>>
            ) {
                AsyncUtils.dispatchResult(response, null, observer)
            }
        })
    }

    override fun reset() {
        // Only the base reset runs. realSupplierType, prioritySupplierType and both prefetchers
        // keep their state.
        super.reset()
    }

    /**
     * 选择用那个供应商作为 主提供商
     */
    override fun saveSupplier(prioritySupplierType: Int) {
        // Values other than 6 or 7 make sendRequest do nothing beyond the base call and tracking.
        this.prioritySupplierType = prioritySupplierType
    }

    override fun sendRequest(activity: Activity, request: Request, observer: Observer<LoginEvent>?) {
        // The base call runs before tracking and routing.
        super.sendRequest(activity, request, observer)
        var oneKeyLoginAB = UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean ?: false
        UcLogger.debug(
            "发起登录请求 优先使用:$prioritySupplierType , 是否实验组: $oneKeyLoginAB"
        )
        myTrack(22300, "multi")
        // Routing uses only prioritySupplierType. The fallback to the other supplier happens
        // later, in the prefetch callbacks.
        if (prioritySupplierType == 6) {
            sendMobRequest(activity, request, observer)
        } else if (prioritySupplierType == 7) {
            sendJGRequest(activity, request, observer)
        }
    }

    /**
     * 是否支持快捷登录
     */
    fun supportQuickLogin(): Boolean {
        UcLogger.debug("supportQuickLogin jgDoPre?.jgPhoneNumber${jgDoPre?.canQuickLogin()} mobDoPre?.mobPhoneNumber${mobDoPre?.canQuickLogin()}")

        //只要有一家可以拉起一键登录，那么切换就是成功的
        return (jgDoPre?.canQuickLogin() ?: false) || (mobDoPre?.canQuickLogin() ?: false)
    }

    /**
     * 是否支持快捷登录
     */
    override fun isQuickLogin(): Boolean {
        // Always true for this implementation.
        return true
    }

    /**
     * 切换登录方式，带上预取到的运营商和掩码手机号
     */
    override fun switchLogin(mode: String) {
        // Example: with priority 7 and a JVerification number present, the mask becomes that
        // number and the operator its type. The plain phone is cleared first, so only the mask
        // shows. After the base switch it sends 22302 and tracks it with a track overload that
        // takes no supplier name, so myTrack's supplier fields are not added.
        val phoneInfo = getOperatorAndPhoneNum()
        mRequest?.setPhone(null)
        mRequest?.setPhoneMask(phoneInfo.second)
        //重新赋值操作运营商
        mRequest?.setOperator(phoneInfo.first)
        mRequest?.setFromQuick(true)
        super.switchLogin(mode)
        sendResponseImmediately(22302)
        track(22302)
    }

    companion object {
        /**
         * Compared against each prefetcher's preFetchStatus in the send, retry and fallback
         * checks.
         */
        const val PREFETCH_NUM_ONGOING = 2001//正在预取号
        const val PREFETCH_NUM_SUCCESS = 2002//预取号成功
        const val PREFETCH_NUM_FAIL = 2003//预取号失败

        const val PREFETCH_NUM_FAIL_RETRY_MAX = 5
        const val PREFETCH_NUM_FAIL_RETRY_TIME: Long = 10 * 1000  //失败重试间隔10秒
        //当预取号成功的时候，需要隔多少分钟，再次触发预取号
        const val PREFETCH_NUM_SUCCESS_RETRY_TIME = 5 * 60 * 1000  //5分钟，300000毫秒
        //预取号超时时间
        const val PREFETCH_NUM_TIMEOUT_TIME = 10 * 1000  //10秒

        /**
         * 极光状态机
         */
        private const val INIT_ONGOING = 1001
        /**
         * Values stored in jgStatusInit; its starting -1 is none of them.
         */
        private const val INIT_SUCCESS = 1002
        private const val INIT_FAIL = 1003
    }
}
