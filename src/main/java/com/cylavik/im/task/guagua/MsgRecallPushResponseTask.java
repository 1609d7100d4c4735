/*
 * Acknowledges a message recall push by sending a MessageRecallPushResponse that holds only the
 * message ID, with that type used as both request and response. The constructor marks the task
 * send-only with a retry count of 0. Every hook is a no-op: nothing is logged, onPostDecode
 * returns true and getErrCode returns 0.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.MessageRecallPush;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1020,
          shortChannelSupport = false,
          longChannelSupport = true,
          path = "/mars/sendmessage")
public class MsgRecallPushResponseTask extends NanoMarsTaskWrapper<MsgRecallPushResponseTask, MessageRecallPush.MessageRecallPushResponse, MessageRecallPush.MessageRecallPushResponse> {

    private static final String TAG = "ChatSyncPushResponseTask";

    public MsgRecallPushResponseTask(long msgid) {
        super(MessageRecallPush.MessageRecallPushResponse.getDefaultInstance(), MessageRecallPush.MessageRecallPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // The msgid is the only field set; every other field keeps the default instance's value.
        request = request.toBuilder().setMsgid(msgid).build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(MessageRecallPush.MessageRecallPushResponse request) {

    }

    @Override
    public boolean onPostDecode(MessageRecallPush.MessageRecallPushResponse response) {
        return true;
    }
}
