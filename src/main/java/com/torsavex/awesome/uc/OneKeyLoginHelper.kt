package com.torsavex.awesome.uc

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString

/** The screens of the SDK, as the host app hands them in (UserCenter.Config.uiComponent). */
interface OneKeyLoginHelper {
    fun isUcActivity(activity: Activity): Boolean
    fun startLoginWithRequest(context: Context, request: Request)
    fun startLoginWithPhone(context: Context, phone: String)
    fun startBindPage(context: Context, request: Request)
    fun startCaptcha(context: Context, url: String, mode: String)
    fun startQuickLogin(context: Context, request: Request)

    /** The carrier's name and agreement texts for one-key login. */
    interface AgreementProvider {
        fun getProviderName(operatorType: Int): String
        fun getAgreementText(operatorType: Int): SpannableString
        fun getOperatorAgreementText(operatorType: Int): SpannableString
        fun getCheckBox(): Drawable
    }
}
