package com.cylavik.android.livern

import android.app.Application
import app.base.init.AppContext
import com.facebook.react.ReactRootView
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * What the live room keeps across its screens: the live page's React root view (kept while the
 * room shows as a float window) and the two video views its RTC and stream views draw into, made
 * once and handed to each new view manager.
 */
object LiveReactManager {

    /** The live page's root view; null when no live page runs. */
    @JvmStatic
    var rootView: ReactRootView? = null

    private var rtcVideoView: TXCloudVideoView? = null
    private var rtmpVideoView: TXCloudVideoView? = null

    @JvmStatic
    fun getReactRootView(): ReactRootView? = rootView

    @JvmStatic
    fun setReactRootView(view: ReactRootView?) {
        rootView = view
    }

    @JvmStatic
    fun getRtcVideoView(): TXCloudVideoView? = rtcVideoView

    @JvmStatic
    fun setRtcVideoView(view: TXCloudVideoView?) {
        rtcVideoView = view
    }

    @JvmStatic
    fun getRtmpVideoView(): TXCloudVideoView? = rtmpVideoView

    @JvmStatic
    fun setRtmpVideoView(view: TXCloudVideoView?) {
        rtmpVideoView = view
    }

    @JvmStatic
    fun getApplication(): Application = AppContext.get()
}
