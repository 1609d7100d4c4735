/*
 * Builds one C2Ai request from ten caller values and sends it through the Mars task wrapper as
 * command 3004 at "/mars/sendmessage", on the long channel only. Unlike the Ai2C task, the request
 * carries no recipient fields, only sender, chat, scene, content, type, appId and ext. onPreEncode
 * logs the request. onPostDecode logs the reply and accepts it when msgid is positive, and the
 * getters then read msgid and timestamp from the inherited response.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.C2Ai;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * C端与AI客服聊天
 */
@TaskConfig(cmdID = 3004, shortChannelSupport = false, longChannelSupport = true, path = "/mars/sendmessage")
public class C2AISendTask extends NanoMarsTaskWrapper<C2AISendTask, C2Ai.C2AiRequest, C2Ai.C2AiResponse> {

    private static final String TAG = "C2AISendTask";

    public C2AISendTask(String from,
                        String fromName,
                        int fromDomain,
                        String guid,
                        long chatId,
                        String sceneId,
                        String content,
                        int type,
                        String appId,
                        String ext) {

        // Default instances seed the wrapper. The request field is overwritten at once with the
        // filled copy.
        super(C2Ai.C2AiRequest.getDefaultInstance(), C2Ai.C2AiResponse.getDefaultInstance());

        // Null and "" both become "" through TextUtils.isEmpty, keeping null away from the
        // protobuf setters. chatId, fromDomain and type pass through unchanged.
        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(from) ? "" : from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setFromDomain(fromDomain)
                .setChatId(chatId)
                .setGuid(TextUtils.isEmpty(guid) ? "" : guid)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setType(type)
                .setAppId(TextUtils.isEmpty(appId) ? "" : appId)
                .setExt(TextUtils.isEmpty(ext) ? "" : ext)
                .build();

    }


    @Override
    public void onPreEncode(C2Ai.C2AiRequest request) {
        // Only logs, with brackets around each value so an empty string appears as [].
        Log.i(TAG, "Ai2C request.from:[" + request.getFrom() +
                "] request.fromName:[" + request.getFromName() + "] request.fromDomain:[" + request.getFromDomain()
                + "] request.chatId:[" + request.getChatId()
                + "] request.guid:[" + request.getGuid()
                + "] request.sceneId:[" + request.getSceneId()
                + "] request.content:[" + request.getContent()
                + "] request.type:[" + request.getType()
                + "] request.appId:[" + request.getAppId()
                + "] request.ext:[" + request.getExt() + "]");
    }

    public long getMstServerId() {
        // Reads msgid from the inherited response field.
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2Ai.C2AiResponse response) {
        // The content shown is the request's, since the reply is only read for msgid and
        // timestamp.
        Log.i(TAG, "Ai2C response.content:[" + request.getContent() +
                "] response.msgid:[" + response.getMsgid() + "] response.timestamp:[" + response.getTimestamp() + "]");
        // A msgid of 0 or below means failure. For example, 0 gives false and 42 gives true.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        // Fixed at 0, so callers learn of failure through onPostDecode rather than this code.
        return 0;
    }

}
