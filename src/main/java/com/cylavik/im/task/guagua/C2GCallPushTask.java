/*
 * Acknowledges a pushed group call as command 1035 on the long channel by sending a
 * C2GCall.C2GCallResponse that holds the message id and call trace id. The same response type
 * serves both directions, and the task is send-only with no retries. Unlike the other push
 * acknowledgements here, onPostDecode returns true only when the reply's msgId is positive.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2GCall;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1035, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2GCallPushTask extends NanoMarsTaskWrapper<C2GCallPushTask, C2GCall.C2GCallResponse, C2GCall.C2GCallResponse> {

    private static final String TAG = "C2CPushResponseTask";

    public C2GCallPushTask(long msgId, String callTraceId) {
        super(C2GCall.C2GCallResponse.getDefaultInstance(),
                C2GCall.C2GCallResponse.getDefaultInstance());
        // Builds the acknowledgement first; the send-only and retry settings below don't touch the
        // request.
        this.request = this.request.toBuilder()
                .setMsgId(msgId)
                .setCallTraceId(callTraceId)
                .build();
        setSendOnly(true);
        setRetryCount(0);
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(C2GCall.C2GCallResponse request) {
    }

    @Override
    public boolean onPostDecode(C2GCall.C2GCallResponse response) {
        Log.i(TAG, "C2CCall response.msgId:[" + response.getMsgId() + "]");
        if(response.getMsgId() > 0){
            return true;
        }
        return false;
    }
}
