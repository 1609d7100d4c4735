package com.torsavex.awesome.uc.ui.cylavik

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The sign-in and bind forms' state. The bindings and fragments name each field differently (mPhone, phone):
 * each other name holds the same observable.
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

    @JvmField
    val phone = mPhone
    @JvmField
    val code = mCode
    @JvmField
    val sendText = mCodeTip
    @JvmField
    val countdownText = mCodeTip
    @JvmField
    val codeTipBind = mCodeTip
    @JvmField
    val tips = mErrorMsg
    @JvmField
    val errorMsg = mErrorMsg
    @JvmField
    val sendEnabled = mIsShowSendCode
    @JvmField
    val isShowSendCode = mIsShowSendCode
    @JvmField
    val loginEnabled = mIsCanLogin
    @JvmField
    val isCanLogin = mIsCanLogin
    @JvmField
    val privacyChecked = mIsAgreementChecked
}
