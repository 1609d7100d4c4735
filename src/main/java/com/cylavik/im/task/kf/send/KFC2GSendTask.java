/*
 * Builds a customer-service send-message request from sender, chat and content fields and logs it
 * before encoding. After decoding, the exchange counts as successful only when the server returns
 * a positive message id. The constructor replaces the inherited request with a filled copy of the
 * protobuf default instance. getMstServerId and getTimeStamp read whatever the inherited response
 * holds at the moment they are called. The annotation restricts the task to the long channel under
 * command id 1008.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.C2GSend;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * @desc: C2G发送消息任务
 * */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1008, shortChannelSupport = false, longChannelSupport = true)
public class KFC2GSendTask extends NanoMarsTaskWrapper<KFC2GSendTask, C2GSend.KFC2GSendRequest, C2GSend.KFC2GSendResponse>{
    private static final String TAG = "KFC2GSendTask";

    /**
     * Null or empty string arguments are sent as "", so the request never carries a null string;
     * ints and longs are copied unchanged. Protobuf messages are immutable, so toBuilder and build
     * produce a new message that replaces the default instance handed to super.
     */
    public KFC2GSendTask(String fromId, String fromName, int fromDomain, String chatDay, long chatId, String appId, int clientType,
                         String guid, String sceneId, String content, int type,
                         String logId, String extra){
        super(C2GSend.KFC2GSendRequest.getDefaultInstance(), C2GSend.KFC2GSendResponse.getDefaultInstance());
        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(fromId) ? "" : fromId)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setFromDomain(fromDomain)
                .setChatId(chatId)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setType(type)
                .setAppId(TextUtils.isEmpty(appId) ? "" : appId)
                .setClientType(clientType)
                .setGuid(TextUtils.isEmpty(guid) ? "" : guid)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setLogId(TextUtils.isEmpty(logId) ? "" : logId)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .build();
    }
    @Override
    public void onPreEncode(C2GSend.KFC2GSendRequest request) {
            // Logs only the sender, chat, content and type fields; appId, guid, sceneId, logId and
            // extra are not logged.
            Log.i(TAG, "C2GSend.KFC2GSendRequest request.from:[" + request.getFrom()
                + "] request.fromName:[" + request.getFromName()
                + "] request.fromDomain:[" + request.getFromDomain()
                + "] request.chatId:[" + request.getChatId()
                + "] request.content:[" + request.getContent()
                + "] request.type:[" + request.getType()
                + "]");
    }

    @Override
    public boolean onPostDecode(C2GSend.KFC2GSendResponse response) {
        // The content shown in this log is read from the sent request, because the response is
        // only consulted for msgid and timestamp.
        Log.i(TAG, "C2GSend.KFC2GSendResponse response.content:[" + request.getContent() + "" +
                "] response.msgid:[" + response.getMsgid() + "" +
                "] response.timestamp:[" + response.getTimestamp() + "]");
        // A msgid of 0 (the protobuf default for an unset integer field) or a negative one returns
        // false. For example, msgid 42 returns true.
        return response.getMsgid()>0;
    }

    @Override
    public int getErrCode() {
        // Always reports 0, whatever the response contains.
        return 0;
    }

    /**
     * This is the server's id for the sent message, read from the inherited response; it is 0 if
     * that response has no msgid set.
     */
    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }
}
