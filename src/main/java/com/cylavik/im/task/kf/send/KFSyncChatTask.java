/*
 * Requests a page of customer-service chat messages for one user, starting at an offset and capped
 * by a limit, then logs what comes back. The callback passed to the constructor is registered
 * through the inherited setTaskCallBack, so results reach the caller through that callback rather
 * than through getters on this class. onPreEncode logs every request field. onPostDecode logs the
 * response summary and each message's chat id and extra. It returns true whatever the response
 * holds, so an empty page or a null response is never treated as a failed decode here.
 */
package com.cylavik.im.task.kf.send;

import android.os.RemoteException;
import android.text.TextUtils;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.KFSync;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

import callback.TaskResultCallBack;

/**
 * @desc: 按用户uid及偏移量同步客服会话消息
 * */
@TaskConfig(path = "/mars/sendmessage", cmdID = 8001, shortChannelSupport = false, longChannelSupport = true)
public class KFSyncChatTask extends NanoMarsTaskWrapper<KFSyncChatTask, KFSync.KFSyncRequest, KFSync.KFSyncResponse>{
    private static final String TAG = "KFSyncChatTask";

    /**
     * domain, offset, limit and clientType are copied as given, with no range check, so a zero or
     * negative limit reaches the server unchanged.
     */
    public KFSyncChatTask(String uid, int domain, long offset, int limit, int clientType, String logId, String appId, String extra,
                          TaskResultCallBack<KFSyncChatTask> callBack) {
        super(KFSync.KFSyncRequest.getDefaultInstance(), KFSync.KFSyncResponse.getDefaultInstance());
        // Null or empty strings become "" because protobuf setters throw on null.
        request = request.toBuilder()
                .setUid(TextUtils.isEmpty(uid) ? "" : uid)
                .setDomain(domain)
                .setOffset(offset)
                .setLimit(limit)
                .setClientType(clientType)
                .setLogId(TextUtils.isEmpty(logId) ? "" : logId)
                .setAppId(TextUtils.isEmpty(appId) ? "" : appId)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .build();
        // The callback is set once, after the request is built; nothing else in this class changes
        // it.
        setTaskCallBack(callBack);
    }

    @Override
    public void onPreEncode(KFSync.KFSyncRequest request) {
        Log.i(TAG, "KFSync.KFSyncRequest, "
                        + "request.uid:[" + request.getUid()
                        + "] request.domain:[" + request.getDomain()
                        + "] request.offset:[" + request.getOffset()
                        + "] request.limit:[" + request.getLimit()
                        + "] request.clientType:[" + request.getClientType()
                        + "] request.logId:[" + request.getLogId()
                        + "] request.appId:[" + request.getAppId()
                        + "] request.extra:[" + request.getExtra()
                        + "] "
        );
    }

    @Override
    public boolean onPostDecode(KFSync.KFSyncResponse response) {
        if (null != response) {
            // The null check only guards the summary log; the message loop below repeats the same
            // check on its own.
            Log.i(TAG, "KFSync.KFSyncResponse, "
                    + "response.lastMsgId:[" + response.getLastMsgid()
                    + "] response.status:[" + response.getStatus()
                    + "] response.count:[" + response.getMsgCount()
                    + "] ");
        }
        // A protobuf repeated-field getter returns an empty list rather than null, so the count
        // check is what actually skips the loop. With a count of 0, no per-message lines are
        // logged.
        if (null != response && null != response.getMsgList() && response.getMsgCount() > 0 ) {
            for (KFSync.KFSyncMsg kfSyncMsg : response.getMsgList()) {
                // Null entries are skipped instead of ending the loop, so the remaining messages
                // are still logged.
                if (null == kfSyncMsg) continue;
                Log.i(TAG, "KFSyncResponse msg.chatId:[" + kfSyncMsg.getChatId() + "] msg.extra:[" + kfSyncMsg.getExtra() + "]");
            }
        }
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        // Always returns 0; RemoteException is declared, but nothing here throws it.
        return 0;
    }
}
