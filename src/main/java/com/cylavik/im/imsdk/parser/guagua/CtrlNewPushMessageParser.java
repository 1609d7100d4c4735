/*
 * Decodes a command-1036 control push, resolves its conversation, builds a control ChatMsgEntity
 * and hands it to CtrlMsgUtils. It then stores the entity, posts local event 268435525 and queues
 * a GroupCtrlPushResponseTask. Chat type -1 short-circuits: the reply task is queued and true is
 * returned without building anything. Conversations of type 2 also trigger a group info pull.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.group.GroupManager;
import com.cylavik.im.imsdk.msg.CtrlMsgUtils;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.guagua.GroupCtrlPushResponseTask;
import com.cylavik.pigeon.protocol.protobuf.CtrlPush;
import com.tencent.mars.xlog.Log;

import marswrapper.TaskExecutor;
import parser.CmdParser;

/**
 * 消息通道收到群控制消息
 */
public class CtrlNewPushMessageParser implements CmdParser {

    private static final String TAG = "CtrlNewPushMessageParser";

    @Override
    public int getCmdId() {
        return 1036;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            CtrlPush.CtrlPushRequest request = CtrlPush.CtrlPushRequest.parseFrom(data);

            Log.i(TAG, "CtrlNewPus{"
                    + "content=" + request.getContent()
                    + ", from=" + request.getFrom()
                    + ", msgId=" + request.getMsgid()
                    + ", msgType=" + request.getType()
                    + ", group=" + request.getGroup()
                    + ", groupname=" + request.getGroupname()
                    + ", chatType=" + request.getChatType()
                    + ", chatId=" + request.getChatId()
                    + ", extra=" + request.getExtra()
                    + ", imExtra=" + request.getImExtra()
                    + "}");
            // Chat id and chat type are used as sent unless one of the branches below overrides
            // them.
            long convId = request.getChatId();
            int convType = request.getChatType();
            //兼容老会话
            if (request.getChatType() == 2) {
                // For chat type 2 with no usable chat id, the group field supplies the id: chatId
                // 0 and group 55 give convId 55, convType 2.
                if (convId <= 0) {
                    convId = request.getGroup();
                    convType = 2;
                }
            } else if (request.getChatType() == -1) {
                // The message id still gets its reply task here even though nothing is stored or
                // posted.
                TaskExecutor.execute(new GroupCtrlPushResponseTask(request.getMsgid()));
                return true;
            }
            // Reached for every other chat type too; ids below 1 return false without queuing a
            // reply task.
            if (convId < 1) {
                return false;
            }
            String content = request.getContent();

            final ChatMsgEntity chatMsgEntity = ImChatMsgHelper.getInstance().createChatMsgFromServer(convId,
                    convType,
                    request.getMsgid(),
                    request.getType(), //控制消息不需要我自己加100
                    request.getTimestamp(),
                    content);
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setFrom(request.getFrom());
            chatMsgEntity.setServerSeq(request.getServerSeq());
            chatMsgEntity.setMsgSource(MessageUtils.ONLINE_MSG);
            chatMsgEntity.setExtra(request.getExtra());
            chatMsgEntity.setImExtra(request.getImExtra());
            MessageUtils.getInstance().setMsgIsVisible(chatMsgEntity);

            // Control handling runs on the entity before the group pull, storage and the event.
            CtrlMsgUtils.getInstance().handleCtrlMsg(chatMsgEntity);

            // Only conversation type 2 triggers a group info pull; other chat types go straight to
            // storage.
            if (convType == 2) {
                GroupManager.getInstance().pullGroupInfo(chatMsgEntity.getConvId());
            }
            MessageManager.getInstance().addChatMsgToConversation(chatMsgEntity);
            LocalEventManager.getInstance().sendEvent(268435525, chatMsgEntity);
//            返回ack
            TaskExecutor.execute(new GroupCtrlPushResponseTask(request.getMsgid()));

            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }
}
