package com.cylavik.liveshow.ui.comment

import com.cylavik.liveshow.model.TopUserModel

/** The pinned user row that got checked, at its position. */
fun interface OnCheckedListener {
    fun onCheck(model: TopUserModel, position: Int)
}
