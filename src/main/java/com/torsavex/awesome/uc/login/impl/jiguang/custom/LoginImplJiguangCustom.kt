/*
 * Runs one-tap login through the JVerification SDK: init() starts the SDK and registers a
 * connectivity receiver, and the SDK init callback kicks off a phone-number prefetch whose result
 * is kept in phoneNumber and operatorType. startLogin() reports how far the prefetch has got, then
 * either starts the quick-login flow, waits for the prefetch to finish, or falls back to normal
 * login. SDK callbacks, the user-info network callback and posted retries all share the volatile
 * status and timing fields. init() must run before any other member, because it sets the lateinit
 * context. Each failure path ends in resetState(), which clears only the login timing fields.
 */
package com.torsavex.awesome.uc.login.impl.jiguang.custom

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.Observer
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.torsavex.awesome.uc.HandlerUtils
import com.torsavex.awesome.uc.HttpResult
import com.torsavex.awesome.uc.LoginBase
import com.torsavex.awesome.uc.LoginResult
import com.torsavex.awesome.uc.LoginResult.LoginResultBody
import com.torsavex.awesome.uc.Logger
import com.torsavex.awesome.uc.Network
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.UserCenter.UserInfo
import java.util.Locale
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 用于一键登录，目前使用极光的一键登录服务
 */
class LoginImplJiguangCustom : LoginBase() {

    /**
     * Set only in init() from the Application. Any earlier use of this field throws.
     */
    private lateinit var context: Context
    // 1001 初始化中，1002 成功，1003 失败
    @Volatile
    private var initStatus: Int = -1
    /**
     * Set just before JVerificationInterface.init so that handleInitResult can report how long
     * init took.
     */
    @Volatile
    private var initStartTime: Long = 0
    /**
     * Stays -1 until the first prefetch result arrives. The "prefetch_num" event only acts once
     * this is positive.
     */
    @Volatile
    private var prefetchTime: Long = -1
    // 2001 预取号中，2002 成功，2003 失败
    @Volatile
    private var prefetchStatus: Int = 0
    /**
     * These timestamps are volatile, so a write on one thread is seen by readers on another. Each
     * one marks the start of a phase and is later subtracted to give that phase's executionTime.
     */
    @Volatile
    private var preLoginStartTime: Long = 0
    @Volatile
    private var loginStartTime: Long = 0
    @Volatile
    private var authStartTime: Long = 0
    @Volatile
    private var tokenStartTime: Long = 0
    /**
     * Stays null if the package lookup in loadAppKey fails. It is passed as-is to the user-info
     * request.
     */
    private var appKey: String? = null

    /**
     * Incremented on every failed prefetch and never reset here, so the automatic backoff in
     * handlePreLoginResult stops for good after six failures.
     */
    private var retryCount: Int = 0
    /**
     * The securityNum from a successful prefetch. An empty or null value means quick login is
     * unavailable, even when prefetchStatus is 2002.
     */
    private var phoneNumber: String? = null
    /**
     * Stays at its last value, or 0, when the SDK reports an operator string that is not in
     * operatorCodes.
     */
    private var operatorType: Int = 0

    /**
     * A single shared instance, so the same object can be posted, removed with removeCallbacks and
     * checked with hasCallbacks.
     */
    private val preLoginRetryTask = PreLoginRetryTask()

    private inner class PreLoginRetryTask : Runnable {
        override fun run() {
            sendPreLogin()
        }
    }

