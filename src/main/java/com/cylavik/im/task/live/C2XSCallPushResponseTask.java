/*
 * Sends a one-way video-call response under command 4004, on the long channel only, carrying a
 * string room id and a message id. The request and response are both VideoCallResponse messages.
 * The constructor builds the request, and the encode and decode hooks only log fields. The decode
 * result is fixed at true and the error code at 0.
 */
package com.cylavik.im.task.live;

import android.os.RemoteException;

import com.chehaoduo.im.live.protobuf.C2XSCall;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(path = "/mars/sendmessage",
        shortChannelSupport = false, longChannelSupport = true, cmdID = 4004)
public class C2XSCallPushResponseTask extends NanoMarsTaskWrapper<C2XSCallPushResponseTask, C2XSCall.VideoCallResponse, C2XSCall.VideoCallResponse> {

    private static final String TAG = "C2XSCallPushResponseTask";

    @Override
    public boolean onPostDecode(C2XSCall.VideoCallResponse response) {
        if (response != null) {
            Log.i(TAG, "C2XSCallPushResponseTask, response.roomId:[" + response.getRoomId() + "]"
                + " response.content:[" + response.getContent() + "]"
                + " response.msgId:[" + response.getMsgId() + "]"
                + " response.status:[" + response.getStatus() + "] ");
        }

        return true;
    }

    /**
     * Both the request and the response start from the default VideoCallResponse. The task is
     * marked send-only with zero retries, then request is rebuilt with only roomIdStr and msgId
     * set, so every other field keeps its proto default of 0 or empty.
     */
    public C2XSCallPushResponseTask(String roomIdStr, long msgId) {
        super(C2XSCall.VideoCallResponse.getDefaultInstance(), C2XSCall.VideoCallResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);

        request = request.toBuilder()
                .setRoomIdStr(roomIdStr)
                .setMsgId(msgId)
                .build();
    }

    @Override
    public void onPreEncode(C2XSCall.VideoCallResponse request) {
        if (request != null) {
            Log.i(TAG, "C2XSCallPushResponseTask, response.roomId:[" + request.getRoomId() + "]"
                    + " request.content:[" + request.getContent() + "]"
                    + " request.msgId:[" + request.getMsgId() + "]"
                    + " request.status:[" + request.getStatus() + "]"
                    + " request.roomIdStr:[" + request.getRoomIdStr() + "] ");
        }
    }

    /**
     * Always 0, whatever the response held.
     */
    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
