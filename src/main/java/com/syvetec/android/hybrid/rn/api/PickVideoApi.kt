/*
 * Exposes a "pickVideo" JS method that serializes the incoming map to JSON and binds it into
 * PickParams. These are handed with the current activity to VideoPicker. Its listener hops to the
 * main thread, then replies success with pickVideoResult as a map when the code is 0, or error
 * with the picker's code and message otherwise.
 */
package com.syvetec.android.hybrid.rn.api

import androidx.fragment.app.FragmentActivity
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.torsavex.awesome.hybrid.nativeapi.impl.media.model.PickParams
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.cylavik.biz_common.media.PickVideoResponse
import sg.VideoPickListener
import sg.VideoPicker

/**
 * 视频选择组件
 */
class PickVideoApi : JsApiModule {

    @JvmField
    var reactContext: ReactApplicationContext? = null

    constructor(context: ReactApplicationContext) {
        reactContext = context
    }

    constructor() : super()

    override val name: String
        get() = "pickVideo"

    override fun create(context: ReactApplicationContext): JsApiModule {
        return createPickVideoApi(context)
    }

    override fun execute(data: ReadableMap?, callback: Callback?) {
        // Binding goes through a JSON string, so only keys matching PickParams fields are kept.
        val pickParams = JSON.parseObject(
            JSONObject(data?.toHashMap()).toString(),
            PickParams::class.java
        )
        CspLog.t(LogTag.GRN).a("PickVideoApi data:$data, pickParams:$pickParams")
        // The activity is passed as is and may be null when there is no current activity or it is
        // not a FragmentActivity.
        VideoPicker(reactContext?.currentActivity as FragmentActivity?, pickParams, object : VideoPickListener {
            override fun onResult(response: PickVideoResponse) {
                MainThreadDispatcher.postToMain {
                    // Code 0 is the only success path; a null pickVideoResult sends success with
                    // null data.
                    if (response.code == 0) {
                        if (callback != null) {
                            with(JsApiModule) { callback.success(data = response.pickVideoResult?.toMap()) }
                        }
                    } else {
                        if (callback != null) {
                            with(JsApiModule) { callback.error(response.code, response.message) }
                        }
                    }
                }
            }
        }).start()
    }

    /**
     * Factory used by create; builds an instance bound to the given context.
     */
    fun createPickVideoApi(context: ReactApplicationContext): PickVideoApi {
        return PickVideoApi(context)
    }
}