    /**
     * Code 8000 is the only init result treated as success. Success starts the first prefetch at
     * once; any other code marks init as failed and falls back.
     */
    private fun handleInitResult(code: Int, msg: String) {
        val nowTime = System.currentTimeMillis()
        val executionTime = nowTime - initStartTime
        val message = String.format(
            Locale.getDefault(),
            "handleInitResult: code is %d, msg is %s, interval is %d",
            code,
            msg,
            executionTime
        )
        Logger.log(message)
        if (code == 8000) {
            reportEvent(22101, "executionTime", executionTime)
            initStatus = 1002
            // Calls run() directly rather than posting it, so the prefetch starts on whatever
            // thread delivers the SDK init callback.
            preLoginRetryTask.run()
        } else {
            reportEvent(
                22102,
                "executionTime", executionTime,
                "code", code, "msg", msg
            )
            initStatus = 1003
            // Calls the base switchLoginMode directly, which skips this class's override and its
            // request updates and 22302 reports.
            if (request?.isOnlyQuickLogin == false && !isTopActivityExcluded()) {
                super.switchLoginMode("normal")
            }
            if (request?.isOnlyQuickLogin == true) {
                reportState(22305)
            }
            resetState()
        }
    }

    /**
     * Code 7000 is treated as success. It stores the number and operator, then continues a waiting
     * login. Any other code falls back and schedules a backoff retry.
     */
    private fun handlePreLoginResult(code: Int, content: String?, operator: String?, securityNum: String?) {
        val nowTime = System.currentTimeMillis()
        val executionTime = nowTime - preLoginStartTime
        // Set on success and on failure alike. "prefetch_num" measures the age of the last result
        // from this value.
        prefetchTime = nowTime
        val message = String.format(
            Locale.getDefault(),
            "handlePreLogin: code is %d, content is %s, operator is %s, securityNum is %s, interval is %d",
            code,
            content,
            operator,
            securityNum,
            executionTime
        )
        Logger.log(message)
        if (code == 7000) {
            prefetchStatus = 2002
            reportEvent(
                22201,
                "executionTime", executionTime, "retryCount", retryCount
            )
            phoneNumber = securityNum
            // Maps the operator string through operatorCodes; for example "CU" sets operatorType
            // to 2. An unknown string leaves operatorType unchanged.
            operatorCodes[operator]?.let {
                operatorType = it
            }
            // Continues a startLogin that was waiting while the prefetch was in progress (2001).
            startQuickLoginIfReady()
        } else {
            prefetchStatus = 2003
            reportEvent(
                22202,
                "executionTime", executionTime,
                "code", code,
                "content", content,
                "retryCount", retryCount
            )
            if (request?.isOnlyQuickLogin == false && !isTopActivityExcluded()) {
                reportEvent(22211)
                super.switchLoginMode("normal")
            }
            if (request?.isOnlyQuickLogin == true) {
                reportState(22305)
            }
            resetState()
            // Post-increment backoff: retryCount 0 posts a retry after 10 s, 1 after 20 s, and so
            // on until 5 posts one after 60 s. At 6 the check fails, so no more than six retries
            // are scheduled.
            if (retryCount++ <= 5) {
                HandlerUtils.postDelayed(preLoginRetryTask, 10000L * retryCount)
            }
        }
    }

    /**
     * Code 6000 is treated as a successful authorization, and the token is then exchanged for user
     * info. Other codes cancel any pending prefetch retry and fall back after a short delay.
     */
    private fun handleAuthResult(code: Int, token: String?, operator: String?) {
        val nowTime = System.currentTimeMillis()
        val executionTime = nowTime - authStartTime
        val message = String.format(
            Locale.getDefault(),
            "code is %d, token is %s, operator is %s, interval is %d",
            code,
            // 成功时 token 为登录凭证，不写入日志
            if (code == 6000) "***" else token,
            operator,
            executionTime
        )
        Logger.log(message)
        if (code == 6000) {
            reportEvent(22401, "executionTime", executionTime)
            tokenStartTime = System.currentTimeMillis()
            // Relies on the SDK returning a non-null token with code 6000; otherwise this throws.
            getUserInfo(token!!, operatorType)
        } else {
            reportEvent(
                22402,
                "executionTime", executionTime,
                "code", code,
                "msg", token
            )
            reportState(22402)
            val mainHandler = HandlerUtils.mainHandler
            // Drops any queued prefetch retry so it cannot run during the fallback.
            mainHandler.removeCallbacks(preLoginRetryTask)
            // The fallback runs 50 ms later instead of inline, and it also clears phoneNumber, so
            // isQuickLoginEnabled returns false until a new prefetch succeeds.
            HandlerUtils.postDelayed({
                if (request?.isOnlyQuickLogin == false && !isTopActivityExcluded()) {
                    request?.phone = null
                    super@LoginImplJiguangCustom.switchLoginMode("normal")
                }
                if (request?.isOnlyQuickLogin == true) {
                    reportState(22305)
                }
                phoneNumber = null
                resetState()
            }, 50L)
        }
    }

