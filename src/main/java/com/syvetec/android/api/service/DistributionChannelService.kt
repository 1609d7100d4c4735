package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider
import platform.DistributionChannelInfo

/**
 * 分销渠道服务接口
 */
interface DistributionChannelService : IProvider {
    /**
     * 上报分销渠道信息
     *
     * @param channelInfo 包含分销渠道信息的对象
     */
    fun reportChannel(channelInfo: DistributionChannelInfo)
}
