/*
 * Handles push command 4004, a video call message. The body is parsed as a VideoCallRequest and
 * turned into a ChatMsgEntity carrying the room, sender, call and extra fields, plus a userSig
 * taken from the JSON content. The entity is broadcast under event id 268435523, then a
 * C2XSCallPushResponseTask reports receipt with the room id string and msgId. parseData returns
 * true after both steps, and false with nothing sent when the bytes fail to parse.
 */
package com.cylavik.im.imsdk.parser.live;

import android.text.TextUtils;

import com.chehaoduo.im.live.protobuf.C2XSCall;
import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.imsdk.utils.ChatMsgHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.live.C2XSCallPushResponseTask;
import com.tencent.mars.xlog.Log;

import org.json.JSONObject;

import parser.CmdParser;
import marswrapper.TaskExecutor;

/**
 * 推送C2XSPush的解析
 */

public class C2xsPushParser implements CmdParser {

    private static final String TAG = "C2xsPushParser";

    @Override
    public int getCmdId() {
        return 4004;
    }

    @Override
    public boolean parseData(byte[] body) {
        try {
            C2XSCall.VideoCallRequest request = C2XSCall.VideoCallRequest.parseFrom(body);

            // The room id serves as the chat id, the chat type is fixed at -10010, and the message
            // type is the request type plus 100, so type 2 becomes 102.
            ChatMsgEntity chatMsgEntity = ChatMsgHelper.getInstance().createChatMsgFromServer(request.getRoomId(),
                    -10010, request.getMsgId(), request.getType() + 100,
                    request.getTimestamp(), request.getContent());
            chatMsgEntity.setCmdId(getCmdId());
            chatMsgEntity.setSenderId(request.getFrom());
            chatMsgEntity.setSenderName(request.getFromName());
            chatMsgEntity.setRoomId(request.getRoomId());
            chatMsgEntity.setOptType(request.getOptType());

            // The called id field is filled from the request's caller id, and the room id string
            // is stored as the scene id.
            chatMsgEntity.setCalledId(request.getCallerId());
            chatMsgEntity.setBusiness(request.getBusiness());
            chatMsgEntity.setSceneId(request.getRoomIdStr());
            chatMsgEntity.setGuid(request.getCallGuid());
            chatMsgEntity.setExtra(request.getExtra());
            chatMsgEntity.setUserSig(getUserSig(request.getContent()));
            LocalEventManager.getInstance().sendEvent(268435523, chatMsgEntity);

            // 服务可上报客户端接收音视频通话消息回执
            C2XSCallPushResponseTask task = new C2XSCallPushResponseTask(request.getRoomIdStr(), request.getMsgId());
            // The receipt task runs only after the event has been dispatched, and only when
            // parsing succeeded.
            TaskExecutor.execute(task);

            // content carries the userSig, so it is not logged
            Log.i(TAG, "C2xsPushParser" + "{"
                    + ", from=" + request.getFrom()
                    + ", fromName=" + request.getFromName()
                    + ", type=" + request.getType() // 消息内容类型
                    + ", optType=" + request.getOptType() // 操作类型
                    + ", msgId=" + request.getMsgId()
                    + ", calledId=" + request.getCallerId()
                    + ", roomId=" + request.getRoomId()
                    + ", business=" + request.getBusiness()
                    + ", roomIdStr=" + request.getRoomIdStr()
                    + ", guid=" + request.getCallGuid()
                    + "}");
            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }

    /**
     * Returns the userSig field of the JSON content; content {"userSig":"abc"} gives "abc". It
     * returns an empty string when content is null or empty, is not valid JSON, or lacks the key,
     * because JSONObject.getString throws in the last two cases and the catch falls through.
     */
    private String getUserSig(String content) {
        try {
            if (!TextUtils.isEmpty(content)) {
                JSONObject jsonObject = new JSONObject(content);
                return jsonObject.getString("userSig");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
