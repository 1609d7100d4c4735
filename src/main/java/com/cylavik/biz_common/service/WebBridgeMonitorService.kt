package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface WebBridgeMonitorService : IProvider {

    /**
     * The only method here; this interface declares no stop.
     */
    fun start();
}
