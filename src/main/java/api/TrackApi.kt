/*
 * Handles the bridge's track request by building a StatisticTrack for eventId, copying the
 * optional params map into it and committing it asynchronously. Success is reported as soon as the
 * commit starts, without waiting for it.
 */
package api

import com.cylavik.statistic.StatisticTrack
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule

/** The live page's `track`: an event (eventId and its params) sent with the app's statistics. */
class TrackApi : JsApiModule {
    override val name = "track"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = TrackApi()

    override fun execute(params: ReadableMap?, callback: Callback?) {
        val eventId = params?.getString("eventId")
        if (eventId.isNullOrEmpty()) {
            callback?.let { JsApiModule.callbackError(it, -1, "eventId is empty") }
            return
        }
        val track = StatisticTrack(eventId)
        // Null values stay null, and every other value is passed as its toString.
        params?.getMap("params")?.toHashMap()?.forEach { (key, value) -> track.putParams(key, value?.toString()) }
        track.asyncCommit()
        callback?.let { JsApiModule.callbackSuccess(it) }
    }
}
