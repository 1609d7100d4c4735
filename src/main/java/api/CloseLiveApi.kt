package api

import com.cylavik.android.livern.page.CloseRNViewEvent
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher
import org.greenrobot.eventbus.EventBus

/**
 * The live page's `closeLive`: the live room's screen closes, and the live root view kept for
 * the float window is released (CloseRNViewEvent of the live page).
 */
class CloseLiveApi(private val reactContext: ReactApplicationContext) : JsApiModule {
    override val name = "closeLive"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = CloseLiveApi(reactContext)

    override fun execute(params: ReadableMap?, callback: Callback?) {
        MainThreadDispatcher.runTask {
            EventBus.getDefault().post(CloseRNViewEvent("ReactNativeLiveFragmentActivity"))
            reactContext.currentActivity?.finish()
            callback?.let { JsApiModule.callbackSuccess(it) }
        }
    }
}
