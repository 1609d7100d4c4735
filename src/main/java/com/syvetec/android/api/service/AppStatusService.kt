package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 应用状态服务接口
 */
interface AppStatusService : IProvider {
    /**
     * 初始化应用状态
     */
    fun initialize()

    /**
     * 检查用户登录状态
     *
     * @return 如果用户已登录返回 true，否则返回 false
     */
    fun isLoggedIn(): Boolean

    /**
     * 是否为app安装之后第一次运行
     *
     * @return 首次运行返回 true，否则返回 false
     */
    fun isAppFirstRunning(): Boolean

    /**
     * 设置调试模式
     *
     * @param debug 是否启用调试模式
     */
    fun setDebugMode(debug: Boolean)

    /**
     * 获取渠道代码
     *
     * @return 当前应用的渠道代码
     */
    fun getChannelCode(): String

    /**
     * 设置渠道代码
     *
     * @param code 渠道代码
     */
    fun setChannelCode(code: String)

    /**
     * 清除应用缓存数据
     */
    fun clearCache()
}
