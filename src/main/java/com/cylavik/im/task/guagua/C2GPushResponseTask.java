/*
 * Acknowledges a pushed group message as command 1009 on the long channel by sending a
 * C2GPush.C2GPushResponse that holds only the message id. The response type is used for both
 * directions, and the task is send-only with a retry count of zero. onPostDecode logs the reply's
 * id and always returns true.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2GPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 白鹭IM服务接收C2G通知的任务
 */
@TaskConfig(cmdID = 1009, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2GPushResponseTask extends NanoMarsTaskWrapper<C2GPushResponseTask, C2GPush.C2GPushResponse
        , C2GPush.C2GPushResponse> {

    private static final String TAG = "C2GPushResponseTask";

    public C2GPushResponseTask(long msgid) {
        super(C2GPush.C2GPushResponse.getDefaultInstance(),
                C2GPush.C2GPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // The default instance is copied and rebuilt because protobuf messages are immutable.
        this.request = request.toBuilder()
                .setMsgid(msgid)
                .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(C2GPush.C2GPushResponse request) {
    }

    @Override
    public boolean onPostDecode(C2GPush.C2GPushResponse response) {
        Log.i(TAG, "C2GPush response.msgid:[" + response.getMsgid() + "]");
        return true;
    }
}
