/*
 * Decodes a command-6502 payload as a DownLinkCmdRequest, turns it into a ChatMsgEntity, posts
 * that entity to local listeners and queues a DownLinkCmdTask for the message id. It returns true
 * once all of this is done. It returns false only when protobuf decoding fails, and then no event
 * is posted and no task is queued.
 */
package com.cylavik.im.imsdk.parser.auction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.cars.im.common.protobuf.DownLinkCmd;
import com.cylavik.im.imsdk.utils.ChatMsgHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.auction.DownLinkCmdTask;
import com.tencent.mars.xlog.Log;

import marswrapper.TaskExecutor;
import parser.CmdParser;

public class DownLinkCmdParser implements CmdParser {
    private static final String TAG = "DownLinkCmdParser";

    @Override
    public int getCmdId() {
        // The id this parser is registered under; parseData also stamps it onto each entity it
        // builds.
        return 6502;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            DownLinkCmd.DownLinkCmdRequest request = DownLinkCmd.DownLinkCmdRequest.parseFrom(data);
            // The group id serves as the conversation key, and the server content type is shifted
            // by 100, so server type 3 is stored as 103.
            final ChatMsgEntity chatMsgEntity = ChatMsgHelper.getInstance().createChatMsgFromServer(request.getGroupId(),
                    -10010,
                    request.getMsgid(),
                    request.getContentType() + 100,
                    request.getTimestamp(),
                    request.getContent());
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setSenderId(request.getFrom());
            chatMsgEntity.setSenderName(request.getFromName());
            chatMsgEntity.setSceneId(request.getGroupId());
            chatMsgEntity.setOptType(request.getOptType());
            chatMsgEntity.setExtra(request.getExtra());
            // Listeners get the entity before the task is queued. Any exception other than a
            // decode failure thrown up to here propagates to the caller with no task queued.
            LocalEventManager.getInstance().sendEvent(268435536, chatMsgEntity);
            // 返回ack
            TaskExecutor.execute(new DownLinkCmdTask(request.getMsgid()));

            Log.i(TAG, "DownLinkCmdRequest{"
                    + ", from=" + request.getFrom()
                    + ", fromName=" + request.getFromName()
                    + ", optType=" + request.getOptType()
                    + ", msgId=" + request.getMsgid()
                    + ", content=" + request.getContent()
                    + ", groupId=" + request.getGroupId()
                    + ", contentType" + request.getContentType()
                    + "}");
            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            return false;
        }
    }
}
