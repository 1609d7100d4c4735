/*
 * Builds and sends a statistics event for the live feature. Caller parameters get their keys
 * prefixed with "#", then are joined with common parameters from buildCommonParams, and the event
 * is committed asynchronously. The common parameters report the live id, the IM uid, whether the
 * long link is connected, and the float-window and record-audio permission states. Caller keys
 * start with "#" and common keys start with "_", so the `+` join cannot overwrite one with the
 * other.
 */
package com.cylavik.android.livern

import android.app.Activity
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.im.wrapper.service.MarsServiceProxy
import com.cylavik.statistic.StatisticTrack
import floatwindow.FloatWindowPermission
import permission.PermissionUtils
import java.util.HashMap

object LiveTechMonitor {

    @JvmStatic
    fun reportMonitor(eventId: String, activity: Activity? = null, map: Map<String, Any?>? = null) {
        val eventMap = HashMap<String, String>()
        // Values are turned into strings with toString, so a null value is sent as the text
        // "null".
        map?.forEach { param ->
            eventMap["#${param.key}"] = param.value.toString()
        }
        // a monitor event (StatisticTrack of an event id)
        val track = StatisticTrack(eventId)
        (eventMap + buildCommonParams(activity)).forEach { track.putParams(it.key, it.value) }
        track.asyncCommit()
    }

    private fun trackPageName(): String {
        return "DEFAULT"
    }

    private fun buildCommonParams(act: Activity?): Map<String, String> {
        val params = HashMap<String, String>()
        // An empty live id is mapped to null so it is reported as "-", the same as a missing uid.
        val hostLiveId = LongConnConfig.liveId.ifEmpty { null }
        params["_live_id"] = hostLiveId ?: "-"
        val imUid = LongConnConfig.getUid()
        params["_im_uid"] = imUid ?: "-"
        val longLinkConnected = MarsServiceProxy.getInstance().isConnected()
        params["_long_link_connected"] = "$longLinkConnected"
        // A permission status is "-" when no activity is given, "contextInvalid" when the activity
        // is finishing or destroyed, and otherwise "true" or "false".
        val floatPermissionStatus = if (act == null) {
            "-"
        } else {
            act.invokeIfContextValid { "${FloatWindowPermission.isGranted(act)}" }
        }
        params["_float_permission_status"] = floatPermissionStatus
        val audioPermissionStatus = if (act == null) {
            "-"
        } else {
            act.invokeIfContextValid { "${PermissionUtils.hasPermission(act, "android.permission.RECORD_AUDIO")}" }
        }
        params["_audio_permission_status"] = audioPermissionStatus
        return params
    }

    /**
     * Skips the permission check for an activity that is finishing or destroyed and returns the
     * fixed text "contextInvalid" instead.
     */
    private fun Activity.invokeIfContextValid(block: () -> String): String {
        return if (this.isFinishing || this.isDestroyed) {
            "contextInvalid"
        } else {
            block.invoke()
        }
    }
}
