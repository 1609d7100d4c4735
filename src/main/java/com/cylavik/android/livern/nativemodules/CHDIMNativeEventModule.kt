/*
 * Pushes named events from native code to the React Native JavaScript side through
 * RCTDeviceEventEmitter. The constants are the event names, and callers and JS listeners must use
 * the same strings. Both sendEvent overloads log the scene and its payload first. They then emit
 * only while a React instance is active; otherwise the event is dropped after logging.
 */
package com.cylavik.android.livern.nativemodules

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import com.syvetec.android.log.CspLog
import reactmodule.ModuleName

/**
 * The registered name comes from CLASS_NAME, the same constant getName returns, so the two cannot
 * drift apart.
 */
@ModuleName(name = CHDIMNativeEventModule.CLASS_NAME)
class CHDIMNativeEventModule(private var reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val LIVING_INFO_CHANGED = "LivingInfoChanged" // 视频内容发生变化

        const val LIVING_CLOSE_BY_NATIVE = "LivingWindowClosedByNative" // 小窗/全屏由于native的原因被关闭，引导回到原页面时

        const val RECEIVE_IM_MESSAGE = "ReceiveIMMessage" // rn收到一条新的im消息

        const val RECEIVE_IM_CMD = "ReceiveIMCmd" // rn收到一条新的im指令

        const val FLOAT_WINDOW_CHANGED = "FloatWindowChanged"

        const val CLASS_NAME = "CHDIMNativeEvent"

    }

    override fun getName(): String {
        return CLASS_NAME
    }

    /**
     * Converts a Kotlin map with Arguments.makeNativeMap before emitting; a null map is logged as
     * an empty string.
     */
    fun sendEvent(scene: String, map: Map<String, Any?>? = null) {
        CspLog.tag("")?.d("$scene, data:${map ?: ""}")
        // The check uses the inherited reactApplicationContext, while the emit goes through the
        // constructor's reactContext.
        if (reactApplicationContext.hasActiveReactInstance()) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(scene, Arguments.makeNativeMap(map))
        }
    }

    /**
     * Overload for callers that already hold a WritableMap, which is logged through toHashMap and
     * emitted as is.
     */
    fun sendEvent(scene: String, map: WritableMap? = null) {
        CspLog.tag("")?.d("$scene, data:${map?.toHashMap() ?: ""}")
        if (reactApplicationContext.hasActiveReactInstance()) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(scene, map)
        }
    }
}
