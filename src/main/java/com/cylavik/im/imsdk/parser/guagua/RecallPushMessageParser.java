/*
 * Decodes a command-1020 recall push and works out which conversation the recalled message lives
 * in. It passes the sender, that id, the conversation type and the recalled message id to
 * RecallMsgUtils. It then stores the notice entity through MessageManager and queues a
 * MsgRecallPushResponseTask for the notice's message id. The method returns true even when
 * decoding fails; only a chat id below 1 returns false.
 */
package com.cylavik.im.imsdk.parser.guagua;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.RecallMsgUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.task.guagua.MsgRecallPushResponseTask;
import com.cylavik.pigeon.protocol.protobuf.MessageRecallPush;

import util.ConvIdUtils;

import marswrapper.TaskExecutor;
import parser.CmdParser;

/**
 * Handles command 1020. It records a recall notice, not shown (isShow 1), and asks RecallMsgUtils to act on the
 * recalled message.
 */
public class RecallPushMessageParser implements CmdParser {

    private final static String TAG = "RecallPushMessageParser";

    @Override
    public int getCmdId() {
        return 1020;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            MessageRecallPush.MessageRecallPushRequest request = MessageRecallPush.MessageRecallPushRequest.parseFrom(data);
            Log.d(TAG, "Message Recall Push from=" + request.getFrom()
                            + ",chatId=" + request.getChatId()
                            + ",content=" + request.getContent()
                            + ",fromName=" + request.getFromName()
                            + ",recallMsgId=" + request.getRecallMsgId()
            );
            long convId = ConvIdUtils.parseConvId(request.getChatId());
            if (convId < 1) return false;
            // Server type 0 maps to conversation type 1; every other value maps to 2.
            int convType = request.getType() == 0 ? 1 : 2;

            // Parsed so it can be compared with the logged-in uid below. The target is convId when
            // the sender is the current user or the chat is a group, and the sender id otherwise.
            // For example, sender 42 who is not the current user with server type 0 gives chatId
            // 42, while server type 1 keeps convId.
            long senderId = ConvIdUtils.parseConvId(request.getFrom());
            //会话，接受方id为对方id，发送方为自己id
            long chatId = ConvIdUtils.convIdToUid(senderId).equals(IMLibManager.getInstance().getUid())
                    ? convId : convType == 1 ? senderId : convId;
            // The recall notice is always created with type 116 and not shown, regardless of the
            // server type.
            int msgType = 116;
            // The notice entity uses convId, not the chatId computed above, which only goes to
            // RecallMsgUtils.
            final ChatMsgEntity chatMsgEntity = ImChatMsgHelper.getInstance().createChatMsgFromServer(convId,
                    convType,
                    request.getMsgid(),
                    msgType,
                    request.getTimestamp(),
                    request.getContent());
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setFrom(request.getFrom());
            chatMsgEntity.setServerSeq(request.getServerSeq());
            chatMsgEntity.setMsgSource(MessageUtils.ONLINE_MSG);
            chatMsgEntity.setIsShow(MsgConstant.MSG_HIDE);
            chatMsgEntity.setFromName(request.getFromName());
            Log.d(TAG, "senderId : " + senderId + "  chatId : " + chatId + " fromName : " + request.getFromName() );
            // The recall is applied before the notice is stored, and the reply task follows both.
            // Any exception other than a decode failure propagates, skipping the store and the
            // reply task.
            RecallMsgUtils.getInstance().messageRecall(senderId, chatId, convType, request.getRecallMsgId(), request.getFromName());
            MessageManager.getInstance().addChatMsgToConversation(chatMsgEntity);
            //返回ack
            TaskExecutor.execute(new MsgRecallPushResponseTask(request.getMsgid()));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            com.tencent.mars.xlog.Log.printErrStackTrace(TAG, e, "");
        }
        return true;
    }

}
