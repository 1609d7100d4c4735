/*
 * Reports to the server that messages in one C2C conversation have been read, as command 1025 on
 * the long channel. The constructor fills in the sender, the recipient and the list of read
 * message ids, and onPreEncode logs them before encoding. onPostDecode accepts the reply only when
 * it carries a positive msgid. getMstServerId and getTimeStamp then read the server's id and
 * timestamp from the inherited response.
 */
package com.cylavik.im.task.guagua;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CReceiptReadSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1025, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2CReceiptReadSendTask extends NanoMarsTaskWrapper<C2CReceiptReadSendTask, C2CReceiptReadSend.C2CReceiptReadSendRequest, C2CReceiptReadSend.C2CReceiptReadSendResponse> {

    private static final String TAG = "C2CReceiptReadSendTask";

    public C2CReceiptReadSendTask(String from, String to, long[] receiptMsgIds) {
        super(C2CReceiptReadSend.C2CReceiptReadSendRequest.getDefaultInstance(),
                C2CReceiptReadSend.C2CReceiptReadSendResponse.getDefaultInstance());
        // Both domains are fixed at 0 here; callers can't choose them.
        this.request = this.request.toBuilder()
                .setFrom(from)
                .setFromDomain(0)
                .setTo(to)
                .setToDomain(0)
                .build();
        // Each id costs one builder copy and rebuild, so n ids mean n rebuilds. An empty array
        // leaves the list empty, and a null array throws NullPointerException.
        for (long receiptMsgId : receiptMsgIds) {
            this.request = this.request.toBuilder().addReceiptMsgIds(receiptMsgId).build();
        }
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2CReceiptReadSend.C2CReceiptReadSendResponse response) {
        Log.i(TAG, "C2CReceiptReadSend response.msgid:[" + response.getMsgid() + "] response.timestamp:["
                + response.getTimestamp() + "]");
        // Msgid 0, the protobuf default, means failure; any positive id means success.
        if (response.getMsgid() > 0) return true;
        return false;
    }

    @Override
    public void onPreEncode(C2CReceiptReadSend.C2CReceiptReadSendRequest request) {
        Log.i(TAG, "C2CReceiptReadSend request.from:[" + request.getFrom() + "]  request.to:[" + request.getTo()
                + "] request.receiptMsgIds:[" + request.getReceiptMsgIdsList() + "]");
    }
}
