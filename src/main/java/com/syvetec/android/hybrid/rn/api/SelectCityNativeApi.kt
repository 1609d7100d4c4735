/*
 * Opens the native city picker for React Native under the name "showCitysPage" and returns the
 * chosen city to the JS callback. execute checks the current activity and reads cityId and the
 * updateNative flag from the arguments. It then builds a routing postcard on the main thread and
 * starts it for a result through ActivityResultHelper with request code 6002. Once the picker
 * reports back, the callback gets success with either the picked city or two empty strings.
 */
package com.syvetec.android.hybrid.rn.api

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.biz_common.other.SelectCitySwitch
import com.cylavik.cspsdk.model.options.NValue
import ui.activityresult.ActivityResultHelper
import nativeapi.MainThreadDispatcher
import nativeapi.JsApiModule

class SelectCityNativeApi() : JsApiModule {
    private var reactContext: ReactApplicationContext? = null

    constructor(context: ReactApplicationContext) : this() {
        reactContext = context
    }

    override val name: String
        get() = "showCitysPage"

    override fun create(reactContext: ReactApplicationContext): JsApiModule {
        return SelectCityNativeApi(reactContext)
    }

    override fun execute(args: ReadableMap?, callback: Callback?) {
        // Captured before dispatch and reused in the lambda; it must be a FragmentActivity or the
        // cast below throws.
        val currentActivity = reactContext?.currentActivity
        if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
            callback?.let {
                JsApiModule.error(it, name = "" + name)
            }
            return
        }
        // True only when the key exists and holds true; checking hasKey first avoids reading an
        // absent key.
        val updateNativeByH5 = args != null && args.hasKey("updateNative") && args.getBoolean("updateNative")
        // A missing cityId is passed on as an empty subscribe_city_id.
        var cityId: String = args?.getString("cityId") ?: ""
        MainThreadDispatcher.execute {
            val postcard = SelectCitySwitch.buildPostcard()
                .withBoolean("isFromReactNative", true)
                .withInt("isSelectDelivery", 3)
                .withString("subscribe_city_id", cityId)
                .withBoolean("updateNativeByH5", updateNativeByH5)
            // 6002: 选择城市的请求码
            ActivityResultHelper(currentActivity as FragmentActivity, 6002)
                .startForResult(postcard, object : ActivityResultHelper.ResultCallback {
                    override fun onResult(resultCode: Int, data: Intent?) {
                        // Moves the reply to the UI thread before touching the callback.
                        MainThreadDispatcher.runOnUi {
                            callback?.let {
                                val map = Arguments.createMap()
                                // Any code other than RESULT_OK, such as a cancel, still reports
                                // success but with empty name and id, so JS must test for an empty
                                // cityId.
                                if (resultCode == Activity.RESULT_OK) {
                                    // The nullable cast lets a missing "select_city" extra fall
                                    // through to empty strings instead of throwing.
                                    val nValue = data?.getSerializableExtra("select_city") as NValue?
                                    map.putString("cityName", nValue?.name ?: "")
                                    map.putString("cityId", nValue?.value ?: "")
                                } else {
                                    map.putString("cityName", "")
                                    map.putString("cityId", "")
                                }
                                JsApiModule.success(it, result = map)
                            }
                        }
                    }
                })
        }
    }
}
