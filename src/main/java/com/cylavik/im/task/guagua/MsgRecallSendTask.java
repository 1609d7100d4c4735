/*
 * Asks the server to recall an earlier message and reports the server's verdict. The constructor
 * turns the numeric chat ID into a string and maps chat type to the request's type code. It also
 * builds a fixed notice text from the sender's display name. onPostDecode treats a positive msgid
 * as success, and the getters expose the response's msgid, timestamp and status.
 */
package com.cylavik.im.task.guagua;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.MessageRecallSend;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

/**
 * 撤回消息
 */
@TaskConfig(cmdID = 1019,
          shortChannelSupport = false,
          longChannelSupport = true,
          path = "/mars/sendmessage")
public class MsgRecallSendTask extends NanoMarsTaskWrapper<MsgRecallSendTask,
        MessageRecallSend.MessageRecallSendRequest,
        MessageRecallSend.MessageRecallSendResponse> {

    private static final String TAG = "MsgRecallSendTask";

    public MsgRecallSendTask(String from, String fromName, long chatId, int chatType, long recallMsgId) {
        super(MessageRecallSend.MessageRecallSendRequest.getDefaultInstance(), MessageRecallSend.MessageRecallSendResponse.getDefaultInstance());
        // Unlike the tasks that substitute "" for empty strings, this one passes from and fromName
        // to the builder unchanged. chatId becomes its decimal string, e.g. 9001 becomes "9001".
        request = request.toBuilder().setFrom(from)
                .setChatId(String.valueOf(chatId))
                .setFromName(fromName)
                .setContent(fromName + "撤回了一条消息")
                .setType(chatType == 1 ? 0 : 1)
                .setRecallMsgId(recallMsgId)
                .build();
    }

    @Override
    public void onPreEncode(MessageRecallSend.MessageRecallSendRequest request) {
        Log.i(TAG, "MessageRecallSend " +
              "request.from:[" + request.getFrom() + "] " +
              "request.chatId:[" + request.getChatId() + "] " +
              "request.content:[" + request.getContent() + "] " +
              "request.type:[" + request.getType() + "]" +
              " request.fromName:[" + request.getFromName() + "]" +
              " request.recallMsgId:[" + request.getRecallMsgId() + "]"
        );
    }

    @Override
    public boolean onPostDecode(MessageRecallSend.MessageRecallSendResponse response) {
        Log.i(TAG, "MessageRecallSend " +
                   "response.msgid:[" + response.getMsgid() + "] " +
                   "response.timestamp:[" + response.getTimestamp() + "] " +
                   "response.status:[" + response.getStatus() + "]");
        // The status is only logged here and exposed through getStatus; it has no effect on the
        // boolean result.
        return response.getMsgid() > 0;
    }

    @Override
    public int getErrCode() {
        return 0;
    }


    public long getTimeStamp() {
        return response.getTimestamp();
    }

    public long getMsgSvrId() {
        return response.getMsgid();
    }

    public int getStatus(){
        return response.getStatus();
    }
}
