/*
 * Builds one Ai2C request from twelve caller values, hands it to the Mars task wrapper and judges
 * the reply. The annotation binds the task to command 3005 at "/mars/sendmessage", with the long
 * channel enabled and the short one disabled. onPreEncode only logs the built request.
 * onPostDecode logs the reply and reports success from its msgid, after which the two getters let
 * the caller read msgid and timestamp from the inherited response.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.Ai2C;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

// 智能客服发到客户的消息

/**
 * AI发消息到C端
 */
@TaskConfig(cmdID = 3005, shortChannelSupport = false, longChannelSupport = true, path = "/mars/sendmessage")
public class AI2CSendTask extends NanoMarsTaskWrapper<AI2CSendTask, Ai2C.Ai2CRequest, Ai2C.Ai2CResponse> {

    private static final String TAG = "AI2CRequestTask";

    public AI2CSendTask(String from,
                        String fromName,
                        int fromDomain,
                        String guid,
                        long chatId,
                        String to,
                        int toDomain,
                        String sceneId,
                        String content,
                        int type,
                        String appId,
                        String ext) {

        // The superclass gets the default request and response instances. The request is replaced
        // straight after by a built copy, so its default only seeds the builder below.
        super(Ai2C.Ai2CRequest.getDefaultInstance(), Ai2C.Ai2CResponse.getDefaultInstance());

        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(from) ? "" : from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setFromDomain(fromDomain)
                .setChatId(chatId)
                .setGuid(TextUtils.isEmpty(guid) ? "" : guid)
                .setTo(TextUtils.isEmpty(to) ? "" : to)
                .setToDomain(toDomain)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setType(type)
                .setAppId(TextUtils.isEmpty(appId) ? "" : appId)
                .setExt(TextUtils.isEmpty(ext) ? "" : ext)
                .build();

    }


    @Override
    public void onPreEncode(Ai2C.Ai2CRequest request) {
        // Each value sits in brackets so an empty field still shows, as [] in the log.
        Log.i(TAG, "Ai2C request.from:[" + request.getFrom() +
                "] request.fromName:[" + request.getFromName() + "] request.fromDomain:[" + request.getFromDomain()
                + "] request.chatId:[" + request.getChatId()
                + "] request.guid:[" + request.getGuid()
                + "] request.sceneId:[" + request.getSceneId()
                + "] request.content:[" + request.getContent()
                + "] request.type:[" + request.getType()
                + "] request.appId:[" + request.getAppId()
                + "] request.ext:[" + request.getExt()
                + "] request.to:[" + request.getTo()
                + "] request.toDomain:[" + request.getToDomain() + "]");
    }

    public long getMstServerId() {
        // Reads msgid off the inherited response field, the same field that onPostDecode tests
        // against zero.
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(Ai2C.Ai2CResponse response) {
        // The content printed comes from the request, because the reply is read only for msgid and
        // timestamp.
        Log.i(TAG, "Ai2C response.content:[" + request.getContent() +
                "] response.msgid:[" + response.getMsgid() + "] response.timestamp:[" + response.getTimestamp() + "]");
        // Success needs a msgid above 0. For example, 981 gives true, while 0 (the protobuf
        // default when the field is absent) or -1 gives false.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        // Returns 0 whatever the reply held, so failure is reported only through onPostDecode's
        // boolean.
        return 0;
    }

}
