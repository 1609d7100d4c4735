/*
 * Sends a user's message to a robot as command 6001 on the long channel and reads back the
 * server's message id and timestamp. The constructor builds the request from its arguments, and
 * onPreEncode logs every request field before encoding. onPostDecode logs the outcome and decides
 * success. getMstServerId and getTimeStamp read straight from the inherited response field.
 */
package com.cylavik.im.task.custom;

import com.chehaoduo.im.live.protobuf.C2AISend;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 6001, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2AISendTask extends NanoMarsTaskWrapper<C2AISendTask, C2AISend.C2AISendRequest
        , C2AISend.C2AISendResponse> {

    private static final String TAG = "C2AISendTask";

    public C2AISendTask(String appId, long robotId, String robotName, String userId, String userName, String content, int type) {
        super(C2AISend.C2AISendRequest.getDefaultInstance(),
                C2AISend.C2AISendResponse.getDefaultInstance());
        // extra is never set here, so the request carries protobuf's default for it, which
        // onPreEncode still logs.
        this.request = this.request.toBuilder().setRobotId(robotId)
                .setRobotName(robotName)
                .setUserId(userId)
                .setUserName(userName)
                .setContent(content)
                .setAppId(appId)
                .setType(type).build();
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    /**
     * Returns the server's id from response.getMsgid(); it is 0 when the server assigned none.
     */
    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2AISend.C2AISendResponse response) {
        Log.i(TAG, "C2AISend response.content:[" + request.getContent() + "] "
                + "response.msgid:[" + response.getMsgid() + "] "
                + "response.timestamp:[" + response.getTimestamp() + "]");
        // Success needs a server-assigned msgid above zero. An unset msgid reads as 0 in protobuf,
        // so a reply without one returns false, while msgid 1234 returns true.
        if (response.getMsgid() > 0) return true;
        return false;
    }

    @Override
    public void onPreEncode(C2AISend.C2AISendRequest request) {
        Log.i(TAG, "C2AISend request.robotId:[" + request.getRobotId() + "] "
                + "request.robotName:[" + request.getRobotName() + "] "
                + "request.userId:[" + request.getUserId() + "] "
                + "request.userName:[" + request.getUserName() + "] "
                + "request.content:[" + request.getContent() + "] "
                + "request.type:[" + request.getType() + "] "
                + "request.appId:[" + request.getAppId() + "] "
                + "request.extra:[" + request.getExtra() + "]");
    }
}
