/*
 * Handles push command 1012. The body is parsed as a CtrlPushRequest, and pushes whose chat id is
 * below 1 are rejected. The rest become a ChatMsgEntity built from chat id, chat type, msgid,
 * type, timestamp and content, with sender and server sequence attached. The entity is broadcast
 * under event id 268435509, then a GroupCtrlPushResponseTask reports receipt for the msgid, and a
 * log line follows.
 */
package com.cylavik.im.imsdk.parser.live;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.utils.ChatMsgHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.guagua.GroupCtrlPushResponseTask;
import com.cylavik.pigeon.protocol.protobuf.CtrlPush;
import com.tencent.mars.xlog.Log;

import parser.CmdParser;
import marswrapper.TaskExecutor;

public class CtrlPushMessageParser implements CmdParser {

    private static final String TAG = "CtrlPushMessageParser";

    @Override
    public int getCmdId() {
        return 1012;
    }

    @Override
    public boolean parseData(byte[] body) {
        try {
            CtrlPush.CtrlPushRequest ctrlPush = CtrlPush.CtrlPushRequest.parseFrom(body);
            long senderId = ctrlPush.getChatId();

            // A chat id of 0 or below returns false before any event or receipt, so such a push is
            // dropped without acknowledgement.
            if (senderId < 1) {
                return false;
            }

            ChatMsgEntity chatMsgEntity = ChatMsgHelper.getInstance().createChatMsgFromServer(senderId,
                    ctrlPush.getChatType(), ctrlPush.getMsgid(), ctrlPush.getType(),
                    ctrlPush.getTimestamp(), ctrlPush.getContent());
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setSenderId(ctrlPush.getFrom());
            // The server sequence is narrowed to int, so values beyond the int range keep only
            // their low 32 bits.
            chatMsgEntity.setServerSeq((int) ctrlPush.getServerSeq());
            LocalEventManager.getInstance().sendEvent(268435509, chatMsgEntity);

            // 服务可上报客户端接收群聊、个人聊天消息回执
            GroupCtrlPushResponseTask task = new GroupCtrlPushResponseTask(ctrlPush.getMsgid());
            TaskExecutor.execute(task);

            Log.i(TAG, "CtrlNewPus" + "{"
                    + ", from=" + ctrlPush.getFrom()
                    + ", type=" + ctrlPush.getType() // 消息内容类型
                    + ", to=" + ctrlPush.getTo()
                    + ", msgId=" + ctrlPush.getMsgid()
                    + ", content=" + ctrlPush.getContent()
                    + ", group=" + ctrlPush.getGroup()
                    + ", groupname=" + ctrlPush.getTimestamp()
                    + ", serverSeq=" + ctrlPush.getServerSeq()
                    + ", chatType=" + ctrlPush.getChatType()
                    + ", chatId=" + ctrlPush.getChatId()
                    + "}");
            return true;

        } catch (InvalidProtocolBufferException e) {
            // A parse failure is logged and parseData returns false without sending an event or
            // receipt.
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }
}
