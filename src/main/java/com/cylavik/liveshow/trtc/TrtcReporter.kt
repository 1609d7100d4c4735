package com.cylavik.liveshow.trtc

import com.cylavik.liveshow.utils.TrackHelper

/**
 * Reports the steps of a live page (211 page loaded, 212 enter tapped, 215 room opened...) to the
 * live tracking, with the time since the first step of the current page.
 */
object TrtcReporter {

    private var firstStepTime = 0L

    fun report(code: Int, msg: String) {
        val now = System.currentTimeMillis()
        if (firstStepTime == 0L) {
            firstStepTime = now
        }
        TrackHelper.getInstance().track("trtc_step", code.toString(), msg, "success", (now - firstStepTime).toString())
    }

    fun reportExit() {
        report(299, "退出页面")
        release()
    }

    fun reportPageExit() {
        reportExit()
    }

    fun release() {
        firstStepTime = 0L
    }
}
