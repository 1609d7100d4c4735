/*
 * Provider contract for the user agreement. It shows the agreement dialog on a FragmentActivity
 * with an AgreementDialogListener, exposes the nullable agreement state and model, and lets
 * callers set the model, an integer status and an integer version.
 */
package com.cylavik.biz_common.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.cylavik.cspsdk.model.gson.HomePageData
import mj.AgreementDialogListener
import mj.AgreementState

/**
 * 类描述：用户协议用于统一处理协议弹框
 */
interface UserProtocolService : IProvider {
    fun showAgreementDialog(appCompatActivity: FragmentActivity, listener: AgreementDialogListener)

    /**
     * 返回用户协议提示状态
     */
    fun getAgreementState(): AgreementState?

    fun getAgreementModel(): HomePageData.UserAgreementModel?

    fun setAgreementModel(model: HomePageData.UserAgreementModel?)

    /**
     * 设置用户协议提示状态
     */
    fun setAgreementStatus(status: Int)

    /**
     * 设置协议版本
     */
    fun setAgreementVersion(version: Int)
}
