package com.cylavik.android.livern

import android.app.Activity
import com.cylavik.android.longconn.LongConnManager
import com.cylavik.im.wrapper.service.MarsServiceProxy
import com.cylavik.statistic.StatisticTrack
import floatwindow.FloatPermissionUtil
import permission.PermissionUtil
import track.TrackBuilder
import java.util.HashMap

object LiveTechMonitor {

    @JvmStatic
    fun reportMonitor(eventId: String, activity: Activity? = null, map: java.util.HashMap<String, Any>? = null) {
        // Custom keys get a "#" prefix and string values, e.g. "cost" to 12 becomes "#cost" to
        // "12".
        val eventMap = HashMap<String, String>()
        map?.forEach { param ->
            eventMap["#${param.key}"] = param.value.toString()
        }
        TrackBuilder(StatisticTrack.StatisticTrackType.MONITOR, ::trackPageName, eventId)
            .putParams(eventMap)
            .putParams(buildCommonParams(activity))
            .asyncCommit()
    }

    private fun trackPageName(): String {
        return "DEFAULT"
    }

    private fun buildCommonParams(act: Activity?): Map<String, String> {
        val params = HashMap<String, String>()
        // A missing live id or IM uid is sent as "-", so every event carries all five keys.
        val hostLiveId = LongConnManager.getLiveId()
        params["_live_id"] = hostLiveId ?: "-"
        val imUid = LongConnManager.getImUid()
        params["_im_uid"] = imUid ?: "-"
        val longLinkConnected = MarsServiceProxy.getInstance().isConnected()
        params["_long_link_connected"] = "$longLinkConnected"
        // Permission fields read "-" with no activity and "contextInvalid" for a finishing or
        // destroyed one.
        val floatPermissionStatus = if (act == null) {
            "-"
        } else {
            act.invokeIfContextValid { "${FloatPermissionUtil.hasPermission(act)}" }
        }
        params["_float_permission_status"] = floatPermissionStatus
        val audioPermissionStatus = if (act == null) {
            "-"
        } else {
            act.invokeIfContextValid { "${PermissionUtil.hasPermission(act, "android.permission.RECORD_AUDIO")}" }
        }
        params["_audio_permission_status"] = audioPermissionStatus
        return params
    }

    private fun Activity.invokeIfContextValid(block: () -> String): String {
        return if (this.isFinishing || this.isDestroyed) {
            "contextInvalid"
        } else {
            block.invoke()
        }
    }
}
