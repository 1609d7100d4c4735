package com.syvetec.android.api.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 主机检索服务接口
 */
interface HostRetrievalService : IProvider {
    /**
     * 启动主机检索
     */
    fun start()

    /**
     * 获取主机列表
     *
     * @param context Android上下文
     * @param isOverSea 是否为海外模式
     */
    fun fetchHosts(context: Context, isOverSea: Boolean)
}
