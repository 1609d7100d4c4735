/*
 * Sends a client event (sender, sender name, group ID, content, type and extra) over the long
 * channel and judges the reply by its status code. The constructor normalizes every string
 * argument. onPreEncode logs the full request. onPostDecode logs the request content beside the
 * response status and error message, then decides success.
 */
package com.cylavik.im.task.guagua;

import android.text.TextUtils;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.ClientEventSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 客户端事件发送请求Task
 */
@TaskConfig(cmdID = 1040,
        shortChannelSupport = false,
        longChannelSupport = true,
        path = "/mars/sendmessage")
public class ClientEventSendTask
        extends NanoMarsTaskWrapper<ClientEventSendTask, ClientEventSend.ClientEventSendRequest,
        ClientEventSend.ClientEventSendResponse> {

    private static final String TAG = "ClientEventSendTask";

    /**
     * TextUtils.isEmpty is true for both null and "", so each string field ends up as either the
     * given text or "". For example, from = null sends from = "". groupId and type are copied as
     * given.
     */
    public ClientEventSendTask(String from, String fromName, long groupId, String content , int type, String extra) {
        super(ClientEventSend.ClientEventSendRequest.getDefaultInstance(),
                ClientEventSend.ClientEventSendResponse.getDefaultInstance());
        request = request.toBuilder().setFrom(TextUtils.isEmpty(from) ? "" : from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setGroup(groupId)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .setType(type)
                .build();
    }

    @Override
    public void onPreEncode(ClientEventSend.ClientEventSendRequest request) {
        Log.i(TAG, "ClientEventSend " +
                        "request.from:[" + request.getFrom() + "] " +
                        "request.fromName:[" + request.getFromName() + "] " +
                        "request.group:[" + request.getGroup() + "] " +
                        "request.content:[" + request.getContent() + "] " +
                        "request.extra:[" + request.getExtra() + "] " +
                        "request.type:[" + request.getType() + "]"
        );
    }

    @Override
    public boolean onPostDecode(ClientEventSend.ClientEventSendResponse response) {
        Log.i(TAG, "ClientEventSend " +
                        "response.content:[" + request.getContent() + "] " +
                        "response.status:[" + response.getStatus() + "] " +
                        "response.errMsg:[" + response.getErrMsg() + "]"

        );

        // Succeeds only when the numeric response status equals the number of the OK constant in
        // the Status enum. Any other status returns false, while getErrCode still returns 0.
        return response.getStatus() == ClientEventSend.ClientEventSendResponse.Status.OK.getNumber();
    }

    @Override
    public int getErrCode() {
        return 0;
    }
}
