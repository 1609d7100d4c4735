/*
 * Sends a DirectSend request from twelve caller values under command 3019 at "/mars/sendmessage",
 * with the long channel enabled and the short one disabled. The request names sender, sender app,
 * recipient, recipient app, chat, scene, type and ext, but no content field is set. onPreEncode
 * logs every field. onPostDecode logs the reply and reports success when msgid is positive, and
 * the two getters expose msgid and timestamp from the inherited response.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.DirectSend;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

// 其他应用发到特定人的消息
@TaskConfig(cmdID = 3019, shortChannelSupport = false, longChannelSupport = true, path = "/mars/sendmessage")
public class DirectSendTask extends NanoMarsTaskWrapper<DirectSendTask, DirectSend.DirectSendRequest, DirectSend.DirectSendResponse> {

    private static final String TAG = "DirectSendTask";

    public DirectSendTask(String from,
                        String fromName,
                        int fromDomain,
                        String fromAppId,
                        String guid,
                        long chatId,
                        String sceneId,
                        String to,
                        int toDomain,
                        String toAppId,
                        int type,
                        String ext) {

        // The wrapper receives default instances, and the request is replaced on the next
        // statement.
        super(DirectSend.DirectSendRequest.getDefaultInstance(), DirectSend.DirectSendResponse.getDefaultInstance());

        // TextUtils.isEmpty turns both null and "" into "", so no null reaches a protobuf string
        // setter. chatId, the domain ints and type pass through unchanged.
        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(from) ? "" : from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setFromDomain(fromDomain)
                .setFromAppId(TextUtils.isEmpty(fromAppId) ? "" : fromAppId)
                .setChatId(chatId)
                .setGuid(TextUtils.isEmpty(guid) ? "" : guid)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setType(type)
                .setExt(TextUtils.isEmpty(ext) ? "" : ext)
                .setTo(TextUtils.isEmpty(to) ? "" : to)
                .setToDomain(toDomain)
                .setToAppId(TextUtils.isEmpty(toAppId) ? "" : toAppId)
                .build();

    }


    @Override
    public void onPreEncode(DirectSend.DirectSendRequest request) {
        // Brackets around each value keep empty fields visible as [].
        Log.i(TAG, "DirectSend request.from:[" + request.getFrom() +
                "] request.fromName:[" + request.getFromName() + "] request.fromDomain:[" + request.getFromDomain()
                + "] request.fromAPPId:[" + request.getFromAppId()
                + "] request.chatId:[" + request.getChatId()
                + "] request.guid:[" + request.getGuid()
                + "] request.sceneId:[" + request.getSceneId()
                + "] request.type:[" + request.getType()
                + "] request.ext:[" + request.getExt()
                + "] request.to:[" + request.getTo()
                + "] request.toDomain:[" + request.getToDomain()
                + "] request.toAppId:[" + request.getToAppId() + "]");
    }

    public long getMstServerId() {
        // Reads msgid from the inherited response field.
        return response.getMsgid();
    }

    public long getTimeStamp() {
        // Reads timestamp from the same inherited response.
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(DirectSend.DirectSendResponse response) {
        // The content brackets are a fixed empty literal because the constructor sets no content
        // on this request.
        Log.i(TAG, "DirectSend response.content:[]" +
                " response.msgid:[" + response.getMsgid() + "]" + " response.timestamp:[" + response.getTimestamp() + "]");
        // Accepts only a msgid above 0. For example, 5 gives true, while 0 or -1 gives false.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        // Returns 0 unconditionally, leaving onPostDecode's boolean as the success flag.
        return 0;
    }
}
