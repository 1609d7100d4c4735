package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * WebBridge 监听服务接口
 */
interface WebBridgeMonitorService : IProvider {
    /**
     * 启动 WebBridge 监听
     */
    fun start()
}
