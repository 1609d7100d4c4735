package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * RN 消息服务接口
 */
interface RnMessageService : IProvider {

    /**
     * 加载消息
     */
    fun loadMessages()

    /**
     * 标记所有消息为已读
     */
    fun markAllRead()

    /**
     * 清空消息缓存
     */
    fun clearMessageCache()

    /**
     * 刷新未读角标
     */
    fun refreshBadge()
}
