/*
 * Acknowledges a received W2G push by sending its message id back as command 1016 on the long
 * channel only. The task is send-only with zero retries. onPostDecode logs the message id from the
 * reply and reports success whatever the reply holds.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.W2GPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 回执收到的 W2G 推送（只发送，不重试）
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1016,
    longChannelSupport = true, shortChannelSupport = false)
public class W2GPushResponseTask extends
    NanoMarsTaskWrapper<W2GPushResponseTask, W2GPush.W2GPushRequest,
        W2GPush.W2GPushResponse> {
    private static final String TAG = "W2GPushResponseTask";

    public W2GPushResponseTask(long msgId) {
        super(W2GPush.W2GPushRequest.getDefaultInstance(),
            W2GPush.W2GPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // Only msgid is set; every other request field keeps its protobuf default.
        this.request = this.request.toBuilder()
            .setMsgid(msgId)
            .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        // TODO: 收到之后做更多操作
        return 0;
    }

    @Override
    public void onPreEncode(W2GPush.W2GPushRequest request) {
    }

    @Override
    public boolean onPostDecode(W2GPush.W2GPushResponse response) {
        Log.i(TAG, "W2GPush response.msgid:[" + response.getMsgid() + "]");
        // Returns true for any decoded reply, so the acknowledgement never reports a failure from
        // here.
        return true;
    }
}
