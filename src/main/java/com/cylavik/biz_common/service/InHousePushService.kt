/*
 * Provider contract that switches in-house push on or off.
 */
package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 公司内部推送服务
 */
interface InHousePushService : IProvider {
    // 启动内部推送
    fun enablePush()

    fun disablePush()
}
