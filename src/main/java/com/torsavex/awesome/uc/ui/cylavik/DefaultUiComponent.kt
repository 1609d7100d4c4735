/*
 * Supplies the user center's sign-in screens through one shared instance. It opens the login,
 * bind, captcha and quick login activities as new tasks, and builds the agreement lines those
 * screens show. withConfig must run first: link taps, the checkbox drawable and the text parser
 * all read the stored Config later, so reading any of them earlier throws. Each agreement title in
 * a line carries a LinkSpan, so a tap hands config.callback either the operator's agreement
 * address or the key user or privacy.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.torsavex.awesome.uc.OneKeyLoginHelper
import com.torsavex.awesome.uc.Request
import com.torsavex.awesome.uc.UserCenter
import javax.inject.Provider

class DefaultUiComponent private constructor() : OneKeyLoginHelper {

    /**
     * Set only by withConfig; as a lateinit property it throws on any read before that call.
     */
    lateinit var config: Config

    /**
     * Lets the host render text into a TextView its own way; getHtmlTextParser sets the text
     * unchanged when no parser is configured.
     */
    interface HtmlTextParser {
        fun parse(textView: TextView, text: String)
    }

    /**
     * config.callback has this type and receives the key of a tapped agreement link.
     */
    interface Callback2<T> {
        fun callback(data: T)
    }

    companion object {
        /**
         * Built under a lock on the first access of INSTANCE, so every caller shares one object
         * and the single config set on it.
         */
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                DefaultUiComponent()
            }

        val INSTANCE by instanceLazy

        /**
         * Operator types 1, 2 and 3 each map to a fixed label naming who provides the
         * authentication; any other value gives an empty string.
         */
        fun getProviderName(operatorType: Int): String {
            var provider = ""
            when (operatorType) {
                1 -> provider = "中国移动提供认证服务"
                2 -> provider = "中国联通提供认证服务"
                3 -> provider = "天翼账号提供认证服务"
                else -> {
                }
            }
            return provider
        }

        /**
         * Builds the consent sentence from a fixed prefix, the operator's agreement title and,
         * unless isOnlyOperator is set, the app's user and privacy titles. The whole sentence is
         * grey and each title is green and clickable. For an unknown operatorType the title and
         * key stay empty, so the prefix runs straight into the app titles and only those become
         * links, or nothing does when isOnlyOperator is set.
         */
        fun buildAgreementText(operatorType: Int, isOnlyOperator: Boolean): SpannableString {
            var agreement = ""
            var operatorName = ""
            when (operatorType) {
                1 -> {
                    agreement = "《中国移动认证服务条款》"
                    operatorName =
                        "https://wap.cmpassport.com/resources/html/contract.html"
                }
                2 -> {
                    agreement = "《联通统一认证服务条款》"
                    operatorName =
                        "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
                }
                3 -> {
                    agreement = "《天翼账号服务与隐私协议》"
                    operatorName = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"
                }
                else -> {
                }
            }
            val ageementText =
                if (isOnlyOperator) {
                    "我已阅读并同意$agreement"
                } else {
                    "我已阅读并同意$agreement、《用户使用协议》及《隐私权条款》"
                }
            val spanStr = SpannableString(ageementText)
            spanStr.setSpan(
                ForegroundColorSpan(Color.parseColor("#8F96A0")), 0,
                ageementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The title was just placed in ageementText, so indexOf inside addClickableSpan finds
            // it; the same holds for the two app titles below.
            addClickableSpan(spanStr, agreement, ageementText, operatorName)
            if (!isOnlyOperator) {
                val userPrivacy = "《用户使用协议》"
                // These keys reach config.callback unchanged, in place of an address.
                val userPrivacyUrl = "user"
                addClickableSpan(spanStr, userPrivacy, ageementText, userPrivacyUrl)
                val privacy = "《隐私权条款》"
                val privacyUrl = "privacy"
                addClickableSpan(spanStr, privacy, ageementText, privacyUrl)
            }
            return spanStr
        }

        // Marks the first occurrence of the given agreement title as a colored, clickable link.
        private fun addClickableSpan(
            spanStr: SpannableString,
            privacy: String,
            ageementText: String,
            key: String
        ): SpannableString {
            // An empty title (unknown operator) gets no span.
            if (TextUtils.isEmpty(privacy)) return spanStr
            // For example, the operator title follows the seven-character prefix, so start is 7
            // and the span ends at 7 plus the title's length.
            val start = ageementText.indexOf(privacy)
            // The link span and the green span cover the same range, so the tap target matches the
            // colored text.
            spanStr.setSpan(LinkSpan(key), start, start + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(
                ForegroundColorSpan(Color.parseColor("#19AC81")), start,
                start + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spanStr
        }

        fun getHtmlTextParser(): HtmlTextParser {
            // Reads the shared config, so this throws if withConfig has not run; a null parser
            // yields a new DefaultTextParser on every call.
            return INSTANCE.config.htmlTextParser ?: DefaultTextParser()
        }

        class DefaultTextParser : HtmlTextParser {
            override fun parse(textView: TextView, text: String) {
                textView.text = text
            }

        }

        // Forwards the clicked link's key to the configured callback.
        internal class LinkSpan(private val key: String) : ClickableSpan() {
            override fun onClick(widget: View) {
                INSTANCE.config.callback?.callback(key)
            }

            /**
             * Does not call the superclass, so this only drops the underline and sets linkColor;
             * the green ForegroundColorSpan from addClickableSpan decides the visible color.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.linkColor = Color.parseColor("#FFFFFF")
            }
        }
    }

    /**
     * Every activity that extends UcActivity counts as one of this module's screens.
     */
    override fun isUcActivity(activity: Activity): Boolean {
        return activity is UcActivity
    }

    /**
     * The start methods share one pattern: an explicit intent with FLAG_ACTIVITY_NEW_TASK, which
     * Android requires when context is not an Activity, and the data as extras.
     */
    override fun startLoginWithRequest(context: Context, request: Request) {
        val intent = Intent()
        intent.setClass(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("request", request)
        context.startActivity(intent)
    }

    /**
     * Sends a phone number under the phone extra instead of a request; LoginActivity passes either
     * extra on to LoginFragment as its arguments.
     */
    override fun startLoginWithPhone(context: Context, phone: String) {
        val intent = Intent()
        intent.setClass(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("phone", phone)
        context.startActivity(intent)
    }

    /**
     * Picks the quick bind screen only when UserCenter reports an enabled implementation and the
     * request does not ask for the normal bind; otherwise the phone bind screen opens.
     */
    override fun startBindPage(context: Context, request: Request) {
        val intent = Intent()
        intent.setClass(
            context,
            if (UserCenter.getInstance().hasEnabledImpl() && !request.isBindUseNormal)
                QuickBindActivity::class.java
            else BindPhoneActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("request", request)
        context.startActivity(intent)
    }

    /**
     * The captcha screen receives its address and mode as the url and mode extras.
     */
    override fun startCaptcha(context: Context, url: String, mode: String) {
        val intent = Intent()
        intent.setClass(context, CaptchaActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("url", url)
        intent.putExtra("mode", mode)
        context.startActivity(intent)
    }

    override fun startQuickLogin(context: Context, request: Request) {
        val intent = Intent()
        intent.setClass(context, QuickLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("request", request)
        context.startActivity(intent)
    }

    /**
     * Each call returns a new adapter that forwards to the companion: the full sentence for
     * getAgreementText and the operator-only sentence for getOperatorAgreementText. getCheckBox
     * reads the lateinit checkBox, so it throws unless the config's builder set one.
     */
    fun createAgreementProvider() =
        object : OneKeyLoginHelper.AgreementProvider {
            override fun getProviderName(operatorType: Int): String {
                return DefaultUiComponent.getProviderName(operatorType)
            }

            override fun getAgreementText(operatorType: Int): SpannableString {
                return buildAgreementText(operatorType, false)
            }

            override fun getOperatorAgreementText(operatorType: Int): SpannableString {
                return buildAgreementText(operatorType, true)
            }

            override fun getCheckBox(): Drawable {
                return INSTANCE.config.checkBox
            }
        }

    /**
     * Replaces the shared config and returns the singleton for chaining; every later read sees the
     * new config.
     */
    fun withConfig(config: Config): DefaultUiComponent {
        this.config = config
        return this
    }

    interface ToastCreator

    interface TipToast {
        fun show()
    }

    interface Listener {}

    /**
     * The lateinit fields throw on read unless the matching Builder method was called; the
     * nullable ones just stay null.
     */
    class Config constructor(
        private val con: Context
    ) {
        lateinit var appLogo: Drawable
        lateinit var appLogoPath: String
        var subTitle: String? = null
        var mainTitle: String? = null
        lateinit var loginBtn: Drawable
        lateinit var loginBtnPath: String
        lateinit var checkBoxUncheckedPath: String
        lateinit var checkBoxCheckedPath: String
        lateinit var checkBox: Drawable
        var mainColor: Int = 0
        /**
         * LoginActivity shows its background tip when this is null or returns anything but false.
         */
        var isAppAtBackground: Provider<Boolean>? = null
        var tipAtBackground: String? = null
        val listener: Listener? = null
        var callback: Callback2<String>? = null
        lateinit var agreementPrivacy: Array<String>
        lateinit var agreementUser: Array<String>
        var htmlTextParser: HtmlTextParser? = null
        /** The quick sign-in dialog's offer picture and its close text; the dialog has its own when unset. */
        var adIcon: Drawable? = null
        var closeTitleText: String? = null
        /** Whether the page offers the other sign-in ways (WeChat); off unless the host sets it. */
        var isQuickLoginSupported: Boolean = false

        /** The agreement line is the app's string (uc_login_rights); there is nothing to fetch before it shows. */
        fun prepareAgreement() {}

        var createToast: ToastCreator? = null
        var showTipToast: TipToast? = null


        /**
         * Each setter writes straight into one Config, and build returns that same object, so
         * setter calls made after build still change the returned config.
         */
        class Builder(context: Context) {
            private val config = Config(context)

            fun build(): Config {
                return config
            }

            fun withAppLogo(appLogo: Drawable): Builder {
                config.appLogo = appLogo
                return this
            }

            fun withAppLogoPath(appLogoPath: String): Builder {
                config.appLogoPath = appLogoPath
                return this
            }

            fun withSubTitle(subTitle: String?): Builder {
                config.subTitle = subTitle
                return this
            }

            fun withMainTitle(mainTitle: String?): Builder {
                config.mainTitle = mainTitle
                return this
            }

            fun withLoginBtn(loginBtn: Drawable): Builder {
                config.loginBtn = loginBtn
                return this
            }

            fun withLoginBtnPath(loginBtnPath: String): Builder {
                config.loginBtnPath = loginBtnPath
                return this
            }

            fun withCheckBoxUncheckedPath(checkBoxUncheckedPath: String): Builder {
                config.checkBoxUncheckedPath = checkBoxUncheckedPath
                return this
            }

            fun withCheckBoxCheckedPath(checkBoxCheckedPath: String): Builder {
                config.checkBoxCheckedPath = checkBoxCheckedPath
                return this
            }

            fun withCheckBox(checkBox: Drawable): Builder {
                config.checkBox = checkBox
                return this
            }

            fun withMainColor(mainColor: Int): Builder {
                config.mainColor = mainColor
                return this
            }

            fun withIsAppAtBackground(isAppAtBackground: Provider<Boolean>): Builder {
                config.isAppAtBackground = isAppAtBackground
                return this
            }

            fun withTipAtBackground(tipAtBackground: String): Builder {
                config.tipAtBackground = tipAtBackground
                return this
            }

            fun withCreateToast(createToast: ToastCreator): Builder {
                config.createToast = createToast
                return this
            }

            fun withShowTipToast(showTipToast: TipToast): Builder {
                config.showTipToast = showTipToast
                return this
            }

            fun withCallback(callback: Callback2<String>?): Builder {
                config.callback = callback
                return this
            }

            fun withAgreementPrivacy(agreementPrivacy: Array<String>): Builder {
                config.agreementPrivacy = agreementPrivacy
                return this
            }

            fun withAgreementUser(agreementUser: Array<String>): Builder {
                config.agreementUser = agreementUser
                return this
            }

            fun withHtmlTextParser(htmlTextParser: HtmlTextParser?): Builder {
                config.htmlTextParser = htmlTextParser
                return this
            }
        }
    }
}
