/*
 * Acknowledges a group control push by sending back a CtrlPushResponse that carries the pushed
 * message ID and the local send time. The same message type serves as both request and response.
 * The task is marked send-only with a retry count of 0. Neither hook inspects the payload beyond
 * logging the msgid after decode.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.CtrlPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1012,
        shortChannelSupport = false,
        longChannelSupport = true,
        path = "/mars/sendmessage")
public class GroupCtrlPushResponseTask extends NanoMarsTaskWrapper<GroupCtrlPushResponseTask, CtrlPush.CtrlPushResponse, CtrlPush.CtrlPushResponse> {

    private static final String TAG = "CtrlPushResponseTask";

    public GroupCtrlPushResponseTask(long msgid) {
        super(CtrlPush.CtrlPushResponse.getDefaultInstance(), CtrlPush.CtrlPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // The timestamp comes from System.currentTimeMillis(), in milliseconds since the Unix
        // epoch. It is taken when the task is constructed, not when it is sent.
        request = request.toBuilder().setMsgid(msgid).setTimestamp(System.currentTimeMillis()).build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }


    @Override
    public void onPreEncode(CtrlPush.CtrlPushResponse request) {


    }

    @Override
    public boolean onPostDecode(CtrlPush.CtrlPushResponse response) {
        Log.i(TAG, "GroupCtrlPush\u3000" +
                "response.msgid:[" + response.getMsgid() + "]"
        );

        return true;

    }
}
