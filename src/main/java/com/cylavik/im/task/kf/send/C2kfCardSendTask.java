/*
 * Sends a card message as a C2kfCardMsgRequest under command 3016 at "/mars/sendmessage", with the
 * long channel enabled and the short one disabled. The constructor fills sixteen fields covering
 * sender, recipient, chat, card id, tracking id, source and content, making every string non-null.
 * onPreEncode logs the whole request before encoding. onPostDecode logs the reply and returns
 * whether a positive msgid came back, after which the caller can read msgid and timestamp from the
 * inherited response.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.C2kfCardMsg;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * C端与坐席聊天(卡片消息)
 */
@TaskConfig(cmdID = 3016, shortChannelSupport = false, longChannelSupport = true, path = "/mars/sendmessage")
public class C2kfCardSendTask extends NanoMarsTaskWrapper<C2kfCardSendTask, C2kfCardMsg.C2kfCardMsgRequest,
        C2kfCardMsg.C2kfCardMsgResponse> {

    /**
     * This tag text is shared with C2kfSendTask, so log lines from the two classes differ only by
     * their message prefix, "C2kfCardMsgSend" versus "C2KfSend".
     */
    private static final String TAG = "C2kfRequestTask";

    public C2kfCardSendTask(String from,
                            String fromName,
                            int fromDomain,
                            String fromAppId,
                            String guid,
                            long chatId,
                            int cardId,
                            String trackingId,
                            String to,
                            int toDomain,
                            String toAppId,
                            String sceneId,
                            int source,
                            String content,
                            int type,
                            String ext) {
        // The wrapper is seeded with default instances, and the request is replaced on the next
        // statement.
        super(C2kfCardMsg.C2kfCardMsgRequest.getDefaultInstance(), C2kfCardMsg.C2kfCardMsgResponse.getDefaultInstance());
        // Setters run in a different order from the parameters, which does not matter because each
        // writes its own field. TextUtils.isEmpty maps null and "" to "", and cardId, source, type
        // and the domain ints are copied as given.
        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(from) ? "" : from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setFromDomain(fromDomain)
                .setFromAppId(TextUtils.isEmpty(fromAppId) ? "" : fromAppId)
                .setChatId(chatId)
                .setGuid(TextUtils.isEmpty(guid) ? "" : guid)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setType(type)
                .setCardId(cardId)
                .setSource(source)
                .setTrackingId(TextUtils.isEmpty(trackingId) ? "" : trackingId)
                .setExt(TextUtils.isEmpty(ext) ? "" : ext)
                .setTo(TextUtils.isEmpty(to) ? "" : to)
                .setToDomain(toDomain)
                .setToAppId(TextUtils.isEmpty(toAppId) ? "" : toAppId)
                .build();
    }

    @Override
    public void onPreEncode(C2kfCardMsg.C2kfCardMsgRequest request) {
        // Lists all sixteen fields in brackets, so an empty string logs as [] and a zero cardId as
        // [0].
        Log.i(TAG, "C2kfCardMsgSend request.from:[" + request.getFrom() +
                "] request.fromName:[" + request.getFromName()
                + "] request.fromDomain:[" + request.getFromDomain()
                + "] request.fromAppId:[" + request.getFromAppId()
                + "] request.chatId:[" + request.getChatId()
                + "] request.guid:[" + request.getGuid()
                + "] request.sceneId:[" + request.getSceneId()
                + "] request.content:[" + request.getContent()
                + "] request.type:[" + request.getType()
                + "] request.cardId:[" + request.getCardId()
                + "] request.source:[" + request.getSource()
                + "] request.trackingId:[" + request.getTrackingId()
                + "] request.ext:[" + request.getExt()
                + "] request.to:[" + request.getTo()
                + "] request.toDomain:[" + request.getToDomain()
                + "] request.toAppId:[" + request.getToAppId() + "]");
    }

    public long getMstServerId() {
        // Reads msgid from the inherited response field, the value onPostDecode checks.
        return response.getMsgid();
    }

    public long getTimeStamp() {
        // Reads timestamp from the same inherited response.
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2kfCardMsg.C2kfCardMsgResponse response) {
        // The content printed comes from the request. The reply is only consulted for msgid and
        // timestamp.
        Log.i(TAG, "C2kfCardMsgSend response.content:[" + request.getContent() +
                "] response.msgid:[" + response.getMsgid() + "] response.timestamp:[" + response.getTimestamp() + "]");
        // Returns true only when msgid exceeds 0. For example, 7 is accepted, while 0 or -3 is
        // rejected.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        // Constant 0, so the boolean from onPostDecode is the only failure signal here.
        return 0;
    }

}
