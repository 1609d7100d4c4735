/*
 * Acknowledges an organization update push by sending an OrgUpdatePushResponse that carries only
 * the message ID, with that type serving as both request and response. The constructor marks the
 * task send-only with a retry count of 0. Each hook is a no-op: onPreEncode does nothing,
 * onPostDecode returns true and getErrCode returns 0.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.OrgUpdatePush;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1024,
          shortChannelSupport = false,
          longChannelSupport = true,
          path = "/mars/sendmessage")
public class OrgUpdateResponseTask extends NanoMarsTaskWrapper<OrgUpdateResponseTask, OrgUpdatePush.OrgUpdatePushResponse, OrgUpdatePush.OrgUpdatePushResponse> {

    private static final String TAG = "OrgUpdateResponseTask";

    public OrgUpdateResponseTask(long msgId){
        super( OrgUpdatePush.OrgUpdatePushResponse.getDefaultInstance(),OrgUpdatePush.OrgUpdatePushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        request = request.toBuilder().setMsgid(msgId).build();
    }

    @Override
    public void onPreEncode(OrgUpdatePush.OrgUpdatePushResponse request) {

    }

    @Override
    public boolean onPostDecode(OrgUpdatePush.OrgUpdatePushResponse response) {
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
