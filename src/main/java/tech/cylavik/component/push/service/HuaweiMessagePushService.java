/*
 * Handles HMS push callbacks. Each data message is logged, parsed into MessageData, reported to
 * PushManager as arrived, then handed to a background thread. That thread records the message id
 * and notifies the app's listener at most once per id. New tokens are reported to PushManager as a
 * registration result and stored under the "h_token" label. Every worker thread locks the same
 * class object, so the duplicate check and the insert happen together.
 */
package tech.cylavik.component.push.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.tencent.matrix.trace.core.AppMethodBeat;

import tech.cylavik.component.push.MessageData;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.Util.PassthroughUtils;
import tech.cylavik.component.push.Util.PushLog;
import tech.cylavik.component.push.db.Message;
import tech.cylavik.component.push.db.MessageDao;

public class HuaweiMessagePushService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppMethodBeat.i(29055);
        super.onMessageReceived(remoteMessage);
        // 判断消息是否为空
        if (remoteMessage == null) {
            AppMethodBeat.o(29055);
            return;
        }
        // 获取消息内容
        PushLog.d("HuaweiMessagePushService 华为透传 data:%s", JSON.toJSONString(remoteMessage));
        // If parsing the data payload gives null, handling stops: there is no arrival report and
        // no thread is started.
        MessageData msgData = PassthroughUtils.handleData(remoteMessage.getData());
        if (msgData == null) {
            AppMethodBeat.o(29055);
            return;
        }
        PushLog.d("HuaweiMessagePushService 华为透传 msgData:%s", msgData.data);
        // 透传回调
        PushManager.getInstance().pushArrive(msgData.messageId, 4);
        //用户自定义处理消息逻辑
        new HwPushThread(msgData.messageId, msgData).start();
        AppMethodBeat.o(29055);

    }


    @Override
    public void onNewToken(String token) {
        AppMethodBeat.i(29049);
        super.onNewToken(token);
        PushLog.d("HuaweiMessagePushService onNewToken data:%s", token);
        // Status is -1 when the token is null or empty and 0 otherwise; updateToken still runs
        // with the same token in both cases.
        PushManager.getInstance().callbackTokenRegistration(TextUtils.isEmpty(token) ? -1 :
                0, "h_token", token, "", "HuaweiMessagePushService#onNewToken");
        PushManager.getInstance().updateToken(token, "h_token", true);
        AppMethodBeat.o(29049);
    }

    public class HwPushThread extends Thread {
        private final String msgId;
        private final MessageData messageData;

        public HwPushThread(String msgId, MessageData messageData) {
            this.msgId = msgId;
            this.messageData = messageData;
        }

        @Override
        public void run() {
            AppMethodBeat.i(29040);
            // The context comes from the enclosing service, since HwPushThread is an inner class.
            MessageDao dao = new MessageDao(getApplicationContext());
            // Locking on the service class makes count-then-add atomic across these threads, so
            // two deliveries of one id cannot both reach the listener.
            synchronized (HuaweiMessagePushService.class) {
                if (dao.getCount(msgId) <= 0) {
                    // The row holds the message id and the current time in milliseconds as a
                    // decimal string.
                    Message msg = new Message(0, msgId, System.currentTimeMillis() + "");
                    dao.add(msg);
                    if (PushManager.getInstance().getPushListener() != null) {
                        //用户自定义处理消息逻辑
                        PushManager.getInstance().getPushListener().onMessagePassThroughReceived(PushManager
                                .getInstance().getContext(), messageData, 4);
                    }
                }
            }
            AppMethodBeat.o(29040);
        }
    }
}
