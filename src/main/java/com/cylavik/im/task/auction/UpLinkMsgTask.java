/*
 * Sends a group chat message from one user as command 6501 over the long channel, with a retry
 * count of zero. The constructor builds an UpLinkMsgRequest from the sender, name, group, content,
 * message type, avatar and extra, and onPreEncode logs it. A decoded response counts as successful
 * only with a positive server message id. getMstServerId returns that id and getTimeStamp returns
 * the timestamp, while getErrCode reports 0.
 */
package com.cylavik.im.task.auction;

import android.text.TextUtils;
import android.util.Log;

import com.cylavik.cars.im.common.protobuf.UpLinkMsg;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import annotation.TaskConfig;

/**
 * 上行数据
 *
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 6501, shortChannelSupport = false, longChannelSupport = true)
public class UpLinkMsgTask extends NanoMarsTaskWrapper<UpLinkMsgTask, UpLinkMsg.UpLinkMsgRequest,
        UpLinkMsg.UpLinkMsgResponse> {

    private static final String TAG = "UpLinkMsgTask";

    public UpLinkMsgTask(String fromId, String nickName, String sceneId, String text, int type, String avatar, String extra) {
        super(UpLinkMsg.UpLinkMsgRequest.getDefaultInstance(), UpLinkMsg.UpLinkMsgResponse.getDefaultInstance());

        // Every field except fromId is normalized, so null or empty input becomes "". fromId goes
        // to the protobuf setter as is and must be non-null.
        request = request.toBuilder()
                .setFrom(fromId)
                .setFromName(TextUtils.isEmpty(nickName) ? "" : nickName)
                .setContent(TextUtils.isEmpty(text) ? "" : text)
                .setGroupId(TextUtils.isEmpty(sceneId) ? "" : sceneId)
                .setMsgType(type)
                .setFromAvatar(TextUtils.isEmpty(avatar) ? "" : avatar)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .build();
        setRetryCount(0);
    }

    @Override
    public void onPreEncode(UpLinkMsg.UpLinkMsgRequest request) {
        Log.i(TAG, "UpLinkMsg request.from:[" + request.getFrom() + "] request.fromName:[" + request.getFromName() +
                "] request.sceneId:[" + request.getGroupId() + "] request.content:[" + request.getContent() +
                "] request.avatar:[" + request.getFromAvatar() +
                "] request.type:[" + request.getMsgType() + "]");
    }

    @Override
    public boolean onPostDecode(UpLinkMsg.UpLinkMsgResponse response) {
        Log.i(TAG, "UpLinkMsg response.msgid:[" + response.getMsgid() + "] response.timestamp:[" + response.getTimestamp() + "" +
                "] response.code:[" + response.getCode() + "]");
        // The response code is only logged and plays no part in the result. Only msgid > 0
        // decides, so msgid 0 yields false whatever the code is.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

}
