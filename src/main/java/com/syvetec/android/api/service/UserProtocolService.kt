package com.syvetec.android.api.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.cylavik.cspsdk.model.gson.HomePageData
import platform.AgreementCallback

/**
 * 用户协议服务接口
 * 管理应用的用户协议相关功能
 */
interface UserProtocolService : IProvider {
    /**
     * 获取用户协议信息
     *
     * @return 用户协议模型对象
     */
    fun getUserAgreement(): HomePageData.UserAgreementModel?

    /**
     * 设置用户协议信息
     *
     * @param agreement 用户协议模型对象
     */
    fun setUserAgreement(agreement: HomePageData.UserAgreementModel)

    /**
     * 设置已同意的协议版本号
     *
     * @param version 协议版本号
     */
    fun setAgreedVersion(version: Int)

    /**
     * 显示用户协议弹框
     *
     * @param fragmentActivity Activity
     * @param callback 回调
     */
    fun showAgreementDialog(
        fragmentActivity: FragmentActivity,
        callback: AgreementCallback
    )

    /**
     * 设置用户协议同意状态
     *
     * @param status 同意状态
     */
    fun setAgreementStatus(status: Int)
}
