/*
 * Decodes a command-1007 one-to-one push, works out which conversation it belongs to, builds a
 * ChatMsgEntity, stores it through MessageManager, posts local event 268435525 and queues a
 * C2CPushResponseTask for the message id. Each early exit returns false before the task is queued:
 * a decode failure, a conversation id that cannot be parsed, or one below 1.
 */
package com.cylavik.im.imsdk.parser.guagua;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.guagua.C2CPushResponseTask;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import marswrapper.TaskExecutor;
import parser.CmdParser;

/**
 * 消息通道收到C2C单聊消息
 */
public class C2CPushMessageParser implements CmdParser {

    private static final String TAG = "C2CPushMessageParser";

    @Override
    public int getCmdId() {
        return 1007;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            C2CPush.C2CPushRequest c2cPushRequest = C2CPush.C2CPushRequest.parseFrom(data);
            // Stays 0 unless parsing succeeds, and the check below then rejects it.
            long convId = 0;
            try {
                // The conversation is keyed by the other party: when the sender is the logged-in
                // user the recipient field is parsed, otherwise the sender field. A from field
                // that parses to 42 and is not the current uid yields convId 42.
                convId = TextUtils.equals(c2cPushRequest.getFrom(), IMLibManager.getInstance().getUid())
                        ? ConvIdUtils.parseConvId(c2cPushRequest.getTo())
                        : ConvIdUtils.parseConvId(c2cPushRequest.getFrom());

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "convId is illegal.");
                Log.printErrStackTrace(TAG, e, "");
                return false;
            }
            if (convId < 1) {
                return false;
            }
            Log.e(TAG, "convId is===" + convId);

            // Conversation type 1 is used for one-to-one chats here, and the server type is offset
            // by 100, so server type 1 becomes 101.
            final ChatMsgEntity chatMsgEntity = ImChatMsgHelper.getInstance().createChatMsgFromServer(convId,
                    1,
                    c2cPushRequest.getMsgid(),
                    c2cPushRequest.getType() + 100,
                    c2cPushRequest.getTimestamp(),
                    c2cPushRequest.getContent());
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setFrom(c2cPushRequest.getFrom());
            chatMsgEntity.setFromName(c2cPushRequest.getFromName());
            chatMsgEntity.setFrom(c2cPushRequest.getFrom());
            chatMsgEntity.setServerSeq(c2cPushRequest.getServerSeq());
            chatMsgEntity.setMsgSource(MessageUtils.ONLINE_MSG);
            // Called after the fields above are set, so anything it reads from the entity already
            // holds the server values.
            ImChatMsgHelper.getInstance().extractDataFromServer(chatMsgEntity);

            Log.e(TAG, "convId is===" + chatMsgEntity.toString());
            // The entity is stored in its conversation before listeners are notified and before
            // the reply task is queued.
            MessageManager.getInstance().addChatMsgToConversation(chatMsgEntity);
            LocalEventManager.getInstance().sendEvent(268435525, chatMsgEntity);
            // 返回ack
            TaskExecutor.execute(new C2CPushResponseTask(c2cPushRequest.getMsgid()));
            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            return false;
        }
    }
}
