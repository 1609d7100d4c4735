/*
 * Sends one message to a group as command 1008 on the long channel and reads back the server's
 * message id, sequence and timestamp. The constructor builds the request, and onPreEncode logs
 * every field. onPostDecode logs the result, including the reply's status and error message, and
 * succeeds only when msgid is positive. getMstServerId, getServerSeq and getTimeStamp read the
 * inherited response field.
 */
package com.cylavik.im.task.guagua;

import android.text.TextUtils;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2GSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1008, path = "/mars/sendmessage", longChannelSupport = true, shortChannelSupport = false)
public class C2GSendMessageTask extends NanoMarsTaskWrapper<C2GSendMessageTask, C2GSend.C2GSendRequest, C2GSend.C2GSendResponse> {

    private static final String TAG = "C2GSendMessageTask";

    /**
     * @param fromName 发件人姓名
     */
    public C2GSendMessageTask(String from, String fromName, long group, String content, int type,
                              String extra, String imExtra) {
        super(C2GSend.C2GSendRequest.getDefaultInstance(),
                C2GSend.C2GSendResponse.getDefaultInstance());
        // fromName, extra and imExtra pass through TextUtils.isEmpty, so null turns into "" before
        // reaching the protobuf setters, which reject null. from and content are passed as given.
        this.request = this.request.toBuilder()
                .setFrom(from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setGroup(group)
                .setContent(content)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .setImExtra(TextUtils.isEmpty(imExtra) ? "" : imExtra)
                .setType(type)
                .build();
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getServerSeq() {
        return response.getServerSeq();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2GSend.C2GSendResponse response) {
        Log.i(TAG, "C2GSend request.content:[" + request.getContent() + "] "
                + "response.msgid:[" + response.getMsgid() + "] "
                + "response.timestamp:[" + response.getTimestamp() + "] "
                + "response.status:[" + response.getStatus() + "] "
                + "response.errorMsg:[" + response.getErrMsg() + "]");
        // Status and errMsg are only logged; the outcome rests on msgid alone. A reply with msgid
        // 0 fails even if status is set, and msgid 88 succeeds.
        if (response.getMsgid() > 0) return true;
        return false;
    }

    @Override
    public void onPreEncode(C2GSend.C2GSendRequest request) {
        Log.i(TAG, "C2GSend request.from:[" + request.getFrom() + "] "
                + "request.fromName:[" + request.getFromName() + "] "
                + "request.group:[" + request.getGroup() + "] "
                + "request.content:[" + request.getContent() + "] "
                + "request.extra:[" + request.getExtra() + "] "
                + "request.imExtra:[" + request.getImExtra() + "] "
                + "request.type:[" + request.getType() + "]");
    }
}
