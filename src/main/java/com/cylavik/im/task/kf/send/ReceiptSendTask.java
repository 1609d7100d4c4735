/*
 * Sends a message-receipt request that lists message ids within a chat, addressed from one user
 * and app to another, and logs the request before encoding. After decoding, it succeeds only when
 * the response carries a positive message id. getMstServerId and getTimeStamp expose that id and
 * the server timestamp by reading the inherited response. The annotation sends it under command id
 * 3018 on the long channel only.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.Receipt;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

import java.util.List;

/**
 * @desp: 消息回执异步任务
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 3018, shortChannelSupport = false, longChannelSupport = true)
public class ReceiptSendTask extends NanoMarsTaskWrapper<ReceiptSendTask, Receipt.ReceiptRequest, Receipt.ReceiptResponse> {
    private static final String TAG = "ReceiptSendTask";

    /**
     * list must be non-null and must hold no null elements, because protobuf's addAll throws
     * NullPointerException otherwise. This differs from the string arguments, which become "" when
     * null or empty. An empty list simply adds no ids. The extra argument is carried in the ext
     * field.
     */
    public ReceiptSendTask(String fromId, String fromName, int fromDomain, String fromAppId, String guid, long chatId, String sceneId,
                           List<Long> list, String to, int toDomain, String toAppId, String extra) {
        super(Receipt.ReceiptRequest.getDefaultInstance(), Receipt.ReceiptResponse.getDefaultInstance());
        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(fromId) ? "" : fromId)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setFromAppId(TextUtils.isEmpty(fromAppId) ? "" : fromAppId)
                .setFromDomain(fromDomain)
                .setChatId(chatId)
                .setGuid(TextUtils.isEmpty(guid) ? "" : guid)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .addAllReceiptMsgIds(list)
                .setExt(TextUtils.isEmpty(extra) ? "" : extra)
                .setTo(TextUtils.isEmpty(to) ? "" : to)
                .setToDomain(toDomain)
                .setToAppId(TextUtils.isEmpty(toAppId) ? "" : toAppId)
                .build();
    }

    @Override
    public void onPreEncode(Receipt.ReceiptRequest request) {
        // The id list is logged through List.toString, for example "[101, 102]".
        Log.i(TAG, "Receipt.ReceiptRequest request.from:[" + request.getFrom()
                + "] request.fromName:[" + request.getFromName()
                + "] request.fromDomain:[" + request.getFromDomain()
                + "] request.chatId:[" + request.getChatId()
                + "] request.guid:[" + request.getGuid()
                + "] request.sceneId:[" + request.getSceneId()
                + "] request.ids:[" + request.getReceiptMsgIdsList()
                + "] request.to:[" + request.getTo()
                + "] request.todomain:[" + request.getToDomain()
                + "] request.toAppId:[" + request.getToAppId()
                + "] request.ext:[" + request.getExt()
                + "]");
    }

    @Override
    public boolean onPostDecode(Receipt.ReceiptResponse response) {
        Log.i(TAG, "Receipt.ReceiptResponse response.content:[" + "" + "" +
                "] response.msgid:[" + response.getMsgid() + "" +
                "] response.timestamp:[" + response.getTimestamp() + "]");
        // Success requires msgid > 0, so a response left at the default msgid of 0 returns false.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        // Always 0.
        return 0;
    }

    /**
     * Reads msgid from the inherited response at call time; it is 0 if the response has none set.
     */
    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }
}
