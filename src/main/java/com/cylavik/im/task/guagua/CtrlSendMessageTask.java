/*
 * Sends a control message from one user ID to another over the long channel and reads back the
 * server-assigned message ID, timestamp and content. The constructor normalizes the string fields,
 * and the two hooks log the request and the reply. Success depends on whether the server returned
 * a positive message ID. The three getters read straight from the response field inherited from
 * the base wrapper.
 */
package com.cylavik.im.task.guagua;

import android.text.TextUtils;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.CtrlSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1011,
        shortChannelSupport = false,
        longChannelSupport = true,
        path = "/mars/sendmessage")
public class CtrlSendMessageTask extends NanoMarsTaskWrapper<CtrlSendMessageTask, CtrlSend.CtrlSendRequest, CtrlSend.CtrlSendResponse> {

    private static final String TAG = "CtrlSendMessageTask";

    /**
     * Null or empty from, to, content and extra become "", and type is sent as given.
     */
    public CtrlSendMessageTask(String from, String to, String content, int type, String extra) {
        super(CtrlSend.CtrlSendRequest.getDefaultInstance(), CtrlSend.CtrlSendResponse.getDefaultInstance());
        request = request.toBuilder().setFrom(TextUtils.isEmpty(from) ? "" : from)
                .setTo(TextUtils.isEmpty(to) ? "" : to)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .setType(type)
                .build();
    }

    @Override
    public void onPreEncode(CtrlSend.CtrlSendRequest request) {
        Log.i(TAG, "C2GSend " +
                "request.from:[" + request.getFrom() + "] " +
                "request.to:[" + request.getTo() + "] " +
                "request.content:[" + request.getContent() + "] " +
                "request.extra:[" + request.getExtra() + "] " +
                "request.type:[" + request.getType() + "]"
        );
    }

    @Override
    public boolean onPostDecode(CtrlSend.CtrlSendResponse response) {
        Log.i(TAG, "C2GSend " +
                        "request.content:[" + request.getContent() + "] " +
                        "response.msgid:[" + response.getMsgid() + "] " +
                        "response.timestamp:[" + response.getTimestamp() + "] " +
                        "response.content:[" + response.getContent() + "]"
        );
        // A msgid of 0 or below counts as failure. For example, a reply whose msgid is left at the
        // protobuf default of 0 returns false.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    /**
     * Returns the response msgid, the same value that onPostDecode uses to decide success.
     */
    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    public String getContent() {
        return response.getContent();
    }
}
