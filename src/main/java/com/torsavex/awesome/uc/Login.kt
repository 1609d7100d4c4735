/*
 * Base class that each login module extends. sendRequest stores the request and weak references to
 * the activity and observer, and registers that observer with UserCenter. The sendResponse methods
 * write a code and body into one reused LoginEvent and pass it to every observer UserCenter still
 * holds. The module also observes events itself, and a 10000 code schedules reset, which drops the
 * stored request, references and uuid that switchLogin and track read.
 */
package com.torsavex.awesome.uc

import android.app.Activity
import android.app.Application
import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

/**
 * 所有登陆模块的基类
 */

abstract class Login : Observer<LoginEvent> {
    /**
     * Weak, so a held module does not keep a finished activity alive; switchLogin gives up if it
     * was collected.
     */
    @JvmField
    protected var mOwner: WeakReference<Activity>? = null
    /**
     * One event object reused for every notification, so each observer gets the same instance, and
     * the next send overwrites it.
     */
    private val mResponse = LoginEvent()
    /**
     * 获取用户的手机号信息
     */
    var mPhone: String? = null
    open var nameForTrack: String = ""
    open var appId: String = ""

    @JvmField
    var uuid: String? = null

    abstract fun isQuickLogin(): Boolean

    abstract fun isSupportQuickLogin(): Boolean
    @Synchronized
    fun sendResponse(code: Int) {
        sendResponse(code, null)
    }

    @Synchronized
    fun sendResponse(code: Int, error: LoginResult.LoginResultBody?) {
        // Synchronized so code and body are written and delivered together; observers whose weak
        // reference was cleared are skipped.
        mResponse.code = code
        mResponse.body = error
        val observerCollection = UserCenter.getInstance().observers
        for (weakReference in observerCollection) {
            val observer = weakReference.get()
            observer?.onChanged(mResponse)
        }
    }

    @Synchronized
    fun sendResponseImmediately(code: Int) {
        sendResponseImmediately(code, null)
    }

    @Synchronized
    fun sendResponseImmediately(code: Int, error: LoginResult.LoginResultBody?) {
        mResponse.code = code
        mResponse.body = error
        val observerCollection = UserCenter.getInstance().observers
        for (weakReference in observerCollection) {
            val observer =  weakReference.get()
            observer?.onChanged(mResponse)
        }
    }

    @JvmField
    protected var mRequest: Request? = null
    open val loginType : Int=0
    @JvmField
    protected var mObserver: WeakReference<Observer<LoginEvent>>? = null

    abstract fun getName(): String

    abstract fun getOperator(): String

    abstract fun getVersion(): String

    open fun init(application: Application) {

    }

    /**
     * 外部调用方法。
     */
    @CallSuper
    open fun sendRequest(activity: Activity, request: Request, observer: Observer<LoginEvent>?) {
        // Subclasses must call this so mRequest, mOwner and the event's request are set before
        // they send responses.
        this.mRequest = request
        mOwner = WeakReference<Activity>(activity)
        if (observer != null) {
            mObserver = WeakReference(observer)
            UserCenter.getInstance().addObserver(observer)
        }
        mResponse.request = mRequest
    }

    open fun <T> handleEvent(event: String, data: T) {

    }

    open fun doPre() {

    }

    open fun saveSupplier(sceneType : Int){

    }

    @CallSuper
    open fun reset() {
        if (mObserver != null) {
            mObserver!!.clear()
            mObserver = null
        }
        if (mOwner != null) {
            mOwner!!.clear()
            mOwner = null
        }
        mRequest = null
        mResponse.request = null
        // Code goes back to -1 and uuid is cleared, so the next track call adds no uuid pair.
        mResponse.code = -1
        uuid = null
    }

    /**
     * 不同模块切换
     */
    @CallSuper
    open fun switchLogin(mode: String) {
        // Copies the stored request, changes only its mode and restarts login through UserCenter;
        // if sendRequest never ran, or the activity or observer was collected, nothing happens.
        val request = mRequest?.cloneRequest()
        request?.mode = mode
        if (mOwner != null && mObserver != null) {
            val activity = mOwner!!.get()
            val observer = mObserver!!.get()
            if (activity != null && observer != null) {
                val userCenter = UserCenter.getInstance()
                userCenter.login(activity, request!!, observer)
            }
        }
    }

    /**
     * 用户行为上报。
     * 参数为成对出现，例如 track(ACCOUNT_LOGIN_START, "name", name)
     * 支持collection，例如 track(ACCOUNT_LOGIN_START, list)
     */
    open fun track(key: Int, vararg objects: Any?) {
        // Builds a flat key/value list: track(k, "name", "a", listOf("x", 1)) starts as name, a,
        // x, 1, then ucVersion, 71 and the pairs below are appended.
        val list = ArrayList<Any?>()
        for (`object` in objects) {
            if (`object` is Collection<*>) {
                for (o in `object`) {
                    list.add(o)
                }
            } else {
                list.add(`object`)
            }
        }
        list.add("ucVersion")
        list.add("71")
        if (uuid != null) {
            list.add("uuid")
            list.add(uuid!!)
        }
        if (mRequest != null) {
            list.add("uiMode")
            list.add(if (mRequest!!.isDialogUi) 1 else 0)
        }
        // Each extra entry adds its key followed by its value.
        if (mRequest != null && mRequest!!.extra != null) {
            for ((key1, value) in mRequest!!.extra!!) {
                list.add(key1)
                list.add(value)
            }
        }
        // Exceptions from tracking are caught and ignored, so reporting does not interrupt the
        // login flow.
        try {
            UserCenter.getInstance().trackEvent(key, *list.toTypedArray())
        } catch (e: Exception) {

        }

    }

    override fun onChanged(response: LoginEvent) {
        UcLogger.log("Login ${getName()} onChanged ${response.code}")
        // Reset is posted through AsyncUtils with a 50 ms delay instead of running inside the
        // delivery loop that called this.
        if (response.code == 10000) {
            AsyncUtils.postDelayed({
                 reset()
            },50L)
        }
    }

    companion object {
        const val NAME_BIND_MOB = "bind_mob"
        const val NAME_BIND_JGC = "bind_jgc"
        const val NAME_BIND_MULTI = "bind_multi"

        const val AUTO_REGISTER_GROUP = "uc_login"
        const val NAME_MOB = "mob"
        const val NAME_JIGUANG = "jgc"
        const val NAME_MULTI = "multi"
        const val NAME_WEIXIN = "weixin"
        const val NAME_NORMAL = "normal"
        const val NAME_CYBER_IDENTITY = "cyberIdentity"

        const val LOGIN_TYPE = "login_type"
        const val LOGIN_TYPE_MOB = 6
        const val LOGIN_TYPE_JIGAUNG = 7
    }
}
