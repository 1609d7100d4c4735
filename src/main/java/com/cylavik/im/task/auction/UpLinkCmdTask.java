/*
 * Sends an uplink command from one user to another within a group as command 6503 over the long
 * channel, with a retry count of zero. The constructor builds an UpLinkCmdRequest, turning a null
 * or empty sender, recipient, name, content or avatar into "", and onPreEncode logs it. A decoded
 * response succeeds only with a positive server message id. The response's code, message id and
 * timestamp are exposed through getErrCode, getMstServerId and getTimeStamp.
 */
package com.cylavik.im.task.auction;

import android.text.TextUtils;
import android.util.Log;

import com.cylavik.cars.im.common.protobuf.UpLinkCmd;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import annotation.TaskConfig;

/**
 * 上行数据
 *
 */
@TaskConfig(path = "/mars/sendmessage", cmdID = 6503, shortChannelSupport = false, longChannelSupport = true)
public class UpLinkCmdTask extends NanoMarsTaskWrapper<UpLinkCmdTask, UpLinkCmd.UpLinkCmdRequest,
        UpLinkCmd.UpLinkCmdResponse> {

    private static final String TAG = "UpLinkCmdTask";

    public UpLinkCmdTask(String fromId, String nickName, String toId, String sceneId, String text, int optType, String avatar, String extra) {
        super(UpLinkCmd.UpLinkCmdRequest.getDefaultInstance(), UpLinkCmd.UpLinkCmdResponse.getDefaultInstance());
        // TextUtils.isEmpty treats null and "" alike, so the guarded fields never hand null to a
        // protobuf setter, which throws NullPointerException on null. sceneId and extra are set
        // unguarded and must be non-null.
        request = request.toBuilder()
                .setFrom(TextUtils.isEmpty(fromId) ? "" : fromId)
                .setTo(TextUtils.isEmpty(toId) ? "" : toId)
                .setFromName(TextUtils.isEmpty(nickName) ? "" : nickName)
                .setContent(TextUtils.isEmpty(text) ? "" : text)
                .setGroupId(sceneId)
                .setOptType(optType)
                .setFromAvatar(TextUtils.isEmpty(avatar) ? "" : avatar)
                .setExtra(extra)
                .build();

        setRetryCount(0);
    }

    @Override
    public void onPreEncode(UpLinkCmd.UpLinkCmdRequest request) {
        Log.i(TAG, "UpLinkCmd request.from:[" + request.getFrom() + "] request.fromName:[" + request.getFromName() +
                "] request.sceneId:[" + request.getGroupId() + "] request.content:[" + request.getContent() +
                "] request.optType:[" + request.getOptType() + "] request.avatar:[" + request.getFromAvatar() +
                "]");
    }

    @Override
    public boolean onPostDecode(UpLinkCmd.UpLinkCmdResponse response) {
        Log.i(TAG, "UpLinkCmd response.msgid:[" + response.getMsgid() + "] response.timestamp:[" + response.getTimestamp() + "" +
                "] response.code:[" + response.getCode() + "]");
        // A message id of 0, the protobuf default when the field is absent, counts as a failed
        // decode. For example, msgid 1024 returns true and msgid 0 returns false.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        return response.getCode();
    }

    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

}