    /**
     * Returns false when UserCenter has no current activity; otherwise the config's
     * oneKeyLoginHelper decides. This gates every switch to normal mode and every start of quick
     * login.
     */
    private fun isTopActivityExcluded(): Boolean {
        val topActivity = UserCenter.instanceHolder.instance.getActivity()
        Logger.log("top is " + (topActivity?.javaClass?.name ?: "null"))
        return topActivity != null && UserCenter.instanceHolder.instance.config.oneKeyLoginHelper.isExcluded(topActivity)
    }

    /**
     * Does nothing unless both activityRef and ownerRef still resolve, so a prefetch that finishes
     * with no pending login only stores its result.
     */
    private fun startQuickLoginIfReady() {
        val activity = activityRef?.get()
        val observer = ownerRef?.get()
        if (activity != null && observer != null) {
            Logger.log("preLogin ok, send request")
            startQuickLogin()
            reportEvent(22210)
        }
    }

    /**
     * Returns early when the user is logged in or a prefetch is already running (2001), so
     * overlapping triggers start at most one preLogin at a time.
     */
    private fun sendPreLogin() {
        reportEvent(
            22204,
            "statusPrefetch", prefetchStatus,
            "isLogin", UserCenter.instanceHolder.instance.isLoggedIn()
        )
        if (UserCenter.instanceHolder.instance.isLoggedIn() || prefetchStatus == 2001) {
            return
        }
        val message = String.format(
            Locale.getDefault(),
            "send pre login: retryCount is %d, statusPrefetch is %d",
            retryCount,
            prefetchStatus
        )
        Logger.log(message)
        // Every attempt gets a fresh sessionId, so events from each retry can be told apart.
        sessionId = UUID.randomUUID().toString()
        prefetchStatus = 2001
        reportEvent(22200, "retryCount", retryCount)

        preLoginStartTime = System.currentTimeMillis()
        // Clears the cache first so the SDK runs a real prefetch; the callback has a 10000 ms
        // timeout.
        JVerificationInterface.clearPreLoginCache(context)
        JVerificationInterface.preLogin(context, 10000) { code, content, operator, securityNum ->
            handlePreLoginResult(code, content, operator, securityNum)
        }
    }

    /**
     * With a prefetched number, fills request and hands off to oneKeyLoginHelper.login. Without
     * one, falls back to normal mode, or reports 22305 when only quick login is allowed.
     */
    private fun startQuickLogin() {
        if (isTopActivityExcluded()) {
            return
        }
        loginStartTime = System.currentTimeMillis()
        reportEvent(22300)
        reportPage(22300)
        if (phoneNumber != null) {
            // request!! below assumes startLogin has already set request.
            request?.phone = phoneNumber!!
            request?.operator = operatorType
            UserCenter.instanceHolder.instance.config.oneKeyLoginHelper.login(context, request!!)
        }
        if (phoneNumber == null) {
            if (request?.isOnlyQuickLogin == false && !isTopActivityExcluded()) {
                super.switchLoginMode("normal")
            }
            if (request?.isOnlyQuickLogin == true) {
                reportState(22305)
            }
        }
    }

    /**
     * Handles the "cancel" event by reporting three states and resetting. Unlike the other failure
     * paths, it does not switch to normal mode.
     */
    private fun cancelLogin() {
        Logger.log("jiguang login request cancel")
        reportEvent(22301)
        reportState(22301)
        reportState(10001)
        resetState()
    }

