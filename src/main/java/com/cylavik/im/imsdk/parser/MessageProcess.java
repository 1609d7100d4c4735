/*
 * Builds and posts one system notification per incoming chat message, unless the app context, the
 * entity or the host's push class is missing or that conversation is already open. The tap target
 * is the host's push class, with the conversation id passed as the "chat_id" extra. The
 * notification channel is created on Android O and later, and posting goes through
 * NotificationUtil, which tags and records each notification so it can be cleared later.
 */
package com.cylavik.im.imsdk.parser;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Raises a notification for a received message, opening the host's push class
 * (ImSdkManager.setPushParams) with the conversation id, unless that conversation is open.
 */
public class MessageProcess {

    /**
     * The builder and the channel created before posting use this same id; on Android O and later
     * a notification whose channel does not exist is not shown.
     */
    private static final String CHANNEL_ID = "im_message";
    private static final MessageProcess INSTANCE = new MessageProcess();

    public static MessageProcess getInstance() {
        return INSTANCE;
    }

    public void sendNotification(ChatMsgEntity entity, boolean isGroup) {
        Context ctx = IMLibManager.getInstance().getApplication();
        Class<?> pushClass = ImSdkManager.getInstance().getPushClass();
        // Each of these cases returns without posting anything; the last one keeps the user from
        // being notified about the conversation they are looking at.
        if (ctx == null || entity == null || pushClass == null
                || ImMsgManager.getInstance().getCurrentConvId() == entity.getConvId()) {
            return;
        }
        Intent intent = new Intent(ctx, pushClass);
        intent.putExtra("chat_id", String.valueOf(entity.getConvId()));
        // The request code is the conversation id cast to int, so each conversation keeps its own
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its "chat_id" extra on the next message;
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent pi = PendingIntent.getActivity(ctx, (int) entity.getConvId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // With no sender name, the title falls back to the id's digits, e.g. convId 1024 with an
        // empty name gives the title "1024".
        String title = TextUtils.isEmpty(entity.getFromName()) ? String.valueOf(entity.getConvId()) : entity.getFromName();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(ImSdkManager.getInstance().getSmallIconResId())
                .setContentTitle(title)
                .setContentText(entity.getContent())
                .setAutoCancel(true)
                .setContentIntent(pi);
        // On Android O and later the channel decides the sound, so this flag only affects older
        // devices.
        if (ImSdkManager.getInstance().isRing()) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        NotificationManager nm = NotificationUtil.getInstance().manager();
        if (nm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "IM", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Because notifications are keyed by conversation id, a new message replaces the earlier
        // notification of the same conversation instead of stacking.
        NotificationUtil.getInstance().notify(entity.getConvId(), builder.build());
    }
}
