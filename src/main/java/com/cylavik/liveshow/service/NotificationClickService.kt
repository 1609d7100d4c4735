/*
 * Handles a notification click by passing the attached PopCallModel to the router's handlePopCall.
 * Before that, models whose showPriority is 270 also send a tracking event. The service offers no
 * binding. Any exception from reading the extra or routing is printed and ignored.
 */
package com.cylavik.liveshow.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.liveshow.model.PopCallModel
import com.cylavik.liveshow.trtc.VersionedRouterTable
import org.json.JSONObject
import session.LoginManager
import tracking.MtiTracker

class NotificationClickService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A missing extra skips both tracking and routing; an extra of another type throws and
            // is caught below.
            val data = intent?.getSerializableExtra("") as PopCallModel?
            if (data != null) {
                if (data.showPriority == 270) {
                    val model = MtiModel.newInstance()
                        .setModule("auction_popup")
                        .setAction("popup_confirm_click")
                        .putExtraParam("dealer_id", LoginManager.getInstance().getLoginModel()?.chm?.dealerId ?: "")
                    try {
                        // If trackingInfo is null the text is "null", which JSONObject rejects, so
                        // the event goes out without clueId and callId.
                        val ext = JSONObject(data.trackingInfo?.asJsonObject.toString())
                        model.putExtraParam("clueId", ext.optString("clueId"))
                        model.putExtraParam("callId", ext.optString("callId"))
                    } catch (e: Exception) {
                        // 跟踪信息无法解析时不带 clueId/callId 上报
                    }
                    MtiTracker.track(MtiPageType.ACTION_CALLING, "action_calling", model)
                }
                VersionedRouterTable.ROUTER_HOLDER.get().handlePopCall(data)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Returns the base Service's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

}
