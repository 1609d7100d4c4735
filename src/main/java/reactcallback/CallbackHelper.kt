package reactcallback

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.WritableMap
import nativeapi.JsApiModule

/**
 * The answers of a native API to JS, as JsApiModule gives them: code 0 with data, or a failure's
 * code and message.
 */
object CallbackHelper {
    @JvmStatic
    fun success(callback: Callback, data: WritableMap?) = JsApiModule.report(callback, 0, "", data)

    @JvmStatic
    fun fail(callback: Callback, code: Int, msg: String?) = JsApiModule.report(callback, code, msg)
}
