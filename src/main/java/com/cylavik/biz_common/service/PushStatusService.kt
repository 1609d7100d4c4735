/*
 * Provider contract with a single call that refreshes push status.
 */
package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 根据推送状态刷新服务
 */
interface PushStatusService : IProvider {

    fun refreshPushStatus()
}
