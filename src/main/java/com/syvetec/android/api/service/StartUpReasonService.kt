package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.cylavik.biz_common.service.StartupReason
import com.cylavik.biz_common.service.StartupScene

/**
 * 启动原因服务接口
 * 提供应用启动场景的记录和查询功能
 */
interface StartUpReasonService : IProvider {
    /**
     * 获取启动场景信息
     *
     * @return 启动场景信息
     */
    fun getStartupReason(): StartupReason

    /**
     * 判断应用是否是冷启动
     *
     * @return 如果是冷启动返回 true，否则返回 false
     */
    fun isColdStart(): Boolean

    /**
     * 记录应用启动场景
     *
     * @param scene 启动场景
     * @param trigger 触发方式
     */
    fun recordStartup(scene: StartupScene, trigger: String)
}
