/*
 * Handles push command 1050, a message-edit notice. It decodes the protobuf request and acks the
 * server with the pushed message id. It then builds a hidden chat message from the payload, lets
 * ReplaceMsgUtils rewrite the original message with the new content, and adds the hidden record to
 * its conversation.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.ReplaceMsgUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.task.guagua.MsgRecallPushResponseTask;
import com.cylavik.pigeon.protocol.protobuf.MessageReplacePush;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import util.ConvIdUtils;

import parser.CmdParser;

import marswrapper.TaskExecutor;

/**
 * 消息修改通知推送 (key:1050)
 */
public class ReplacePushMessageParser implements CmdParser {

    private static final String TAG = "RecallPushMessageParser";

    @Override
    public int getCmdId() {
        return 1050;
    }

    @Override
    public boolean parseData(byte[] bytes) {

        AppMethodBeat.i(167758);

        try {

            // 1.按照pb文件解析数据
            MessageReplacePush.MessageReplacePushRequest request = MessageReplacePush.MessageReplacePushRequest.parseFrom(bytes);
            // 2.给服务器返回下行消息响应ACK
            TaskExecutor.send(new MsgRecallPushResponseTask(request.getMsgid()));

            long chatId = ConvIdUtils.parseConvId(request.getChatId());
            // A chat id that parses below 1 stops processing and returns false, which is the only
            // path here that reports failure.
            if (chatId < 1) {
                AppMethodBeat.o(167758);
                return false;
            }
            //创建一条新消息
            ChatMsgEntity me = ImChatMsgHelper.getInstance().createChatMsgFromServer(chatId, request.getChatType(), request.getMsgid(), request.getContentType() + 100, request.getTimestamp(), request.getContent());
            me.setCmdId(getCmdId());
            me.setFrom(request.getFrom());
            me.setServerSeq(request.getServerSeq());
            me.setMsgSource(MessageUtils.ONLINE_MSG);
            // The record is marked with MSG_HIDE, so it goes into the conversation without being
            // flagged for display as a message of its own.
            me.setIsShow(MsgConstant.MSG_HIDE);
            me.setFromName(request.getFromName());
            me.setExtra(request.getExtra());
            me.setImExtra(request.getImExtra());

            //替换原消息的内容
            ReplaceMsgUtils.getInstance().messageReplace(me, request.getContentType(), request.getContent());
            // The record is added only after messageReplace has run, so the conversation gets it
            // once the original has been handled.
            MessageManager.getInstance().addChatMsgToConversation(me);

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        AppMethodBeat.o(167758);
        return true;
    }
}
