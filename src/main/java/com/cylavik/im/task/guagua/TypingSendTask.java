/*
 * Sends a typing message from one party to another as command 1030 on the long channel only.
 * Unlike the send-only variant, it leaves the wrapper's send and retry settings at their defaults.
 * After decoding, it logs the status and error message and succeeds only on status 0.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.TypingSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 发送输入中消息 to Server
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1030,
    longChannelSupport = true, shortChannelSupport = false)
public class TypingSendTask extends NanoMarsTaskWrapper<TypingSendTask, TypingSend.TypingSendRequest,
    TypingSend.TypingSendResponse> {
    private static final String TAG = "TypingSendTask";

    /**
     * Public and volatile, so a write from one thread is seen by reads on others; nothing in this
     * class reads or writes it.
     */
    public static volatile long sSendSuccessTime;


    public TypingSendTask(String from, String to) {
        super(TypingSend.TypingSendRequest.getDefaultInstance(),
            TypingSend.TypingSendResponse.getDefaultInstance());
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
        // Success depends on the status alone; the error message is only logged.
        return response.getStatus() == 0;
    }
}
