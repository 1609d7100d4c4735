/*
 * Sends a request to replace an earlier chat message and exposes the server's reply. The
 * constructor copies all arguments into an immutable protobuf request once. After the wrapper
 * decodes a reply, onPostDecode accepts it only when the server returned a positive message id.
 * The getters read timestamp, server id and status straight from the response field, with no
 * checks of their own.
 */
package com.cylavik.im.task.guagua;

import android.text.TextUtils;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.MessageReplaceSend;
import com.tencent.matrix.trace.core.AppMethodBeat;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1049, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class MsgReplaceSendTask extends NanoMarsTaskWrapper<MsgReplaceSendTask, MessageReplaceSend.MessageReplaceSendRequest,
        MessageReplaceSend.MessageReplaceSendResponse> {

    private static final String TAG = "MsgReplaceSendTask";
    /**
     * 消息替换
     */
    public MsgReplaceSendTask(String from, String fromName, int chatType, long chatId, long replaceMsgId, int contentType, String content,
                              String extra, String imExtra){
        super(MessageReplaceSend.MessageReplaceSendRequest.getDefaultInstance(), MessageReplaceSend.MessageReplaceSendResponse.getDefaultInstance());
        AppMethodBeat.i(97267);
        // chatId is sent as its decimal string, e.g. 42L becomes "42". Protobuf setters reject
        // null, so from, fromName and content must be non-null. Null or empty extra and imExtra
        // are both sent as "".
        request = request.toBuilder()
                .setFrom(from)
                .setFromName(fromName)
                .setChatType(chatType)
                .setChatId(String.valueOf(chatId))
                .setReplaceMsgId(replaceMsgId)
                .setContentType(contentType)
                .setContent(content)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .setImExtra(TextUtils.isEmpty(imExtra) ? "" : imExtra)
                .build();
        AppMethodBeat.o(97267);
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    public long getTimeStamp() {
        AppMethodBeat.i(97278);
        long timestamp = response.getTimestamp();
        AppMethodBeat.o(97278);
        return timestamp;
    }

    /**
     * This is the id the server assigned in its reply, not the replaceMsgId sent in the request.
     */
    public long getMsgSvrId() {
        AppMethodBeat.i(97281);
        long msgSvrId = response.getMsgid();
        AppMethodBeat.o(97281);
        return msgSvrId;
    }

    public int getStatus() {
        AppMethodBeat.i(97283);
        int status = response.getStatus();
        AppMethodBeat.o(97283);
        return status;
    }

    @Override
    public void onPreEncode(MessageReplaceSend.MessageReplaceSendRequest request) {
    }

    @Override
    public boolean onPostDecode(MessageReplaceSend.MessageReplaceSendResponse response) {
        AppMethodBeat.i(97274);
        // A msgid of 0, the protobuf default, or any negative value counts as failure. For
        // example, a reply with msgid 0 returns false and 1001 returns true.
        boolean result = (response.getMsgid() > 0L);
        AppMethodBeat.o(97274);
        return result;
    }
}
