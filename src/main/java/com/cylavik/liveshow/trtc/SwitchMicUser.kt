package com.cylavik.liveshow.trtc

/** The voice link being switched: the user taken off the mic and the one put on it. */
data class SwitchMicUser(var downUid: String = "", var upUid: String = "")
