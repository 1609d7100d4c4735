/*
 * Decides, when called, whether a logged-in user's long connection should simply be restored or
 * whether a re-login prompt should be shown instead. checkReConnection needs a BaseActivity on
 * top, a stored token and a free reconnectRunning flag. It then verifies the token off the main
 * thread. After that it either shows the prompt, when enableCheck has armed checkEnabled, or falls
 * through to ensureLongConnection. All state sits in the companion object and is shared across the
 * process.
 */
package com.cylavik.liveshow.service

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import app.ui.ActivityTracker
import appbase.PrefsHelper
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.android.longconn.LongConnStatus
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.view.ConfirmDialog2
import com.cylavik.im.wrapper.service.MarsServiceProxy
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginApi
import retrofit2.HttpException
import session.LoginManager

class LongConnectionOptHelper {

    companion object {
        /**
         * Taken by compareAndSet before a run and cleared in the finally, so a call made while a
         * check is in flight returns at once.
         */
        private val reconnectRunning = AtomicBoolean(false)
        /**
         * One-shot switch: when true the next completed check releases the connection and may
         * prompt for re-login instead of reconnecting; cleared once consumed or when the token is
         * reported logged out.
         */
        private var checkEnabled = false
        /**
         * Holds the open prompt so a later run does not stack a second one; both button callbacks
         * set it back to null.
         */
        var dialog: ConfirmDialog2? = null

        fun checkReConnection() {
            // 是否已登录过
            val activity = ActivityTracker.getInstance().getTopActivity()
            if (activity !is BaseActivity) {
                return
            }
            val loginModel = LoginManager.getInstance().getLoginModel()
            if (TextUtils.isEmpty(loginModel?.token)) {
                return
            }
            if (!reconnectRunning.compareAndSet(false, true)) {
                return
            }
            // Runs in the activity's lifecycleScope, so destroying the activity cancels it; the
            // finally still clears the running flag.
            activity.lifecycleScope.launch {
                val unauthorizedRef = Ref.BooleanRef()
                try {
                    withContext(Dispatchers.IO) {
                        try {
                            val observable = ApiClient.getInstance().isTokenVerify()
                            val verifyTokenBean = observable.awaitFirst()?.data
                            // A null body leaves the user treated as authorized; only an explicit
                            // false loginStatus logs out.
                            if (verifyTokenBean != null && !verifyTokenBean.loginStatus) {
                                setCheckEnabled(false)
                                unauthorizedRef.element = true
                                LoginApi.getInstance().logout()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A 401 stops the run but, unlike the branch above, neither logs out
                            // nor disarms the check; any other failure is swallowed and the run
                            // carries on.
                            if (e is HttpException && e.code() == 401) {
                                unauthorizedRef.element = true
                            }
                        }
                    }
                    if (unauthorizedRef.element) {
                        return@launch
                    }
                    if (isCheckEnabled()) {
                        setCheckEnabled(false)
                        withContext(Dispatchers.Main) {
                            val loginManager = LoginManager.getInstance()
                            val loginModel = loginManager.getLoginModel()
                            val userId = loginModel?.chm?.oplUserId
                            // Released before the time check, so the connection stays released
                            // even when the prompt is suppressed.
                            LongConnConfig.release()
                            val lastTryTime = PrefsHelper.getInstance().getLong("${userId}_click_next_process_time", 0L)
                            // abs keeps a clock moved backwards from hiding the prompt; with no
                            // stored click the default 0 makes the difference the current epoch
                            // time, far above 28,800,000 ms, so the prompt is due.
                            val diffTime = abs(System.currentTimeMillis() - lastTryTime)
                            val eightHours = 1000L * 60 * 60 * 8
                            val over8Hours = diffTime > eightHours
                            val currentActivity = ActivityTracker.getInstance().getTopActivity()
                            if (over8Hours && currentActivity != null && !currentActivity.isDestroyed) {
                                val currentDialog = dialog
                                if (currentDialog != null && currentDialog.isShowing) {
                                    return@withContext
                                }
                                dialog = ConfirmDialog2.Builder(currentActivity)
                                    .title("提示") // 标题
                                    .message("您当前的状态异常，无法接起客户看/验车，如需恢复，请重新登录") // 内容
                                    .positiveText("立即重新登录")
                                    .negativeText("稍后自行处理")
                                    .cancelable(false)
                                    .onPositive { // 点击确定，登出
                                        dialog = null
                                        LoginApi.getInstance().logout()
                                    }
                                    .onNegative { // 稍后自行处理，记录点击时间，8小时内不再弹出
                                        dialog = null
                                        // Writes the per-user key read above, silencing the prompt
                                        // for eight hours.
                                        PrefsHelper.getInstance().putLong("${userId}_click_next_process_time", System.currentTimeMillis())
                                    }
                                    .build()
                                dialog?.show()
                            }
                        }
                    } else {
                        ensureLongConnection()
                    }
                } finally {
                    reconnectRunning.set(false)
                }
            }
        }

        fun isCheckEnabled(): Boolean {
            return checkEnabled
        }

        fun setCheckEnabled(checkEnabled: Boolean) {
            LongConnectionOptHelper.checkEnabled = checkEnabled
        }

        fun enableCheck() {
            setCheckEnabled(true)
        }

        fun ensureLongConnection() {
            // 检测长链接是否连上
            val iLongConnection = MarsServiceProxy.getInstance()
            val longConnStatus = LongConnStatus.getStatus(iLongConnection)
            // Any status other than 1 leads to connect, or to reconnect if LongConnConfig already
            // reports connected.
            if (longConnStatus != 1) {
                // 如果没连接，则启动连接，
                if (!LongConnConfig.isConnected()) {
                    LongConnConfig.connect()
                } else {
                    LongConnConfig.reconnect()
                }
            }
        }
    }
}
