/*
 * Acknowledges a received scene-end push by sending its message id as command 3009 on the long
 * channel only. SceneEndSendResponse is used as both the request and the response type. The task
 * is send-only with zero retries, and any decoded reply counts as success.
 */
package com.cylavik.im.task.kf.push;

import android.os.RemoteException;

import com.cylavik.gelada.protocol.protobuf.SceneEndSend;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 回执收到的场景结束推送（只发送，不重试）
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 3009,
    longChannelSupport = true, shortChannelSupport = false)
public class SceneEndPushResponseTask extends
    NanoMarsTaskWrapper<SceneEndPushResponseTask, SceneEndSend.SceneEndSendResponse,
        SceneEndSend.SceneEndSendResponse> {
    private static final String TAG = "DirectPushResponseTask";

    public SceneEndPushResponseTask(long msgId) {
        super(SceneEndSend.SceneEndSendResponse.getDefaultInstance(),
            SceneEndSend.SceneEndSendResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // Only msgid is set; every other field stays at its protobuf default.
        this.request = this.request.toBuilder()
            .setMsgid(msgId)
            .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        // TODO: 收到之后做更多操作
        return 0;
    }

    @Override
    public void onPreEncode(SceneEndSend.SceneEndSendResponse request) {
    }

    @Override
    public boolean onPostDecode(SceneEndSend.SceneEndSendResponse response) {
        Log.i(TAG, "SceneEndSend.SceneEndSendResponse response.msgId:[" + response.getMsgid() + "]");
        // Logs the message id from the reply and returns true whatever the reply contains.
        return true;
    }
}
