package com.syvetec.android.api.service

import chat.ChatCallback
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * LiveShow 服务接口
 */
interface LiveShowService : IProvider {
    /**
     * 启动 LiveShow
     */
    fun startLive(
        route: Int,
        startType: String,
        startExtra: String,
        startCat: Boolean,
        chatInit: String,
        callback: ChatCallback
    )

    /**
     * 停止播音
     */
    fun stopLive()

    /**
     * 暂停播音
     */
    fun pauseLive()

    /**
     * 恢复播音
     */
    fun resumeLive()

    /**
     * 显示 LiveShow
     */
    fun showLiveRoom()
}
