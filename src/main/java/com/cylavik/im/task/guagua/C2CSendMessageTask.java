/*
 * Sends one chat message to a single recipient as command 1006 on the long channel and reads back
 * the server's message id, sequence and timestamp. The constructor builds the request, and
 * onPreEncode logs all its fields before encoding. onPostDecode logs the outcome and returns true
 * only for a positive msgid. The three getters read the inherited response field directly.
 */
package com.cylavik.im.task.guagua;

import android.text.TextUtils;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1006, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2CSendMessageTask extends NanoMarsTaskWrapper<C2CSendMessageTask, C2CSend.C2CSendRequest, C2CSend.C2CSendResponse> {

    private static final String TAG = "C2CSendMessageTask";

    /**
     * @param fromName 发件人姓名
     */
    public C2CSendMessageTask(String from, String fromName, String to, int toDomain, String content, int type) {
        super(C2CSend.C2CSendRequest.getDefaultInstance(),
                C2CSend.C2CSendResponse.getDefaultInstance());
        // fromName passes through TextUtils.isEmpty, so null or "" both become "". This keeps null
        // away from the protobuf setter, which rejects it.
        this.request = this.request.toBuilder()
                .setFrom(from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setTo(to)
                .setToDomain(toDomain)
                .setContent(content)
                .setType(type)
                .build();
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    public long getMstServerId() {
        return response.getMsgid();
    }

    /**
     * Server-assigned sequence number, read from the response; 0 if the server sent none.
     */
    public long getServerSeq() {
        return response.getServerSeq();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2CSend.C2CSendResponse response) {
        Log.i(TAG, "C2CSend response.content:[" + request.getContent() + "] "
                + "response.msgid:[" + response.getMsgid() + "] "
                + "response.timestamp:[" + response.getTimestamp() + "]");
        // For example, msgid 0, the default when the field is missing, returns false; msgid 57
        // returns true.
        if (response.getMsgid() > 0) return true;
        return false;
    }

    @Override
    public void onPreEncode(C2CSend.C2CSendRequest request) {
        Log.i(TAG, "C2CSend request.from:[" + request.getFrom() + "] "
                + "request.fromName:[" + request.getFromName() + "] "
                + "request.to:[" + request.getTo() + "] "
                + "request.content:[" + request.getContent() + "] "
                + "request.toDomain:[" + request.getToDomain() + "] "
                + "request.type:[" + request.getType() + "]");
    }

}
