/*
 * Handles notification clicks and registration-id callbacks from the push SDK's
 * OpenClientPushMessageReceiver. handleData turns a click into MessageData. It is reported to
 * PushManager through pushLaunch with the value 5 when extras were built, then handed to the
 * registered listener; the registration id is only logged.
 */
package tech.cylavik.component.push.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.HashMap;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.Util.PushLog;
import tech.cylavik.component.push.bean.JiMessageContent;

public class VivoClickReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        PushLog.d("VivoClickReceiver 点击 data:%s", JSON.toJSON(upsNotificationMessage));
        //该方法回调用于通知栏点击
        MessageData messageData = handleData(upsNotificationMessage);
        PushLog.d("VivoClickReceiver 点击 messageData.extr:%s", messageData.extr == null ? "null" : messageData.extr.toString());
        // extr stays null when the message is null or parsing failed before it was set, and then
        // the launch report is skipped; the listener still gets the partial data.
        if (messageData.extr != null) {
            PushManager.getInstance().pushLaunch(messageData.extr.get("push_message_id"), 5);
        }
        if (PushManager.getInstance().getPushListener() != null) {
            PushManager.getInstance().getPushListener().onMessageClicked(context, messageData);
        }
    }

    /**
     * Always returns a non-null MessageData. Any exception, such as skip content that parses to
     * null or lacks a nested object, is logged and leaves the fields set so far. Example: if the
     * skip content has no m_content, messageId, title and content are kept while data and extr
     * stay null.
     */
    private MessageData handleData(UPSNotificationMessage upsNotificationMessage) {
        MessageData messageData = new MessageData();
        try {
            if (upsNotificationMessage != null) {
                messageData.messageId = String.valueOf(upsNotificationMessage.getMsgId());
                messageData.title = upsNotificationMessage.getTitle();
                messageData.content = upsNotificationMessage.getContent();

                // The skip content is parsed as JSON into JiMessageContent, and both data and the
                // extras' content come from the getmContent().getnExtras() path.
                JiMessageContent jiMessageContent = JSON.parseObject(upsNotificationMessage.getSkipContent(), JiMessageContent.class);
                messageData.data = jiMessageContent.getmContent().getnExtras().getContent();
                messageData.extr = new HashMap<>();
                messageData.extr.put("content", jiMessageContent.getmContent().getnExtras().getContent());
                messageData.extr.put("push_message_id", jiMessageContent.getmContent().getnExtras().getPushMessageId());
            }
        } catch (Exception e) {
            PushLog.e("VivoClickReceiver#handleData error:%s", Log.getStackTraceString(e));
        }
        return messageData;
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        PushLog.d("VivoClickReceiver onReceiveRegId token:%s", s);
    }

}
