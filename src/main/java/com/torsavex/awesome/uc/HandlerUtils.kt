package com.torsavex.awesome.uc

import androidx.lifecycle.Observer
import retrofit2.Response

/**
 * Turns a Retrofit answer into the SDK's HttpResult for an observer: the body when the call came back,
 * else a result with ERROR_CODE_NETWORK (no answer) or the HTTP status (an answer without a body).
 */
object HandlerUtils {

    @JvmStatic
    fun <T> deliver(response: Response<HttpResult<T>>?, t: Throwable?, observer: Observer<HttpResult<T>>) {
        val body = response?.body()
        val result = when {
            body != null -> body
            response == null -> HttpResult<T>(HttpResult.ERROR_CODE_NETWORK, t?.message ?: "网络异常")
            else -> HttpResult<T>(response.code(), response.message())
        }
        AsyncUtils.postDelayed({ observer.onChanged(result) }, 0)
    }

    @JvmStatic
    fun <T> handleResponse(response: Response<HttpResult<T>>?, t: Throwable?, observer: Observer<HttpResult<T>>) =
        deliver(response, t, observer)

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) = AsyncUtils.postDelayed(task, delayMillis)

    /** Puts a value that is there; a null one is left out of the form. */
    @JvmStatic
    fun put(params: MutableMap<String, Any?>, key: String, value: Any?) {
        if (value != null) params[key] = value
    }
}
