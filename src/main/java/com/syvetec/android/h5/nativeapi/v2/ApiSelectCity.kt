/*
 * Bridges a web-container call to a native city picker. checkParams reads cityId and updateNative
 * from a JSON string into instance fields. execute puts those fields into a router URL along with
 * a time-based callbackId, then listens on MessageCenter under "Native_" plus that id. When a
 * message arrives, the listener parses the chosen city's id and name and passes them to the
 * callback stored by setCallback. checkParams must run before execute, and setCallback before the
 * message arrives, or the result is dropped.
 */
package com.syvetec.android.h5.nativeapi.v2

import android.app.Activity
import android.content.Context
import com.torsavex.awesome.hybrid.nativeapi.Model
import com.torsavex.awesome.hybrid.nativeapi.NativeApi
import com.torsavex.awesome.hybrid.nativeapi.Response
import com.tencent.matrix.trace.core.AppMethodBeat
import app.ui.ActivityTracker
import router.ActionRouter
import jg.MessageBean
import jg.MessageCenter
import jg.TableResultCallback
import jh.ResultParser
import org.json.JSONObject

class ApiSelectCity : NativeApi {
    private var callback: NativeApi.Callback2<Any>? = null
    private var cityId: String? = null
    private var updateNative: Boolean = false

    override fun checkParams(params: String?): Boolean {
        AppMethodBeat.i(165843)
        if (params.isNullOrBlank()) {
            AppMethodBeat.o(165843)
            return false
        }
        try {
            val json = JSONObject(params)
            // optString yields an empty string for a missing key, which the blank check below
            // rejects; if parsing throws, cityId keeps its prior value (null on a fresh instance).
            cityId = json.optString("cityId")
            updateNative = json.optBoolean("updateNative", false)
        } catch (e: Exception) {
        }
        // cityId 为必填参数
        val res = !cityId.isNullOrBlank()
        AppMethodBeat.o(165843)
        return res
    }

    override fun execute(context: Context?): Response<*> {
        // Every return path calls AppMethodBeat.o with the same id given to AppMethodBeat.i, so
        // the early error exit also closes the trace.
        AppMethodBeat.i(165846)
        if (context == null) {
            val error = Response.error(-30001, "execute fail")
            AppMethodBeat.o(165846)
            return error
        }
        // A non-Activity context is replaced by the tracked top activity, because the router opens
        // the page from an Activity.
        val ctx = if (context is Activity) context else ActivityTracker.getInstance().topActivity
        // The id is unique per millisecond, e.g. "nativeapi_showCitysPage_1234", and is sent in
        // the URL so the picker can address its reply.
        val callbackId = "nativeapi_showCitysPage_" + System.currentTimeMillis()
        val routerUrl = "syvetec://openapi/selectCity?updateNative=$updateNative&cityId=${cityId ?: ""}&fromContainer=Native&callbackId=$callbackId"
        ActionRouter().openUrl(ctx, routerUrl)
        val targetId = "Native_$callbackId"
        MessageCenter.register(targetId, object : TableResultCallback {
            override fun onMessage(sendMessageBean: MessageBean) {
                AppMethodBeat.i(165834)
                // Unregistering first makes the listener one-shot for this id, even if parsing
                // below throws.
                MessageCenter.unregister(targetId)
                val result = ResultParser.parse(sendMessageBean)
                callback?.onResult(
                    Response.createSuccess(
                        Result(
                            result.cityId(),
                            result.cityName()
                        )
                    )
                )
                AppMethodBeat.o(165834)
            }
        })
        // Status 1 "executing" tells the caller the real result comes later through the callback.
        val response = Response.executing<Any?>(1, "executing", null)
        AppMethodBeat.o(165846)
        return response
    }

    override fun getName(): String {
        return "showCitysPage"
    }

    override fun setCallback(callback: NativeApi.Callback2<Any>) {
        this.callback = callback
    }

    data class Result(
        var cityId: String,

        var cityName: String,
    ) : Model()
}
