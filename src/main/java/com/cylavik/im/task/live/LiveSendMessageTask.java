/*
 * Sends a live chat message under command 4001, built from sender, scene, content, type, avatar
 * and ext2, then exposes the message id and timestamp from the response. onPostDecode judges
 * success by a positive msgid. Logging here goes through android.util.Log rather than xlog.
 */
package com.cylavik.im.task.live;

import android.text.TextUtils;
import android.util.Log;

import com.chehaoduo.im.live.protobuf.LiveSend;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import annotation.TaskConfig;

@TaskConfig(path = "/mars/sendmessage",
        shortChannelSupport = false, longChannelSupport = true, cmdID = 4001)
public class LiveSendMessageTask extends NanoMarsTaskWrapper<LiveSendMessageTask, LiveSend.LiveSendRequest, LiveSend.LiveSendResponse> {

    private static final String TAG = "LiveSendMessageTask";


    /**
     * Reads the message id from the response field; getTimeStamp below reads the timestamp the
     * same way.
     */
    public long getMstServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(LiveSend.LiveSendResponse response) {
        // The logged content comes from request, so it shows what was sent, not anything the
        // server echoed.
        Log.i(TAG, "LiveSend response.msgid:[" + response.getMsgid() + "]" +
                " response.timestamp:[" + response.getTimestamp() + "]" +
                " response.content:[" + request.getContent() + "]");
        // A msgid of 0, the proto default when none is set, makes the send count as failed; any
        // positive id counts as success.
        return response.getMsgid() > 0;
    }

    public LiveSendMessageTask(String from, String fromName, long sceneId,
                               String content, int type, String avatar, String ext2) {
        super(LiveSend.LiveSendRequest.getDefaultInstance(), LiveSend.LiveSendResponse.getDefaultInstance());
        // fromName, content and avatar map null or empty to "" for the protobuf setters. from and
        // ext2 are passed through unchanged, so they must not be null.
        request = request.toBuilder()
                .setFrom(from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setSceneId(sceneId)
                .setType(type)
                .setFromAvatar(TextUtils.isEmpty(avatar) ? "" : avatar)
                .setExt2(ext2)
                .build();
        setRetryCount(0);
    }

    @Override
    public void onPreEncode(LiveSend.LiveSendRequest request) {
        Log.i(TAG, "LiveSend request.from:[" + request.getFrom() + "]" +
                " request.fromName:[" + request.getFromName() + "]" +
                " request.sceneId:[" + request.getSceneId() + "]" +
                " request.content:[" + request.getContent() + "]" +
                " request.avatar:[" + request.getFromAvatar() + "]" +
                " request.type:[" + request.getType() + "]");
    }

    @Override
    public int getErrCode() {
        return 0;
    }
}
