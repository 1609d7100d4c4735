/*
 * Builds a long-channel task for command 6502 whose request and response are both
 * DownLinkCmdResponse messages carrying only a message id. It logs that id before encoding,
 * accepts every decoded response and reports error code 0.
 */
package com.cylavik.im.task.auction;

import android.os.RemoteException;
import android.util.Log;

import com.cylavik.cars.im.common.protobuf.DownLinkCmd;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import annotation.TaskConfig;

@TaskConfig(path = "/mars/sendmessage", cmdID = 6502, shortChannelSupport = false, longChannelSupport = true)
public class DownLinkCmdTask extends NanoMarsTaskWrapper<DownLinkCmdTask, DownLinkCmd.DownLinkCmdResponse,
        DownLinkCmd.DownLinkCmdResponse> {

    private static final String TAG = "DownLinkCmdTask";

    public DownLinkCmdTask(long msgid) {
        super(DownLinkCmd.DownLinkCmdResponse.getDefaultInstance(), DownLinkCmd.DownLinkCmdResponse.getDefaultInstance());
        // Protobuf messages are immutable, so the default request is rebuilt through its builder
        // and the field is replaced to carry the id.
        request = request.toBuilder().setMsgid(msgid).build();
    }

    @Override
    public void onPreEncode(DownLinkCmd.DownLinkCmdResponse request) {
        Log.i(TAG, "DownLinkCmdTask request.from:[" + request.getMsgid() + "]");
    }

    @Override
    public boolean onPostDecode(DownLinkCmd.DownLinkCmdResponse response) {
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
