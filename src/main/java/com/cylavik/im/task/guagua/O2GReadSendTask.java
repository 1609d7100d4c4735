/*
 * Sends an O2G read report naming an app ID, an app name and an extra string. The reply counts as
 * successful only when it carries a positive timestamp, which getTimeStamp then exposes.
 */
package com.cylavik.im.task.guagua;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.O2GReadSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 2003,
        shortChannelSupport = false,
        longChannelSupport = true,
        path = "/mars/sendmessage")
public class O2GReadSendTask extends NanoMarsTaskWrapper<O2GReadSendTask, O2GReadSend.O2GReadSendRequest,
        O2GReadSend.O2GReadSendResponse> {

    private static final String TAG = "O2GReadSendTask";

    public O2GReadSendTask(String appId, String appName, String extra) {
        super(O2GReadSend.O2GReadSendRequest.getDefaultInstance(), O2GReadSend.O2GReadSendResponse.getDefaultInstance());
        // All three strings go to the builder as given. The extra string is logged here because
        // onPreEncode logs nothing.
        request = request.toBuilder().setAppId(appId).setAppName(appName).setExtra(extra).build();
        Log.i(TAG, "extra=" + extra);
    }

    @Override
    public void onPreEncode(O2GReadSend.O2GReadSendRequest request) {
    }

    @Override
    public boolean onPostDecode(O2GReadSend.O2GReadSendResponse response) {
        Log.i(TAG,"O2GReadSendTask onPostDecode:["+response.getTimestamp()+"]");
        // A timestamp of 0 or below gives false, e.g. a reply with timestamp 0.
        return response.getTimestamp() > 0;
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }
}
