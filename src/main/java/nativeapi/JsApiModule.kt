/*
 * Declares the contract for one JS-callable native API and the helpers that answer JS. A registry
 * instance gives its name and makes a context-bound copy through create, and that copy's execute
 * does the work. Every helper in the companion passes its arguments to report, which builds the
 * answer map and invokes the callback once, so the helpers differ only in their defaults and in
 * how they are called.
 */
package nativeapi

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/**
 * A native API that JS calls by name through CHDNativeAPI.callNativeAPI. Implementations are
 * listed in META-INF/services; the instance found there is a factory, and create gives the one
 * bound to a React context. JS gets one answer map: code (0 = success), msg and data.
 */
interface JsApiModule {

    val name: String

    fun create(reactContext: ReactApplicationContext): JsApiModule

    fun execute(params: ReadableMap?, callback: Callback?)

    /**
     * Forwards unchanged to execute, so callers that use call reach the implementation's execute.
     */
    fun call(params: ReadableMap?, callback: Callback?) = execute(params, callback)

    companion object {
        // Lets Java code reach these helpers through the field JsApiModule.helper.
        @JvmField
        val helper = this

        // A null msg is sent as an empty string, and a null data is written as an explicit null,
        // so JS always sees all three keys; report(cb, 0, null) gives code 0, msg "" and data
        // null.
        fun report(callback: Callback, code: Int, msg: String?, data: ReadableMap? = null) {
            callback.invoke(Arguments.createMap().apply {
                putInt("code", code)
                putString("msg", msg ?: "")
                if (data != null) putMap("data", data) else putNull("data")
            })
        }

        fun Callback.respond(code: Int = 0, message: String = "", data: WritableMap? = null) =
            report(this, code, message, data)

        fun Callback.success(data: WritableMap? = null) = report(this, 0, "", data)

        // With no arguments this answers code -1 and an empty message.
        fun Callback.error(code: Int = -1, message: String? = "") = report(this, code, message)

        fun Callback.fail(code: Int, msg: String?) = report(this, code, msg)

        fun callbackSuccess(callback: Callback, msg: String = "", map: WritableMap? = null) =
            report(callback, 0, msg, map)

        fun callbackError(callback: Callback, code: Int = -1, msg: String? = "") =
            report(callback, code, msg)

        fun resolve(callback: Callback, code: Int, msg: String?, data: WritableMap?) =
            report(callback, code, msg, data)

        fun reject(callback: Callback, code: Int, msg: String?, data: WritableMap?) =
            report(callback, code, msg, data)

        // The extension Callback.success(data) compiles to a companion method success(Callback,
        // WritableMap), which has the same JVM signature as this one, so this one needs another
        // JVM name.
        @JvmName("successWith")
        fun success(callback: Callback, result: WritableMap?) = report(callback, 0, "", result)

        // Answers code -1, with the given name in parentheses at the end of a fixed message.
        fun error(callback: Callback, name: String) = report(callback, -1, "页面状态非法($name)")
    }
}
