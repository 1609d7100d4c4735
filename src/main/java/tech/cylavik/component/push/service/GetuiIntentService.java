/*
 * Handles Getui push events, reporting tokens to PushManager as g_token and routing each data
 * message to either the click handler or the pass-through handler. When a notification arrives,
 * its task id is stored in a static set. Data that later comes with that task id is treated as a
 * click, and any other data as a pass-through message. A worker thread records each pass-through
 * message by its message id, so an id already stored is not delivered again.
 */
package tech.cylavik.component.push.service;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.push.IPushTokenCallback;
import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.Util.PushLog;
import tech.cylavik.component.push.db.Message;
import tech.cylavik.component.push.db.MessageDao;

public class GetuiIntentService extends GTIntentService {
    // 非透传消息的taskId
    private static final Set<String> sNonPassThroughTaskIdSet = new HashSet<>();

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * 接收个推clientId
     * @param token clientId
     */
    @Override
    public void onReceiveClientId(Context context, String token) {
        // 接收到token
        PushLog.d("GetuiIntentService onReceiveClientId clientid:%s", token);
        // The client id and the device token are both reported under the type g_token, with SUCC
        // or FAIL_TOKEN_EMPTY chosen by whether the value is empty.
        PushManager.getInstance().callbackTokenRegistration(!TextUtils.isEmpty(token) ? IPushTokenCallback.SUCC : IPushTokenCallback.FAIL_TOKEN_EMPTY, "g_token", token, "", "GetuiIntentService#onReceiveClientId");
        PushManager.getInstance().updateToken(token, "g_token", true);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        if (gtTransmitMessage == null) {
            PushLog.i("GetuiIntentService onReceiveMessageData msg is null");
            return;
        }

        String payload = new String(gtTransmitMessage.getPayload());
        MessageData msgData = deseiralize(payload);
        // deseiralize returns an object even for empty or unparsable JSON, so this messageId check
        // is what stops such payloads.
        if (TextUtils.isEmpty(msgData.messageId)) {
            PushLog.i("GetuiIntentService onReceiveMessageData msgData is null or messageId is empty");
            return;
        }
        // The launch report is sent for both routes below, before the pass-through or click
        // decision is made.
        PushManager.getInstance().pushLaunch(msgData.messageId, 9);

        Set<String> notifyIds = sNonPassThroughTaskIdSet;
        // A task id recorded earlier by onNotificationMessageArrived marks data that belongs to a
        // displayed notification, which is handled as a click.
        boolean isPassThrough = !notifyIds.contains(gtTransmitMessage.getTaskId());
        if (isPassThrough) {
            // Pass-through messages carry the whole raw payload in data, replacing the content
            // field parsed by deseiralize.
            msgData.data = payload;
            PushLog.d("GetuiIntentService onReceiveMessageData isPassThrough:true, taskId:%s, payload:%s, msgData.data:%s",
                    gtTransmitMessage.getTaskId(), payload, msgData.data);
            // The database work runs on a separate thread, so this callback returns without
            // waiting for it.
            Thread thread = new GtPushThread(msgData.messageId, msgData);
            thread.start();
        } else {
            PushLog.d("GetuiIntentService onReceiveMessageData isPassThrough:false, taskId:%s, payload:%s, msgData.data:%s",
                    gtTransmitMessage.getTaskId(), payload, msgData.data);
            // Removing the task id keeps the set limited to notifications not yet clicked, and a
            // repeat with the same id is then treated as pass-through.
            notifyIds.remove(gtTransmitMessage.getTaskId());
            if (PushManager.getInstance().getPushListener() != null) {
                PushManager.getInstance().getPushListener().onMessageClicked(
                        PushManager.getInstance().getContext(), msgData);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        if (gtNotificationMessage != null) {
            // The task id must be recorded before the matching onReceiveMessageData call, because
            // that record is how the later data is recognised as a click.
            sNonPassThroughTaskIdSet.add(gtNotificationMessage.getTaskId());
            MessageData msgData = deseiralize(gtNotificationMessage.getContent());
            if (PushManager.getInstance().getPushListener() != null) {
                PushManager.getInstance().getPushListener().onMessageReceived(context, msgData);
            }
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveDeviceToken(Context context, String data) {
        super.onReceiveDeviceToken(context, data);
        PushLog.d("GetuiIntentService onReceiveDeviceToken token:%s", data);
        PushManager.getInstance().callbackTokenRegistration(!TextUtils.isEmpty(data) ? IPushTokenCallback.SUCC : IPushTokenCallback.FAIL_TOKEN_EMPTY, "g_token", data, "", "GetuiIntentService#onReceiveDeviceToken");
        PushManager.getInstance().updateToken(data, "g_token", true);
    }

    /**
     * Missing keys become empty strings through optString. On empty input or a JSONException, the
     * MessageData is returned with only the fields that were set before the failure.
     */
    private MessageData deseiralize(String messageJson) {
        MessageData msgData = new MessageData();
        if (!TextUtils.isEmpty(messageJson)) {
            try {
                JSONObject jsonObject = new JSONObject(messageJson);
                msgData.messageId = jsonObject.optString("push_message_id");
                msgData.title = jsonObject.optString("title");
                msgData.content = jsonObject.optString("message");
                msgData.data = jsonObject.optString("content");
                msgData.bubble = jsonObject.optString("badge");
                msgData.extr = jsonObjectToMap(jsonObject);
            } catch (JSONException ignored) {
            }
        }
        return msgData;
    }

    public Map<String, String> jsonObjectToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        try {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // optString renders non-string values as text, so numbers and nested objects
                // arrive as strings; for example, 5 becomes "5".
                map.put(key, jsonObject.optString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 个推消息透传
     */
    private class GtPushThread extends Thread {
        private final String msgId;
        private final MessageData messageData;

        GtPushThread(String msgId, MessageData gmsgData) {
            this.msgId = msgId;
            this.messageData = gmsgData;
        }

        @Override
        public void run() {
            MessageDao messageDao = new MessageDao(GetuiIntentService.this.getApplicationContext());
            // Locking on the class makes the count check and the insert a single step across
            // worker threads in this process. Two copies of the same message therefore cannot both
            // pass the check and be delivered twice.
            synchronized (GetuiIntentService.class) {
                // 判断消息是否产生过
                int count = messageDao.getCount(msgId);
                if (count <= 0) {
                    Message message = new Message(0, msgId,
                            System.currentTimeMillis() + "");
                    messageDao.add(message);
                    // The listener gets the full message along with the same value 9 that was
                    // passed to pushLaunch.
                    if (PushManager.getInstance().getPushListener() != null) {
                        PushManager.getInstance().getPushListener().onMessagePassThroughReceived(
                                PushManager.getInstance().getContext(), messageData, 9);
                    }
                }
            }
        }
    }
}
