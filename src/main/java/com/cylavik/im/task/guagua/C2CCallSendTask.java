/*
 * Sends a caller-built C2CCall.C2CCallRequest as command 1032 over the long channel. It treats the
 * call as accepted only when the reply carries a positive message id. The request is used as
 * given, with no fields added or logged before encoding.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CCall;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1032, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2CCallSendTask extends NanoMarsTaskWrapper<C2CCallSendTask, C2CCall.C2CCallRequest, C2CCall.C2CCallResponse> {

    private static final String TAG = "C2CPushResponseTask";

    public C2CCallSendTask(C2CCall.C2CCallRequest request) {
        super(C2CCall.C2CCallRequest.getDefaultInstance(), C2CCall.C2CCallResponse.getDefaultInstance());
        // The argument replaces the default instance given to super; a null argument leaves
        // request null.
        this.request = request;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(C2CCall.C2CCallRequest request) {
    }

    @Override
    public boolean onPostDecode(C2CCall.C2CCallResponse response) {
        Log.i(TAG, "C2CCall response.msgId:[" + response.getMsgId() + "]");
        // A missing msgId reads as 0, so it fails; any id of 1 or more succeeds.
        if (response.getMsgId() > 0) return true;
        return false;
    }
}
