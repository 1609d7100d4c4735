/*
 * Routes JavaScript calls, by name, to native handlers and returns their results. At construction,
 * every handler found through ServiceLoader goes into one of two maps: callback-based async
 * handlers or blocking sync handlers. Each map entry is a Provider, and register or registerSync
 * can add entries later or replace existing ones. Calls to a name with no handler get a code -1
 * error that echoes the input.
 */
package com.cylavik.android.reactnative.nativemodule

import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import nativeapi.NativeSyncApi
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.syvetec.android.log.CspLog
import reactmodule.ModuleName
import java.util.ServiceLoader
import javax.inject.Provider

@ModuleName(name = CHDNativeApiModule.CLASS_NAME)
class CHDNativeApiModule(
    private val reactContext: ReactApplicationContext,
    private val constantsMap: Map<String, Any>?
) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val CLASS_NAME = "CHDNativeAPI"
    }

    private var mNativeApiInfoMap = HashMap<String, Provider<JsApiModule>>()
    private var mSyncNativeApiInfoMap = HashMap<String, Provider<NativeSyncApi>>()

    init {
        ServiceLoader.load(JsApiModule::class.java, CHDNativeApiModule::class.java.classLoader)
            .forEach {
                // The Provider runs create on each get(), so every call gets a fresh instance; a
                // later service with the same name replaces an earlier one.
                mNativeApiInfoMap[it.name] = Provider {
                    it.create(reactContext)
                }
            }
        ServiceLoader.load(NativeSyncApi::class.java, CHDNativeApiModule::class.java.classLoader)
            .forEach {
                mSyncNativeApiInfoMap[it.name] = Provider {
                    it.create(reactContext)
                }
            }
    }

    val nativeApiInfoMap: HashMap<String, Provider<JsApiModule>>
        get() = mNativeApiInfoMap

    @Throws(InterruptedException::class)
    @ReactMethod
    fun callNativeAPI(name: String, map: ReadableMap?, callback: Callback?) {
        MainThreadDispatcher.ensureMainThread()
        val api = mNativeApiInfoMap[name]?.get()
        // With no handler for name, a non-null callback receives code -1 and the message; a null
        // callback means nothing is reported.
        api?.call(map, callback) ?: run {
            callback?.run {
                JsApiModule.helper.report(
                    this,
                    -1,
                    "ApiIsNull($name), data:${map?.toHashMap()?.toString() ?: ""}"
                )
            }
        }
    }

    /**
     * This blocks the JavaScript thread until it returns, so slow handlers stall the JavaScript
     * side.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun callNativeAPISync(name: String, data: ReadableMap?): WritableMap {
        // If the handler is missing or returns null, the result is {code:-1,msg}; otherwise it is
        // {code:0,data}. For example, an unknown name "x" with {a:1} gives msg "ApiIsNull(x),
        // data:{a=1}".
        val result = mSyncNativeApiInfoMap[name]?.get()?.call(data)
        val out = result?.let {
            Arguments.createMap().apply {
                putInt("code", 0)
                putMap("data", it)
            }
        } ?: Arguments.createMap().apply {
            putInt("code", -1)
            putString("msg", "ApiIsNull($name), data:${data?.toHashMap()?.toString() ?: ""}")
        }
        CspLog.tag("GRN")?.debug("callNativeAPISync name:$name, in-data:${data?.toHashMap()?.toString() ?: ""}, out-data:$out")
        return out
    }

    /**
     * Returned as-is to React Native; null exposes no constants.
     */
    override fun getConstants(): Map<String, Any>? {
        return constantsMap
    }

    override fun getName(): String {
        return CLASS_NAME
    }

    /**
     * A null or blank name, or a null provider, is silently ignored; an existing name is
     * overwritten, including one found by ServiceLoader.
     */
    fun register(name: String?, provider: Provider<JsApiModule>?) {
        if (!name.isNullOrBlank() && provider != null) {
            mNativeApiInfoMap[name] = provider
        }
    }

    fun registerSync(name: String?, provider: Provider<NativeSyncApi>?) {
        if (!name.isNullOrBlank() && provider != null) {
            mSyncNativeApiInfoMap[name] = provider
        }
    }
}
