package nativeapi

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/**
 * A native API that JS calls synchronously through CHDNativeAPI.callNativeAPISync; found by
 * ServiceLoader like JsApiModule. A null answer means the API has none.
 */
interface NativeSyncApi {

    val name: String

    fun create(reactContext: ReactApplicationContext): NativeSyncApi

    fun call(data: ReadableMap?): WritableMap?
}
