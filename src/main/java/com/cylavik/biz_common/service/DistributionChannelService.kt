/*
 * Provider contract that returns the app's distribution Channel value.
 */
package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider
import mj.Channel

interface DistributionChannelService : IProvider {
    fun getChannel(): Channel
}
