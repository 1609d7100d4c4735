/*
 * Sends a C2Kf request built from thirteen caller values as command 3002 at "/mars/sendmessage",
 * with long channel support only. The request carries sender, recipient, chat, scene, content,
 * type, appId and ext, and each string is forced non-null in the constructor. onPreEncode logs
 * every field. onPostDecode logs the reply and returns true when msgid is positive, and
 * getMstServerId and getTimeStamp then expose msgid and timestamp from the inherited response.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.C2Kf;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * C端与坐席聊天
 */
@TaskConfig(cmdID = 3002, shortChannelSupport = false, longChannelSupport = true, path = "/mars/sendmessage")
public class C2kfSendTask extends NanoMarsTaskWrapper<C2kfSendTask, C2Kf.C2KfRequest, C2Kf.C2KfResponse> {

    /**
     * Same tag text as C2kfCardSendTask, so the message prefix "C2KfSend" is what marks this class
     * in the log.
     */
    private static final String TAG = "C2kfRequestTask";

    public C2kfSendTask(String from,
                        String fromName,
                        int fromDomain,
                        String guid,
                        long chatId,
                        String to,
                        int toDomain,
                        String toAppId,
                        String sceneId,
                        String content,
                        int type,
                        String appId,
                        String ext) {
        // Default instances seed the wrapper. The request is overwritten with the built copy right
        // after.
        super(C2Kf.C2KfRequest.getDefaultInstance(), C2Kf.C2KfResponse.getDefaultInstance());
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
                .setTo(TextUtils.isEmpty(to) ? "" : to)
                .setToDomain(toDomain)
                .setToAppId(TextUtils.isEmpty(toAppId) ? "" : toAppId)
                .build();
    }

    @Override
    public void onPreEncode(C2Kf.C2KfRequest request) {
        // Each value is bracketed, so an empty string appears as [] in the log.
        Log.i(TAG, "C2KfSend request.from:[" + request.getFrom() +
                "] request.fromName:[" + request.getFromName()
                + "] request.fromDomain:[" + request.getFromDomain()
                + "] request.chatId:[" + request.getChatId()
                + "] request.guid:[" + request.getGuid()
                + "] request.sceneId:[" + request.getSceneId()
                + "] request.content:[" + request.getContent()
                + "] request.type:[" + request.getType()
                + "] request.appId:[" + request.getAppId()
                + "] request.ext:[" + request.getExt()
                + "] request.to:[" + request.getTo()
                + "] request.toDomain:[" + request.getToDomain()
                + "] request.toAppId:[" + request.getToAppId() + "]");
    }

    public long getMstServerId() {
        // Reads msgid from the inherited response field, the same value tested in onPostDecode.
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2Kf.C2KfResponse response) {
        // The content shown is the request's content. Only msgid and timestamp are read from the
        // reply.
        Log.i(TAG, "C2KfSend response.content:[" + request.getContent() +
                "] response.msgid:[" + response.getMsgid() + "] response.timestamp:[" + response.getTimestamp() + "]");
        // A msgid of 0 or less fails. For example, 0 returns false and 1001 returns true.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        // Always 0, so failure is signalled only by onPostDecode returning false.
        return 0;
    }

}
