/*
 * Sends native events to JavaScript as the CHDNativeEvent module, through the device event
 * emitter. An event is logged every time but sent only while a React instance is active.
 */
package com.torsavex.awesome.grn.core.channel;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import logger.GRNLogger;

@ReactModule(name = "CHDNativeEvent")
public class CHDNativeEventModule extends ReactContextBaseJavaModule {

    static final String CLASS_NAME = "CHDNativeEvent";

    private ReactApplicationContext reactContext;

    public CHDNativeEventModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Kept so sendEvent can check whether the instance is active and can fetch the emitter JS
        // module.
        this.reactContext = reactContext;
    }

    @NonNull
    @Override
    public String getName() {
        return CLASS_NAME;
    }

    /**
     * 发送事件到RN层
     *
     * @param scene 事件场景
     * @param data  传输数据
     */
    public void sendEvent(String scene, WritableMap data) {
        //仅在RN实例活跃时发送事件
        boolean active = reactContext.hasActiveReactInstance();
        // The log line comes before the active check, so events that get dropped are still logged.
        GRNLogger.log("CHDNativeEvent#sendEvent active:" + active + ", scene:" + scene + ", data:" + (data != null ?
                data.toHashMap() : null));
        if (!active) return;

        // scene is the event name JavaScript listeners subscribe to; data is passed on unchanged
        // and may be null.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(scene, data);
    }
}
