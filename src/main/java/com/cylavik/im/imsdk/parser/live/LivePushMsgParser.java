/*
 * Handles push command 4002, a live-scene message. The body is parsed as a LivePushRequest, and
 * pushes whose scene id is below 1 are rejected. The rest become a ChatMsgEntity keyed by scene id
 * and carrying the sender id and name. It is broadcast under event id 268435522, after which a
 * LivePushResponseTask reports receipt for the msgid.
 */
package com.cylavik.im.imsdk.parser.live;

import com.chehaoduo.im.live.protobuf.LivePush;
import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.utils.ChatMsgHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.live.LivePushResponseTask;
import com.tencent.mars.xlog.Log;

import parser.CmdParser;
import marswrapper.TaskExecutor;

public class LivePushMsgParser implements CmdParser {

    private static final String TAG = "LivePushMsgParser";

    @Override
    public int getCmdId() {
        return 4002;
    }

    @Override
    public boolean parseData(byte[] body) {
        try {
            LivePush.LivePushRequest livePus = LivePush.LivePushRequest.parseFrom(body);
            long senderId = livePus.getSceneId();

            // A scene id of 0 or below returns false before any event or receipt is sent.
            if (senderId < 1) {
                return false;
            }

            // Uses the overload that also takes ext2; the chat type is fixed at 5 and the message
            // type is the push type plus 100, so type 1 becomes 101.
            ChatMsgEntity chatMsgEntity = ChatMsgHelper.getInstance().createChatMsgFromServer(senderId,
                    5, livePus.getMsgid(), livePus.getType() + 100,
                    livePus.getTimestamp(), livePus.getContent(), livePus.getExt2());
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setSenderId(livePus.getFrom());
            chatMsgEntity.setSenderName(livePus.getFromName());

            LocalEventManager.getInstance().sendEvent(268435522, chatMsgEntity);

            // 服务可上报客户端接收直播推送消息回执
            LivePushResponseTask task = new LivePushResponseTask(livePus.getMsgid());
            TaskExecutor.execute(task);

            Log.i(TAG, "LivePush" + "{"
                    + ", from=" + livePus.getFrom()
                    + ", fromName=" + livePus.getFromName()
                    + ", fromAvatar=" + livePus.getFromAvatar()
                    + ", sceneId=" + livePus.getSceneId()
                    + ", content=" + livePus.getContent()
                    + ", type=" + livePus.getType() // 消息内容类型
                    + ", msgid=" + livePus.getMsgid()
                    + ", timestamp=" + livePus.getTimestamp()
                    + "}");
            return true;

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }
}
