// Stand-in for Xiaomi push: the receiver MIUI's push service calls. With no such service on this
// device, onReceive dispatches a MiPushMessage (extra "key_message") or a MiPushCommandMessage
// (extra "key_command") that a test or the app itself broadcasts.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra("key_message");
        if (message instanceof MiPushMessage) {
            String type = intent.getStringExtra("message_type");
            if ("clicked".equals(type)) {
                onNotificationMessageClicked(context, (MiPushMessage) message);
            } else if ("arrived".equals(type)) {
                onNotificationMessageArrived(context, (MiPushMessage) message);
            } else {
                onReceivePassThroughMessage(context, (MiPushMessage) message);
            }
        }
        Object command = intent.getSerializableExtra("key_command");
        if (command instanceof MiPushCommandMessage) {
            onCommandResult(context, (MiPushCommandMessage) command);
            if ("register".equals(((MiPushCommandMessage) command).getCommand())) {
                onReceiveRegisterResult(context, (MiPushCommandMessage) command);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
