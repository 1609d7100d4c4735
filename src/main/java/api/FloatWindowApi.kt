package api

import com.cylavik.android.livern.page.ShowLiveFloatWindowEvent
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import floatwindow.FloatWindowPermission
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import org.greenrobot.eventbus.EventBus

/**
 * The live page's `floatWindow`: action "show" turns the live room into its float window (the
 * live page keeps its root view and closes its screen, ShowLiveFloatWindowEvent); any other
 * action answers whether the app may draw the float window (permission true/false).
 */
class FloatWindowApi(private val reactContext: ReactApplicationContext) : JsApiModule {
    override val name = "floatWindow"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = FloatWindowApi(reactContext)

    override fun execute(params: ReadableMap?, callback: Callback?) {
        if (params?.getString("action") == "show") {
            MainThreadDispatcher.runTask {
                EventBus.getDefault().post(ShowLiveFloatWindowEvent())
                callback?.let { JsApiModule.callbackSuccess(it) }
            }
        } else {
            callback?.let {
                JsApiModule.callbackSuccess(it, map = Arguments.createMap().apply {
                    putBoolean("permission", FloatWindowPermission.isGranted(reactContext))
                })
            }
        }
    }
}
