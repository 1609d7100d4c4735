/*
 * Acknowledges a pushed C2C call as command 1033 on the long channel by sending a
 * C2CCall.C2CCallResponse that carries the message id and call trace id. The same response type
 * serves as request and reply. The task is send-only with no retries, and onPostDecode just logs
 * the id and accepts any reply.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CCall;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 白鹭IM服务接收C2C通知的任务
 */
@TaskConfig(cmdID = 1033, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2CCallPushTask extends NanoMarsTaskWrapper<C2CCallPushTask, C2CCall.C2CCallResponse, C2CCall.C2CCallResponse> {

    private static final String TAG = "C2CPushResponseTask";

    public C2CCallPushTask(long msgId, String callTraceId) {
        super(C2CCall.C2CCallResponse.getDefaultInstance(), C2CCall.C2CCallResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // The builder copy replaces the default instance passed to super, since protobuf messages
        // can't be changed in place.
        this.request = request.toBuilder()
                .setMsgId(msgId)
                .setCallTraceId(callTraceId)
                .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(C2CCall.C2CCallResponse request) {
    }

    @Override
    public boolean onPostDecode(C2CCall.C2CCallResponse response) {
        Log.i(TAG, "C2CPush response.msgId:[" + response.getMsgId() + "]");
        return true;
    }
}
