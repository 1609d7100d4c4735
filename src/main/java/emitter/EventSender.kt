package emitter

import com.cylavik.android.reactnative.nativemodule.CHDNativeEventModule
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.WritableMap

/**
 * Sends an event to the JS of one React instance through its CHDNativeEvent module; an instance
 * whose context is not up yet gets nothing.
 */
object EventSender {
    @JvmStatic
    fun sendEvent(instanceManager: ReactInstanceManager, eventName: String, data: WritableMap?) {
        instanceManager.currentReactContext?.getNativeModule(CHDNativeEventModule::class.java)
            ?.sendEvent(eventName, data)
    }
}
