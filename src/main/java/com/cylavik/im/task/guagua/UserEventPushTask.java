/*
 * Sends a one-way user event carrying a message id and a business id over the long channel. The
 * same protobuf type is used for request and response. The task is send-only with zero retries.
 * Each decoded reply has its status and error message logged, and onPostDecode accepts it only
 * when the status is 0.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.UserEventPush;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1047, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class UserEventPushTask extends NanoMarsTaskWrapper<UserEventPushTask, UserEventPush.UserEventPushResponse, UserEventPush.UserEventPushResponse> {
    private static final String TAG;

    static {
        AppMethodBeat.i(102244);
        TAG = TypingPushTask.class.getSimpleName();
        AppMethodBeat.o(102244);
    }

    public UserEventPushTask(String msgId, String businessId){
        super(UserEventPush.UserEventPushResponse.getDefaultInstance(), UserEventPush.UserEventPushResponse.getDefaultInstance());
        AppMethodBeat.i(102239);
        setSendOnly(true);
        //设置重试次数
        setRetryCount(0);
        // Protobuf string setters reject null, so both msgId and businessId must be non-null. The
        // rebuilt copy replaces the default request.
        request = request.toBuilder().setMsgId(msgId).setBusinessId(businessId).build();
        AppMethodBeat.o(102239);
    }

    @Override
    public boolean onPostDecode(UserEventPush.UserEventPushResponse response) {
        AppMethodBeat.i(102240);
        Log.i(TAG, "response:[" + response.getStatus() + "," + response.getErrMsg() + "]");
        // Only status 0 counts as success. Any other value, e.g. 1, makes this return false after
        // the log line.
        boolean result = (response.getStatus() == 0);
        AppMethodBeat.o(102240);
        return result;
    }

    @Override
    public void onPreEncode(UserEventPush.UserEventPushResponse response) {
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
