/*
 * Builds a chat sync control request from a chat ID, chat type and control type, and sends it over
 * the long channel only, as @TaskConfig declares. The constructor fills the request once, starting
 * from the default instance. onPreEncode and onPostDecode only log those three request fields. The
 * two getters expose the message ID and timestamp of the response that the base wrapper holds.
 */
package com.cylavik.im.task.guagua;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.ChatSyncSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 发送会话同步控制消息
 */
@TaskConfig(cmdID = 1017,
        shortChannelSupport = false,
        longChannelSupport = true,
        path = "/mars/sendmessage")
public class ChatSyncSendMessageTask extends NanoMarsTaskWrapper<ChatSyncSendMessageTask, ChatSyncSend.ChatSyncSendRequest, ChatSyncSend.ChatSyncSendResponse> {

    private static final String TAG = "ChatSyncSendMessageTask";

    /**
     * Builds the request in a single builder chain that replaces the default instance passed to
     * super, then sets the retry count to 0.
     */
    public ChatSyncSendMessageTask(String chatId, int chatType, int ctrlType) {
        super(ChatSyncSend.ChatSyncSendRequest.getDefaultInstance(), ChatSyncSend.ChatSyncSendResponse.getDefaultInstance());
        request = request.toBuilder().setChatId(chatId)
                .setChatType(chatType)
                .setCtrlType(ctrlType)
                .build();
        setRetryCount(0);
    }

    @Override
    public void onPreEncode(ChatSyncSend.ChatSyncSendRequest request) {
        Log.i(TAG, "ChatSyncSend " +
                        "request.chatId:[" + request.getChatId() + "] " +
                        "request.chatType:[" + request.getChatType() + "] " +
                        "request.ctrlType:[" + request.getCtrlType() + "]"
        );
    }


    @Override
    public boolean onPostDecode(ChatSyncSend.ChatSyncSendResponse response) {

        // Logs the stored request fields rather than any response field, and returns true for
        // every decoded response, so no response content can make this step report failure.
        Log.i(TAG, "ChatSyncSend " +
                "request.chatId:[" + request.getChatId() + "] " +
                "request.chatType:[" + request.getChatType() + "] " +
                "request.ctrlType:[" + request.getCtrlType() + "]"
        );

        return true;
    }

    @Override
    public int getErrCode() {
        // Returns error code 0 whatever the response contained.
        return 0;
    }

    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }
}
