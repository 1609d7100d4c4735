package com.cylavik.liveshow.ui.decorator

import com.cylavik.biz_common.base.BaseFragment

/** The pop controller of a page shown without a room's panel: no panel to open or close. */
class DefaultPopController : PopController {
    override fun isPopOpen() = false

    override fun decoratePop(fragment: BaseFragment<Any>) {}

    override fun openPop() {}

    override fun closePop() {}
}
