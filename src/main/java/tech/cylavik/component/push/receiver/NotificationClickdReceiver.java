package tech.cylavik.component.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushConstant;
import tech.cylavik.component.push.PushManager;

/**
 * Receives the click on a notification the app posted for a pass-through message (extras
 * PushConstant.PUSH_DATA and PUSH_TYPE), reports the launch to the push server and hands the
 * message to the subclass.
 */
public abstract class NotificationClickdReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MessageData messageData = (MessageData) intent.getSerializableExtra(PushConstant.PUSH_DATA);
        if (messageData != null && !TextUtils.isEmpty(messageData.messageId)) {
            PushManager.getInstance().pushLaunch(messageData.messageId, intent.getIntExtra(PushConstant.PUSH_TYPE, 0));
        }
        onNotificationClicked(context, intent, messageData);
    }

    public abstract void onNotificationClicked(Context context, Intent intent, MessageData messageData);
}
