/*
 * A phone-binding screen collects a phone number and an SMS code, enabling its buttons from what
 * the user types, and reports each action to UserCenter as an event. The Request read from the
 * fragment arguments supplies the mode and third-party values used by those events. LoginViewModel
 * fields are bound to the layout; property callbacks registered in onViewCreated keep sendEnabled
 * and loginEnabled in step with the phone and code. Once changeToFillCode is called, a
 * single-thread scheduler runs a 60-second countdown that keeps the send button disabled until it
 * ends or the fragment is destroyed.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginBindLayoutBinding
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class BindPhoneFragment : Fragment(), View.OnClickListener {
    private val model: LoginViewModel = LoginViewModel()
    private var binding: UcLoginBindLayoutBinding? = null
    private var mRequest: Request? = null
    /**
     * Seconds left in the countdown; reset to 60 after each completed run so the next run starts
     * over.
     */
    private var time = 60
    /**
     * Null until the first countdown; the phone callback treats null or shut down as "no countdown
     * running".
     */
    private var executorService: ScheduledExecutorService? = null

    /**
     * Reports the cancel event first, then closes the host activity.
     */
    private fun cancel() {
        UserCenter.get().notifyEvent("weixin", "cancel", "normal")
        activity?.finish()
    }

    // Counts down once per second until the verification code may be requested again
    private fun schedule() {
        val executorService = Executors.newScheduledThreadPool(1)
        this.executorService = executorService
        executorService.scheduleAtFixedRate({
            // Post-decrement shows the old value, so ticks display 60s down to 0s, which is 61
            // ticks one second apart starting immediately. These ticks run on the scheduler
            // thread, not the UI thread.
            model.countdownText.set(String.format("%ds", time--))
            // After the tick that shows 0s, time is -1, so the send button is re-evaluated against
            // the current phone and the scheduler is stopped.
            if (time == -1) {
                time = 60
                model.phone.get()?.let {
                    model.sendEnabled.set(BindPhoneUtils.isValidPhone(it))
                }
                model.countdownText.set("获取验证码")
                executorService.shutdown()
            }
        }, 0, 1, TimeUnit.SECONDS)
    }

    /**
     * Disables sending, moves focus to the code field and starts the countdown; calling it again
     * creates a new scheduler and replaces the stored one.
     */
    fun changeToFillCode() {
        model.sendEnabled.set(false)
        binding?.code?.isFocusable = true
        binding?.code?.isFocusableInTouchMode = true
        binding?.code?.requestFocus()
        schedule()
    }

    fun onBackPressed() {
        cancel()
    }

    override fun onClick(v: View) {
        // Every click, including close, is first filtered by BindPhoneUtils.canClick for that view
        // id.
        if (!BindPhoneUtils.canClick(v.id)) return
        when (v.id) {
            R.id.send -> {
                if (TextUtils.isEmpty(model.phone.get())) {
                    binding?.phone?.requestFocus()
                    binding?.phone?.error = "手机号不能为空"
                } else if (!BindPhoneUtils.isValidPhone(model.phone.get())) {
                    binding?.phone?.requestFocus()
                    binding?.phone?.error = "手机号格式错误"
                } else {
                    // Only a non-empty, valid phone reaches this event; the empty and invalid
                    // cases just show an error on the field.
                    UserCenter.get().notifyEvent(
                        mRequest?.mode ?: "",
                        "guard",
                        binding!!.phone.text.toString()
                    )
                }
            }
            R.id.login -> {
                // All three keys must be present in the request's extraThirdParty map, or the !!
                // throws before any event is sent.
                val userId = mRequest?.extraThirdParty?.get("userId")!!
                val appKey = mRequest?.extraThirdParty?.get("appKey")!!
                val tokenCylavik = mRequest?.extraThirdParty?.get("tokenCylavik")!!
                // The payload is a comma-joined string in the fixed order phone, code, userId,
                // tokenCylavik, appKey.
                UserCenter.get().notifyEvent(
                    mRequest?.mode ?: "",
                    "wx_bind_phone",
                    model.phone.get() + "," + model.code.get() + "," + userId + "," + tokenCylavik + "," + appKey
                )
            }
            R.id.close -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May stay null when no "request" argument was given; the later uses fall back to an empty
        // mode.
        mRequest = arguments?.getSerializable("request") as Request?
    }

    override fun onDestroy() {
        // Stops a running countdown so it no longer writes to the model after the fragment is
        // gone.
        executorService?.shutdownNow()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.uc_login_bind_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)
        binding?.login?.background = DefaultUiComponent.INSTANCE.config.loginBtn
        val colors = intArrayOf(
            DefaultUiComponent.INSTANCE.config.mainColor, Color.parseColor("#ffbec5cf")
        )
        // The enabled state is listed first, so the main color is used when enabled and the second
        // color otherwise.
        val state = arrayOfNulls<IntArray>(2)
        state[0] = intArrayOf(android.R.attr.state_enabled)
        state[1] = intArrayOf(-android.R.attr.state_enabled)
        val colorList = ColorStateList(state, colors)
        binding?.send?.setTextColor(colorList)
        model.phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                model.phone.get()?.let {
                    // True when no countdown was ever started or it has finished, so typing cannot
                    // re-enable send during a countdown.
                    if (executorService?.isShutdown != false) {
                        model.sendEnabled.set(BindPhoneUtils.isValidPhone(it))
                    }
                    model.loginEnabled.set(BindPhoneUtils.isValidPhone(it) && model.code.get()?.let { code -> BindPhoneUtils.isValidCode(code) } == true)
                }
            }
        })
        model.code.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                model.code.get()?.let {
                    // Login needs both a valid phone and a valid code. This is re-checked
                    // when the code or the phone changes.
                    model.loginEnabled.set(BindPhoneUtils.isValidPhone(model.phone.get()) && BindPhoneUtils.isValidCode(it))
                }
            }
        })
        // Each toggle of the privacy checkbox is reported as a checked or unchecked event.
        model.privacyChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                UserCenter.get().notifyEvent(
                    "weixin", if (model.privacyChecked.get()) "click_privacy_checked" else "click_privacy_un_checked",
                    null
                )
            }
        })
        // Runs after the callbacks are registered, so a prefilled phone immediately updates
        // sendEnabled and loginEnabled.
        mRequest?.phone?.let {
            // A masked number is not prefilled
            if (!it.contains('*')) {
                model.phone.set(it)
            }
        }
        // A size of 15 in dip units; the same span object is applied to both hints.
        val span = AbsoluteSizeSpan(15, true)
        val hitPhone = SpannableString("请输入手机号码")
        hitPhone.setSpan(
            span, 0, hitPhone.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.phone?.hint = hitPhone
        val hitCode = SpannableString("请输入短信验证码")
        hitCode.setSpan(
            span, 0, hitCode.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.code?.hint = hitCode

        binding?.model = model
        binding?.onClickListener = this
        binding?.phone?.isFocusable = true
        binding?.phone?.isFocusableInTouchMode = true
        // Phone focus is requested after a 100 ms delay instead of directly in this method.
        BindPhoneUtils.runDelayed({ binding?.phone?.requestFocus() }, 100L)
    }

    /**
     * Sets the model's tips field, which the bound layout can show.
     */
    fun setTips(tips: String) {
        model.tips.set(tips)
    }
}
