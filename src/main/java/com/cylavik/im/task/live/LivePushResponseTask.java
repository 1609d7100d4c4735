/*
 * Acknowledges a live push by sending a LivePushResponse that carries only the pushed message id,
 * under command 4002 on the long channel. The task is send-only with zero retries, and it uses the
 * same message type for request and response. Its decode step only logs the msgid before reporting
 * true.
 */
package com.cylavik.im.task.live;

import android.os.RemoteException;

import com.chehaoduo.im.live.protobuf.LivePush;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(path = "/mars/sendmessage",
        shortChannelSupport = false, longChannelSupport = true, cmdID = 4002)
public class LivePushResponseTask extends NanoMarsTaskWrapper<LivePushResponseTask, LivePush.LivePushResponse, LivePush.LivePushResponse> {

    private static final String TAG = "LivePushResponseTask";


    @Override
    public boolean onPostDecode(LivePush.LivePushResponse response) {
        Log.i(TAG, "LivePush response.msgid:[" + response.getMsgid() + "]");
        return true;
    }

    public LivePushResponseTask(long msgId) {
        super(LivePush.LivePushResponse.getDefaultInstance(), LivePush.LivePushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);

        // Only msgid is filled; all other fields stay at their proto defaults.
        request = request.toBuilder()
                .setMsgid(msgId)
                .build();
    }

    @Override
    public void onPreEncode(LivePush.LivePushResponse request) {

    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
