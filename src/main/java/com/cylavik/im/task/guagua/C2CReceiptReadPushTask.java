/*
 * Acknowledges a pushed read receipt for a C2C message as command 1026 over the long channel.
 * Unlike the other push acknowledgements here, it has separate request and response types. The
 * constructor puts the message id into a C2CReceiptReadPushRequest and marks the task send-only
 * with no retries. onPostDecode logs the reply's msgid and always accepts it.
 */
package com.cylavik.im.task.guagua;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CReceiptReadPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1026, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2CReceiptReadPushTask extends NanoMarsTaskWrapper<C2CReceiptReadPushTask, C2CReceiptReadPush.C2CReceiptReadPushRequest, C2CReceiptReadPush.C2CReceiptReadPushResponse> {

    private static final String TAG = "C2CReceiptReadPushTask";

    public C2CReceiptReadPushTask(long msgid) {
        super(C2CReceiptReadPush.C2CReceiptReadPushRequest.getDefaultInstance(),
                C2CReceiptReadPush.C2CReceiptReadPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // Protobuf messages are immutable, so the default request is rebuilt with the id.
        this.request = request.toBuilder()
                .setMsgid(msgid)
                .build();
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    @Override
    public void onPreEncode(C2CReceiptReadPush.C2CReceiptReadPushRequest request) {
    }

    @Override
    public boolean onPostDecode(C2CReceiptReadPush.C2CReceiptReadPushResponse response) {
        Log.i(TAG, "C2CReceiptReadPush response.msgid:[" + response.getMsgid() + "]");
        return true;
    }
}
