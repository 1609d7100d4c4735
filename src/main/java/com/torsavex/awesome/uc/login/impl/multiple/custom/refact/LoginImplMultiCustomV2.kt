/*
 * Runs a one-key phone-number login on two verification SDKs side by side: JVerification (the jg
 * path, supplier type 7) and FlyVerify/MobSDK (the mob path, type 6). init builds one prefetcher
 * per SDK and starts both SDKs. Numbers are then prefetched through doPre, the SDK init callbacks
 * and connectivity broadcasts. sendRequest opens the quick-login page of prioritySupplierType,
 * falls back to the other supplier, or leaves the pending request to the
 * onJGPreFetchNum/onMobPreFetchNum callbacks. realSupplierType records which page was opened and
 * routes later UI events, and the SDK token is exchanged with the server through quickLogin, with
 * fallbacks to the normal login page.
 */
package com.torsavex.awesome.uc.login.impl.multiple.custom.refact

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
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
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.Pair
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginImplMultiCustomV2: Login(), JgPreFetcher.JgPreFetchCallback, MobPreFetcher.MobPreFetchCallback,
    SupplierHost {

    /**
     * Assigned only in init; any path that reads it earlier, such as initMob or a page launch,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /** 极光key **/
    private var JPUSH_APPKEY: String? = null
    // Mob AppKey
    private var MOB_APPKEY: String? = null
    /**
     * Read from the manifest meta-data in configMob and sent as the last quickLogin argument on
     * the mob path only; it stays null when the entry is absent.
     */
    private var KEY_STORY_VALUE: String? = null

    /** mob预取号对象**/
    var mobDoPre: MobPreFetcher? = null
    /** 极光预取号对象**/
    var jgDoPre: JgPreFetcher? = null

    /**初始化时间**/
    private var timeInit: Long = 0

    /**极光初始化状态**/
    @Volatile
    private var jgStatusInit = -1

    /**
     * 埋点使用的名称
     * */
    private var nameForTrack = "multi"

    /**
     * 真正使用的供应商，可能和优先供应商不一样，需要做出区分
     * 在唤起登陆页面的时候去更改的
     */
    var realSupplierType = 0

    /**
     * 优先使用的供应商
     */
    var prioritySupplierType = 6

    /**
     * 实验组key
     * */
    val KEY_ONE_KEY_LOGIN_AB = "one_key_login_ab"

    override fun getOperator(): String {
        return ""
    }

    /**
     * The order matters: both prefetchers must exist before initMob and initJiguang run, because
     * each of those ends by calling preFetch on its prefetcher through a null-safe call that would
     * otherwise do nothing.
     */
    override fun init(application: Application) {
        this.context = application
        uuid = UUID.randomUUID().toString()
        // This instance is passed twice, as the prefetch-result callback and as the SupplierHost
        // of each prefetcher.
        jgDoPre = JgPreFetcher(this.context, this,this)
        mobDoPre = MobPreFetcher(this.context,this,this)
        initMob()
        initJiguang(application)
    }

    override fun reset() {
        super.reset()
    }

    /**
     * 预取号
     */
    override fun doPre() {
        // Both prefetches start together regardless of prioritySupplierType, so either number can
        // serve as the fallback later.
        UcLogger.log("同时执行预取号MOB,极光")
        mobDoPre?.preFetch()
        jgDoPre?.preFetch()
    }

    override fun sendRequest(activity: Activity, request: Request, observer: Observer<LoginEvent>?) {
        super.sendRequest(activity, request, observer)

        // The A/B value counts as true only when the config holds a Boolean true under
        // KEY_ONE_KEY_LOGIN_AB; a missing config, missing key or non-Boolean value gives false.
        // Here it is only logged.
        val kIsTestGroup = (UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean) ?: false
        UcLogger.log("发起登录请求 优先使用:${prioritySupplierType} , 是否实验组: $kIsTestGroup")

        myTrack(22300, "multi")
        // 优先判断优先使用的供应商
        if (prioritySupplierType == 6) {
            // Priority 6: a finished Mob prefetch with a non-empty number opens the Mob page at
            // once. A failed Mob prefetch opens the jg page only if jgDoPre.canQuickLogin(). An
            // ongoing prefetch, or a success with an empty number, opens nothing here, and the
            // held request is left for onMobPreFetchNum.
            if (mobDoPre?.prefetchStatus == PREFETCH_NUM_SUCCESS && !TextUtils.isEmpty(mobDoPre?.mobPhoneNumber)) {
                // 预取号已经过了可以直接登陆
                sendMobRequestImpl()
            } else if (mobDoPre?.prefetchStatus == PREFETCH_NUM_FAIL) {
                // 如果是失败就判断另一个是否成功
                if (jgDoPre?.canQuickLogin() == true) {
                    sendJGRequestImpl()
                }
            }
        } else if (prioritySupplierType == 7) {
            // Priority 7 mirrors the branch above with the suppliers swapped. Any
            // prioritySupplierType other than 6 or 7 opens no page from sendRequest.
            if (jgDoPre?.prefetchStatus == PREFETCH_NUM_SUCCESS && !TextUtils.isEmpty(jgDoPre?.jgPhoneNumber)) {
                // 预取号已经过了可以直接登陆
                sendJGRequestImpl()
            } else if (jgDoPre?.prefetchStatus == PREFETCH_NUM_FAIL) {
                if (mobDoPre?.canQuickLogin() == true) {
                    sendMobRequestImpl()
                }
            }
        }
    }

    override fun setNameForTrack(nameForTrack: String) {
        this.nameForTrack = nameForTrack
    }

    override fun getName(): String {
        return "multi"
    }

    override fun getVersion(): String {
        return "8.1.9"
    }

    /**
     * The base class sees every event first. "prefetch_num" retries both prefetchers whatever
     * supplier is in use and returns, so it never reaches the supplier handlers below.
     */
    override fun <T> handleEvent(event: String, data: T) {
        super.handleEvent(event, data)
        when (event) {
            "prefetch_num" -> {
                // 预取号
                mobDoPre?.retryPreFetch()
                jgDoPre?.retryPreFetch()
                return
            }
        }
        // 只处理真正使用的供应商
        when (realSupplierType) {
            // realSupplierType is 0 until sendJGRequestImpl or sendMobRequestImpl opens a page, so
            // events arriving earlier match neither branch and are dropped.
            7 -> handleJGEvent(event, data)
            6 -> handleMobEvent(event, data)
        }
    }

    /**
     * Turns events from the jg quick-login page into responses, tracking and SDK calls.
     * "send_response_immediately" expects data to be an Int and throws ClassCastException
     * otherwise.
     */
    fun <T> handleJGEvent(event: String, data: T) {
        UcLogger.log("handleJGEvent event: $event, data: $data")
        when (event) {
            "quick_login_auth" -> {
                myTrack(22400, "jgc")
                sendResponse(22400)
                // The code, token and operator from the SDK callback go to handleJGRequestResult;
                // the fourth callback value is ignored.
                JVerificationInterface.loginAuth(
                    context, 10000
                ) { code, token, operator, _ ->
                    handleJGRequestResult(code, token, operator)
                }
            }
            // 隐私协议不同意的回调事件
            "click_privacy_un_checked" -> {
                // Both privacy events send the same code, 22311, and differ only in the is_check
                // value: "0" when the box is unchecked, "1" when it is checked.
                sendResponse(22311, LoginEvent.Error("is_check", "0"))
            }

            "cancel" -> {
                // 取消
                UcLogger.log("jiguang login click close")
                cancelJGLogin()
            }
            "prefetch_num" ->{
                //如果极光预取号失败了，接收到这个事件就重新预取
                jgDoPre?.retryPreFetch()
            }
            "page_open" -> {
                // 页面打开了
                myTrack(22303, "jgc")
                sendResponse(22303)
            }
            "send_response_immediately" -> {
                // 接收到这个事件就要立刻发送出去
                sendResponseImmediately(data as Int)
            }
            "click_privacy_checked" -> {
                // 隐私协议同意的回调事件
                sendResponse(22311, LoginEvent.Error("is_check", "1"))
            }
        }
    }

    /**
     * Mirrors handleJGEvent for the Mob page, with FlyVerify in place of JVerification.
     */
    fun <T> handleMobEvent(event: String, data: T) {
        UcLogger.log("handleMobEvent event: $event, data: $data")
        when (event) {
            "quick_login_auth" -> {
                myTrack(22400, "mob")
                sendResponse(22400)
                // onComplete always reports the fixed code 6000, which sends
                // handleMobRequestResult down its success branch. The result's opToken fills the
                // loginToken slot and its token fills the startUuid slot.
                FlyVerify.verify(object : OperationCallback<VerifyResult> {
                    override fun onComplete(data: VerifyResult?) {
                        // A null result is ignored, so no response follows and the page stays
                        // open.
                        data?.let {
                            handleMobRequestResult(
                                6000, it.opToken, it.operator, it.token
                            )
                        }
                    }
                    override fun onFailure(e: VerifyException?) {
                        e?.let {
                            // The exception code becomes the result code and its message fills the
                            // token slot, which the failure branch then logs and tracks as "msg".
                            handleMobRequestResult(it.code, it.message ?: "", "", "")
                        }
                    }
                })
            }
            // 隐私协议不同意的回调事件
            "click_privacy_un_checked" -> {
                sendResponse(22311, LoginEvent.Error("is_check", "0"))
            }

            "cancel" -> {
                // 取消
                UcLogger.log("mob login click close")
                cancelMobLogin()
            }

            "prefetch_num" ->{
                mobDoPre?.retryPreFetch()
            }

            "page_open" -> {
                // 页面打开了
                myTrack(22303, "mob")
                sendResponse(22303)
            }
            "send_response_immediately" -> {
                // 接收到这个事件就要立刻发送出去
                sendResponseImmediately(data as Int)
            }
            "click_privacy_checked" -> {
                // 隐私协议同意的回调事件
                sendResponse(22311, LoginEvent.Error("is_check", "1"))
            }
        }
    }

    /**
     * 取消登录
     */
    private fun cancelMobLogin() {
        // The cancel code 22301 is sent before 10001, and both are sent before reset().
        UcLogger.log("mob login request cancel")
        myTrack(22301, "mob")
        sendResponseImmediately(22301)
        sendResponseImmediately(10001)
        reset()
    }

    /**
     * 取消登录
     */
    private fun cancelJGLogin() {
        UcLogger.log("jiguang login request cancel")
        myTrack(22301, "jgc")
        sendResponseImmediately(22301)
        sendResponseImmediately(10001)
        reset()
    }

    /**
     * 当前页面是否已经是登录页
     */
    private fun isAlreadyShowLogin(): Boolean {
        // True only when a top activity exists and the page router classes it as a login page; a
        // null top activity gives false.
        val activity = UserCenter.getInstance().getTopActivity()
        UcLogger.log("top is ${activity?.javaClass?.name ?: "null"}")
        return activity != null && UserCenter.getInstance().getConfig().getPageRouter().isLoginPage(activity)
    }

    /**
     * 拉起极光一键登录页
     */
    private fun sendJGRequestImpl() {
        val kIsTestGroup = (UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean) ?: false
        UcLogger.log("拉起极光一键登录页面 alreadyShowLogin: ${isAlreadyShowLogin()}, jgDoPre?.jgPhoneNumber: ${jgDoPre?.jgPhoneNumber}, operatorReal: ${jgDoPre?.operatorReal ?: 0}")
        // When a login page is already on top, the launch is only tracked and nothing else
        // happens.
        if (isAlreadyShowLogin()) {
            myTrack(22213, "jgc")
            return
        }
        val phoneNum = jgDoPre?.jgPhoneNumber
        // A non-null number is enough here, even an empty one; sendRequest and the prefetch
        // callbacks check for emptiness before calling this method.
        if (phoneNum != null) {
            val request = mRequest
            request?.hasTitleMargin = true
            request?.setPhone(phoneNum)
            // operatorReal falls back to 0 when the prefetcher is null.
            mRequest?.setOperator(jgDoPre?.operatorReal ?: 0)
            // extra is created on demand so the put below has a map to write to.
            if (mRequest?.extra == null) {
                mRequest?.extra = HashMap()
            }
            // The detail string records the supplier state at launch, including both prefetched
            // numbers and the test-group flag.
            mRequest?.extra?.put(
                "multiQuickDetail",
                "优先供应商:$prioritySupplierType , 是否实验组 : $kIsTestGroup,真实供应商 : $realSupplierType , mob预取号: ${mobDoPre?.mobPhoneNumber} , 极光预取号 : ${jgDoPre?.jgPhoneNumber}"
            )
            // Set before the page opens so that every event from that page is routed to
            // handleJGEvent.
            realSupplierType = 7
            // mRequest!! throws if no request is held, so this method relies on sendRequest having
            // run first.
            UserCenter.getInstance().getConfig().getPageRouter().openQuickLogin(context, mRequest!!)
            return
        }
        // 没有预取到号码，拉起普通登录页面
        if (mRequest?.isOnlyQuickLogin == false && !isAlreadyShowLogin()) {
            super.switchLogin("normal")
        }
    }

    /**
     * 拉起Mob一键登录页
     */
    private fun sendMobRequestImpl() {
        val kIsTestGroup = (UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean) ?: false
        UcLogger.log("拉起Mob一键登录页面 alreadyShowLogin: ${isAlreadyShowLogin()}, mobDoPre?.mobPhoneNumber: ${mobDoPre?.mobPhoneNumber}, operatorReal: ${mobDoPre?.operatorReal ?: 0}")
        if (isAlreadyShowLogin()) {
            myTrack(22213, "mob")
            return
        }
        val phoneNum = mobDoPre?.mobPhoneNumber
        // Same launch as the jg path, but it sets realSupplierType to 6 so that page events go to
        // handleMobEvent.
        if (phoneNum != null) {
            val request = mRequest
            request?.hasTitleMargin = true
            request?.setPhone(phoneNum)
            mRequest?.setOperator(mobDoPre?.operatorReal ?: 0)
            if (mRequest?.extra == null) {
                mRequest?.extra = HashMap()
            }
            mRequest?.extra?.put(
                "multiQuickDetail",
                "优先供应商:$prioritySupplierType , 是否实验组 : $kIsTestGroup,真实供应商 : $realSupplierType , mob预取号: ${mobDoPre?.mobPhoneNumber} , 极光预取号 : ${jgDoPre?.jgPhoneNumber}"
            )
            realSupplierType = 6
            UserCenter.getInstance().getConfig().getPageRouter().openQuickLogin(context, mRequest!!)
            return
        }
        // 没有预取到号码，稍后重新预取，并拉起普通登录页面
        AsyncUtils.runDelayed({ mobDoPre?.preFetch() }, 500L)
        // With no number, a new Mob prefetch is scheduled 500 ms later, the normal page opens when
        // the request allows it, and state is reset. The jg path above does not reset.
        if (mRequest?.isOnlyQuickLogin == false && !isAlreadyShowLogin()) {
            super.switchLogin("normal")
        }
        reset()
    }

    /**
     * 获取预取号结果回调
     */
    override fun onJGPreFetchNum(success: Boolean, token: String?) {
        // Results from the jg prefetcher act only when jg is the priority supplier; otherwise they
        // are left for sendRequest to read later.
        if (prioritySupplierType == 7) {
            UcLogger.log("极光返回了，预取号成功后需要拉起登录页 ${mOwner != null && mObserver != null}")
            // Runs only while a request is pending: both the owner and the observer references
            // must be set and must still resolve.
            if (null != mOwner && null != mObserver) {
                // The resolved activity and observer are not used further; a cleared reference
                // simply ends the callback.
                val activity = mOwner?.get() as Activity? ?: return
                val observer = mObserver?.get() as Observer<*>? ?: return
                if (success) {
                    UcLogger.log("极光取到了手机号，sendJGRequest")
                    // 如果获取成功则直接拉去一键登录
                    sendJGRequestImpl()
                    myTrack(22210, "jgc")
                } else {
                    // A failed priority prefetch falls back to Mob only if Mob already holds a
                    // non-empty number.
                    if (!TextUtils.isEmpty(mobDoPre?.mobPhoneNumber)) {
                        UcLogger.log("mob取到了手机号，sendMobRequestImpl")
                        sendMobRequestImpl()
                        myTrack(22210, "mob")
                    } else {
                        // 如果预取号是失败，而且不可以使用快捷登录也不是已经在登录页面,那就拉起普通登录页面登录
                        if (mRequest?.isOnlyQuickLogin != false || isAlreadyShowLogin()) {
                            // Reached when the request allows quick login only (or has no request)
                            // or a login page is already shown, so the result is only tracked and
                            // no page opens.
                            myTrack(22212, "multi")
                        } else {
                            UcLogger.log("预取号都失败了，但是需要登录，调用普通登录")
                            myTrack(22211, "multi")
                            super.switchLogin("normal")
                        }
                        // Both no-number outcomes end with reset(); a successful launch does not.
                        reset()
                    }
                }
            }
        }
    }

    override fun onMobPreFetchNum(success: Boolean, token: String?) {
        // Mirror of onJGPreFetchNum for priority 6, falling back to jg on failure.
        if (prioritySupplierType == 6) {
            UcLogger.log("mob返回了，预取号成功后需要拉起登录页 ${mOwner != null && mObserver != null}")
            if (null != mOwner && null != mObserver) {
                val activity = mOwner?.get() as Activity? ?: return
                val observer = mObserver?.get() as Observer<*>? ?: return
                if (success) {
                    UcLogger.log("mob取到了手机号，sendMobRequestImpl")
                    // 如果获取成功则直接拉去一键登录
                    sendMobRequestImpl()
                    myTrack(22210, "mob")
                } else {
                    if (!TextUtils.isEmpty(jgDoPre?.jgPhoneNumber)) {
                        UcLogger.log("极光取到了手机号，sendJGRequest")
                        // 如果获取成功则直接拉去一键登录
                        sendJGRequestImpl()
                        myTrack(22210, "jgc")
                    } else {
                        // 如果预取号是失败，而且不可以使用快捷登录也不是已经在登录页面,那就拉起普通登录页面登录
                        if (mRequest?.isOnlyQuickLogin != false || isAlreadyShowLogin()) {
                            myTrack(22212, "multi")
                        } else {
                            UcLogger.log("预取号都失败了，但是需要登录，调用普通登录")
                            myTrack(22211, "multi")
                            super.switchLogin("normal")
                        }
                        reset()
                    }
                }
            }
        }
    }

    /**
     * 极光配置
     */
    private fun configJG(context: Context) {
        // If the package lookup fails, JPUSH_APPKEY stays null and the jg quickLogin call sends
        // null as the key.
        try {
            val info =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            JPUSH_APPKEY = info.metaData.getString("JPUSH_APPKEY")
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
    }

    /**
     * mob配置
     */
    private fun configMob(context: Context) {
        // Reads the Mob key and KEY_STORY_VALUE from meta-data; only when the package lookup fails
        // does the key fall back to MobSDK.getAppkey().
        try {
            val info =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            MOB_APPKEY = info.metaData.getString("custom-AppKey")
            KEY_STORY_VALUE = info.metaData.getString("KEY_STORY_VALUE")
        } catch (e: PackageManager.NameNotFoundException) {
            MOB_APPKEY = MobSDK.getAppkey()
        }
    }

    /**
     * 获取mob版本
     */
    fun getMobVersion(): String {
        var version = MobSDK.SDK_VERSION_NAME
        return version
    }

    /**
     * Order: config keys, then the init timestamp, tracking, privacy grant, prefetch timeout,
     * network receiver, and finally the first Mob prefetch. That last step only runs if mobDoPre
     * already exists, which init ensures.
     */
    fun initMob() {
        UcLogger.log("初始化Mob")
        configMob(context)
        timeInit = System.currentTimeMillis()
        myTrack(22100, "mob")
        // 提交隐私授权结果
        FlyVerify.submitPolicyGrantResult(true)
        // 设置预取号超时时间
        FlyVerify.setPreVerifyTimeout(10000L)
        // 动态注册网络变化监听广播，
        val filter = IntentFilter()
        // Listens for connectivity changes so that a failed or empty prefetch is retried once the
        // network returns.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        val netWorkChangReceiver = NetworkChangeReceiver()
        context.registerReceiver(netWorkChangReceiver, filter)
        mobDoPre?.preFetch()
    }

    /**
     * 初始化极光
     */
    fun initJiguang(application: Application) {
        // jg initialisation is asynchronous: jgStatusInit is set to INIT_ONGOING before init, and
        // the jg prefetch starts only from handleJGInitResult when the result code is 8000.
        UcLogger.log("初始化极光")
        configJG(context)
        JCollectionAuth.setAuth(application, true)
        JVerificationInterface.setDebugMode(UserCenter.isDebug)
        JVerificationInterface
            .setSecureControl(this.context, UserCenter.getInstance().getConfig().getSecureControlPrimary())
        JVerificationInterface
            .setSecureControl(this.context, UserCenter.getInstance().getConfig().getSecureControlSecondary())
        myTrack(22100, "jgc")
        // jgStatusInit is @Volatile, so the value written by the init callback is visible to other
        // threads.
        jgStatusInit = INIT_ONGOING
        JVerificationInterface.init(application) { code, msg -> handleJGInitResult(code, msg) }
        // 动态注册网络变化监听广播，
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        val netWorkChangReceiver = NetworkChangeReceiver()
        this.context.registerReceiver(netWorkChangReceiver, filter)
    }

    /**
     * 是否支持快捷登录
     */
    override fun isSupportQuickLogin(): Boolean {
        return supportQuickLogin()
    }

    override fun isQuickLogin(): Boolean {
        return true
    }

    // 极光
    private fun handleJGInitResult(code: Int, msg: String?) {
        // Code 8000 is treated as success; any other code marks INIT_FAIL and is tracked with its
        // code and msg, without a retry here.
        val logMsg = String.format(
            Locale.getDefault(),
            "handleInitResult: code is %d, msg is %s",
            code,
            msg
        )
        UcLogger.log(logMsg)
        // 初始化成功
        if (code == 8000) {
            myTrack(22101, "jgc")
            jgStatusInit = INIT_SUCCESS
            // 初始化成功后进行一次预取号
            jgDoPre?.preFetch()
        } else {
            myTrack(22102, "jgc", "code", code, "msg", msg)
            jgStatusInit = INIT_FAIL
        }
    }

    // 极光
    private fun handleJGRequestResult(code: Int, loginToken: String?, operator: String?) {
        // On code 6000 the token is masked as "***" in the log; on other codes the token slot is
        // printed as given.
        val logMsg = String
            .format(
                Locale.getDefault(),
                "handleJGRequestResult code is %d, token is %s, operator is %s",
                code,
                if (code == 6000) "***" else loginToken,
                operator
            )
        UcLogger.log(logMsg)
        if (code == 6000) {
            myTrack(22401, "jgc")
            // loginToken!! assumes the SDK supplies a token whenever the code is 6000.
            getJGUserInfo(loginToken!!, jgDoPre?.operatorReal ?: 0)
        } else {
            myTrack(22402, "jgc", "code", code, "msg", loginToken ?: "")
            // The failure response goes out at once; the page switch below waits 50 ms.
            sendResponseImmediately(22402)

            // 如果请求失败，而且不是只能使用快捷登录也不是已经在登录页面,那就拉起普通登录页面登录
            AsyncUtils.runDelayed({
                // Falls back to the normal page only if the request allows more than quick login
                // and no login page is on top. The prefetched number is then cleared, so
                // sendRequest and getOperatorAndPhoneNum stop offering it.
                if (mRequest?.isOnlyQuickLogin == false && !isAlreadyShowLogin()) {
                    mRequest?.setPhone(null)
                    super.switchLogin("normal")
                }
                jgDoPre?.jgPhoneNumber = null
                reset()
            }, 50L)
        }
    }

    private fun getJGUserInfo(token: String, operatorType: Int) {
        // Handles the server reply for both network success and failure, because both enqueue
        // callbacks forward to this observer through AsyncUtils.dispatchResult.
        val kVerifyResponseObserver = Observer<HttpResult<UserCenter.UserInfo>> { response ->
            UcLogger.log("getJGUserInfo result, code=${response?.code}, msg=${response?.message}")
            // Server code 0 means login success. The user info is saved before the login event is
            // dispatched, and 22501 is sent before the final 10000 event.
            if (response.code == 0) {
                // 保存用户信息
                UserCenter.getInstance().saveUserInfo(response.data as UserCenter.UserInfo)
                // 触发事件
                UserCenter.getInstance().dispatchLoginEvent(response.data as UserCenter.UserInfo)
                // code为0，表示登录成功
                myTrack(
                    22501, "jgc"
                )
                sendResponseImmediately(22501)
                // 登录成功
                val event = LoginEvent.Error("0", "")
                // 需要带上半屏一键登录的展示x
                val params = HashMap<Any, Any>()
                // login_type is "half_direct" only when isDialogUi is true; false or a missing
                // request gives "full_direct".
                if (mRequest?.isDialogUi == true) {
                    params["login_type"] = "half_direct"
                } else {
                    params["login_type"] = "full_direct"
                }
                event.params = params
                sendResponseImmediately(10000, event)
                reset()
            } else {
                val msg: String = response.message ?: ""
                myTrack(
                    22502, "jgc", "code", response.code,
                    "msg", msg
                )
                // The error code joins "login" and the server code, so a server code of 401
                // produces "login401".
                sendResponseImmediately(
                    22502,
                    LoginEvent.Error(
                        "login" + response.code, msg
                    )
                )
                // 如果请求失败，而且不是只能使用快捷登录也不是已经在登录页面,那就拉起普通登录页面登录
                AsyncUtils.runDelayed({
                    if (mRequest?.isOnlyQuickLogin == false && !isAlreadyShowLogin()) {
                        mRequest?.setPhone(null)
                        super.switchLogin("normal")
                    }
                    jgDoPre?.jgPhoneNumber = null
                    // 延迟的时候把状态给干掉
                    reset()
                }, 50L)
            }
        }
        myTrack(22500, "jgc")
        // jg exchange: supplier type 7, the JPUSH_APPKEY from manifest meta-data, the operator
        // from the jg prefetcher and the loginAuth token; the Mob-only arguments are null.
        val call = Network.NetworkFactory.getInstance().quickLogin(
            null, null, UserCenter.getInstance().getConfig().getDomain(), 7, JPUSH_APPKEY, operatorType, token, null, null, null)
        call.enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onFailure(call: Call<HttpResult<UserCenter.UserInfo>>, t: Throwable) {
                AsyncUtils.dispatchResult(null, t, kVerifyResponseObserver)
            }

            override fun onResponse(call: Call<HttpResult<UserCenter.UserInfo>>,
                                    response: Response<HttpResult<UserCenter.UserInfo>>) {
                AsyncUtils.dispatchResult(response, null, kVerifyResponseObserver)
            }
        })
    }

    /**
     * In the success call, loginToken holds the FlyVerify opToken and startUuid holds the result's
     * token. Both are passed on to getMobUserInfo.
     */
    private fun handleMobRequestResult(code: Int, loginToken: String, operator: String, startUuid: String) {
        val logMsg = String
            .format(
                Locale.getDefault(),
                "handleMobRequestResult code is %d, token is %s, operator is %s",
                code,
                if (code == 6000) "***" else loginToken,
                operator
            )
        UcLogger.log(logMsg)
        if (code == 6000) {
            myTrack(22401, "mob")
            getMobUserInfo(loginToken, mobDoPre?.operatorReal ?: 0, startUuid)
        } else {
            // The Mob failure path matches the jg one, except that it clears
            // mobDoPre.mobPhoneNumber.
            myTrack(22402, "mob", "code", code, "msg", loginToken)
            sendResponseImmediately(22402)

            // 如果请求失败，而且不是只能使用快捷登录也不是已经在登录页面,那就拉起普通登录页面登录
            AsyncUtils.runDelayed({
                if (mRequest?.isOnlyQuickLogin == false && !isAlreadyShowLogin()) {
                    mRequest?.setPhone(null)
                    super.switchLogin("normal")
                }
                mobDoPre?.mobPhoneNumber = null
                reset()
            }, 50L)
        }
    }

    /**
     * Server exchange for the Mob path. Its reply handling is the same as getJGUserInfo, with
     * "mob" used in the tracking calls.
     */
    private fun getMobUserInfo(opToken: String, operatorType: Int, loginToken: String?) {
        val kVerifyResponseObserver = Observer<HttpResult<UserCenter.UserInfo>> { response ->
            UcLogger.log("getMobUserInfo result, code=${response?.code}, msg=${response?.message}")
            if (response.code == 0) {
                // 保存用户信息
                UserCenter.getInstance().saveUserInfo(response.data as UserCenter.UserInfo)
                // 触发事件
                UserCenter.getInstance().dispatchLoginEvent(response.data as UserCenter.UserInfo)
                // code为0，表示登录成功
                myTrack(22501, "mob")
                sendResponseImmediately(22501)
                // 登录成功
                val event = LoginEvent.Error("0", "")
                // 需要带上半屏一键登录的展示x
                val params = HashMap<Any, Any>()
                if (mRequest?.isDialogUi == true) {
                    params["login_type"] = "half_direct"
                } else {
                    params["login_type"] = "full_direct"
                }
                event.params = params
                sendResponseImmediately(10000, event)
                reset()
            } else {
                val msg: String = response.message ?: ""
                myTrack(
                    22502, "mob", "code", response.code,
                    "msg", msg
                )
                sendResponseImmediately(
                    22502,
                    LoginEvent.Error(
                        "login" + response.code, msg
                    )
                )
                // 如果请求失败，而且不是只能使用快捷登录也不是已经在登录页面,那就拉起普通登录页面登录
                AsyncUtils.runDelayed({
                    if (mRequest?.isOnlyQuickLogin == false && !isAlreadyShowLogin()) {
                        mRequest?.setPhone(null)
                        super.switchLogin("normal")
                    }
                    mobDoPre?.mobPhoneNumber = null
                    // 延迟的时候把状态给干掉
                    reset()
                }, 50L)
            }
        }
        myTrack(22500, "mob")
        // Mob exchange: supplier type 6, MOB_APPKEY, the opToken, the Mob SDK version, the result
        // token in the loginToken position, and KEY_STORY_VALUE.
        val call = Network.NetworkFactory.getInstance().quickLogin(
            null, null, UserCenter.getInstance().getConfig().getDomain(), 6, MOB_APPKEY, operatorType, opToken, getMobVersion(), loginToken, KEY_STORY_VALUE)
        call.enqueue(object : Callback<HttpResult<UserCenter.UserInfo>> {
            override fun onFailure(call: Call<HttpResult<UserCenter.UserInfo>>, t: Throwable) {
                AsyncUtils.dispatchResult(null, t, kVerifyResponseObserver)
            }

            override fun onResponse(call: Call<HttpResult<UserCenter.UserInfo>>,
                                    response: Response<HttpResult<UserCenter.UserInfo>>) {
                AsyncUtils.dispatchResult(response, null, kVerifyResponseObserver)
            }
        })
    }

    /**
     * 拉起登录请求
     */
    override fun switchLogin(mode: String) {
        // 填充遮罩号，和快速登录标志
        val operatorAndPhone = getOperatorAndPhoneNum()
        // 这里手动将手机号置空
        mRequest?.setPhone(null)
        // The real number is cleared and only the mask is set. For example, with priority 6, an
        // empty Mob number, the test group enabled and a jg number present, the jg number and
        // operator are used here.
        mRequest?.setPhoneMask(operatorAndPhone.second)
        // 必须带上运营商，否则有可能 产品方设置的运营商 和 当前真实情况的运营商不一致的情况
        mRequest?.setOperator(operatorAndPhone.first)
        // Marks the request as coming from quick login before the base class switches pages; 22302
        // is then sent and tracked.
        mRequest?.setFromQuick(true)
        super.switchLogin(mode)
        sendResponseImmediately(22302)
        track(22302)
    }

    /**
     * Routes base-class tracking through myTrack so that every event carries the supplier fields.
     */
    override fun track(key: Int, supplierName: String, vararg objects: Any?) {
        myTrack(key, supplierName, *objects)
    }

    /**
     * Builds a flat key/value list. For example, myTrack(22102, "jgc", "code", 2, "msg", "x")
     * yields the six fixed pairs (supplier, supplierVersion, operatorType, testGroup,
     * prioritySupplierType, realSupplierType) followed by code 2 and msg x.
     */
    fun myTrack(key: Int, supplierName: String, vararg objects: Any?) {
        val supplierVersion: String
        val operatorType: String
        if (supplierName == "jgc") {
            supplierVersion = "4.2.4"
            // With a null prefetcher, toString on the null operator gives the text "null"; names
            // other than "jgc" and "mob" get empty version and operator values.
            operatorType = jgDoPre?.operatorReal.toString()
        } else if (supplierName == "mob") {
            supplierVersion = getMobVersion()
            operatorType = mobDoPre?.operatorReal.toString()
        } else {
            supplierVersion = ""
            operatorType = ""
        }
        val params = ArrayList<Any?>()
        // 供应商
        params.add("supplier")
        params.add(supplierName)
        // 供应商SDK版本号
        params.add("supplierVersion")
        params.add(supplierVersion)
        // 运营商信息
        params.add("operatorType")
        params.add(operatorType)
        // 是否实验组
        val kIsTestGroup = (UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean) ?: false
        params.add("testGroup")
        params.add(kIsTestGroup.toString())

        params.add("prioritySupplierType")
        params.add(prioritySupplierType.toString())

        params.add("realSupplierType")
        params.add(realSupplierType.toString())

        // The caller's extra pairs are appended after the fixed pairs, in the order given.
        for (arg in objects) {
            params.add(arg)
        }
        super.track(key, params)

    }

    override fun getNameForTrack(): String {
        return nameForTrack
    }

    /**
     * Only stores the value; it affects the next sendRequest, the next prefetch callbacks and
     * getOperatorAndPhoneNum.
     */
    override fun saveSupplier(prioritySupplierType: Int) {
        this.prioritySupplierType = prioritySupplierType
    }

    /**
     * 获取运营商和手机号
     */
    fun getOperatorAndPhoneNum(): Pair<Int, String> {
        // Returns the priority supplier's operator and number when its number is non-empty. The
        // other supplier's values are used only in the test group, and otherwise the result is (0,
        // ""), as it also is for a priority other than 6 or 7.
        val kIsTestGroup = (UserCenter.getInstance().getAbConfig()?.get(KEY_ONE_KEY_LOGIN_AB) as? Boolean) ?: false
        UcLogger.log("getOperatorAndPhoneNum :$prioritySupplierType , 是否实验组: $kIsTestGroup")

        var operator = 0
        var phoneNum: String = ""
        // 优先使用的供应商
        if (prioritySupplierType == 6) {
            if (!TextUtils.isEmpty(mobDoPre?.mobPhoneNumber)) {
                UcLogger.log("getOperatorAndPhoneNum mob取到了手机号，手机号：${mobDoPre?.mobPhoneNumber} 运营商${mobDoPre?.operatorReal ?: 0}")
                operator = mobDoPre?.operatorReal ?: 0
                phoneNum = mobDoPre?.mobPhoneNumber ?: ""
            } else if (kIsTestGroup && !TextUtils.isEmpty(jgDoPre?.jgPhoneNumber)) {
                UcLogger.log("getOperatorAndPhoneNum  Mob没取到手机号，但是在C组 ")
                operator = jgDoPre?.operatorReal ?: 0
                phoneNum = jgDoPre?.jgPhoneNumber ?: ""
            }
        }
        if (prioritySupplierType == 7) {
            if (!TextUtils.isEmpty(jgDoPre?.jgPhoneNumber)) {
                UcLogger.log("getOperatorAndPhoneNum 极光取到了手机号，手机号：${jgDoPre?.jgPhoneNumber} 运营商${jgDoPre?.operatorReal ?: 0}")
                operator = jgDoPre?.operatorReal ?: 0
                phoneNum = jgDoPre?.jgPhoneNumber ?: ""
            } else if (kIsTestGroup && !TextUtils.isEmpty(mobDoPre?.mobPhoneNumber)) {
                UcLogger.log("getOperatorAndPhoneNum 极光没取到手机号，运营商${mobDoPre?.operatorReal ?: 0}")
                operator = mobDoPre?.operatorReal ?: 0
                phoneNum = mobDoPre?.mobPhoneNumber ?: ""
            }
        }
        return Pair(operator, phoneNum)
    }

    /**
     * Delayed-task wrapper that starts a jg prefetch on its owner; used by the network receiver.
     */
    class JgPreFetchRunnable constructor(val owner :LoginImplMultiCustomV2) : Runnable {
        override fun run() {
            owner.jgDoPre?.preFetch()
        }
    }

    /**
     * Same wrapper for the Mob prefetcher.
     */
    class MobPreFetchRunnable constructor(val owner : LoginImplMultiCustomV2) : Runnable {
        override fun run() {
            owner.mobDoPre?.preFetch()
        }
    }

    /**
     * 网络变化广播
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {

        /**
         * 某一家预取号失败了的话就去再尝试一次
         */
        fun retryFailedPreFetch() {
            // A supplier is retried when its prefetch failed or when it finished successfully with
            // an empty number. An ongoing prefetch is left alone, and each retry runs 100 ms
            // later.
            if ((jgDoPre?.prefetchStatus == PREFETCH_NUM_FAIL || (jgDoPre?.prefetchStatus == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(jgDoPre?.jgPhoneNumber)))) {
                AsyncUtils.runDelayed(JgPreFetchRunnable(this@LoginImplMultiCustomV2), 100L)
            }
            if (mobDoPre?.prefetchStatus == PREFETCH_NUM_FAIL || (mobDoPre?.prefetchStatus == PREFETCH_NUM_SUCCESS && TextUtils.isEmpty(mobDoPre?.mobPhoneNumber))) {
                AsyncUtils.runDelayed(MobPreFetchRunnable(this@LoginImplMultiCustomV2), 100L)
            }
        }

        /**
         * Retries only when an active network exists and reports itself as connected; a disconnect
         * broadcast does nothing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            UcLogger.log("NetworkChange")
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetworkInfo
            // 网络恢复后，对应渠道去重试
            if (activeNetwork != null && activeNetwork.isConnected) {
                retryFailedPreFetch()
            }
        }
    }

    /**
     * 是否支持快捷登录
     */
    fun supportQuickLogin(): Boolean {
        UcLogger.log("supportQuickLogin jgDoPre?.jgPhoneNumber${jgDoPre?.canQuickLogin()} mobDoPre?.mobPhoneNumber${mobDoPre?.canQuickLogin()}")

        // True if either prefetcher reports that quick login is possible; false when both are null
        // or both report false.
        if (jgDoPre?.canQuickLogin() == true || mobDoPre?.canQuickLogin() == true) {
            return true
        }
        return false
    }

    /**
     * The INIT_* values track jgStatusInit. The PREFETCH_NUM_* status values are compared here
     * with each prefetcher's prefetchStatus.
     */
    companion object {

        /**
         * 初始化状态
         */
        private const val INIT_ONGOING = 1001
        private const val INIT_SUCCESS = 1002
        private const val INIT_FAIL = 1003

        /**
         * 预取号的状态
         */
        const val PREFETCH_NUM_ONGOING = 2001
        const val PREFETCH_NUM_SUCCESS = 2002
        const val PREFETCH_NUM_FAIL = 2003

        /**
         * 预取号失败的重试时间
         */
        const val PREFETCH_NUM_FAIL_RETRY_TIME = 10000L

        /**
         * 预取号失败的重试次数
         */
        const val PREFETCH_NUM_FAIL_RETRY_MAX = 5
        /**
         * 预取号成功之后的重试时间
         * */
        const val PREFETCH_NUM_SUCCESS_RETRY_TIME = 300000

        /**
         * 预取号超时的时间
         */
        const val PREFETCH_NUM_TIMEOUT_TIME = 10000
    }
}
