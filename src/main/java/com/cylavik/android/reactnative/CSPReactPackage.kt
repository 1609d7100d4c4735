package com.cylavik.android.reactnative

import com.cylavik.android.reactnative.nativemodule.CHDNativeApiModule
import com.cylavik.android.reactnative.nativemodule.CHDNativeEventModule
import com.cylavik.android.livern.nativemodules.CHDIMNativeEventModule
import com.cylavik.android.livern.nativemodules.LiveNativeApiModule
import com.cylavik.android.livern.nativemodules.api.GotoSystemPermissionNativeApi
import com.cylavik.android.livern.nativemodules.api.IMGetChatArrayApi
import com.cylavik.android.livern.nativemodules.api.RequestLivePermissionNativeApi
import com.cylavik.android.livern.viewmanager.RTCViewManager
import com.cylavik.android.livern.viewmanager.RTMPViewManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.syvetec.android.hybrid.rn.viewmanager.RangeBarViewGroupManager
import com.syvetec.android.hybrid.rn.viewmanager.RichTextViewManager
import com.syvetec.android.hybrid.rn.viewmanager.WebViewManager

/**
 * The app's native side of React Native: the bridge modules JS calls (CHDNativeAPI, whose APIs
 * are listed in META-INF/services, and CHDNativeEvent), the live page's (CHDIMNativeAPI and
 * CHDIMNativeEvent) and the app's views.
 */
class CSPReactPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // the live page's APIs on CHDNativeAPI are bound to the context: registered by name
        val apis = CHDNativeApiModule(reactContext, null).apply {
            register("setSystemPermission") { GotoSystemPermissionNativeApi(reactContext) }
            register("requestSystemPermission") { RequestLivePermissionNativeApi(reactContext) }
            register("chatArray") { IMGetChatArrayApi() }
        }
        return listOf(apis, CHDNativeEventModule(reactContext),
            LiveNativeApiModule(reactContext), CHDIMNativeEventModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        listOf(RangeBarViewGroupManager(), RichTextViewManager(), WebViewManager(), RTMPViewManager(), RTCViewManager())
}
