/*
 * Handles a tap on a notification that PushNotificationListener posted itself. The broadcast
 * PendingIntent built there targets this receiver, and the tap reaches onNotificationClicked here.
 * The message data is handed to PushOpenApiController for routing, and then a click statistic is
 * recorded.
 */
package com.cylavik.biz_component.push;

import android.content.Context;
import android.content.Intent;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.PushOpenApiController;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.statistic.StatisticTrack;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.receiver.NotificationClickdReceiver;

public class NotificationClickReceiver extends NotificationClickdReceiver {
    @Override
    public void onNotificationClicked(Context context, Intent intent, MessageData messageData) {
        // A null message does nothing, so neither routing nor tracking happens.
        if (messageData != null) {
            new PushOpenApiController().handlePush(context, messageData.data);

            // Uses the same click event id and the same parameters as
            // PushNotificationListener.onMessageClicked, so both click paths produce identical
            // records.
            StatisticTrack statisticTrack = new PageStatisticTrack(PageType.PUSH, "93407619");
            statisticTrack.putParam("timestamp", String.valueOf(System.currentTimeMillis()));
            statisticTrack.putParam("user_id", UserSession.getInstance().getUserId());
            statisticTrack.putParam("device_id", PhoneInfoHelper.IMEI);
            statisticTrack.putParam("push_type", PushNotificationListener.parsePushType(messageData.data));
            statisticTrack.putParam("message_id", messageData.messageId);
            statisticTrack.putParam("message_data", messageData.data);
            statisticTrack.commit();
        }
    }
}
