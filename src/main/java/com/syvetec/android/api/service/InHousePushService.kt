package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 推送服务接口
 */
interface InHousePushService : IProvider {
    /**
     * 注册推送
     */
    fun register()

    /**
     * 取消注册推送
     */
    fun unregister()
}
