/*
 * Sends the id of the last message read in one chat as command 1014 on the long channel only, and
 * exposes the timestamp from the server's reply. The constructor registers no callback.
 * onPostDecode accepts every reply, so the timestamp is read through getTimeStamp after the reply
 * has been decoded.
 */
package com.cylavik.im.task.guagua;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.SyncSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 同步已读消息位置
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1014,
    longChannelSupport = true, shortChannelSupport = false)
public class SyncSendMessageTask extends
    NanoMarsTaskWrapper<SyncSendMessageTask, SyncSend.SyncSendRequest,
        SyncSend.SyncSendResponse> {
    private static final String TAG = "SyncSendMessageTask";

    public SyncSendMessageTask(long chatId, long lastReadMsgId) {
        super(SyncSend.SyncSendRequest.getDefaultInstance(),
            SyncSend.SyncSendResponse.getDefaultInstance());
        // The numeric chat id is sent as its decimal string, so 42 becomes "42".
        this.request = this.request.toBuilder().setChatId(String.valueOf(chatId))
            .setLastReadMsgId(lastReadMsgId).build();
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    @Override
    public boolean onPostDecode(SyncSend.SyncSendResponse response) {
        // Any decoded reply is accepted without checking its content.
        return true;
    }

    /**
     * Reads the timestamp from the decoded reply, so it only means something after a response has
     * arrived.
     */
    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public void onPreEncode(SyncSend.SyncSendRequest request) {
        Log.i(TAG, "SyncSend request.chatId:[" + request.getChatId() + "] "
            + "request.lastReadMsgId[" + request.getLastReadMsgId() + "]");
    }
}
