/*
 * Acknowledges a sync push by sending a SyncPushResponse that holds only the pushed message id,
 * under command 1015 on the long channel. The task is send-only with no retries. Its decode step
 * logs the msgId and always reports true, with an error code of 0.
 */
package com.cylavik.im.task.live;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.SyncPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(path = "/mars/sendmessage",
        shortChannelSupport = false, longChannelSupport = true, cmdID = 1015)
public class SyncPushResponseTask extends NanoMarsTaskWrapper<SyncPushResponseTask, SyncPush.SyncPushResponse, SyncPush.SyncPushResponse> {

    private static final String TAG = "SyncPushResponseTask";


    @Override
    public boolean onPostDecode(SyncPush.SyncPushResponse response) {
        Log.i(TAG, "SyncPush response.msgid:[" + response.getMsgId() + "]");

        return true;
    }

    public SyncPushResponseTask(long msgId) {
        super(SyncPush.SyncPushResponse.getDefaultInstance(), SyncPush.SyncPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);

        // Only msgId is filled; all other fields keep their proto defaults.
        request = request.toBuilder()
                .setMsgId(msgId)
                .build();
    }

    @Override
    public void onPreEncode(SyncPush.SyncPushResponse request) {

    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
