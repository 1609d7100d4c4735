package com.cylavik.liveshow.ui.decorator

import com.cylavik.biz_common.base.BaseFragment

/** A pop panel of a room (the SOP page): open, close, and the fragment it shows. */
interface PopController {
    fun isPopOpen(): Boolean

    fun decoratePop(fragment: BaseFragment<Any>)

    fun openPop()

    fun closePop()
}