    private fun loadAppKey(context: Context) {
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Reads the application meta-data key JPUSH_APPKEY. A missing package is ignored and
            // leaves appKey null.
            appKey = appInfo.metaData.getString("JPUSH_APPKEY")
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
    }

    /**
     * Exchanges the SDK token for a UserInfo. Both the network response and a failure go through
     * HandlerUtils.dispatchResponse to the same observer, where result code 0 is the only success
     * case.
     */
    private fun getUserInfo(token: String, operatorType: Int) {
        reportEvent(22500)
        val observer = Observer<HttpResult<UserInfo>> { result ->
            val nowTime = System.currentTimeMillis()
            val executionTime = nowTime - tokenStartTime
            val message = "get user info result, code=${result.code}, msg=${result.message}"
            Logger.log(message)
            when ( result.code) {
                0 -> {
                    UserCenter.instanceHolder.instance.saveUserInfo(result.data)
                    UserCenter.instanceHolder.instance.checkUserInfo(result.data)
                    reportEvent(
                        22501,
                        "executionTime", executionTime
                    )
                    reportState(22501)
                    val b = LoginResultBody("0", "")
                    val extraData = HashMap<String, Any>()
                    // Example: a request with isDialogUi true yields login_type "half_direct";
                    // false or a null request yields "full_direct".
                    val loginType =
                        if (request?.isDialogUi == true) "half_direct" else "full_direct"
                    extraData["login_type"] = loginType
                    b.extra = extraData
                    notifyResult(10000, b)
                    resetState()
                }

                else -> {
                    reportEvent(
                        22502,
                        "code", result.code,
                        "msg", result.message,
                        "executionTime", executionTime
                    )
                    // The error body code combines "login" with the server code, so result code
                    // 401 becomes "login401". A null message becomes "".
                    notifyResult(
                        22502,
                        LoginResultBody(
                            "login" + result.code,
                            result.message ?: ""
                        )
                    )
                    // Same delayed fallback as an authorization failure: it clears request.phone
                    // and phoneNumber so the stale number is not reused.
                    HandlerUtils.postDelayed({
                        if (request?.isOnlyQuickLogin == false && !isTopActivityExcluded()) {
                            request?.phone = null
                            super@LoginImplJiguangCustom.switchLoginMode("normal")
                        }
                        if (request?.isOnlyQuickLogin == true) {
                            reportState(22305)
                        }
                        phoneNumber = null
                        resetState()
                    }, 50L)
                }
            }
        }
        // Positional arguments for Network.login: appId, the fixed value 7, appKey, operatorType
        // and the SDK token; the rest are null.
        Network.instanceLazy.login(
            null, null, UserCenter.instanceHolder.instance.config.appId,
            7, appKey, operatorType, token, null, null, null
        ).enqueue(object : Callback<HttpResult<UserInfo>> {
            override fun onResponse(
                call: Call<HttpResult<UserInfo>>,
                response: Response<HttpResult<UserInfo>>
            ) {
                HandlerUtils.dispatchResponse(response, null, observer)
            }

            override fun onFailure(call: Call<HttpResult<UserInfo>>, t: Throwable) {
                HandlerUtils.dispatchResponse(null, t, observer)
            }
        })
    }

