/*
 * Decodes a command-1012 control push addressed to a group and builds a control ChatMsgEntity for
 * that group's conversation. It runs the entity through CtrlMsgUtils, pulls fresh group info and
 * stores the entity through MessageManager, posting no local event. A GroupCtrlPushResponseTask is
 * queued for the message id unless the group is listed in Constants.ANNUAL_GROUPS. Decode failures
 * and group ids below 1 return false.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.group.GroupManager;
import com.cylavik.im.imsdk.msg.CtrlMsgUtils;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.utils.Constants;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.task.guagua.GroupCtrlPushResponseTask;
import com.cylavik.pigeon.protocol.protobuf.CtrlPush;
import com.tencent.mars.xlog.Log;

import java.util.Arrays;

import marswrapper.TaskExecutor;
import parser.CmdParser;

/**
 * 群控制消息
 */
public class CtrlPushMessageParser implements CmdParser {

    private static final String TAG = "CtrlPushMessageParser";

    @Override
    public int getCmdId() {
        return 1012;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            CtrlPush.CtrlPushRequest request = CtrlPush.CtrlPushRequest.parseFrom(data);

            Log.i(TAG, "CtrlNewPus{"
                    + ", from=" + request.getFrom()
                    + ", to=" + request.getTo()
                    + ", content=" + request.getContent()
                    + ", type=" + request.getMsgid()
                    + ", msgType=" + request.getType()
                    + ", group=" + request.getGroup()
                    + ", groupName=" + request.getGroupname()
                    + ", extra=" + request.getExtra()
                    + ", imExtra=" + request.getImExtra()
                    + "}");

            // The group id is always the conversation id here; chat id and chat type are not
            // consulted.
            long convId = request.getGroup();

            if (convId < 1) {
                return false;
            }

            String content = request.getContent();
            // Conversation type is fixed at 2, the value the other parsers pair with group ids.
            final ChatMsgEntity chatMsgEntity = ImChatMsgHelper.getInstance().createChatMsgFromServer(convId,
                    2,
                    request.getMsgid(),
                    request.getType(), // 控制消息不需要我自己加100
                    request.getTimestamp(),
                    content);
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setFrom(request.getFrom());
            chatMsgEntity.setImExtra(request.getImExtra());
            chatMsgEntity.setServerSeq(request.getServerSeq());
            chatMsgEntity.setMsgSource(1);
            chatMsgEntity.setExtra(request.getExtra());
            MessageUtils.getInstance().setMsgIsVisible(chatMsgEntity);
            CtrlMsgUtils.getInstance().handleCtrlMsg(chatMsgEntity);
            // Each control message here triggers a group info pull, whatever its type.
            GroupManager.getInstance().pullGroupInfo(chatMsgEntity.getConvId());

            // After storing, the reply task is queued only for groups not listed in ANNUAL_GROUPS;
            // listed groups are still stored and still return true.
            MessageManager.getInstance().addChatMsgToConversation(chatMsgEntity);

            //返回ack
            if (!Arrays.asList(Constants.ANNUAL_GROUPS).contains(convId)) {
                TaskExecutor.execute(new GroupCtrlPushResponseTask(request.getMsgid()));
            }

            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }

        return false;
    }
}
