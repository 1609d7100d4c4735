/*
 * Sends a Distribute request built from ten caller values as command 3006 at "/mars/sendmessage",
 * using the long channel only. The request holds sender id and domain, chat, scene, clientType,
 * content, type, appId and ext, with no sender name and no recipient field. onPreEncode logs the
 * request. onPostDecode logs the reply and returns true when msgid is positive, and the getters
 * then return msgid and timestamp from the inherited response.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.Distribute;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

// 特定应用发到坐席的消息

/**
 * 其他应用发消息到上线的坐席中
 */
@TaskConfig(cmdID = 3006, shortChannelSupport = false, longChannelSupport = true, path = "/mars/sendmessage")
public class DistributeSendTask extends NanoMarsTaskWrapper<DistributeSendTask, Distribute.DistributeRequest, Distribute.DistributeResponse> {

    private static final String TAG = "DistributeSendTask";

    public DistributeSendTask(String from,
                              int fromDomain,
                              String guid,
                              long chatId,
                              String sceneId,
                              int clientType,
                              String content,
                              int type,
                              String appId,
                              String ext) {

        // Default instances seed the wrapper. The request is overwritten right after with the
        // filled copy.
        super(Distribute.DistributeRequest.getDefaultInstance(), Distribute.DistributeResponse.getDefaultInstance());

        // Null and "" strings both become "" via TextUtils.isEmpty, sparing the protobuf setters a
        // null. clientType, type and fromDomain are copied as given.
        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(from) ? "" : from)
                .setFromDomain(fromDomain)
                .setChatId(chatId)
                .setGuid(TextUtils.isEmpty(guid) ? "" : guid)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setType(type)
                .setClientType(clientType)
                .setAppId(TextUtils.isEmpty(appId) ? "" : appId)
                .setExt(TextUtils.isEmpty(ext) ? "" : ext)
                .build();

    }


    @Override
    public void onPreEncode(Distribute.DistributeRequest request) {
        // Every field is printed in brackets, so an empty string shows as [].
        Log.i(TAG, "DistributeSend request.from:[" + request.getFrom() +
                "] request.fromDomain:[" + request.getFromDomain()
                + "] request.chatId:[" + request.getChatId()
                + "] request.guid:[" + request.getGuid()
                + "] request.sceneId:[" + request.getSceneId()
                + "] request.content:[" + request.getContent()
                + "] request.type:[" + request.getType()
                + "] request.appId:[" + request.getAppId()
                + "] request.ext:[" + request.getExt()
                + "] request.clientType:[" + request.getClientType() + "]");
    }

    public long getMstServerId() {
        // Reads msgid from the inherited response field, the value onPostDecode tests.
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(Distribute.DistributeResponse response) {
        // The content logged comes from the request. The reply supplies only msgid and timestamp.
        Log.i(TAG, "DistributeSend response.content:[" + request.getContent() +
                "] response.msgid:[" + response.getMsgid() + "] response.timestamp:[" + response.getTimestamp() + "]");
        // A msgid of 0 or below is failure. For example, 0 gives false and 88 gives true.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        // Constant 0, so failure is reported through onPostDecode alone.
        return 0;
    }
}
