/*
 * Pushes native events to JavaScript through the device event emitter, using the scene string as
 * the event name.
 */
package com.cylavik.android.reactnative

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.syvetec.android.log.CspLog

@ReactModule(name = CHDNativeEventModule.CLASS_NAME)
class CHDNativeEventModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return CLASS_NAME
    }

    fun sendEvent(scene: String, data: WritableMap?) {
        val hasActiveInstance = reactApplicationContext.hasActiveReactInstance()
        // The log line is written before the check, so events that are dropped still show up in
        // the log.
        CspLog.withTag("")?.log("$hasActiveInstance, scene:$scene, data:${data?.toHashMap()}")
        // With no active React instance, the event is discarded rather than queued for later
        // delivery.
        if (hasActiveInstance) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(scene, data)
        }
    }

    companion object {
        const val CLASS_NAME = "CHDNativeEvent"
    }
}
