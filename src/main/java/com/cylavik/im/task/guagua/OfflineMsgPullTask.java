/*
 * Pulls offline messages for one user ID in pages of 50, starting at a given message-ID offset,
 * and registers a caller-supplied callback at construction. onPreEncode logs the page request.
 * onPostDecode logs each pulled message and returns true. This class itself only logs the messages
 * and neither stores nor returns them.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.Pull;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

import callback.TaskResultCallBack;

@TaskConfig(cmdID = 1010,
        shortChannelSupport = false,
        longChannelSupport = true,
        path = "/mars/sendmessage")
public class OfflineMsgPullTask extends NanoMarsTaskWrapper<OfflineMsgPullTask, Pull.PullRequest, Pull.PullResponse> {

    private static final String TAG = "OfflineMsgPullTask";

    public OfflineMsgPullTask(String uid, long fromMsgId, TaskResultCallBack<OfflineMsgPullTask> taskResultCallBack) {
        super(Pull.PullRequest.getDefaultInstance(), Pull.PullResponse.getDefaultInstance());
        // The offset is the caller's fromMsgId and the limit is fixed at 50, so each task requests
        // a single page of 50 starting from that point.
        request = request.toBuilder().setUid(uid)
                .setOffset(fromMsgId)
                .setLimit(50)
                .build();
        // Stores the callback through the base wrapper's setTaskCallBack; the callback is typed
        // with this task class.
        setTaskCallBack(taskResultCallBack);
    }

    @Override
    public void onPreEncode(Pull.PullRequest request) {
        Log.i(TAG, "pull offline message, " +
                "request.uid:[" + request.getUid() + "] " +
                "request.limit:[" + request.getLimit() + "] " +
                "request.offset:[" + request.getOffset() + "]");
    }

    @Override
    public boolean onPostDecode(Pull.PullResponse response) {
        // Null checks on the response and its list guard the loop. A reply with a message count of
        // 0 logs nothing but still returns true.
        if (null != response && null != response.getMsgList() && response.getMsgCount() > 0) {
            for (Pull.PullMsg pbPullMsg : response.getMsgList()) {
                Log.i(TAG, "pull offline message, " +
                        "response.content:[" + pbPullMsg.getContent() + "] " +
                        "response.from:[" + pbPullMsg.getFrom() + "] " +
                        "response.to:[" + pbPullMsg.getTo() + "] " +
                        "response.cmdid:[" + pbPullMsg.getCmdid() + "] " +
                        "response.group:[" + pbPullMsg.getGroup() + "] " +
                        "response.msgid[" + pbPullMsg.getMsgid() + "] " +
                        "response.sendTime[" + pbPullMsg.getSendTime() + "] " +
                        "response.type[" + pbPullMsg.getType() + "]] " +
                        "response.extra[" + pbPullMsg.getExtra() +"]"
                );
            }
        }
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
