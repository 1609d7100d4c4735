/*
 * Handles the bridge's share request by opening the system chooser over a plain-text send intent.
 * The activity lookup, the launch and the reply run in a task given to
 * MainThreadDispatcher.runTask.
 */
package api

import android.content.Intent
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule
import nativeapi.MainThreadDispatcher

/** The live page's `share`: the system share sheet with JS's title, text and link. */
class ShareApi(private val reactContext: ReactApplicationContext) : JsApiModule {
    override val name = "share"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = ShareApi(reactContext)

    override fun execute(params: ReadableMap?, callback: Callback?) {
        // A missing title becomes empty, and it serves as both the subject and the chooser title.
        val title = params?.getString("title") ?: ""
        // Text and url are kept only when present and non-empty, then joined by one space: Hi and
        // x.y give "Hi x.y".
        val text = listOfNotNull(params?.getString("text"), params?.getString("url"))
            .filter { it.isNotEmpty() }.joinToString(" ")
        MainThreadDispatcher.runTask {
            val activity = reactContext.currentActivity
            if (activity == null) {
                callback?.let { JsApiModule.error(it, name) }
            } else {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(send, title))
                callback?.let { JsApiModule.callbackSuccess(it) }
            }
        }
    }
}
