/*
 * Acknowledges a sync notification by sending a NotifyResponse with just the notified message id,
 * under command 5001 on the long channel only. The task is send-only with zero retries, and
 * request and response share the NotifyResponse type. Decoding logs the msgid and always returns
 * true.
 */
package com.cylavik.im.task.live;

import android.os.RemoteException;

import com.chehaoduo.im.live.protobuf.SyncNotify;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(path = "/mars/sendmessage",
        shortChannelSupport = false, longChannelSupport = true, cmdID = 5001)
public class NotifyPushResponseTask extends NanoMarsTaskWrapper<NotifyPushResponseTask, SyncNotify.NotifyResponse, SyncNotify.NotifyResponse> {

    private static final String TAG = "NotifyPushResponseTask";


    @Override
    public boolean onPostDecode(SyncNotify.NotifyResponse response) {
        Log.i(TAG, "NotifyPush response.msgid:[" + response.getMsgid() + "]");
        return true;
    }

    public NotifyPushResponseTask(long msgId) {
        super(SyncNotify.NotifyResponse.getDefaultInstance(), SyncNotify.NotifyResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);

        // Only msgid is set; every other field stays at its proto default.
        request = request.toBuilder()
                .setMsgid(msgId)
                .build();
    }

    @Override
    public void onPreEncode(SyncNotify.NotifyResponse request) {

    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
