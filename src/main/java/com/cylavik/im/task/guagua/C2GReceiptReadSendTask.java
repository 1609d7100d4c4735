/*
 * Reports read receipts for messages in a group chat as command 1027 on the long channel. The
 * constructor builds a C2GReceiptReadSendRequest from the sender, the chat id and the read message
 * ids, and onPreEncode logs them before encoding. onPostDecode logs the reply and accepts it only
 * for a positive msgid. getMsgServerId and getTimeStamp then read the inherited response.
 */
package com.cylavik.im.task.guagua;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2GReceiptReadSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1027, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2GReceiptReadSendTask extends NanoMarsTaskWrapper<C2GReceiptReadSendTask, C2GReceiptReadSend.C2GReceiptReadSendRequest, C2GReceiptReadSend.ReceiptReadSendResponse> {

    private static final String TAG = "C2GReceiptReadSendTask";

    public C2GReceiptReadSendTask(String from, long chatId, long[] receiptMsgIds) {
        super(C2GReceiptReadSend.C2GReceiptReadSendRequest.getDefaultInstance(),
                C2GReceiptReadSend.ReceiptReadSendResponse.getDefaultInstance());
        // The sender domain is fixed at 0.
        this.request = this.request.toBuilder()
                .setFrom(from)
                .setFromDomain(0)
                .setChatId(chatId)
                .build();
        // One rebuild per id: three ids give three rebuilds and a list of three. An empty array
        // adds none, and a null array throws NullPointerException.
        for (long receiptMsgId : receiptMsgIds) {
            this.request = this.request.toBuilder().addReceiptMsgIds(receiptMsgId).build();
        }
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    public long getMsgServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2GReceiptReadSend.ReceiptReadSendResponse response) {
        Log.i(TAG, "C2GReceiptReadSend response.msgid:[" + response.getMsgid() + "] response.timestamp:["
                + response.getTimestamp() + "]");
        // A missing msgid reads as 0 and returns false.
        if (response.getMsgid() > 0) return true;
        return false;
    }

    @Override
    public void onPreEncode(C2GReceiptReadSend.C2GReceiptReadSendRequest request) {
        Log.i(TAG, "C2GReceiptReadSend request.from:[" + request.getFrom() + "] request.chatId:[" + request.getChatId()
                + "] request.receiptMsgIds:[" + request.getReceiptMsgIdsList() + "] ");
    }

}
