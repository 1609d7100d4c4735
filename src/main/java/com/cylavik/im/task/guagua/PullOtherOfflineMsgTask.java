/*
 * Builds a paged request for offline messages from the other systems, sent as command 1029 on the
 * long channel only. The constructor sets page 0, the caller's offset and a limit of 50, and
 * registers the callback. setOffset lets the same task carry a new offset before it is sent again.
 * After decoding, each returned message is logged and the result is always treated as success.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.PullOtherOfflineMsg;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

import callback.TaskResultCallBack;

/**
 * 拉离线消息（其他几个系统）
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 1029,
    longChannelSupport = true, shortChannelSupport = false)
public class PullOtherOfflineMsgTask extends
    NanoMarsTaskWrapper<PullOtherOfflineMsgTask, PullOtherOfflineMsg.PullOtherOfflineMsgMsgRequest,
        PullOtherOfflineMsg.PullOtherOfflineMsgMsgResponse> {
    private static final String TAG = "PullOtherOfflineMsgTask";
    /**
     * Page size, sent as the request limit.
     */
    private static final int LOAD_OTHER_OFFLINE_COUNT = 50;

    public PullOtherOfflineMsgTask(long offset, TaskResultCallBack<PullOtherOfflineMsgTask> callback) {
        super(PullOtherOfflineMsg.PullOtherOfflineMsgMsgRequest.getDefaultInstance(),
            PullOtherOfflineMsg.PullOtherOfflineMsgMsgResponse.getDefaultInstance());
        // Rebuilt through toBuilder because the protobuf request is immutable; all three fields
        // are set in one build.
        this.request =
            this.request.toBuilder().setPage(0).setOffset(offset).setLimit(LOAD_OTHER_OFFLINE_COUNT).build();
        setTaskCallBack(callback);
    }

    @Override
    public int getErrCode() throws RemoteException {
        // Always 0, so errors are not reported through this code.
        return 0;
    }

    /**
     * Replaces only the offset, leaving page 0 and limit 50 as the constructor set them. It has to
     * be called before encoding to change what is sent.
     */
    public void setOffset(long offset) {
        this.request = request.toBuilder().setOffset(offset).build();
    }

    @Override
    public boolean onPostDecode(PullOtherOfflineMsg.PullOtherOfflineMsgMsgResponse response) {

        if (response != null && response.getMsgsList() != null && response.getMsgsCount() > 0) {
            for (PullOtherOfflineMsg.OtherOfflineMsg msgsBean : response.getMsgsList()) {
                Log.i(TAG, "pull other offline message, response.content:[" + msgsBean.getContent() + "]] "
                    + "response.chatId[" + msgsBean.getChatId()
                    + "]] response.chatType[" + msgsBean.getChatType() + "]] response.fromUid["
                    + msgsBean.getFromUid() + "]] response.fromName[" + msgsBean.getFromName()
                    + "]] response.content[" + msgsBean.getContent() + "]] response.contentType["
                    + msgsBean.getContentType() + "]] response.msgid[" + msgsBean.getMsgid()
                    + "]] response.cmdid[" + msgsBean.getCmdid() + "]] response.sendTime["
                    + msgsBean.getSendTime() + "]] response.serverSeq[" + msgsBean.getServerSeq()
                    + "]] response.extra[" + msgsBean.getExtra() + "]");
            }
        }
        // Returns true for any response, including null or an empty message list.
        return true;
    }

    @Override
    public void onPreEncode(PullOtherOfflineMsg.PullOtherOfflineMsgMsgRequest request) {
        Log.i(TAG, "pull other offline message, request.page:[" + request.getPage() + "] request.limit:["
            + request.getLimit() + "] request.offset:[" + request.getOffset());
    }
}
