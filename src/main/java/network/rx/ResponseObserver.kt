/*
 * Turns each BaseResponse into a call to one of two callbacks based on its code. Code 0 passes the
 * data to onSuccess. Code -100 clears the user session and opens the login route. Any other code
 * becomes an ApiException for onError. Errors raised by the stream itself are also mapped through
 * toApiException before they reach onError.
 */
package network.rx

import com.alibaba.android.arouter.launcher.ARouter
import com.cylavik.android.biz_common.R
import com.cylavik.cspsdk.common.UserSession as UserHelper
import com.cylavik.cspsdk.network.base.ApiException
import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.observers.DisposableObserver
import org.greenrobot.eventbus.EventBus

class ResponseObserver<T>(
    private val onSuccess: (T?) -> Unit,
    private val onError: (ApiException) -> Unit
) : DisposableObserver<BaseResponse<T?>>() {

    override fun onNext(t: BaseResponse<T?>) {
        when (val code = t.code) {
            // -100: not logged in, clear the user state and open the login page
            -100 -> {
                // The session event is posted only if a user was logged in, but the session is
                // cleared in both cases.
                if (UserHelper.getInstance().isLoggedIn()) {
                    UserHelper.getInstance().clear()
                    EventBus.getDefault().post(UserHelper.SessionExtras())
                } else {
                    UserHelper.getInstance().clear()
                }
                ARouter.getInstance().build("/user/login")
                    .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                    .navigation()
                val message = t.message.takeIf { it.isNotEmpty() } ?: "请先登录系统"
                onError.invoke(ApiException(t.code, "${message}[${t.code}]").toApiException())

            }
            // 0: success
            0 -> {
                // If onSuccess throws, the throw is reported to onError under code 0, with the
                // exception's message or a fallback text.
                try {
                    onSuccess.invoke(t.data)
                } catch (e: Throwable) {
                    onError.invoke(
                        ApiException(
                            t.code, e.message ?: "业务数据异常"
                        ).toApiException()
                    )
                }
            }
            else -> {
                // The message gets the code appended in brackets; for example, code 5 with an
                // empty message gives the fallback text followed by [5].
                val message = t.message.takeIf { it.isNotEmpty() } ?: "业务数据异常"
                onError.invoke(ApiException(code, "${message}[${t.code}]").toApiException())
            }
        }
    }

    override fun onError(e: Throwable) {
        onError.invoke(e.toApiException())
    }

    override fun onComplete() {
    }
}
