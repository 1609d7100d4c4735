/*
 * Acknowledges a pushed chat-sync notice as command 1018 on the long channel by sending a
 * ChatSyncPush.ChatSyncPushResponse that holds only the message id. The response type serves as
 * both request and reply, and the task is send-only with no retries. onPostDecode logs the reply's
 * id and always returns true.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.ChatSyncPush;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 白鹭IM服务接收ChatSync通知的任务
 */
@TaskConfig(cmdID = 1018, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class ChatSyncPushResponseTask extends NanoMarsTaskWrapper<ChatSyncPushResponseTask, ChatSyncPush.ChatSyncPushResponse
        , ChatSyncPush.ChatSyncPushResponse> {

    private static final String TAG = "ChatSyncPushResponseTask";

    public ChatSyncPushResponseTask(long msgid) {
        super(ChatSyncPush.ChatSyncPushResponse.getDefaultInstance(),
                ChatSyncPush.ChatSyncPushResponse.getDefaultInstance());
        setSendOnly(true);
        setRetryCount(0);
        // Only msgid is set; the other fields keep their protobuf defaults.
        this.request = request.toBuilder()
                .setMsgid(msgid)
                .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    @Override
    public void onPreEncode(ChatSyncPush.ChatSyncPushResponse request) {
    }

    @Override
    public boolean onPostDecode(ChatSyncPush.ChatSyncPushResponse response) {
        Log.i(TAG, "ChatSyncPush response.msgid:[" + response.getMsgid() + "]");
        return true;
    }
}
