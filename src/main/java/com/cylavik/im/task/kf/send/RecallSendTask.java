/*
 * Sends a request to recall a previously sent message, identified by recallMsgId within a chat,
 * together with sender, scene and content fields. After decoding, the task counts as successful
 * only if the server returns a positive message id. That id and the server timestamp are then
 * exposed through getMstServerId and getTimeStamp. The string handling, logging and success rule
 * match the C2G send task in this package, except that extra travels in ext and recallMsgId is
 * added.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.Recall;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * @desp:消息撤回
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1019, shortChannelSupport = false, longChannelSupport = true)
public class RecallSendTask extends NanoMarsTaskWrapper<RecallSendTask, Recall.RecallRequest, Recall.RecallResponse> {
    private static final String TAG = "RecallSendTask";

    /**
     * recallMsgId is copied unchanged with no local check, so a value of 0 is sent as 0. Numeric
     * fields such as fromDomain, chatId and type are likewise passed through as given.
     */
    public RecallSendTask(String fromId, String fromName, int fromDomain, String guid, long chatId, String sceneId,
                          String content, int type, String appId, String extra, long recallMsgId) {
        super(Recall.RecallRequest.getDefaultInstance(), Recall.RecallResponse.getDefaultInstance());
        // Null or empty strings become "".
        // The extra argument is sent in the ext field.
        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(fromId) ? "" : fromId)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setFromDomain(fromDomain)
                .setChatId(chatId)
                .setGuid(TextUtils.isEmpty(guid) ? "" : guid)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setType(type)
                .setAppId(TextUtils.isEmpty(appId) ? "" : appId)
                .setRecallMsgId(recallMsgId)
                .setExt(TextUtils.isEmpty(extra) ? "" : extra)
                .build();
    }

    @Override
    public void onPreEncode(Recall.RecallRequest request) {
        // Logs every request field before it is encoded.
        Log.i(TAG, "Recall.RecallRequest request.from:[" + request.getFrom()
                + "] request.fromName:[" + request.getFromName()
                + "] request.fromDomain:[" + request.getFromDomain()
                + "] request.chatId:[" + request.getChatId()
                + "] request.guid:[" + request.getGuid()
                + "] request.sceneId:[" + request.getSceneId()
                + "] request.content:[" + request.getContent()
                + "] request.type:[" + request.getType()
                + "] request.appId:[" + request.getAppId()
                + "] request.recallMsgId:[" + request.getRecallMsgId()
                + "] request.ext:[" + request.getExt()
                + "]");
    }

    @Override
    public boolean onPostDecode(Recall.RecallResponse response) {
        // The content in this log comes from the request; the response is only read for msgid and
        // timestamp.
        Log.i(TAG, "Recall.RecallResponse response.content:[" + request.getContent() + "" +
                "] response.msgid:[" + response.getMsgid() + "" +
                "] response.timestamp:[" + response.getTimestamp() + "]");
        // msgid 0, the protobuf default for an unset integer field, yields false; for example,
        // msgid 42 yields true.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        // Always 0, independent of the response.
        return 0;
    }

    /**
     * Reads msgid from the inherited response at the moment of the call.
     */
    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }
}
