/*
 * Acknowledges a message-replace push by sending the pushed message id back, on the long channel
 * only. The same protobuf type serves as both request and response, so both slots start from the
 * default instance. The task is send-only with zero retries, and onPostDecode accepts any reply.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.MessageReplacePush;
import com.tencent.matrix.trace.core.AppMethodBeat;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1020, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class MsgReplacePushResponseTask extends NanoMarsTaskWrapper<MsgReplacePushResponseTask, MessageReplacePush.MessageReplacePushResponse, MessageReplacePush.MessageReplacePushResponse> {
    private static final String TAG = "MsgReplacePushResponseTask";

    public MsgReplacePushResponseTask(long msgId){
        super(MessageReplacePush.MessageReplacePushResponse.getDefaultInstance(), MessageReplacePush.MessageReplacePushResponse.getDefaultInstance());
        AppMethodBeat.i(97242);
        setSendOnly(true);
        //设置重试次数
        setRetryCount(0);
        // Protobuf messages are immutable, so the request is replaced by a rebuilt copy that
        // carries msgId. Every other field keeps its default value.
        request = request.toBuilder().setMsgid(msgId).build();
        AppMethodBeat.o(97242);
    }

    @Override
    public boolean onPostDecode(MessageReplacePush.MessageReplacePushResponse response) {
        return true;
    }

    @Override
    public void onPreEncode(MessageReplacePush.MessageReplacePushResponse response) {
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
