/*
 * Acknowledges an O2G push by sending an O2GPushResponse that carries the pushed message ID and an
 * extra string, with that type doubling as request and response. The task is marked send-only with
 * a retry count of 0. onPreEncode does nothing, onPostDecode logs msgid and extra and returns
 * true, and getErrCode returns 0.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.O2GPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 2002,
        shortChannelSupport = false,
        longChannelSupport = true,
        path = "/mars/sendmessage")
public class O2GPushResponseTask extends NanoMarsTaskWrapper<O2GPushResponseTask, O2GPush.O2GPushResponse, O2GPush.O2GPushResponse> {

    private static final String TAG = "O2GPushResponseTask";

    public O2GPushResponseTask(long msgid, String extra) {
        super(O2GPush.O2GPushResponse.getDefaultInstance(), O2GPush.O2GPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // The extra string reaches the builder as given, without the empty-to-"" substitution that
        // some other tasks apply.
        request = request.toBuilder().setMsgid(msgid).setExtra(extra).build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }


    @Override
    public void onPreEncode(O2GPush.O2GPushResponse request) {


    }

    @Override
    public boolean onPostDecode(O2GPush.O2GPushResponse response) {
        Log.i(TAG, "O2GPush " +
                "response.msgid:[" + response.getMsgid() + "]," + "response.extra=" + response.getExtra()
        );

        return true;

    }
}
