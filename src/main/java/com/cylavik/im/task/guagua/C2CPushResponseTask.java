/*
 * Acknowledges a pushed C2C message as command 1007 on the long channel by sending a
 * C2CPush.C2CPushResponse that holds only the message id. It uses the response type for both
 * directions and is send-only with a retry count of zero. onPostDecode logs the id and always
 * returns true.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 白鹭IM服务接收C2C通知的任务
 */
@TaskConfig(cmdID = 1007, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2CPushResponseTask extends NanoMarsTaskWrapper<C2CPushResponseTask, C2CPush.C2CPushResponse, C2CPush.C2CPushResponse> {

    private static final String TAG = "C2CPushResponseTask";

    public C2CPushResponseTask(long msgid) {
        super(C2CPush.C2CPushResponse.getDefaultInstance(),
                C2CPush.C2CPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // Only msgid is set; every other field keeps its protobuf default.
        this.request = request.toBuilder()
                .setMsgid(msgid)
                .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(C2CPush.C2CPushResponse request) {
    }

    @Override
    public boolean onPostDecode(C2CPush.C2CPushResponse response) {
        Log.i(TAG, "C2CPush response.msgid:[" + response.getMsgid() + "]");
        return true;
    }
}
