/*
 * Pulls synced messages for one chat over the long channel as command 6505. The constructor builds
 * a LiveSyncRequest from the highest known message id, the chat id and the chat type, and attaches
 * the caller's result callback. The request fields are logged before encoding. After decoding,
 * each non-null message in the LiveSyncResponse is logged field by field and the response is
 * accepted. getErrCode reports 0.
 */
package com.cylavik.im.task.auction;

import android.os.RemoteException;
import android.util.Log;

import com.cylavik.cars.im.common.protobuf.MsgSync;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import annotation.TaskConfig;

import callback.TaskResultCallBack;

@TaskConfig(path = "/mars/sendmessage", cmdID = 6505, shortChannelSupport = false, longChannelSupport = true)
public class MsgSyncPullTask extends NanoMarsTaskWrapper<MsgSyncPullTask, MsgSync.LiveSyncRequest,
        MsgSync.LiveSyncResponse> {

    private static final String TAG = "MsgSyncPullTask";

    public MsgSyncPullTask(long maxMsgid, String chatId, int chatType, TaskResultCallBack<MsgSyncPullTask> callBack) {
        super(MsgSync.LiveSyncRequest.getDefaultInstance(), MsgSync.LiveSyncResponse.getDefaultInstance());
        request = request.toBuilder()
                .setMaxMsgId(maxMsgid)
                .setChatId(chatId)
                .setChatType(chatType)
                .build();
        // The callback is stored on the task here, and nothing else in this class sets it, so it
        // must be supplied at construction.
        setTaskCallBack(callBack);
    }

    @Override
    public void onPreEncode(MsgSync.LiveSyncRequest request) {
        Log.i(TAG, "MsgSync.LiveSyncRequest, request.maxMsgId:[" + request.getMaxMsgId() + "] request.chatId:[" + request.getChatId() + "] " +
                "request.chatType:[" + request.getChatType() + "] ");
    }

    @Override
    public boolean onPostDecode(MsgSync.LiveSyncResponse response) {
        // A null response is tolerated: both blocks below are skipped and the method still returns
        // true.
        if (response != null) {
            Log.i(TAG, "MsgSync.LiveSyncResponse, request.maxMsgId:[" + request.getMaxMsgId() + "] request.chatId:[" + request.getChatId() + "] ");
        }
        if (response != null) {
            // Only a non-empty list is walked, and each entry is null-checked before its fields
            // are read.
            if (response.getMsgsList() != null && response.getMsgsCount() > 0) {
                for (MsgSync.LiveOnlineMsg msg : response.getMsgsList()) {
                    if (msg != null) {
                        Log.i(TAG, "SyncNotify msg.chatId:[" + msg.getChatId() + "] msg.chatType:[" + msg.getChatType() +
                                "] msg.fromUid:[" + msg.getFromUid() + "] msg.fromName:[" + msg.getFromName() + "] msg.content:[" + msg.getContent() +
                                "] msg.contentType:[" + msg.getContentType() +
                                "] msg.msgid:[" + msg.getMsgid() + "] msg.cmdid:[" + msg.getCmdid() +
                                "] msg.sendTime:[" + msg.getSendTime() + "] msg.fromAvatar:[" + msg.getFromAvatar() +
                                "] msg.extra:[" + msg.getExtra() + "]");
                    }
                }
            }
        }
        // The result is true for every response, including null or empty ones, so onPostDecode
        // never reports a decode failure for this task.
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
