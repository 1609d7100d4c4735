/*
 * Sends a LiveNotifyRequest carrying a message id, chat id and chat type over the long channel as
 * command 6504. The task is marked send-only with a retry count of zero. It encodes without
 * logging, logs the message id of a decoded response and reports error code 0.
 */
package com.cylavik.im.task.auction;

import android.os.RemoteException;
import android.util.Log;

import com.cylavik.cars.im.common.protobuf.MsgSync;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import annotation.TaskConfig;

/**
 * 上行数据
 *
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 6504, shortChannelSupport = false, longChannelSupport = true)
public class MsgSyncPushTask extends NanoMarsTaskWrapper<MsgSyncPushTask, MsgSync.LiveNotifyRequest,
        MsgSync.LiveNotifyResponse> {

    private static final String TAG = "MsgSyncPushTask";

    public MsgSyncPushTask(long msgid, String chatId, int chatType) {
        super(MsgSync.LiveNotifyRequest.getDefaultInstance(), MsgSync.LiveNotifyResponse.getDefaultInstance());
        // The task is set to send-only with zero retries before its request payload is filled in.
        setSendOnly(true);
        setRetryCount(0);
        request = request.toBuilder()
                .setMsgid(msgid)
                .setChatType(chatType)
                .setChatId(chatId)
                .build();
    }

    @Override
    public void onPreEncode(MsgSync.LiveNotifyRequest request) {
    }

    @Override
    public boolean onPostDecode(MsgSync.LiveNotifyResponse response) {
        Log.i(TAG, "MsgSyncPushTask response.msgid:[" + response.getMsgid() + "]");
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
