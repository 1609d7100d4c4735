/*
 * Builds a request to pull offline messages for one user across a list of chats, sent as command
 * 1028 on the long channel only. The constructor fills the request starting from the default
 * instance and registers the caller's callback. The wrapper calls onPreEncode before sending and
 * onPostDecode once the reply is parsed. onPostDecode logs every returned chat and each of its
 * messages, then judges success by the response status alone.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.PullOfflineMsg;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

import callback.TaskResultCallBack;

/**
 * 拉离线消息
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1028,
    longChannelSupport = true, shortChannelSupport = false)
public class PullOfflineMsgTask extends
    NanoMarsTaskWrapper<PullOfflineMsgTask, PullOfflineMsg.PullOfflineMsgRequest,
        PullOfflineMsg.PullOfflineMsgResponse> {
    private static final String TAG = "PullOfflineMsgTask";

    /**
     * chats must not be null, since the loop reads it directly; an empty array leaves the request
     * holding only the uid and the limit.
     */
    public PullOfflineMsgTask(long uid, PullOfflineMsg.Chat[] chats, TaskResultCallBack<PullOfflineMsgTask> callback) {
        super(PullOfflineMsg.PullOfflineMsgRequest.getDefaultInstance(),
            PullOfflineMsg.PullOfflineMsgResponse.getDefaultInstance());
        // Protobuf messages are immutable, so each step rebuilds the request through toBuilder and
        // stores the new instance back in the field.
        this.request = this.request.toBuilder().setUid(uid).build();
        // Chats are appended in array order, one rebuild per chat, so three chats cost three
        // builds.
        for (PullOfflineMsg.Chat chat : chats) {
            this.request = this.request.toBuilder().addChats(chat).build();
        }
        // The limit is fixed at 12 whatever the number of chats passed in.
        this.request = this.request.toBuilder().setLimit(12).build();
        setTaskCallBack(callback);
    }

    @Override
    public int getErrCode() throws RemoteException {
        // Always reports error code 0, so a failed pull shows up only through the value
        // onPostDecode returns.
        return 0;
    }

    @Override
    public boolean onPostDecode(PullOfflineMsg.PullOfflineMsgResponse response) {

        // This block only logs; it changes neither the response nor the task's state.
        if (response != null && response.getMsgsList() != null && response.getMsgsCount() > 0) {
            for (PullOfflineMsg.ChatMessage responseMsgList : response.getMsgsList()) {
                Log.i(TAG,
                    " response.chatId:[" + responseMsgList.getChatId() + "] "
                        + "response.chatType:[" + responseMsgList.getChatType() + "] "
                        + "response.msgs.length:[" + responseMsgList.getMsgsCount() + "]");
                if (responseMsgList.getMsgsCount() > 0) {
                    for (PullOfflineMsg.OfflineMsg msgBean : responseMsgList.getMsgsList()) {
                        Log.i(TAG,
                            " msg.chatId:[" + msgBean.getChatId() + "] "
                                + "msg.msgid:[" + msgBean.getMsgid() + "] "
                                + "msg.cmdId:[" + msgBean.getCmdid() + "] "
                                + "msg.chatType:[" + msgBean.getChatType() + "] "
                                + "msg.fromUid:[" + msgBean.getFromUid() + "] "
                                + "msg.fromName:[" + msgBean.getFromName() + "] "
                                + "msg.content:[" + msgBean.getContent() + "] "
                                + "msg.serverSeq:[" + msgBean.getServerSeq() + "] "
                                + "msg.extra:[" + msgBean.getExtra() + "] "
                                + "msg.imExtra:[" + msgBean.getImExtra() + "] "
                                + "msg.sendTime:[" + msgBean.getSendTime() + "] "
                                + "msg.fromDomain:[" + msgBean.getFromDomain() + "] "
                                + "msg.contentType:[" + msgBean.getContentType() + "]");
                    }
                }
            }
        }
        // A null response counts as success; otherwise only status 0 does, so a status of 1
        // returns false.
        return response == null || response.getStatus() == 0;
    }

    @Override
    public void onPreEncode(PullOfflineMsg.PullOfflineMsgRequest request) {
        Log.i(TAG, "pull offline message, request.uid:[" + request.getUid() + "] request.length:["
            + request.getChatsCount() + "] ");
    }
}
