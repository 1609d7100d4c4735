/*
 * Decodes a command-1009 group push and turns it into a ChatMsgEntity for the group's
 * conversation. After logging the fields, it rejects group ids below 1, fills the entity, records
 * the sender's display name, stores the entity through MessageManager, posts local event 268435525
 * and queues a C2GPushResponseTask for the message id. When a push class is configured on
 * ImSdkManager, it also hands the entity to MessageProcess for a notification. Only a full pass
 * returns true; decode failures and bad group ids return false with no reply task queued.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.UserNameInfoUtils;
import com.cylavik.im.imsdk.parser.MessageProcess;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.guagua.C2GPushResponseTask;
import com.cylavik.pigeon.protocol.protobuf.C2GPush;
import com.tencent.mars.xlog.Log;

import marswrapper.TaskExecutor;
import parser.CmdParser;

/**
 * 群聊
 */
public class C2GPushMessageParser implements CmdParser {

    private static final String TAG = "C2GPushMessageParser";
    @Override
    public int getCmdId() {
        return 1009;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            C2GPush.C2GPushRequest c2GMessageRequest = C2GPush.C2GPushRequest.parseFrom(data);


            Log.i(TAG, "push C2G message cmdId:[" + getCmdId() + "] from:[" + c2GMessageRequest.getFrom() + "]" +
                             " group:[" + c2GMessageRequest.getGroup() + "] content:[" + c2GMessageRequest.getContent() + "]" +
                             " msgId:[" + c2GMessageRequest.getMsgid() + "] type:[" + c2GMessageRequest.getType() + "] " +
                             "group:[" + c2GMessageRequest.getGroup() + "] fromName:[" + c2GMessageRequest.getFromName() + "]" +
                             " fromDomain:[" + c2GMessageRequest.getFromDomain() + "]" +
                             " extra:[" + c2GMessageRequest.getExtra() + "]" +
                             " imExtra:[" + c2GMessageRequest.getImExtra() + "]");

            // The group id itself is the conversation id; values below 1, including 0, are
            // rejected.
            long convId = c2GMessageRequest.getGroup();
            if (convId < 1) {
                return false;
            }

            // Conversation type 2 is the value these parsers pair with group ids, and the server
            // type is offset by 100, so server type 1 becomes 101.
            final ChatMsgEntity chatMsgEntity = ImChatMsgHelper.getInstance().createChatMsgFromServer(convId,
                    2,
                    c2GMessageRequest.getMsgid(),
                    c2GMessageRequest.getType() + 100,
                    c2GMessageRequest
                            .getTimestamp(),
                    c2GMessageRequest.getContent());
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setFrom(c2GMessageRequest.getFrom());
            chatMsgEntity.setFromName(c2GMessageRequest.getFromName());
            chatMsgEntity.setImExtra(c2GMessageRequest.getImExtra());
            // Whatever type getFromDomain returns, the entity stores its string form.
            chatMsgEntity.setFromDomain(c2GMessageRequest.getFromDomain()+"");
            chatMsgEntity.setServerSeq(c2GMessageRequest.getServerSeq());
            chatMsgEntity.setExtra(c2GMessageRequest.getExtra());
            chatMsgEntity.setMsgSource(MessageUtils.ONLINE_MSG);
            // Visibility is set before the entity is stored or broadcast.
            MessageUtils.getInstance().setMsgIsVisible(chatMsgEntity);
            ImChatMsgHelper.getInstance().extractDataFromServer(chatMsgEntity);

            Log.e(TAG, "convId is===" + chatMsgEntity.toString());

            //插入用户昵称信息
            UserNameInfoUtils.getInstance().insertUserNameFromMap(c2GMessageRequest.getFromName(), c2GMessageRequest.getFrom(),
                    1);

            MessageManager.getInstance().addChatMsgToConversation(chatMsgEntity);
            LocalEventManager.getInstance().sendEvent(268435525, chatMsgEntity);
            //返回ack
            TaskExecutor.execute(new C2GPushResponseTask(c2GMessageRequest.getMsgid()));

            // Notification is attempted only when a push class has been registered; otherwise the
            // message is stored and its reply task queued without one.
            if (ImSdkManager.getInstance().getPushClass() != null) {
                MessageProcess.getInstance().sendNotification(chatMsgEntity, true);
            }


            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }

        return false;
    }
}
