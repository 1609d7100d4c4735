package com.cylavik.liveshow.trtc

/**
 * Whether a live room may take a new call: off while a booking page or a call is on screen.
 */
object TrtcManager {

    @JvmField
    val instance: TrtcManager = this

    private var enabled = true
    private var inCall = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    fun setInCall(inCall: Boolean) {
        this.inCall = inCall
    }

    fun isInCall(): Boolean = inCall
}
