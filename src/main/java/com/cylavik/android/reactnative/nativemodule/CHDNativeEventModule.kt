/*
 * Pushes native events to JavaScript through the device event emitter, using scene as the event
 * name. Each attempt is logged with its payload.
 */
package com.cylavik.android.reactnative.nativemodule

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.syvetec.android.log.CspLog
import reactmodule.ModuleName

@ModuleName(name = CHDNativeEventModule.CLASS_NAME)
class CHDNativeEventModule(private var reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val CLASS_NAME = "CHDNativeEvent"
    }

    override fun getName(): String {
        return CLASS_NAME
    }

    fun sendEvent(scene: String, data: WritableMap?) {
        // If no React instance is active, the event is logged and then dropped, with no queueing
        // or retry.
        val active = reactApplicationContext.hasActiveReactInstance()
        CspLog.tag("GRN")?.info("CHDNativeEvent#sendEvent active:$active, scene:$scene, data:${data?.toHashMap()}")
        if (active) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(scene, data)
        }
    }
}
