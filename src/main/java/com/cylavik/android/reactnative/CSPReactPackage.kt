package com.cylavik.android.reactnative

import com.cylavik.android.reactnative.nativemodule.CHDNativeApiModule
import com.cylavik.android.reactnative.nativemodule.CHDNativeEventModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.syvetec.android.hybrid.rn.viewmanager.RangeBarViewGroupManager
import com.syvetec.android.hybrid.rn.viewmanager.RichTextViewManager
import com.syvetec.android.hybrid.rn.viewmanager.WebViewManager

/**
 * The app's native side of React Native: the bridge modules JS calls (CHDNativeAPI, whose APIs
 * are listed in META-INF/services, and CHDNativeEvent) and the app's views.
 */
class CSPReactPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(CHDNativeApiModule(reactContext, null), CHDNativeEventModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        listOf(RangeBarViewGroupManager(), RichTextViewManager(), WebViewManager())
}
