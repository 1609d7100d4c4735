package com.cylavik.android.livern.viewmanager

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** An RTC room's callback for JS (the view's onEventListener): the callback's name and its values. */
class RtcCallbackEvent(viewId: Int, private val name: String, private val params: WritableMap?) :
    Event<RtcCallbackEvent>(viewId) {

    override fun getEventName(): String = RTCViewManager.PLAYER_EVENT_NAME

    override fun getEventData(): WritableMap = Arguments.createMap().apply {
        putString("name", name)
        putMap("params", params)
    }
}
