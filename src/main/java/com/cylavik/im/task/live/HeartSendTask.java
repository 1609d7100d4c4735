/*
 * Builds a heartbeat request under command 7 whose msg is a fresh random UUID string, so each
 * instance sends a distinct payload. It logs the code and message of the reply. Retries are set to
 * zero, decoding always reports true, and the error code is 0.
 */
package com.cylavik.im.task.live;

import android.os.RemoteException;

import com.chehaoduo.im.gate.protocol.protobuf.Message;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

import java.util.UUID;

@TaskConfig(path = "/mars/sendmessage",
        shortChannelSupport = false, longChannelSupport = true, cmdID = 7)
public class HeartSendTask extends NanoMarsTaskWrapper<HeartSendTask, Message.Request, Message.Response> {

    private static final String TAG = "HeartSendTask";

    public HeartSendTask() {
        super(Message.Request.getDefaultInstance(), Message.Response.getDefaultInstance());

        // If building the UUID request throws, the exception is printed and request keeps the
        // value it had before this block.
        try {
            request = Message.Request.newBuilder()
                    .setMsg(UUID.randomUUID().toString())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setRetryCount(0);
    }

    @Override
    public void onPreEncode(Message.Request request) {

    }

    @Override
    public boolean onPostDecode(Message.Response response) {
        Log.i(TAG, "HeartSendTask response.code:[" + response.getCode() + "]" +
                " response.message:[" + response.getMsg() + "]");
        return true;
    }


    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
