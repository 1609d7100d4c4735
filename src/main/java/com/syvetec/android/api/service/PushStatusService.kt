package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 推送状态服务接口
 */
interface PushStatusService : IProvider {
    /**
     * 刷新推送状态
     */
    fun refreshPushStatus()
}
