/*
 * Sends a video-call request under command 4003, on the long channel only, and reads back a
 * VideoCallResponse whose message id, room id and timestamp the getters expose. The two
 * constructors fill the same VideoCallRequest fields, and the longer one also sets extra.
 * onPreEncode logs the built request, and onPostDecode decides success from the response status,
 * falling back to the stored message id when nothing was decoded.
 */
package com.cylavik.im.task.live;

import android.os.RemoteException;
import android.text.TextUtils;

import com.chehaoduo.im.live.protobuf.C2XSCall;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(path = "/mars/sendmessage",
        shortChannelSupport = false, longChannelSupport = true, cmdID = 4003)
public class C2XSCallSendTask extends NanoMarsTaskWrapper<C2XSCallSendTask, C2XSCall.VideoCallRequest, C2XSCall.VideoCallResponse> {

    private static final String TAG = "C2XSCallSendTask";


    /**
     * Reads the task's response field, not the request, so the value depends on which response the
     * task holds when it is called.
     */
    public long getMstServerId() {
        return response.getMsgId();
    }

    public int getRoomId() {
        return response.getRoomId();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public boolean onPostDecode(C2XSCall.VideoCallResponse response) {
        if (response != null) {
            Log.i(TAG, "C2XSCallSendTask, response.roomId:[" + response.getRoomId() + "]"
                    + " response.content:[" + response.getContent() + "]"
                    + " response.msgId:[" + response.getMsgId() + "]"
                    + " response.roomId:[" + response.getRoomId() + "]"
                    + " response.roomIdStr:[" + response.getRoomIdStr() + "]"
                    + " response.status:[" + response.getStatus() + "] ");
            // A decoded response counts as success only when status is 0; status 1 gives false
            // even if a msgId came back.
            return response.getStatus() == 0;
        } else {
            // With no decoded response, the outcome falls back to the stored response's msgId: 0
            // gives false, and any positive id gives true.
            return this.response.getMsgId() > 0;
        }
    }

    /**
     * Each optional string goes through TextUtils.isEmpty, turning null or "" into "", because
     * protobuf string setters reject null. from is set as given, so callers must pass a non-null
     * value.
     */
    public C2XSCallSendTask(String from, String fromName, String to, int roomId
            , String callerId, int type, int optType, int business
            , String content, String roomIdStr, String callGuid) {
        super(C2XSCall.VideoCallRequest.getDefaultInstance()
                , C2XSCall.VideoCallResponse.getDefaultInstance());
        request = request.toBuilder()
                .setFrom(from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setTo(TextUtils.isEmpty(to) ? "" : to)
                .setRoomId(roomId)
                .setCallerId(TextUtils.isEmpty(callerId) ? "" : callerId)
                .setType(type)
                .setOptType(optType)
                .setBusiness(business)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setRoomIdStr(TextUtils.isEmpty(roomIdStr) ? "" : roomIdStr)
                .setCallGuid(TextUtils.isEmpty(callGuid) ? "" : callGuid)
                .build();
    }


    /**
     * Same as the eleven-argument form plus extra, which sits between content and roomIdStr. The
     * fifth argument, calledId, is stored in the callerId field, so both overloads fill the same
     * request field.
     */
    public C2XSCallSendTask(String from, String fromName, String to, int roomId
            , String calledId, int type, int optType, int business, String content
            , String extra, String roomIdStr, String callGuid) {
        super(C2XSCall.VideoCallRequest.getDefaultInstance()
                , C2XSCall.VideoCallResponse.getDefaultInstance());
        request = request.toBuilder()
                .setFrom(from)
                .setFromName(TextUtils.isEmpty(fromName) ? "" : fromName)
                .setTo(TextUtils.isEmpty(to) ? "" : to)
                .setRoomId(roomId)
                .setCallerId(TextUtils.isEmpty(calledId) ? "" : calledId)
                .setType(type)
                .setOptType(optType)
                .setBusiness(business)
                .setExtra(TextUtils.isEmpty(extra) ? "" : extra)
                .setContent(TextUtils.isEmpty(content) ? "" : content)
                .setRoomIdStr(TextUtils.isEmpty(roomIdStr) ? "" : roomIdStr)
                .setCallGuid(TextUtils.isEmpty(callGuid) ? "" : callGuid)
                .build();
    }

    @Override
    public void onPreEncode(C2XSCall.VideoCallRequest request) {
        // Logs the task's own request field rather than the parameter, and the "calledId" label
        // prints the callerId value.
        Log.i(TAG, "C2XSCallSendTask request.from:[" + this.request.getFrom() + "]" +
                " request.fromName[" + this.request.getFromName() + "]" +
                " request.to[" + this.request.getTo() + "]" +
                " request.calledId[" + this.request.getCallerId() + "]" +
                " request.type[" + this.request.getType() + "]" +
                " request.optType[" + this.request.getOptType() + "]" +
                " request.content[" + this.request.getContent() + "]" +
                " request.roomId[" + this.request.getRoomId() + "]" +
                " request.business[" + this.request.getBusiness() + "]" +
                " request.roomIdStr[" + this.request.getRoomIdStr() + "]" +
                " request.callGuid[" + this.request.getCallGuid() + "]");

    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
