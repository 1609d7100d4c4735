/*
 * Shows a native brand and tag filter popup to React Native under the name "showBrandFilter" and
 * returns the pick to the JS callback. create makes an instance bound to a context. execute checks
 * the current activity, seeds selectedOptions from the brand and tag in the arguments, and shows
 * the popup at the bottom of the window. When the popup's listener fires, the callback gets the
 * map's "brand_result" entry parsed from JSON.
 */
package com.syvetec.android.hybrid.rn.api

import android.view.Gravity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.alibaba.fastjson.JSON
import com.cylavik.cspsdk.model.options.NValue
import app.brand.popup.BrandOptionPopup
import nativeapi.MainThreadDispatcher
import nativeapi.JsApiModule

class SelectBrandNativeApi() : JsApiModule {
    private var reactContext: ReactApplicationContext? = null

    /**
     * 初始化选项
     */
    private var selectedOptions: LinkedHashMap<String, NValue>? = null

    constructor(context: ReactApplicationContext) : this() {
        reactContext = context
    }

    override val name: String
        get() = "showBrandFilter"

    /**
     * 判断当前Activity是否存活
     */
    private fun isActivityAlive(): Boolean {
        val activity = reactContext?.currentActivity
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return SelectBrandNativeApi(reactContext)
    }

    override fun execute(args: ReadableMap?, callback: Callback?) {
        // The popup needs a live activity and its window, so without one the call ends at once
        // with an error named after this module.
        if (!isActivityAlive()) {
            callback?.let {
                JsApiModule.error(it, name = "" + name)
            }
            return
        }
        MainThreadDispatcher.execute {
            selectedOptions = LinkedHashMap()
            args?.let { data ->
                val brandName: String? = data.getString("brandName")
                // A missing or blank name adds no entry; a present name with no id keeps an empty
                // id, e.g. brandName "X" and no brandId gives NValue("X", "").
                brandName?.takeUnless { it.isBlank() }?.let {
                    selectedOptions!!["brandId"] = NValue(it, data.getString("brandId") ?: "")
                }
            }
            args?.let { data ->
                val tagName: String? = data.getString("tagName")
                tagName?.takeUnless { it.isBlank() }?.let {
                    selectedOptions!!["tagId"] = NValue(it, data.getString("tagId") ?: "")
                }
            }

            // The brand model comes from the popup's shared cache and may be null here.
            var brandPopup = BrandOptionPopup(
                reactContext!!.currentActivity!!,
                BrandOptionPopup.cachedOptions?.brandModel,
                selectedOptions,
                1, true,
                reactContext!!.currentActivity!!.window.decorView.rootView
            )
            // The popup puts the brand and tag picked under "brand_result" (as JSON) in the map.
            brandPopup.setListener {
                MainThreadDispatcher.runOnUi {
                    // If no "brand_result" entry was written, "{}" parses to an empty map, so JS
                    // still gets success with an empty result.
                    val params: Map<String, Any> = JSON.parseObject(selectedOptions!!["brand_result"]?.value ?: "{}")
                    callback?.let {
                        JsApiModule.success(it, result = Arguments.makeNativeMap(params))
                    }
                }
            }

            brandPopup.showAtLocation(
                reactContext!!.currentActivity!!.window.decorView.rootView,
                Gravity.BOTTOM,
                0, 0
            )
        }
    }
}
