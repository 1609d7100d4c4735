/*
 * Asks the server for the messages of one chat, identified by chat id and type, relative to a
 * maximum message id, and registers a caller-supplied callback on the task. The constructor builds
 * the SyncRequest and sets the callback. onPreEncode logs the request. onPostDecode logs each
 * returned OnlineMsg without otherwise handling it, and always reports true.
 */
package com.cylavik.im.task.live;

import android.os.RemoteException;

import com.chehaoduo.im.live.protobuf.SyncNotify;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

import callback.TaskResultCallBack;

@TaskConfig(path = "/mars/sendmessage",
        shortChannelSupport = false, longChannelSupport = true, cmdID = 5002)
public class SyncMsgTask extends NanoMarsTaskWrapper<SyncMsgTask, SyncNotify.SyncRequest, SyncNotify.SyncResponse> {

    private static final String TAG = "SyncMsgTask";

    /**
     * Unlike the push acknowledgements here, no send-only flag or retry count is set, so both stay
     * as the base class left them.
     */
    public SyncMsgTask(long max_msg_id, long chat_id, int chat_type, TaskResultCallBack<SyncMsgTask> callBack) {
        super(SyncNotify.SyncRequest.getDefaultInstance(), SyncNotify.SyncResponse.getDefaultInstance());
        request = request.toBuilder()
                .setMaxMsgId(max_msg_id)
                .setChatId(chat_id)
                .setChatType(chat_type)
                .build();
        setTaskCallBack(callBack);
    }

    @Override
    public void onPreEncode(SyncNotify.SyncRequest request) {
        Log.i(TAG, "Sync.SyncRequest, request.maxMsgId:[" + request.getMaxMsgId() + "]" +
                " request.chatId:[" + request.getChatId() + "]" +
                " request.chatType:[" + request.getChatType() + "] ");
    }

    @Override
    public boolean onPostDecode(SyncNotify.SyncResponse response) {

        if (response != null) {
            // Logs the request's maxMsgId and chatId rather than response fields, so each reply
            // can be matched to the query that produced it.
            Log.i(TAG, "Sync.SyncResponse, request.maxMsgId:[" + request.getMaxMsgId() + "]" +
                    " request.chatId:[" + request.getChatId() + "] ");
        }

        // The count check skips the loop for an empty list; with 3 messages in the list, one line
        // is logged for each non-null message.
        if (response != null && response.getMsgsList() != null && response.getMsgsCount() > 0) {
            for (SyncNotify.OnlineMsg msg : response.getMsgsList()) {
                if (msg != null) {
                    Log.i(TAG, "SyncNotify msg.chatId:[" + msg.getChatId() + "]" +
                            " msg.chatType:[" + msg.getChatType() + "]" +
                            " msg.fromUid:[" + msg.getFromUid() + "]" +
                            " msg.fromName:[" + msg.getFromName() + "]" +
                            " msg.content:[" + msg.getContent() + "]" +
                            " msg.contentType:[" + msg.getContentType() + "]" +
                            " msg.msgid:[" + msg.getMsgid() + "]" +
                            " msg.cmdid:[" + msg.getCmdid() + "]" +
                            " msg.sendTime:[" + msg.getSendTime() + "]" +
                            " msg.fromAvatar:[" + msg.getFromAvatar() + "]" +
                            " msg.extra:[" + msg.getExtra() + "]");
                }
            }
        }
        // The result is true whether or not any messages came back.
        return true;
    }


    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
