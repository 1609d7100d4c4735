package com.torsavex.awesome.uc.ui.cylavik

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The sign-in and bind forms' state. The layouts' bindings read the m-fields; the fragments use the short
 * names, which are the same fields.
 */
class LoginViewModel {
    @JvmField
    val mPhone = ObservableField<String>()
    @JvmField
    val mCode = ObservableField<String>()
    /** The send button's text: 获取验证码, or the seconds left before another code. */
    @JvmField
    val mCodeTip = ObservableField("获取验证码")
    @JvmField
    val mErrorMsg = ObservableField<String>()
    @JvmField
    val mLoginBtn = ObservableField("登录")
    @JvmField
    val mIsShowSendCode = ObservableBoolean(false)
    @JvmField
    val mIsCanLogin = ObservableBoolean(false)
    @JvmField
    val mIsAgreementChecked = ObservableBoolean(false)
    @JvmField
    val mCodeAlreadySend = ObservableBoolean(false)

    val phone get() = mPhone
    val code get() = mCode
    val sendText get() = mCodeTip
    val countdownText get() = mCodeTip
    val tips get() = mErrorMsg
    val sendEnabled get() = mIsShowSendCode
    val loginEnabled get() = mIsCanLogin
    val privacyChecked get() = mIsAgreementChecked
}
