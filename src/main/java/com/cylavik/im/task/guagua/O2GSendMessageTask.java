/*
 * Sends an O2G message from a sender to an app and collects the server's message ID, server
 * sequence and timestamp. The constructor fills the request in one builder chain, and onPreEncode
 * logs it. onPostDecode logs the request content beside the reply fields and succeeds only on a
 * positive msgid. The three getters read those reply fields from the inherited response.
 */
package com.cylavik.im.task.guagua;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.O2GSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 2005,
          shortChannelSupport = false,
          longChannelSupport = true,
          path = "/mars/sendmessage")
public class O2GSendMessageTask extends NanoMarsTaskWrapper<O2GSendMessageTask, O2GSend.O2GSendRequest, O2GSend.O2GSendResponse> {

    private static final String TAG = "O2GSendMessageTask";

    public O2GSendMessageTask(String appId, String appName, String from, String fromName, String content, int type, String sdkAppId) {
        super(O2GSend.O2GSendRequest.getDefaultInstance(), O2GSend.O2GSendResponse.getDefaultInstance());
        // String arguments go to the builder unchanged. fromDomain is set to the constant "0", and
        // sdkAppId is sent as its own field next to appId.
        request = request.toBuilder().setAppId(appId)
                .setAppName(appName)
                .setFrom(from)
                .setFromName(fromName)
                .setContent(content)
                .setFromDomain("0")
                .setType(type)
                .setSdkAppId(sdkAppId)
                .build();
    }

    @Override
    public void onPreEncode(O2GSend.O2GSendRequest request) {
        Log.i(TAG, "O2GSend " +
              "request.from:[" + request.getFrom() + "] " +
              "request.fromName:[" + request.getFromName() + "] " +
              "request.appId:[" + request.getAppId() + "] " +
              "request.appName:[" + request.getAppName() + "] " +
              "request.content:[" + request.getContent() + "] " +
              "request.type:[" + request.getType() + "] "
              + "request.sdkAppId:[" + request.getSdkAppId() + "]"
        );
    }

    @Override
    public boolean onPostDecode(O2GSend.O2GSendResponse response) {
        Log.i(TAG, "O2GSend " +
                   "request.content:[" + request.getContent() + "] " +
                   "response.msgid:[" + response.getMsgid() + "] " +
                   "response.serverSeq:[" + response.getServerSeq() + "] " +
                   "response.timestamp:[" + response.getTimestamp() + "]");
        // Only msgid decides success; serverSeq and timestamp are logged but not checked. A reply
        // with msgid 5 and timestamp 0 therefore still returns true.
        return response.getMsgid() > 0;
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
}
