package com.syvetec.android.api.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * AppBadge 桌面标记服务接口
 */
interface IAppBadgeService : IProvider {
    /** The number on the app's icon; 0 clears it. */
    fun setBadgeNumber(number: Int)
}
