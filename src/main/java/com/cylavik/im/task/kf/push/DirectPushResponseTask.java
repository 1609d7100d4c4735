/*
 * Acknowledges a received DirectPush by sending its message id as command 3020 on the long channel
 * only. The same DirectPushResponse type serves as both the request and the response. The task is
 * send-only with zero retries and treats any decoded reply as success.
 */
package com.cylavik.im.task.kf.push;

import android.os.RemoteException;

import com.cylavik.gelada.protocol.protobuf.DirectPush;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 回执收到的 DirectPush 推送（只发送，不重试）
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 3020,
    longChannelSupport = true, shortChannelSupport = false)
public class DirectPushResponseTask extends
    NanoMarsTaskWrapper<DirectPushResponseTask, DirectPush.DirectPushResponse,
        DirectPush.DirectPushResponse> {
    private static final String TAG = "DirectPushResponseTask";

    public DirectPushResponseTask(long msgId) {
        super(DirectPush.DirectPushResponse.getDefaultInstance(),
            DirectPush.DirectPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // Only msgid is set on the rebuilt message; all other fields keep their protobuf defaults.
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
    public void onPreEncode(DirectPush.DirectPushResponse request) {
    }

    @Override
    public boolean onPostDecode(DirectPush.DirectPushResponse response) {
        Log.i(TAG, "Directpush response.msgId:[" + response.getMsgid() + "]");
        // Logs the message id and returns true whatever the reply contains.
        return true;
    }
}
