/*
 * Exposes a "pickImage" JS method that serializes the incoming map to JSON and binds it into two
 * parameter objects. These are passed with the current activity to ImagePicker. The picker's
 * listener hops to the main thread, then replies success with the response data as a map when the
 * code is 0, or error with the picker's code and message otherwise.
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
import com.cylavik.biz_common.media.OnlyUploadParam
import sg.ImagePickListener
import sg.ImagePickResponse
import sg.ImagePicker

/**
 * 图片选择组件
 */
class PickImageApi : JsApiModule {

    @JvmField
    var reactContext: ReactApplicationContext? = null

    constructor(context: ReactApplicationContext) {
        reactContext = context
    }

    constructor() : super()

    override val name: String
        get() = "pickImage"

    override fun create(context: ReactApplicationContext): JsApiModule {
        return createPickImageApi(context)
    }

    override fun execute(data: ReadableMap?, callback: Callback?) {
        // The same map is serialized twice and bound into PickParams and OnlyUploadParam, so each
        // class picks up the JSON keys matching its own fields.
        val pickParams = JSON.parseObject(
            JSONObject(data?.toHashMap()).toString(),
            PickParams::class.java
        )
        val onlyUploadParam = JSON.parseObject(JSONObject(data?.toHashMap()).toString(), OnlyUploadParam::class.java)
        CspLog.t(LogTag.GRN).a("PickImageApi data:$data, pickParams:$pickParams")
        // The activity is passed as is and may be null when there is no current activity or it is
        // not a FragmentActivity.
        ImagePicker(reactContext?.currentActivity as FragmentActivity?, pickParams, onlyUploadParam, object : ImagePickListener {
            override fun onResult(response: ImagePickResponse) {
                MainThreadDispatcher.postToMain {
                    // Code 0 is the only success path; a null data field sends success with null
                    // data.
                    if (response.code == 0) {
                        if (callback != null) {
                            with(JsApiModule) { callback.success(data = response.data?.toMap()) }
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
    fun createPickImageApi(context: ReactApplicationContext): PickImageApi {
        return PickImageApi(context)
    }
}
