/*
 * Sends a typing notice from one party to another as command 1031 on the long channel only. The
 * task is marked send-only with zero retries. Nothing is logged before encoding. After decoding,
 * the status and error message are logged, and the task succeeds only on status 0.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.TypingSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 发送输入中状态（只发送，不重试）
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1031,
    longChannelSupport = true, shortChannelSupport = false)
public class TypingPushTask extends
    NanoMarsTaskWrapper<TypingPushTask, TypingSend.TypingSendRequest,
        TypingSend.TypingSendResponse> {
    private static final String TAG = "TypingPushTask";

    public TypingPushTask(String from, String to) {
        super(TypingSend.TypingSendRequest.getDefaultInstance(),
            TypingSend.TypingSendResponse.getDefaultInstance());
        // Send-only with zero retries means a lost typing notice is dropped, not sent a second
        // time.
        setSendOnly(true);
        setRetryCount(0);
        this.request = this.request.toBuilder()
            .setFrom(from)
            .setTo(to)
            .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        // TODO: 返回错误code
        return 0;
    }

    @Override
    public void onPreEncode(TypingSend.TypingSendRequest request) {

    }

    @Override
    public boolean onPostDecode(TypingSend.TypingSendResponse response) {
        Log.i(TAG, "response:[" + response.getStatus() + "," + response.getErrMsg() + "]");
        // Any non-zero status, such as 1, makes the task report failure.
        return response.getStatus() == 0;
    }
}
