/*
 * Decodes a command-1018 chat sync push, asks ConversationManager to refresh the conversation it
 * names, then queues a ChatSyncPushResponseTask for the message id. No message entity is created
 * here. Decode failures return false with nothing refreshed or queued; exceptions of any other
 * type propagate out of parseData.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.task.guagua.ChatSyncPushResponseTask;
import com.cylavik.pigeon.protocol.protobuf.ChatSyncPush;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import marswrapper.TaskExecutor;
import parser.CmdParser;

public class ChatSyncPushMessageParser implements CmdParser {

    private static final String TAG = ChatSyncPushMessageParser.class.getSimpleName();

    @Override
    public int getCmdId() {
        return 1018;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            ChatSyncPush.ChatSyncPushRequest chatSyncPushRequest = ChatSyncPush.ChatSyncPushRequest.parseFrom(data);
            final long msgId = chatSyncPushRequest.getMsgid();
            final int chatType = chatSyncPushRequest.getChatType();
            // The chat id arrives as a string and is parsed to a numeric conversation id; unlike
            // the one-to-one parser, a parse error here is not caught.
            final long chatId = ConvIdUtils.parseConvId(chatSyncPushRequest.getChatId());
            final int ctrlType = chatSyncPushRequest.getCtrlType();
            // The wire chat type is mapped through CommonUtils to the conversation type that
            // refreshConvList takes.
            final int sceneType = CommonUtils.getInstance().chatType2ConvType(chatType);
            final long timestamp = chatSyncPushRequest.getTimestamp();
            ConversationManager.getInstance().refreshConvList(chatId, sceneType, ctrlType, timestamp, false);
            // 返回ack
            TaskExecutor.execute(new ChatSyncPushResponseTask(msgId));

            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }
}
