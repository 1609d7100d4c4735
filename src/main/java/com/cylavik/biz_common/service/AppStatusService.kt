/*
 * Provider contract for initializing and querying whether the app is in the foreground.
 */
package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 提供页面前后台状态的判断
 * */
interface AppStatusService : IProvider {
    fun initialize()
    fun isAppForeground(): Boolean
}
