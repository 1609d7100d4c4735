package login

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.cylavik.cspsdk.common.UserSession
import com.cylavik.cspsdk.model.gson.LoginModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The signed-in user as the React Native pages see it: the session's user and token and the dealer
 * account (chm) chosen, and a sign-in on the login page whose end is told to a callback.
 */
class LoginManager private constructor() {

    private var loginCallback: LoginCallback<LoginModel>? = null
    private var chosen: LoginModel? = null

    /** Null when nobody is signed in; the dealer is the user unless another one was chosen. */
    var loginModel: LoginModel?
        get() {
            val session = UserSession.getInstance()
            if (!session.isLoggedIn) return null
            chosen?.takeIf { it.token == session.token }?.let { return it }
            return LoginModel().apply {
                userId = session.userId
                token = session.token
                chm = LoginModel.CHMModel().apply {
                    oplUserId = session.userId
                    dealerId = session.userId
                }
            }
        }
        set(value) {
            chosen = value
        }

    fun startLogin(activity: Activity) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ARouter.getInstance().build("/user/login").navigation(activity)
    }

    fun setLoginCallback(callback: LoginCallback<LoginModel>?) {
        loginCallback = callback
    }

    /** The login page posts this once the session is saved. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionChanged(event: UserSession.SessionExtras) {
        val callback = loginCallback ?: return
        if (UserSession.getInstance().isLoggedIn) {
            loginCallback = null
            callback.onSuccess(loginModel)
        }
    }

    /** The app's sign-in state changes, as events on the app's event bus; type 0: signed in, 1: signed out. */
    class LoginEvent(@JvmField val type: Int)

    companion object {
        private val INSTANCE = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = INSTANCE

        @JvmStatic
        fun instance(): LoginManager = INSTANCE
    }
}
