/*
 * Builds a one-way acknowledgement for a pushed AI message as command 1007's sibling cmdID 6002 on
 * the long channel. The constructor puts the message id and extra text into a
 * C2AIPush.C2AIPushResponse, which serves as both request and reply type. The task is send-only
 * with no retries, and onPostDecode only logs the reply and accepts it.
 */
package com.cylavik.im.task.custom;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2AIPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 白鹭IM服务接收大白响应的任务
 */
@TaskConfig(cmdID = 6002, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2AIPushResponseTask extends NanoMarsTaskWrapper<C2AIPushResponseTask, C2AIPush.C2AIPushResponse
        , C2AIPush.C2AIPushResponse> {

    private static final String TAG = "O2GPushResponseTask";

    public C2AIPushResponseTask(long msgid, String extra) {
        super(C2AIPush.C2AIPushResponse.getDefaultInstance(),
                C2AIPush.C2AIPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // Protobuf messages are immutable, so the default instance is copied into a builder and
        // rebuilt with the two fields.
        request = request.toBuilder()
                .setMsgid(msgid)
                .setExtra(extra)
                .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(C2AIPush.C2AIPushResponse request) {
    }

    @Override
    public boolean onPostDecode(C2AIPush.C2AIPushResponse response) {
        Log.i(TAG, "C2AIPush response.msgid:[" + response.getMsgid() + "], " + "response.extra=" + response.getExtra());
        return true;
    }
}
