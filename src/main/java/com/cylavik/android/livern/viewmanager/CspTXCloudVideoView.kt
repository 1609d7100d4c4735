/*
 * A Tencent TXCloudVideoView that also carries an optional RTC room delegate and RtcVideoRoom,
 * both mutable. JvmOverloads generates constructors that omit the trailing defaulted parameters.
 */
package com.cylavik.android.livern.viewmanager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.cylavik.im.livevideo.rtc.rtcroom.RtcBaseRoomDelegate
import com.cylavik.im.livevideo.rtc.rtcroom.RtcVideoRoom
import com.tencent.rtmp.ui.TXCloudVideoView

@SuppressLint("ViewConstructor")
class CspTXCloudVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var rtcRoomDelegate: RtcBaseRoomDelegate? = null,
    var rtcRoom: RtcVideoRoom? = null)
  : TXCloudVideoView(context, attrs)
