/*
 * Receives push SDK callbacks and forwards them to PushManager and its registered listener.
 * Command results update the registration id kept in the static REG_ID and report token
 * registration. Notification arrival and click report the push id through pushArrive or pushLaunch
 * with the value 2, and hand a MessageData built by getMessageData to the listener. Pass-through
 * messages are stored in fields and processed on an XPushThread, which drops a message whose
 * push_message_id is already counted in MessageDao; otherwise it records the message and notifies
 * the listener. Each callback also keeps the last topic, alias or user account in instance fields.
 */
package tech.cylavik.component.push.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.Util.PushLog;
import tech.cylavik.component.push.db.Message;
import tech.cylavik.component.push.db.MessageDao;

/**
 * 消息接收类
 *
 */
public class MiPushReceiver extends PushMessageReceiver {

    /**
     * Static, so the registration id outlives any single receiver instance; it is set only when a
     * register command reports result code 0.
     */
    public static String REG_ID;
    private String mAlias;
    private String mEndTime;
    private String mMessage;
    private String mStartTime;
    private String mTopic;
    private String mUserAccount;
    private Context mContext;

    /**
     * Returns content unchanged unless it parses as a JSON object holding the key _jmsgid_ and an
     * m_content object with n_extras; in that case it returns the string under n_extras.content.
     * Example: {"_jmsgid_":1,"m_content":{"n_extras":{"content":"x"}}} yields x, while plain text
     * fails to parse and comes back as is.
     */
    private String toGZData(String content) {
        if (content == null || content.length() == 0) {
            return content;
        }
        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(content);
        } catch (RuntimeException e) {
            return content;
        }
        boolean isJIgua = jsonObject.containsKey("_jmsgid_");
        if (!isJIgua) {
            return content;
        }
        JSONObject mContent = jsonObject.getJSONObject("m_content");
        if (mContent != null) {
            boolean isNExtara = mContent.containsKey("n_extras");
            if (isNExtara) {
                JSONObject data = mContent.getJSONObject("n_extras");
                return data.getString("content");
            }
        }
        return content;
    }

    /**
     * Carries the message from onReceivePassThroughMessage to XPushThread; each new pass-through
     * callback overwrites it.
     */
    private MiPushMessage miPushMessage;

    /**
     * Returns null when the message or its extras map is null. Title and content come from the SDK
     * title and description, data is the payload after toGZData, and badge and push_message_id are
     * read from the extras.
     */
    public MessageData getMessageData(MiPushMessage miPushMessage) {
        if (miPushMessage == null) {
            return null;
        }
        Map<String, String> extr = miPushMessage.getExtra();
        if (extr == null) {
            return null;
        }
        MessageData messageData = new MessageData();
        messageData.title = miPushMessage.getTitle();
        messageData.content = miPushMessage.getDescription();
        messageData.data = toGZData(miPushMessage.getContent());
        messageData.bubble = extr.get("badge");
        messageData.extr = extr;
        messageData.messageId = extr.get("push_message_id");

        return messageData;
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first and second command arguments, or null when the list is missing or too short.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            try {
                jsonObject.put("result_code", message.getResultCode());
                jsonObject.put("result_reason", message.getReason());
            } catch (JSONException e) {
            }
            // Any nonzero SDK result code is reported as -1, and 0 is kept as success.
            int resultCode = -1;
            if (0 == message.getResultCode()) {
                resultCode = 0;
            }
            // This is reported before REG_ID is reassigned below, so the id passed here is the one
            // held before this result.
            PushManager.getInstance().callbackTokenRegistration(resultCode, "mi_token", REG_ID, jsonObject.toString(), "MiPushReceiver#onCommandResult");
            if (message.getResultCode() == 0) {
                REG_ID = cmdArg1;
                PushLog.d("小米注册 REG_ID:%s", cmdArg1);
                // On success the new id is stored and handed to PushManager as the mi_token token.
                PushManager.getInstance().updateToken(REG_ID, "mi_token", true);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0) {
                // The start and end times come from the first and second arguments.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        if (miPushMessage != null) {
            Map<String, String> extr = miPushMessage.getExtra();
            // A null extras map gives a null push id; the arrival is still reported.
            String pushId = extr == null ? null : extr.get("push_message_id");
            PushManager.getInstance().pushArrive(pushId, 2);
            if (PushManager.getInstance().getPushListener() != null) {
                // getMessageData returns null when the extras are missing, and that null is passed
                // on to the listener.
                MessageData messageData = getMessageData(miPushMessage);
                //进行的回调内容
                PushManager.getInstance().getPushListener().onMessageReceived(context, messageData);
            }
        }
        // Keeps the payload, plus the first non-empty of topic, alias and user account, checked in
        // that order.
        mMessage = miPushMessage.getContent();
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            mTopic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            mAlias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            mUserAccount = miPushMessage.getUserAccount();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        PushLog.d("XiaomiPush click data:%s", JSON.toJSON(miPushMessage));
        if (miPushMessage != null) {
            Map<String, String> map = miPushMessage.getExtra();
            String pushId = map == null ? null : map.get("push_message_id");
            PushManager.getInstance().pushLaunch(pushId, 2);
            // The listener is called only when the message has non-empty content, while the launch
            // above is reported either way.
            if (!TextUtils.isEmpty(miPushMessage.getContent()) && PushManager.getInstance().getPushListener() != null) {
                MessageData messageData = getMessageData(miPushMessage);
                //小米
                PushManager.getInstance().getPushListener().onMessageClicked(context, messageData);
            }
        }
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            mTopic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            mAlias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            mUserAccount = miPushMessage.getUserAccount();
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // The context and message are kept in fields because XPushThread reads them from the
        // enclosing instance and takes no parameters.
        mContext = context;
        miPushMessage = message;
        // The work, including the MessageDao lookups, runs off the callback thread.
        new XPushThread().start();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        // Unlike onCommandResult, REG_ID is updated before the callback, so a successful result
        // reports the new id; updateToken is not called here.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                REG_ID = cmdArg1;
            }
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            try {
                jsonObject.put("result_code", message.getResultCode());
                jsonObject.put("result_reason", message.getReason());
            } catch (JSONException e) {
            }
            // Same mapping as in onCommandResult: 0 stays 0 and any other code becomes -1.
            int resultCode = 0;
            if (0 != message.getResultCode()) {
                resultCode = -1;
            }

            PushManager.getInstance().callbackTokenRegistration(resultCode, "mi_token", REG_ID, jsonObject.toString(), "MiPushReceiver#onReceiveRegisterResult");
        }
    }

    /**
     * An inner class, so run reads the receiver's miPushMessage and mContext; the private
     * constructor limits creation to this receiver.
     */
    public class XPushThread extends Thread {

        private XPushThread() {
        }

        @Override
        public void run() {
            // Stops when the fields were never set or the message has no extras.
            if (miPushMessage == null || mContext == null) {
                return;
            }
            Map<String, String> extr = miPushMessage.getExtra();
            if (extr == null) {
                return;
            }
            String pushId = extr.get("push_message_id");
            // Arrival is reported before the duplicate check, so a repeated delivery is still
            // counted as an arrival.
            PushManager.getInstance().pushArrive(pushId, 2);

            mMessage = miPushMessage.getContent();

            MessageDao msgDao = new MessageDao(mContext.getApplicationContext());

            // A quick check outside the lock skips building data for an id that is already stored.
            if (msgDao.getCount(extr.get("push_message_id")) > 0) {
                return;
            }
            MessageData messageData = new MessageData();
            messageData.title = miPushMessage.getTitle();
            messageData.content = miPushMessage.getDescription();
            // Unlike getMessageData, data here is the raw content, not passed through toGZData.
            messageData.data = miPushMessage.getContent();
            messageData.bubble = extr.get("badge");
            messageData.extr = extr;
            messageData.messageId = extr.get("push_message_id");

            // The class lock makes the check and the insert one step across threads, so two
            // deliveries of the same id cannot both be stored and forwarded. Example: two threads
            // for id A both pass the first check; the first to enter stores A and notifies the
            // listener, and the second then sees a count of 1 and does nothing.
            synchronized (MiPushReceiver.class) {
                if (msgDao.getCount(messageData.extr.get("push_message_id")) <= 0) {
                    // The record gets 0 as its first argument, the push_message_id, and the
                    // current time in milliseconds as a string.
                    Message msg = new Message(0, messageData.extr.get("push_message_id"), System.currentTimeMillis() + "");
                    msgDao.add(msg);

                    if (PushManager.getInstance().getPushListener() != null) {
                        PushManager.getInstance().getPushListener().onMessagePassThroughReceived(mContext, messageData, 2);
                    }
                }
            }
        }
    }
}
