/*
 * Sends the default KickoutResponse message, with no fields set, as a send-only task for command
 * 1003 over the long channel. The same message type serves as request and response. It logs
 * nothing, accepts every decoded response and reports error code 0.
 */
package com.cylavik.im.task.auth;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.Kickout;

import annotation.TaskConfig;

/**
 * 上行数据
 *
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1003, shortChannelSupport = false, longChannelSupport = true)
public class KickoutResponseTask extends NanoMarsTaskWrapper<KickoutResponseTask, Kickout.KickoutResponse,
        Kickout.KickoutResponse> {

    private static final String TAG = "KickoutResponseTask";

    public KickoutResponseTask() {
        super(Kickout.KickoutResponse.getDefaultInstance(), Kickout.KickoutResponse.getDefaultInstance());
        // No builder step follows, so the encoded request stays the empty default instance.
        setSendOnly(true);
    }

    @Override
    public void onPreEncode(Kickout.KickoutResponse request) {}

    @Override
    public boolean onPostDecode(Kickout.KickoutResponse response) {
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

}
