/*
 * Holds the signed-in user, the configuration and a map from sign-in type strings to providers of
 * LoginBase implementations, all in one lazily created singleton. initWithConfig must run before
 * most other calls, because it sets config and context, loads the cached user from Storage under
 * the key "u", and registers activity callbacks. Those callbacks record the resumed activity and
 * add sign-in activities as observers. login, switchMode and the event methods look up an
 * implementation by its mode string and hand the work to it. logout, autoLogin, getUserOrgInfo and
 * logoff send Network requests and pass each Retrofit outcome to HandlerUtils.deliver, and login
 * state depends only on whether userInfo.token is empty.
 */
package com.torsavex.awesome.uc

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 统一登录SDK
 */
class UserCenter private constructor() {

    /** 配置信息 */
    lateinit var config: Config

    /** 存储实例 */
    private var storage: Storage? = null

    /** 上下文 */
    lateinit var context: Context

    /** 现在注册实现的方式 */
    private val impls = ArrayMap<String, Provider<LoginBase>>(8)

    /** 用户信息 */
    val userInfo = UserInfo()

    /**
     * Set on every onActivityResumed and never cleared by the other callbacks; being weak, it lets
     * a finished activity be collected, after which activity reads null.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Null before any activity has resumed or once the last one is collected; switchMode then does
     * nothing.
     */
    val activity:Activity? get() = activityRef?.get()

    /** 用户信息变更通知 */
    val observers = ArrayList<WeakReference<Observer<LoginResult>>>()

    /**
     * Runs in the constructor, before initWithConfig, so at first only the Normal type is
     * registered; a later registerImpl with the same loginType replaces this entry.
     */
    init {
        // 初始化默认支持 Normal 方式登录
        impls[LoginImplNormal.getInstance2().loginType] = LoginImplProvider()
        init()
    }

    /**
     * Created on first call from context and reused afterwards, so it needs initWithConfig to have
     * set context first; before that the lateinit read throws.
     */
    private fun getStorage(): Storage {
        if (storage == null) {
            storage = Storage.Factory(context)
        }
        return this.storage!!
    }

    private fun init() {

    }

    /**
     * 设置版本ID
     */
    fun switchVersion(from: String, to: String) {
        // If no provider is registered under from, this does nothing.
        impls[from]?.get()?.setVersionId(to)
    }

