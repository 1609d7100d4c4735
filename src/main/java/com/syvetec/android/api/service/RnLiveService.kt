package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

/**
 * RN 直播服务接口
 */
interface RnLiveService : IProvider {

    /**
     * 获取当前直播状态
     *
     * @return 当前直播状态
     */
    fun getLiveStatus(): Int

    /**
     * 检查直播是否已开始
     *
     * @return 直播已开始时返回 true，否则返回 false
     */
    fun isLiveStarted(): Boolean

    /**
     * 获取观众数量
     *
     * @return 观众数量
     */
    fun getViewerCount(): Int

    /**
     * 准备直播间
     */
    fun prepareLive()

    /**
     * 设置直播状态
     *
     * @param status 新的直播状态
     */
    fun setLiveStatus(status: Int)

    /**
     * 获取直播时长
     *
     * @return 直播时长
     */
    fun getLiveDuration(): Int

    /**
     * 重新加载直播间
     */
    fun reloadLive()

    /**
     * 清除直播间内容
     */
    fun clearLive()

    /**
     * 销毁直播间
     */
    fun destroyLive()

    /**
     * 发送事件给 JS
     *
     * @param eventData 事件数据
     */
    fun sendEvent(eventData: org.json.JSONObject)

    /**
     * 发送带参数的事件给 JS
     *
     * @param eventName 事件名称
     * @param params 事件参数
     */
    fun sendEventWithParams(eventName: String, params: org.json.JSONObject)
}
