/*
 * Sends a caller-built group call request as command 1034 on the long channel, overriding its type
 * before sending. It accepts the reply only if it carries a positive message id. Nothing is logged
 * before encoding.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2GCall;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1034, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2GCallSendTask extends NanoMarsTaskWrapper<C2GCallSendTask, C2GCall.C2GCallRequest, C2GCall.C2GCallResponse> {

    private static final String TAG = "C2CPushResponseTask";

    public C2GCallSendTask(C2GCall.C2GCallRequest request) {
        super(C2GCall.C2GCallRequest.getDefaultInstance(), C2GCall.C2GCallResponse.getDefaultInstance());
        // A null argument leaves request null instead of the default instance given to super.
        this.request = request;
        if(request != null) {
            // The type is always replaced by 24, whatever the caller had set.
            this.request = request.toBuilder()
                    .setType(24)
                    .build();
        }
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(C2GCall.C2GCallRequest request) {
    }

    @Override
    public boolean onPostDecode(C2GCall.C2GCallResponse response) {
        Log.i(TAG, "C2CCall response.msgId:[" + response.getMsgId() + "]");
        // msgId 0, the protobuf default, fails; any positive id succeeds.
        if(response.getMsgId() > 0){
            return true;
        }
        return false;
    }
}
