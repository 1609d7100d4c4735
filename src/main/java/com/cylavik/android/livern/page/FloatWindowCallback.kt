package com.cylavik.android.livern.page

/** Told when the live room's float window shows. */
fun interface FloatWindowCallback {
    fun onFloatWindowShow()
}
