/*
 * Provider contract returning a StartupReason, either for an optional StartupScene or overall.
 */
package com.cylavik.biz_common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface StartUpReasonService : IProvider {
    fun getReasonForScene(startupScene: StartupScene?): StartupReason
    fun getStartupReason(): StartupReason
}
