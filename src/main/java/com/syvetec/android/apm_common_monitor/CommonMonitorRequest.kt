/*
 * Sends one monitor event as a JSON body through a Retrofit service that BaseRequest builds once,
 * and reports the outcome to an optional callback. The overrides give BaseRequest its settings: 30
 * for each timeout, a single FastJson converter, a single MonitorInterceptor, and separate online
 * and test base URLs.
 */
package com.syvetec.android.apm_common_monitor

import android.util.Log
import com.torsavex.awesome.network.BaseRequest
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.converter.fastjson.FastJsonConverterFactory

object CommonMonitorRequest : BaseRequest() {
    /**
     * Created once, when the object is first used; while it is null, upload sends nothing and
     * never calls the callback.
     */
    private var service: MonitorApi? = createService(MonitorApi::class.java)

    /**
     * Enqueues the request asynchronously. The callback gets -1 with the stack trace on failure,
     * or 0 with the body's string on any reply, and the original JSON in both cases.
     */
    public fun upload(commonMonitorEvent: CommonMonitorEvent, callback: UploadCallback?) {

        val data = commonMonitorEvent.toJson()
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), data)
        service?.let {
            it.report(body)
                .enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        if (callback != null) {
                            callback.onResult(-1, Log.getStackTraceString(t), data)
                        }
                    }

                    // Retrofit calls onResponse for every HTTP reply, error statuses included, so
                    // code 0 means only that a reply arrived.
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (null != callback) {
                            callback.onResult(0, response.body().toString(), data)
                        }
                    }

                })
        }
    }

    override fun getWriteTimeout(): Long {
        return 30
    }

    override fun getReadTimeout(): Long {
        return 30
    }

    override fun getConnectTimeout(): Long {
        return 30
    }

    override fun getConverterFactory(): MutableList<Converter.Factory> {
        val list = ArrayList<Converter.Factory>()
        list.add(FastJsonConverterFactory.create())
        return list
    }

    override fun getInterceptors(): MutableList<Interceptor> {
        val list = ArrayList<Interceptor>()
        list.add(MonitorInterceptor())
        return list
    }

    override fun getOnlineBaseUrl(): String {
        return "https://apmreport.example/"
    }

    override fun getTestBaseUrl(): String {
        return "https://dev-apmreport.example/"
    }

}