    /**
     * 统计基础埋点
     *
     * @param code    code
     * @param objects 参数，按键、值成对传入
     */
    fun trackEvent(code: Int, vararg objects: Any?) {
        // objects are read as key, value pairs, so an odd count makes the second next() throw
        // NoSuchElementException. Pairs with a non-String key or a null value are dropped:
        // trackEvent(30002, "code", 5, "message", null) sends {"code"=5} under "30002". With no
        // tracker, nothing happens.
        if (config.tracker != null) {
            val dataMap = ArrayMap<Any, Any>()
            val argumentsList = listOf(*objects)
            val iterator = argumentsList.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = iterator.next()
                if (key is String && value != null) {
                    dataMap[key] = value
                }
            }
            config.tracker!!.track(code.toString(), dataMap)
        }
    }

    /**
     * 添加一个变更通知
     */
    fun addObserver(observer: Observer<LoginResult>) {
        // Walks from the end so that removing a cleared reference does not shift entries not yet
        // visited. An observer already held is not added again, which lets refreshAll and the
        // activity callback call this repeatedly.
        var containsAlready = false
        // 遍历移除无效的
        var i = observers.size - 1
        while (i >= 0) {
            val reference = observers[i]
            if (reference.get() == null) {
                observers.remove(reference)
            } else if (reference.get() == observer) {
                Logger.log("already has $" + observer.javaClass.simpleName)
                containsAlready = true
            }
            i--
        }
        if (!containsAlready) {
            Logger.log("add observer " + observer.javaClass.simpleName)
            observers.add(WeakReference(observer))
        }
    }

    /**
     * 检查用户信息是否完整，缺失时上报埋点
     */
    fun checkUserInfo(userInfo: UserInfo?) {
        // Reports only the first missing field, checked in the order userId, userIdShort, token,
        // phoneEncrypt, phone_x, with codes -10001 to -10005. For example, a filled userId with an
        // empty userIdShort and token reports only -10002. A null argument reports -1, and a
        // complete user reports nothing.
        if (userInfo == null) {
            trackEvent(-1)
        } else {
            if (TextUtils.isEmpty(userInfo.userId)) {
                trackEvent(-10001)
            } else if (TextUtils.isEmpty(userInfo.userIdShort)) {
                trackEvent(-10002)
            } else if (TextUtils.isEmpty(userInfo.token)) {
                trackEvent(-10003)
            } else if (TextUtils.isEmpty(userInfo.phoneEncrypt)) {
                trackEvent(-10004)
            } else if (TextUtils.isEmpty(userInfo.phone_x)) {
                trackEvent(-10005)
            }
        }
    }

    /**
     * 初始化配置
     */
    fun initWithConfig(config: Config) {
        // config and context must be set before getStorage below, since the storage is built from
        // context.
        this.config = config
        context = config.application.applicationContext
        debug = config.isDebug
        // Each call registers the callbacks again.
        config.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // 读取缓存用户信息
        userInfo.from(getStorage().get("u", UserInfo::class.java))
        // 如果用户还没登录而且传入了用户信息，覆盖存储信息
        if (!isLoggedIn && config.userInfo != null) {
            // from ignores a source with an empty token, so a cached user without a token leaves
            // userInfo blank. config.userInfo is applied only when no cached token was found; a
            // cached token of "abc" keeps the cached user.
            userInfo.from(config.userInfo)
        }
    }

    /**
     * 重设所有的实现的参数
     */
    fun resetImpls() {
        // For the default entry, this resets the instance that LoginImplNormal.getInstance2()
        // returns.
        for (entry in impls) {
            entry.value.get().reset()
        }
    }

    /**
     * 派发事件
     * @param mode 登录方式
     * @param event 事件类型
     * @param data 事件数据
     */
    fun <T> dispatchEvent(mode: String?, event: String, data: T) {
        // A null or unregistered mode drops the event silently.
        val impl = impls[mode]
        if (impl != null) {
            impl.get()?.onEvent(event, data)
        }
    }

    /** A page's event for a sign-in way, as the pages send it: the same as dispatchEvent. */
    fun <T> trackEvent(mode: String, event: String, data: T) = dispatchEvent(mode, event, data)

    /**
     * Same as dispatchEvent, under another name for callers.
     */
    fun <T> notifyEvent(mode: String, event: String, data: T) = dispatchEvent(mode, event, data)

    /** A bind page's action (quick_bind, switch) goes to the sign-in way of its request. */
    fun startAction(action: String, request: Request?) = dispatchEvent(request?.mode, action, request)

    /** A page's "other way": the request of the way `from` goes on with the way `to`, from the page in front. */
    fun switchMode(from: String, to: String) {
        // The request of from, or a new Request if from is not registered, is cloned before its
        // mode is changed, so from's own request keeps its mode. No observer is passed, and
        // nothing happens without a current activity.
        val request = (impls[from]?.get()?.getRequest() ?: Request()).cloneRequest()
        request.mode = to
        activity?.let { login(it, request, null) }
    }

    /** The account system's settings the sign-in page shows: the network-identity app id, the account type. */
    val account = Account()

    /**
     * Both fields keep their defaults, null and 0, unless callers set them; nothing in this class
     * writes them.
     */
    class Account {
        var cyberId: String? = null
        var type: Int = 0
    }

    /**
     * 刷新所有impl
     */
    fun refreshAll() {
        // Needs config from initWithConfig. Each implementation is attached to the application and
        // then passed to addObserver, whose duplicate check keeps repeated refreshes from adding
        // it twice.
        for (entry in impls) {
            entry.value.get().attach(config.application)
            // 重新刷新之后，再把用户通知也注册
            addObserver(entry.value.get())
        }
    }

    /**
     * 用户是否已经登录
     */
    val isLoggedIn: Boolean
        get() = !TextUtils.isEmpty(userInfo.token)

    /**
     * 第一个需要隐私协议的登录方式是否需要验证码
     */
    fun hasEnabledImpl(): Boolean {
        // Returns isCaptchaRequired of the first entry with isPrivacyRequired, in ArrayMap
        // iteration order (sorted by key hash, not by registration), or false when none qualifies.
        val implMap = this.impls.filterValues { value ->
            value.get().isPrivacyRequired
        }
        for(e in implMap) {
            return e.value.get().isCaptchaRequired
        }
        return false
    }

    /**
     * 登录动作
     *
     * @param activity 宿主Activity
     * @param request  发起请求
     * @param observer 结果监听
     */
    fun login(activity: Activity, request: Request, observer: Observer<LoginResult>?) {
        // 未指定登录方式时，取最后一个符合条件的实现作为登录方式
        val impl = if (request.mode == null) {
            // forEach overwrites the caller's request.mode for each matching entry, so the last
            // one in iteration order wins. If none matches, mode stays null, the lookup finds
            // nothing, and the observer is never called.
            impls.filterValues { it.get().isPrivacyRequired }.entries
                .forEach {
                    request.mode = it.value.get().loginType
                }
            impls[request.mode]
        } else {
            // 获取给定的实现方式
            impls[request.mode]
        }
        // An unregistered mode makes login a silent no-op.
        impl?.get()?.startLogin(activity, request, observer)
    }

    /**
     * 退出登录
     * 结果码：30000 开始退出，30001 已退出，30002 退出失败
     * @param observer 监听结果
     */
    fun logout(observer: Observer<LoginResult>?) {
        // One result object is reused, so the observer receives the same instance twice with its
        // code changed: first 30000, then 30001 or 30002.
        val result = LoginResult()
        // With no token the user is already signed out, so 30001 is reported at once without a
        // request.
        if (TextUtils.isEmpty(userInfo.token)) {
            result.code = 30001
            observer?.onChanged(result)
            return
        } else {
            val handler = Observer<HttpResult<String>> { response ->
                val code = response.code
                // Only a server code of 0 clears the storage, user and implementations. Any other
                // code gives 30002 with a body key of "logout" plus the code, for example
                // "logout401", and the local state stays signed in.
                if (code == 0) {
                    result.code = 30001
                    getStorage().clear()
                    userInfo.reset()
                    resetImpls()
                    trackEvent(30001)
                } else {
                    result.code = 30002
                    result.body =
                        LoginResult.LoginResultBody("logout" + response.code, response.message ?: "none")
                    trackEvent(30002, "code", response.code, "message", response.message)
                }
                observer?.onChanged(result)
            }
            result.code = 30000
            observer?.onChanged(result)
            // The token is tracked before the request is sent, while userInfo still holds it.
            trackEvent(30000, "token", userInfo.token)

            // Both outcomes go through HandlerUtils.deliver: a failure passes a null response with
            // the throwable, and a response passes a null throwable.
            Network.instanceLazy.logout(userInfo.token)
                .enqueue(object : Callback<HttpResult<String>> {
                    override fun onFailure(call: Call<HttpResult<String>>, t: Throwable) {
                        HandlerUtils.deliver(null, t, handler)
                    }

                    override fun onResponse(
                        call: Call<HttpResult<String>>,
                        response: Response<HttpResult<String>>?
                    ) {
                        HandlerUtils.deliver(response, null, handler)
                    }
                })

        }
    }

    /**
     * 注册一个实现方式
     *
     * @param impl 映射
     */
    fun registerImpl(impl: LoginBase) {
        // Replaces any provider under the same loginType, including the default Normal entry.
        impls[impl.loginType] = FixedImplProvider(impl)
    }

    /**
     * 保存用户信息
     *
     * @param userInfo 用户信息
     */
    fun saveUserInfo(userInfo: UserInfo?) {
        // from skips an input with an empty token, yet createTime is stamped anyway. For example,
        // saveUserInfo(null) while signed in updates createTime and saves the existing user again.
        this.userInfo.from(userInfo)
        this.userInfo.createTime = System.currentTimeMillis()
        // Only a user with a token is persisted, so a signed-out state is never written under "u".
        if (!TextUtils.isEmpty(this.userInfo.token)) {
            getStorage().put("u", this.userInfo)
        }
    }

    /**
     * 自动登录一次
     */
    fun autoLogin(observer: Observer<HttpResult<UserInfo>>) {
        // Sends the current token even when it is empty. The reply goes to the observer and is not
        // copied into userInfo here.
        Network.instanceLazy
            .autoLogin(userInfo.token)
            .enqueue(object : Callback<HttpResult<UserInfo>> {
                override fun onFailure(call: Call<HttpResult<UserInfo>>, t: Throwable) {
                    HandlerUtils.deliver(null, t, observer)
                }

                override fun onResponse(
                    call: Call<HttpResult<UserInfo>>,
                    response: Response<HttpResult<UserInfo>>?
                ) {
                    HandlerUtils.deliver(response, null, observer)
                }
            })
    }

    /**
     * 获取用户机构状态信息
     */
    fun getUserOrgInfo(userId: String, appId: String, observer: Observer<HttpResult<Any>>) {
        // The reply goes unchanged to the observer; nothing is stored.
        Network.instanceLazy
            .refreshUserOrgInfo(userId, appId)
            .enqueue(object : Callback<HttpResult<Any>> {
                override fun onFailure(call: Call<HttpResult<Any>>, t: Throwable) {
                    HandlerUtils.deliver(null, t, observer)
                }

                override fun onResponse(
                    call: Call<HttpResult<Any>>,
                    response: Response<HttpResult<Any>>?
                ) {
                    HandlerUtils.deliver(response, null, observer)
                }
            })
    }

    /**
     * 注销
     */
    fun logoff(userId: String, observer: Observer<HttpResult<String>>) {
        // Only the observer sees the reply; local user data is not cleared here, unlike in logout.
        Network.instanceLazy.logoff(userId).enqueue(object : Callback<HttpResult<String>> {
            override fun onFailure(call: Call<HttpResult<String>>, t: Throwable) {
                HandlerUtils.deliver(null, t, observer)
            }

            override fun onResponse(
                call: Call<HttpResult<String>>,
                response: Response<HttpResult<String>>?
            ) {
                HandlerUtils.deliver(response, null, observer)
            }
        })
    }

    /**
     * 用户登录结果，只针对用户中心的登录来说的
     */
    class UserInfo : Serializable {

        /**
         * userName and phone have no JSONField name, so fastjson uses the property names for them;
         * the other fields map to the keys given.
         */
        @JvmField
        var userName: String? = null
        @JSONField(name = "chd_user_id")
        @JvmField
        var userId: String = ""
        @JSONField(name = "avatars")
        @JvmField
        var avatars: String = ""
        @JSONField(name = "nickname")
        @JvmField
        var nickname: String = ""
        @JSONField(name = "user_id")
        @JvmField
        var userIdShort: String? = null
        @JvmField
        var phone: String = ""
        @JSONField(name = "phone_with_mask")
        @JvmField
        var phone_x: String? = null
        @JSONField(name = "phone_encrypt")
        @JvmField
        var phoneEncrypt: String? = null
        @JSONField(name = "access_token")
        @JvmField
        var token: String = ""
        @JSONField(name = "expires_in")
        @JvmField
        var expiresInterval: Long = 0
        /**
         * Set locally by saveUserInfo to the save time, in milliseconds.
         */
        @JSONField(name = "create-time")
        @JvmField
        var createTime: Long = 0

        @JSONField(name = "is_registered")
        @JvmField
        var isRegistered: Boolean = false


        /**
         * 从另外一个UserInfo 获取信息
         *
         * @param userInfo 另外一个信息
         */
        fun from(userInfo: UserInfo?) {
            // Copies every field or none: only a source with a non-empty token is taken, so a
            // partial or signed-out source cannot wipe the current user.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.token)) {
                this.userName = userInfo.userName
                this.avatars = userInfo.avatars
                this.nickname = userInfo.nickname
                this.userId = userInfo.userId
                this.userIdShort = userInfo.userIdShort
                this.phone = userInfo.phone
                this.phone_x = userInfo.phone_x
                this.phoneEncrypt = userInfo.phoneEncrypt
                this.token = userInfo.token
                this.expiresInterval = userInfo.expiresInterval
                this.isRegistered = userInfo.isRegistered
                this.createTime = userInfo.createTime
            }
        }

        /**
         * 重设信息
         */
        fun reset() {
            // Emptying token makes isLoggedIn false.
            userName = ""
            userId = ""
            userIdShort = ""
            phone = ""
            phone_x = ""
            phoneEncrypt = ""
            token = ""
            expiresInterval = 0
            createTime = 0
            isRegistered = false
        }

        override fun toString(): String {
            return "UserInfo{" +
                    "userName='" + userName + '\''.toString() +
                    ", userId='" + userId + '\''.toString() +
                    ", userIdShort='" + userIdShort + '\''.toString() +
                    ", phone='" + phone + '\''.toString() +
                    ", phone_x='" + phone_x + '\''.toString() +
                    ", phoneEncrypt='" + phoneEncrypt + '\''.toString() +
                    ", token='" + token + '\''.toString() +
                    ", expires=" + expiresInterval +
                    ", createTime=" + createTime +
                    ", isRegistered=" + isRegistered +
                    '}'.toString()
        }
    }

    /**
     * 配置信息
     *
     */
    class Config(val application: Application) {

        /** AppKey */
        lateinit var appKey: String
        /** AppSecret */
        lateinit var appSecret: String
        /** 是否测试模式 */
        var isDebug: Boolean = false
        /** 设备ID提供者 */
        lateinit var deviceId: Provider<String>
        /** 用户来源 */
        var source: Int = 0
        /** 版本ID */
        var versionId: String? = null
        /** 数美ID */
        var szlmId: Provider<String>? = null
        /** 用户信息 */
        var userInfo: UserInfo? = null
        /** UI组件 */
        lateinit var uiComponent: OneKeyLoginHelper
        /** 统计埋点 */
        var tracker: Tracker? = null

        /**
         * 构建者
         */
        class Builder(application: Application) {

            /** [Config] */
            private val config = Config(application)

            /**
             * 设置AppKey
             * @param appKey 见构建者
             * @return
             */
            fun appKey(appKey: String): Builder {
                config.appKey = appKey
                return this
            }

            /**
             * 设置AppSecret
             * @param appSecret 见构建者
             * @return
             */
            fun appSecret(appSecret: String): Builder {
                config.appSecret = appSecret
                return this
            }

            /**
             * 设置是否测试模式
             * @param debug 见构建者
             * @return
             */
            fun debug(debug: Boolean): Builder {
                config.isDebug = debug
                return this
            }

            /**
             * 设置设备ID提供者
             * @param deviceId 见构建者
             * @return
             */
            fun deviceId(deviceId: Provider<String>): Builder {
                config.deviceId = deviceId
                return this
            }

            /**
             * 设置用户来源
             * @param source 见构建者
             * @return
             */
            fun source(source: Int): Builder {
                config.source = source
                return this
            }

            /**
             * 设置版本ID
             * @param versionId 见构建者
             * @return
             */
            fun versionId(versionId: String): Builder {
                config.versionId = versionId
                return this
            }

            /**
             * 设置数美ID提供者
             * @param szlmId 见构建者
             * @return
             */
            fun szlmId(szlmId: Provider<String>): Builder {
                config.szlmId = szlmId
                return this
            }

            /**
             * 设置用户信息
             * @param userInfo 用户信息
             * @return
             */
            fun userInfo(userInfo: UserInfo?): Builder {
                config.userInfo = userInfo
                return this
            }

            /**
             * 设置UI组件
             * @param uiComponent 见构建者
             * @return
             */
            fun uiComponent(uiComponent: OneKeyLoginHelper): Builder {
                config.uiComponent = uiComponent
                return this
            }

            /**
             * 设置埋点
             * @param tracker 见构建者
             * @return
             */
            fun tracker(tracker: Tracker): Builder {
                config.tracker = tracker
                return this
            }

            /**
             * 构建出配置对象
             * @return
             */
            fun build(): Config {
                // Returns the same Config on every call, so builder calls made after build still
                // change the returned object. appKey, appSecret, deviceId and uiComponent are
                // lateinit and throw when read if they were never set.
                return config
            }
        }
    }

    /**
     * ActivityLifecycleCallbacks
     */
    private val lifecycleCallbacks = object: Application.ActivityLifecycleCallbacks{
        // Reads uiComponent for every created activity, so it must have been set. Matching
        // activities are cast to Observer, so one that does not implement it throws
        // ClassCastException.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (config.uiComponent.isUcActivity(activity)) {
                addObserver(activity as Observer<LoginResult>)
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            Logger.log("activity "+activity.javaClass.name)
            // Replaced on every resume; switchMode uses this as the host for a new login.
            activityRef = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * 实例提供者
     */
    class LoginImplProvider : Provider<LoginBase> {
        /**
         * Looks up the Normal singleton on every call instead of keeping one instance.
         */
        override fun get(): LoginBase {
            return LoginImplNormal.getInstance2()
        }
    }

    /**
     * 固定提供实例者
     */
    class FixedImplProvider(private val impl: LoginBase) : Provider<LoginBase> {
        /**
         * Always returns the instance given to registerImpl.
         */
        override fun get(): LoginBase {
            return impl
        }
    }

    /**
     * 单例
     */
    companion object {

        /**
         * The instance is built once, under a lock, on first access. getInstance and get return
         * the same object, and Java callers see the getter as instanceHolder.
         */
        @JvmStatic
        @get:JvmName("instanceHolder")
        val instance: UserCenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserCenter()
        }

        @JvmStatic
        fun getInstance(): UserCenter = instance

        @JvmStatic
        fun get(): UserCenter = instance

        /** 是否测试模式 */
        @JvmField
        var debug = true
    }
}
