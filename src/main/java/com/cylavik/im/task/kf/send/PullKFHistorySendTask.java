/*
 * Asks the server for one page of customer-service history for a chat, selected by user, domain,
 * chat id, scene, offset and limit, and logs the request and every message returned. onPostDecode
 * returns true for any response, including an empty or null one, so status and paging are not
 * judged in this class. The class defines no getters of its own and registers no callback, so
 * results are reached only through the base class's inherited fields.
 */
package com.cylavik.im.task.kf.send;

import android.text.TextUtils;

import com.cylavik.gelada.protocol.protobuf.PullHistory;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * Sent under command id 3011 on the long channel only, over the same path as the other tasks in
 * this package.
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 3011, shortChannelSupport = false, longChannelSupport = true)
public class PullKFHistorySendTask extends NanoMarsTaskWrapper<PullKFHistorySendTask, PullHistory.KFPullHistoryRequest, PullHistory.KFPullHistoryResponse>{
    private static final String TAG = PullKFHistorySendTask.class.getSimpleName();

    /**
     * The customerId argument is sent as the request's chatId. String arguments that are null or
     * empty become "". offset and limit are copied as given, so zero or negative values reach the
     * server unchanged.
     */
    public PullKFHistorySendTask(String uid, int domain, long customerId, String appId, String sceneId, int clientType,
                                 long offset, int limit, String logId, String extra){
        super(PullHistory.KFPullHistoryRequest.getDefaultInstance(), PullHistory.KFPullHistoryResponse.getDefaultInstance());
        request = request.toBuilder()
                .setUid(TextUtils.isEmpty(uid) ? "" : uid)
                .setDomain(domain)
                .setChatId(customerId)
                .setAppId(TextUtils.isEmpty(appId) ? "" : appId)
                .setSceneId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setClientType(clientType)
                .setOffset(offset)
                .setLimit(limit)
                .setLogId(TextUtils.isEmpty(logId) ? "" : logId)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .build();
    }
    @Override
    public void onPreEncode(PullHistory.KFPullHistoryRequest request) {
        // Logs every request field except extra.
        Log.i(TAG, "PullHistory.KFPullHistoryRequest, "
                        + "request.uid:[" + request.getUid()
                        + "] request.domain:[" + request.getDomain()
                        + "] request.chatId:[" + request.getChatId()
                        + "] request.sceneId:[" + request.getSceneId()
                        + "] request.offset:[" + request.getOffset()
                        + "] request.limit:[" + request.getLimit()
                        + "] request.clientType:[" + request.getClientType()
                        + "] request.logId:[" + request.getLogId()
                        + "] request.appId:[" + request.getAppId()
                        + "] "
        );
    }

    @Override
    public boolean onPostDecode(PullHistory.KFPullHistoryResponse response) {
        if (null != response) {
            // Logs only the message count and status; when the response is null nothing is logged
            // here, and the method still returns true.
            Log.i(TAG, "PullHistory.KFPullHistoryResponse, "
                    + "response.count:[" + response.getMsgCount()
                    + "] response.status:[" + response.getStatus()
                    + "] "
            );
        }
        // Protobuf repeated getters return an empty list, not null, so getMsgCount() > 0 is the
        // real guard. A response with 3 messages produces 3 per-message log lines.
        if (null != response && null != response.getMsgList() && response.getMsgCount() > 0 ) {
            for (PullHistory.KFPullHistoryMsg msg : response.getMsgList()) {
                // Null entries are skipped rather than throwing, so the rest of the page is still
                // logged.
                if (null != msg){
                    // Every field of a message is logged on one line, so a long content value
                    // makes a correspondingly long log entry.
                    Log.i(TAG, "KFPullHistoryMsg "
                            + "msg.chatId:[" +msg.getFrom()
                            + "] msg.fromName:[" +msg.getFromName()
                            + "] msg.fromDomain:[" +msg.getFromDomain()
                            + "] msg.chatId:[" +msg.getChatId()
                            + "] msg.content:[" +msg.getContent()
                            + "] msg.msgId:[" +msg.getMsgid()
                            + "] msg.sequence:[" +msg.getSequence()
                            + "] msg.cmdId:[" +msg.getCmdId()
                            + "] msg.sendTime:[" +msg.getSendTime()
                            + "] msg.type:[" +msg.getType()
                            + "] msg.appId:[" +msg.getAppId()
                            + "] msg.sceneId:[" +msg.getSceneId()
                            + "] msg.msgStatus:[" +msg.getMsgStatus()
                            + "] msg.extra:[" +msg.getExtra()
                            + "]"

                    );
                }
            }

        }
        // Decoding is reported as successful regardless of the status value or the number of
        // messages.
        return true;
    }

    @Override
    public int getErrCode() {
        return 0;
    }
}
