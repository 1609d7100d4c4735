/*
 * Receives push SDK callbacks and turns each one into a statistic record: a show event for
 * arrivals and a click event for taps. Pass-through messages are also turned into a local
 * notification whose tap is broadcast to NotificationClickReceiver, which repeats the work of
 * onMessageClicked. That receiver also uses parsePushType to pull the push type out of the JSON
 * payload for its records. The NotificationManager is fetched once and kept on the instance for
 * later notifications.
 */
package com.cylavik.biz_component.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.PushOpenApiController;
import com.cylavik.biz_component.R;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.statistic.StatisticTrack;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.push.IPushListener;
import tech.cylavik.component.push.MessageData;

public class PushNotificationListener implements IPushListener {
    /**
     * Fetched on the first notification and reused after that; it stays null until then.
     */
    private NotificationManager notificationManager;

    /**
     * Returns the pushType from the JSON string stored in the root's params field, or an empty
     * string. Example: data {"params":"{\"pushType\":\"2\"}"} gives "2". If params is missing,
     * optString yields an empty string and the inner constructor throws JSONException. The method
     * then returns an empty string, as it also does for malformed data.
     */
    public static String parsePushType(String data) {
        // "params" holds a nested JSON string that carries the push type
        try {
            JSONObject root = new JSONObject(data);
            JSONObject params = new JSONObject(root.optString("params"));
            // isNull is true both when the key is absent and when it holds JSON null, so either
            // case falls through to the empty result.
            if (!params.isNull("pushType")) {
                return params.optString("pushType");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onMessageReceived(Context context, MessageData messageData) {
        if (messageData != null) {
            // Records arrival only; unlike the pass-through path, no notification is built here.
            StatisticTrack statisticTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.PUSH, "93290297");
            statisticTrack.putParam("timestamp", String.valueOf(System.currentTimeMillis()));
            statisticTrack.putParam("user_id", UserSession.getInstance().getUserId());
            statisticTrack.putParam("device_id", PhoneInfoHelper.IMEI);
            statisticTrack.putParam("push_type", parsePushType(messageData.data));
            statisticTrack.putParam("message_id", messageData.messageId);
            statisticTrack.putParam("message_data", messageData.data);
            statisticTrack.commit();
        }
    }

    /**
     * The engine value is passed on to the notification intent as the source_type extra.
     */
    @Override
    public void onMessagePassThroughReceived(final Context context, final MessageData messageData, int engine) {
        if (messageData != null) {
            // The notification is posted before the statistic is recorded. The show event id
            // matches the one in onMessageReceived.
            showNotification(context, messageData, engine);

            StatisticTrack statisticTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.PUSH, "93290297");
            statisticTrack.putParam("timestamp", String.valueOf(System.currentTimeMillis()));
            statisticTrack.putParam("user_id", UserSession.getInstance().getUserId());
            statisticTrack.putParam("device_id", PhoneInfoHelper.IMEI);
            statisticTrack.putParam("push_type", parsePushType(messageData.data));
            statisticTrack.putParam("message_id", messageData.messageId);
            statisticTrack.putParam("message_data", messageData.data);
            statisticTrack.commit();
        }
    }

    @Override
    public void onMessageClicked(Context context, MessageData messageData) {
        if (messageData != null) {
            // Routing happens before tracking, in the same order as in NotificationClickReceiver.
            new PushOpenApiController().handlePush(context, messageData.data);

            StatisticTrack statisticTrack = new PageStatisticTrack(PageType.PUSH, "93407619");
            statisticTrack.putParam("timestamp", String.valueOf(System.currentTimeMillis()));
            statisticTrack.putParam("user_id", UserSession.getInstance().getUserId());
            statisticTrack.putParam("device_id", PhoneInfoHelper.IMEI);
            statisticTrack.putParam("push_type", parsePushType(messageData.data));
            statisticTrack.putParam("message_id", messageData.messageId);
            statisticTrack.putParam("message_data", messageData.data);
            statisticTrack.commit();
        }
    }

    @Override
    public void onReceivedRegistration(Context context, String messageId, String content) {

    }

    /**
     * Builds and posts one notification per call, and returns quietly if the context or message is
     * null.
     */
    private void showNotification(Context context, MessageData messageData, int engine) {
        if (context == null || messageData == null) {
            return;
        }
        // a click on the notification is delivered to NotificationClickReceiver
        Intent intent = new Intent(context, NotificationClickReceiver.class);
        // The whole MessageData goes in as an extra, which Intent.putExtra accepts only because
        // the type is serializable or parcelable.
        intent.putExtra("push_data", messageData);
        intent.putExtra("source_type", engine);

        String contentTitle = messageData.title;
        String contentTxt = messageData.content;
        // A fresh random id from 0 to Integer.MAX_VALUE - 1 serves as both the PendingIntent
        // request code and the notification id. Distinct request codes keep FLAG_UPDATE_CURRENT
        // from overwriting the extras of an earlier notification's intent. Distinct notification
        // ids keep a new notification from replacing an older one.
        int notificationId = new SecureRandom().nextInt(Integer.MAX_VALUE);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Notification channels exist only from API 26 on, and creating a channel that already
        // exists is allowed, so this runs on every call. The id "notify" must match the channel id
        // given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("notify", "example_app", NotificationManager.IMPORTANCE_HIGH);
            // VISIBILITY_SECRET keeps these notifications off a secure lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notify");
        builder.setSmallIcon(R.drawable.ic_icon);
        builder.setAutoCancel(true);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentTxt);
        builder.setContentIntent(contentIntent);
        // Default sound, vibration and lights.
        builder.setDefaults(Notification.DEFAULT_ALL);
        // getSystemService can return null; in that case the notification is dropped without any
        // error.
        if (null != notificationManager) {
            notificationManager.notify(notificationId, builder.build());
        }
    }

    @Override
    public void onReceivedOtherJiPushActions(Context context, Intent intent) {

    }
}
