package com.syvetec.android.hybrid.rn.viewmanager

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

/**
 * An event of a native view to its JS component: the event name and its data.
 */
class SubmitResultListener(viewId: Int, private val name: String, private val data: WritableMap) :
    Event<SubmitResultListener>(viewId) {

    override fun getEventName(): String = name

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, name, data)
    }
}