    /**
     * Registered in init(). Whenever an active network is present, it retries a prefetch that
     * failed or returned no number.
     */
    private inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.log("NetworkChange")
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Uses the deprecated activeNetworkInfo, which is null when there is no connectivity.
            // In that case nothing happens.
            if (networkInfo != null) {
                //hasCallbacks 仅在 Android 10 及以上可用，用于避免重复提交预取号任务
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!HandlerUtils.mainHandler.hasCallbacks(
                            preLoginRetryTask
                        )
                    ) {
                        tryPreLogin()
                    }
                } else {
                    tryPreLogin()
                }
            }
        }

        /**
         * Posts the retry after 100 ms only when the last prefetch failed (2003) or succeeded with
         * an empty number. A running or good prefetch is left alone.
         */
        fun tryPreLogin() {
            if (prefetchStatus == 2003
                || (prefetchStatus == 2002
                        && TextUtils.isEmpty(phoneNumber))
            ) {
                HandlerUtils.postDelayed(preLoginRetryTask, 100L)
            }
        }
    }

    companion object {
        /**
         * Filled once in the companion init block. Only these three keys change operatorType.
         */
        private val operatorCodes: MutableMap<String, Int> = LinkedHashMap()

        init {
            operatorCodes["CM"] = 1
            operatorCodes["CU"] = 2
            operatorCodes["CT"] = 3
        }
    }

    override fun getTypeName() = "jgc"

    /**
     * Returns "0" until a prefetch reports a known operator.
     */
    override fun getOperatorCode() = operatorType.toString()

    /**
     * Order matters here: context and appKey are set before the SDK is started. initStatus becomes
     * 1001 before init is called, so startLogin holds off quick login until handleInitResult moves
     * it on.
     */
    override fun init(application: Application) {
        context = application
        loadAppKey(application)
        JCollectionAuth.setAuth(application, true)
        JVerificationInterface.setDebugMode(UserCenter.debug)
        initStartTime = System.currentTimeMillis()
        reportEvent(22100)
        initStatus = 1001
        // The callback leads to handleInitResult, which on success begins the first prefetch.
        JVerificationInterface.init(application) { code, msg ->
            handleInitResult(code, msg)
        }
        //注册网络状态监听
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // The receiver is registered on the Application context and is not unregistered here.
        context.registerReceiver(NetworkChangeReceiver(), intentFilter)
    }

    override fun getSdkVersion() = "8.1.9"

    override fun isSupported() = true

    /**
     * True only when the SDK reports init success, verification is enabled, and a non-empty number
     * has been prefetched.
     */
    override fun isQuickLoginEnabled(): Boolean {
        return if (JVerificationInterface.isInitSuccess()) {
            if (JVerificationInterface.checkVerifyEnable(context)) {
                !TextUtils.isEmpty(phoneNumber)
            } else {
                false
            }

        } else false
    }

    /**
     * Keeps prefetchStatus, phoneNumber, operatorType and retryCount, so a prefetched number
     * survives and can serve the next startLogin.
     */
    override fun resetState() {
        super.resetState()
        loginStartTime = 0
        authStartTime = 0
        tokenStartTime = 0
    }

    /**
     * Always notifies code 0 first with the prefetch progress. It then starts quick login, leaves
     * it to finish when the prefetch returns, or falls back to normal mode.
     */
    override fun startLogin(
        activity: Activity, request: Request, observer: Observer<LoginResult>?
    ) {
        super.startLogin(activity, request, observer)
        request.hasTitleMargin = true
        Logger.log("send request, isSupportQuickLogin=${isQuickLoginEnabled()},statusPrefetch=${prefetchStatus},phoneNumber=${phoneNumber}")
        reportEvent(
            22700,
            "statusInit", initStatus,
            "isSupport", JVerificationInterface.checkVerifyEnable(context),
            "statusPrefetch", prefetchStatus,
            "phoneNumber", phoneNumber
        )
        val b = LoginResultBody("0", "")
        val extraData = HashMap<String, Any>()
        // Progress mapping: 2001 → "2", 2002 → "3", 2003 → "4", and anything else, such as the
        // initial 0, → "1".
        when (prefetchStatus) {
            2001 -> {
                extraData["pre_number_progress_status"] = "2"
            }

            2002 -> {
                extraData["pre_number_progress_status"] = "3"
            }

            2003 -> {
                extraData["pre_number_progress_status"] = "4"
            }

            else -> {
                extraData["pre_number_progress_status"] = "1"
            }
        }
        if (phoneNumber.isNullOrEmpty()) {
            extraData["pre_number_status"] = "1"
        } else {
            extraData["pre_number_status"] = "3"
        }
        b.extra = extraData
        notifyResult(0, b)
        // Proceeds when verification is enabled and the prefetch has neither failed nor succeeded
        // empty. That includes the in-progress state 2001 and the never-run state 0.
        if (JVerificationInterface.checkVerifyEnable(context)
            && prefetchStatus != 2003
            && (prefetchStatus != 2002 || !phoneNumber.isNullOrEmpty())
        ) {
            // While init (1001) or the prefetch (2001) is still running, this waits.
            // handlePreLoginResult later calls startQuickLoginIfReady to continue.
            if (initStatus != 1001 && prefetchStatus != 2001) {
                startQuickLogin()
            }
        } else {
            // A failed or empty prefetch is retried after 500 ms, while this login falls back at
            // once.
            if (prefetchStatus == 2003
                || (prefetchStatus == 2002 && phoneNumber.isNullOrEmpty())
            ) {
                HandlerUtils.postDelayed(preLoginRetryTask, 500L)
            }
            if (this.request?.isOnlyQuickLogin == false && !isTopActivityExcluded()) {
                super.switchLoginMode("normal")
            }
            if (this.request?.isOnlyQuickLogin == true) {
                reportState(22305)
            }
            resetState()
        }
    }

    /**
     * Posts a lambda rather than preLoginRetryTask, so removeCallbacks and hasCallbacks on that
     * task do not see it. sendPreLogin's 2001 guard still prevents overlap.
     */
    override fun onResume() {
        HandlerUtils.postDelayed({ sendPreLogin() }, 100L)
    }

    /**
     * Calls the base onEvent first, then handles the events this class knows. Unknown events are
     * ignored here.
     */
    override fun <T> onEvent(event: String, data: T) {
        super.onEvent(event, data)
        when (event) {
            "cancel" -> {
                Logger.log("jiguang login click close")
                cancelLogin()
            }

            "page_open" -> {
                val executionTime = System.currentTimeMillis() - loginStartTime
                reportEvent(22303, "executionTime", executionTime)
                reportPage(22303)
            }

            "quick_login_auth" -> {
                reportEvent(22400)
                reportPage(22400)
                authStartTime = System.currentTimeMillis()
                // Authorization has a 5000 ms timeout; the result goes to handleAuthResult.
                JVerificationInterface.loginAuth(context, 5000) { code, token, operator ->
                    handleAuthResult(code, token, operator)
                }
            }

            "prefetch_num" -> {
                // Example: a number prefetched 400000 ms ago gives 400000 > 300000, which is more
                // than five minutes, so the number is prefetched again at once.
                val timeInterval = (System.currentTimeMillis() - prefetchTime).toInt()
                if (prefetchStatus == 2002 && prefetchTime > 0 && timeInterval > 300000) {
                    HandlerUtils.runNow(preLoginRetryTask)
                }
            }

            "send_response_immediately" -> {
                // data must be an Int here; any other type throws on the cast.
                val state = data as Int
                reportState(state)
            }

            "click_privacy_checked" -> {
                reportPrivacy(
                    22311,
                    LoginResultBody("is_check", "1")
                )
            }

            "click_privacy_un_checked" -> {
                reportPrivacy(
                    22311,
                    LoginResultBody("is_check", "0")
                )
            }
        }
    }

    /**
     * Before switching, it moves the prefetched number into phoneMask and clears phone. Reports
     * 22302 even when only quick login is allowed and no switch happens.
     */
    override fun switchLoginMode(mode: String) {
        request?.phone = null
        request?.phoneMask = phoneNumber
        request?.operator = operatorType
        request?.fromQuick = true
        if (request?.isOnlyQuickLogin != true) {
            super.switchLoginMode(mode)
        }
        reportState(22302)
        reportEvent(22302)
    }
}
