/*
 * Runs a phone-and-SMS-code login screen whose state lives in a LoginViewModel bound through data
 * binding, with property callbacks recomputing whether the send and login buttons are enabled.
 * onClick routes each tap: sending a code and logging in are reported to UserCenter as tracked
 * events, and the WeChat and cyberIdentity buttons start a UserCenter login on a cloned Request
 * with a different mode. Login and those two modes need the privacy checkbox; when it is
 * unchecked, a dialog showing the agreement text lets the user accept and continue. Callers start
 * the send-button countdown through resetInput or changeToFillCode once a code is out, and
 * onBackPressed chooses between closing directly and showing a retain dialog.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginLayoutBinding
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class LoginFragment : Fragment(), View.OnClickListener {
    private val model = LoginViewModel()
    private var binding: UcLoginLayoutBinding? = null
    /**
     * Read once in onCreate; while null, the WeChat and cyberIdentity taps do nothing and back
     * always goes straight to cancel.
     */
    private var mRequest: Request? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.uc_login_layout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRequest = arguments?.getSerializable("request") as Request?
    }

    override fun onDestroy() {
        // Stops a countdown that is still ticking, so its task no longer writes into the model
        // after the fragment is destroyed.
        service?.shutdownNow()
        super.onDestroy()
    }

    fun setTips(tips: String) {
        model.tips.set(tips)
    }

    /**
     * Seconds left on the send button; schedule sets it back to 60 when a countdown ends.
     */
    var time = 60
    /**
     * Written on the executor thread and read by the phone callback on the UI thread; while true,
     * typing a valid phone cannot re-enable send.
     */
    @Volatile
    private var countdownRunning = false
    private var service: ScheduledExecutorService? = null
    /**
     * Ticks at once and then every second, showing the value before the decrement: the first tick
     * shows "60s", the tick that shows "0s" leaves time at -1 and ends the run, 61 ticks in all.
     */
    private fun schedule() {
        countdownRunning = true
        // Each call makes a fresh single-thread executor, and the field keeps only the latest for
        // onDestroy.
        val service = Executors.newScheduledThreadPool(1)
        this.service = service
        service.scheduleAtFixedRate({
            model.sendText.set(String.format("%ds", time--))
            // On the last tick, send is re-enabled only if the current phone is valid, and a null
            // phone leaves it disabled as changeToFillCode set it.
            if (time == -1) {
                time = 60
                countdownRunning = false
                val phone = model.phone.get()
                if (phone != null) {
                    model.sendEnabled.set(BindPhoneUtils.isValidPhone(phone))
                }
                model.sendText.set("获取验证码")
                // shutdown from inside the task lets this tick finish and cancels the ones still
                // scheduled.
                service.shutdown()
            }
        }, 0, 1, TimeUnit.SECONDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind<UcLoginLayoutBinding?>(view)
        val component = DefaultUiComponent.INSTANCE
        binding?.login?.background = component.config.loginBtn
        // The send button's text takes the configured main color when enabled and a fixed light
        // grey when disabled.
        val colors = intArrayOf(
            component.config.mainColor,
            Color.parseColor("#ffbec5cf")
        )
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colorList = ColorStateList(states, colors)
        binding?.send?.setTextColor(colorList)
        binding?.checkBg = component.config.checkBox
        // Coming from quick login, the close icon becomes a back arrow, and onBackPressed then
        // finishes without the cancel event.
        if (mRequest != null && mRequest!!.isFromQuick) {
            binding?.close?.setImageResource(R.drawable.uc_bind_back)
        }
        if (!component.config.isQuickLoginSupported) {
            binding?.weixin?.visibility = View.GONE
        }
        // With neither quick login nor a cyberId, tvOther is hidden but keeps its space; the
        // divider below appears only when both are present.
        if (!component.config.isQuickLoginSupported && TextUtils.isEmpty(
                UserCenter.getInstance().account.cyberId
            )
        ) {
            binding?.tvOther?.visibility = View.INVISIBLE
        }
        if (component.config.isQuickLoginSupported && !TextUtils.isEmpty(
                UserCenter.getInstance().account.cyberId
            )
        ) {
            binding?.viewDriverLine?.visibility = View.VISIBLE
        }
        // sendEnabled is left alone during a countdown, while loginEnabled always follows the
        // phone and needs a non-null valid code as well.
        model.phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val phone = model.phone.get()
                if (phone != null) {
                    if (!countdownRunning) {
                        model.sendEnabled.set(BindPhoneUtils.isValidPhone(phone))
                    }
                    val code = model.code.get()
                    model.loginEnabled.set(BindPhoneUtils.isValidPhone(phone) && code != null && BindPhoneUtils.isValidCode(code))
                }
            }
        })
        // loginEnabled needs both a valid phone and a valid code. It is recomputed when the phone
        // or the code changes, and a null code leaves it as it is here.
        model.code.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val code = model.code.get()
                if (code != null) {
                    model.loginEnabled.set(BindPhoneUtils.isValidPhone(model.phone.get()) && BindPhoneUtils.isValidCode(code))
                }
            }
        })
        // Fires on every change of the checkbox, including when a dialog's accept button sets it
        // to true.
        model.privacyChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val checked = model.privacyChecked.get()
                UserCenter.getInstance().trackEvent(
                    "normal",
                    if (checked) "click_privacy_checked" else "click_privacy_un_checked",
                    null
                )
            }
        })
        // Registering the callbacks first means this prefill already computes the send and login
        // enabled states.
        val phone = mRequest?.phone
        if (phone != null) {
            // a masked number is not prefilled
            if (!phone.contains('*')) {
                model.phone.set(phone)
            }
        }

        // The cyberIdentity button shows only when the account has a cyberId.
        if (TextUtils.isEmpty(UserCenter.getInstance().account.cyberId)) {
            binding?.cyberIdentity?.visibility = View.GONE
        } else {
            binding?.cyberIdentity?.visibility = View.VISIBLE
        }

        // hint设置不同的大小
        val ageSpan = AbsoluteSizeSpan(15, true)

        // One 15 dip size span covers each hint in full, so the hint size does not follow the
        // input text size.
        val phoneString = SpannableString("请输入手机号码")
        phoneString.setSpan(ageSpan, 0, phoneString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.phone?.hint = phoneString
        val codeString = SpannableString("请输入短信验证码")
        codeString.setSpan(ageSpan, 0, codeString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.code?.hint = codeString

        // The layout reads model and onClickListener from the binding, so both are set only after
        // the callbacks and hints are ready.
        binding?.model = model
        binding?.onClickListener = this
        binding?.phone?.isFocusable = true
        binding?.phone?.isFocusableInTouchMode = true
        BindPhoneUtils.runDelayed({ binding?.phone?.requestFocus() }, 100)
        binding?.loginTitle?.text = component.config.mainTitle
        binding?.loginDesc?.text = component.config.subTitle
        // Account type 3 keeps the checkbox's default button drawable.
        if (UserCenter.getInstance().account.type != 3) {
            binding?.checkbox?.buttonDrawable = component.config.checkBox
        }
        val agreementView = binding?.agreement
        agreementView?.also {
            // prepareAgreement runs before each agreement text is built, here and in every privacy
            // dialog.
            component.config.prepareAgreement()
            setAgreementStyle(agreementView)
        }
    }

    /**
     * Formats the uc_login_rights string with the read-and-agree text, parses it as HTML and turns
     * each colored run into a tappable link; with two colored runs, index 0 reports "user" and
     * index 1 "privacy", and any further run also reports "privacy". LinkMovementMethod is what
     * lets ClickableSpan receive taps, and the transparent highlight hides the pressed background.
     */
    private fun setAgreementStyle(agreementView: TextView) {
        val user = getString(R.string.uc_login_right_agree_after_read)
        val agreeRight = getString(R.string.uc_login_rights, user)
        val html = Html.fromHtml(agreeRight)
        val spannableStringBuilder = SpannableStringBuilder(html)
        val colorSpans = spannableStringBuilder.getSpans(
            0, html.length,
            ForegroundColorSpan::class.java
        )
        for (i in colorSpans.indices) {
            setLinkClickable(spannableStringBuilder, colorSpans[i], i)
        }
        agreementView.movementMethod = LinkMovementMethod.getInstance()
        agreementView.text = spannableStringBuilder
        agreementView.highlightColor = resources.getColor(android.R.color.transparent)
    }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder, urlSpan: ForegroundColorSpan,
        type: Int
    ) {
        //取得每一个span的开始点和结束点
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        // The clickable span gets the same range and flags as the color span, which stays in place
        // and keeps the color.
        clickableHtmlBuilder.setSpan(AgreementSpan(type), start, end, flags)
    }

    /**
     * Reports which agreement was tapped to the configured callback, and nothing happens when that
     * callback is null.
     */
    class AgreementSpan(private val position: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            DefaultUiComponent.INSTANCE.config.callback?.callback(if (position == 0) "user" else "privacy")
        }

        /**
         * Not calling super skips ClickableSpan's link color and underline, so the HTML color
         * shows.
         */
        override fun updateDrawState(ds: TextPaint) {
            // 去掉下划线
            ds.isUnderlineText = false
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.send) {
            // Empty is checked before format so each case gets its own error on the phone field.
            if (TextUtils.isEmpty(model.phone.get())) {
                binding?.phone?.requestFocus()
                binding?.phone?.setError("手机号不能为空")
                return
            }
            if (!BindPhoneUtils.isValidPhone(model.phone.get())) {
                binding?.phone?.requestFocus()
                binding?.phone?.setError("手机号格式错误")
                return
            }
            val holder = UserCenter.getInstance()
            // Only reports the phone; the countdown starts later, when a caller invokes resetInput
            // or changeToFillCode.
            holder.trackEvent("normal", "guard", binding!!.phone.getText().toString())
        } else if (id == R.id.login) {
            // The login event carries "phone,code" from the model.
            if (model.privacyChecked.get()) {
                UserCenter.getInstance().trackEvent(
                    "normal", "captcha_sms",
                    model.phone.get() + "," + model.code.get()
                )
            } else {
                // Showing the dialog, declining and accepting are each tracked with their own
                // code; accepting checks the box and then sends the same login event as the
                // checked path.
                val dialog = AlertDialogs.Builder(requireActivity(), false)
                    .setFirstButton { _ ->
                        UserCenter.getInstance().trackEvent(
                            "normal",
                            "send_response_immediately",
                            21000002
                        )
                    }
                    .setSecondButton { _ ->
                        model.privacyChecked.set(true)
                        UserCenter.getInstance().trackEvent(
                            "normal", "captcha_sms",
                            model.phone.get() + "," + model.code.get()
                        )
                        UserCenter.getInstance().trackEvent(
                            "normal",
                            "send_response_immediately",
                            21000001
                        )
                    }
                    .create()
                // Not cancelable, so only its buttons close it.
                dialog.setCancelable(false)
                // Window.requireViewById throws if the dialog layout has no view with this id.
                val tvMessage = dialog.window!!.requireViewById<TextView>(R.id.message)
                DefaultUiComponent.INSTANCE.config.prepareAgreement()
                setAgreementStyle(tvMessage)
                dialog.show()
                UserCenter.getInstance().trackEvent(
                    "normal",
                    "send_response_immediately",
                    21000000
                )
            }
        } else if (id == R.id.weixin) {
            // The mode is set on the request returned by cloneRequest, and a null activity skips
            // the login.
            if (model.privacyChecked.get()) {
                if (mRequest != null) {
                    val request: Request = mRequest!!.cloneRequest()
                    request.mode = "weixin"
                    activity?.let {
                        UserCenter.getInstance().login(it, request, null)
                    }
                }
            } else {
                // Declining does nothing here; accepting checks the box and runs the same login as
                // the checked path.
                val dialog = AlertDialogs.Builder(requireActivity(), false)
                    .setFirstButton(null)
                    .setSecondButton { _ ->
                        model.privacyChecked.set(true)
                        if (mRequest != null) {
                            val request: Request = mRequest!!.cloneRequest()
                            request.mode = "weixin"
                            activity?.let {
                                UserCenter.getInstance().login(it, request, null)
                            }
                        }
                    }
                    .create()
                dialog.setCancelable(false)
                val tvMessage = dialog.window!!.requireViewById<TextView>(R.id.message)
                DefaultUiComponent.INSTANCE.config.prepareAgreement()
                setAgreementStyle(tvMessage)
                dialog.show()
            }
        } else if (id == R.id.cyberIdentity) {
            // Same flow as the WeChat button, with mode "cyberIdentity".
            if (model.privacyChecked.get()) {
                if (mRequest != null) {
                    val request: Request = mRequest!!.cloneRequest()
                    request.mode = "cyberIdentity"
                    activity?.let {
                        UserCenter.getInstance().login(it, request, null)
                    }
                }
            } else {
                val dialog = AlertDialogs.Builder(requireActivity(), false)
                    .setFirstButton(null)
                    .setSecondButton { _ ->
                        model.privacyChecked.set(true)
                        if (mRequest != null) {
                            val request: Request = mRequest!!.cloneRequest()
                            request.mode = "cyberIdentity"
                            activity?.let {
                                UserCenter.getInstance().login(it, request, null)
                            }
                        }
                    }
                    .create()
                dialog.setCancelable(false)
                val tvMessage = dialog.window!!.requireViewById<TextView>(R.id.message)
                DefaultUiComponent.INSTANCE.config.prepareAgreement()
                setAgreementStyle(tvMessage)
                dialog.show()
            }
        } else if (id == R.id.close) {
            // The close button follows the same path as a back press.
            onBackPressed()
        }
    }

    /**
     * Tracks the cancel event, then finishes the host activity if one is attached.
     */
    fun cancel() {
        UserCenter.getInstance().trackEvent(
            "normal",
            "cancel",
            null
        )
        if (activity != null) {
            activity!!.finish()
        }
    }

    fun changeToFillCode() {
        // Send is disabled before the countdown starts, so a second tap cannot request another
        // code.
        model.sendEnabled.set(false)
        binding?.code?.setFocusable(true)
        binding?.code?.setFocusableInTouchMode(true)
        binding?.code?.requestFocus()
        schedule()
    }

    /** The code was sent: the code field is emptied and waits for it, the send button counts down. */
    fun resetInput() {
        // The empty string, unlike null, still runs the code callback and so recomputes
        // loginEnabled.
        model.code.set("")
        changeToFillCode()
    }

    fun fillPhone(phone: String?) {
        // A null phone is ignored; a set one runs the phone callback.
        if (phone != null) model.phone.set(phone)
    }

    /**
     * Quick-login requests finish straight away, a request asking for the retain dialog shows it,
     * and all other cases call cancel.
     */
    fun onBackPressed() {
        if (mRequest != null && mRequest!!.isFromQuick) {
            if (activity != null) {
                activity!!.finish()
            }
            return
        }
        // Being true or null lets the elvis choose: also returns true after showing the dialog, so
        // cancel runs only when the value is null.
        val showDialog = if (mRequest != null && mRequest!!.isShowRetainDialog && activity != null) true else null
        showDialog?.also {
            val dialog = AgreementDialog(requireActivity(), null)
            if (activity != null) {
                dialog.setOwnerActivity(activity!!)
            }
            dialog.setListener(object : AgreementDialog.AgreementDialogListener {
                override fun onPositiveClick() {
                    UserCenter.getInstance().trackEvent(
                        "normal",
                        "send_response_immediately",
                        21000005
                    )
                    // Confirming in the retain dialog is tracked and then leaves through cancel.
                    cancel()
                }
            })
            dialog.setCancelListener(PrivacyDialogListener())
            dialog.show()
            UserCenter.getInstance().trackEvent(
                "normal",
                "send_response_immediately",
                21000003
            )
        } ?: cancel()
    }
}
