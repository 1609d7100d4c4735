/*
 * Pulls a page of chat history for one user, from either a group chat or a one-to-one chat,
 * starting at a given message offset. The constructors build the request in stages. They first
 * choose group or peer addressing from chatType, then add the chat ID, type, limit and offset that
 * every request carries. onPreEncode logs the whole request, and onPostDecode logs each returned
 * message and returns true. The task also holds a last offset and a pulled-message count that
 * callers set and read through accessors, plus a conversation type fixed at 1.
 */
package com.cylavik.im.task.guagua;

import android.os.RemoteException;

import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.PullHistory;
import com.tencent.mars.xlog.Log;

import annotation.TaskConfig;

@TaskConfig(cmdID = 1013,
        shortChannelSupport = false,
        longChannelSupport = true,
        path = "/mars/sendmessage")
public class PullHistoryMsgTask extends NanoMarsTaskWrapper<PullHistoryMsgTask, PullHistory.PullHistoryRequest, PullHistory.PullHistoryResponse> {

    private static final String TAG = "PullHistoryMsgTask";
    /**
     * lastOffset and pullMsgsCount start at 0 and change only through their setters; nothing in
     * this class fills them from the response.
     */
    private long lastOffset = 0;
    private int pullMsgsCount = 0;
    /**
     * convType starts at 1, is private and has no setter, so getConvType returns 1 for every
     * instance.
     */
    private int convType = 1;

    public PullHistoryMsgTask(String uid, long chatId, int chatType, long toMsgId) {
        // Uses a default page size of 12 when no limit is given.
        this(uid, chatId, chatType, toMsgId, 12);
    }

    public PullHistoryMsgTask(String uid, long chatId, int chatType, long toMsgId, int limit) {
        super(PullHistory.PullHistoryRequest.getDefaultInstance(), PullHistory.PullHistoryResponse.getDefaultInstance());
        // The uid is set first, and each later step starts from request.toBuilder(), so fields
        // from earlier builds carry into the final message.
        request = request.toBuilder().setUid(uid).build();

        // chatType 2: 群聊, 1: 单聊
        if(chatType == 2){
            // For a group chat, isgroup is true and chatId goes into groupid as a number.
            request = request.toBuilder().setIsgroup(true).setGroupid(chatId).build();
        }else if(chatType == 1){
            // For a one-to-one chat, chatId is sent as the peer's uid text; for example, chatId
            // 1234 gives otheruid "1234".
            request = request.toBuilder().setIsgroup(false).setOtheruid(String.valueOf(chatId)).build();
        }else{
            // Any other chatType, such as 0 or 3, only sets isgroup false and leaves groupid and
            // otheruid at their defaults.
            request = request.toBuilder().setIsgroup(false).build();
        }

        // This step runs for every chatType after the branch, so chatId, chatType, limit and
        // offset are sent alongside whichever addressing fields were chosen.
        request = request.toBuilder().setChatId(chatId)
                .setChatType(chatType)
                .setLimit(limit)
                .setOffset(toMsgId)
                .build();
    }

    @Override
    public void onPreEncode(PullHistory.PullHistoryRequest request) {
        Log.i(TAG, "pull history message, " +
                        "request.uid:[" + request.getUid() + "] " +
                        "request.limit:[" + request.getLimit() + "] " +
                        "request.offset:[" + request.getOffset() + "] " +
                        "request.groupid:[" + request.getGroupid() + "] " +
                        "request.otheruid:[" + request.getOtheruid() + "] " +
                        "request.chatId:[" + request.getChatId() + "] " +
                        "request.chatType:[" + request.getChatType() + "] " +
                        "request.isgroup:[" + request.getIsgroup() + "]"
        );
    }

    @Override
    public boolean onPostDecode(PullHistory.PullHistoryResponse response) {
        // An empty message list logs nothing, and the result is true either way.
        if (null != response.getMsgList() && response.getMsgCount() > 0) {
            for (PullHistory.PullHistoryMsg pbPullHistoryMsg : response.getMsgList()) {
                Log.i(TAG, "pull history message, ] " +
                                "response.cmdid:[" + pbPullHistoryMsg.getCmdid() + "] " +
                                "response.msgid:[" + pbPullHistoryMsg.getMsgid() + "] " +
                                "response.serverSeq:[" + pbPullHistoryMsg.getServerSeq() + "] " +
                                "response.content:[" + pbPullHistoryMsg.getContent() + "] " +
                                "response.type:[" + pbPullHistoryMsg.getType() + "] " +
                                "response.from:[" + pbPullHistoryMsg.getFrom() + "] " +
                                "response.fromName:[" + pbPullHistoryMsg.getFromName() + "] " +
                                "response.to:[" + pbPullHistoryMsg.getTo() + "] " +
                                "response.fromDomain:[" + pbPullHistoryMsg.getFromDomain() + "] " +
                                "response.chatId:[" + pbPullHistoryMsg.getChatId() + "] " +
                                "response.chatType:[" + pbPullHistoryMsg.getChatType() + "] " +
                                "response.group:[" + pbPullHistoryMsg.getGroup() + "] " +
                                "response.extra:[" + pbPullHistoryMsg.getExtra() + "] " +
                                "response.imExtra:[" + pbPullHistoryMsg.getImExtra() + "]"
                );
            }
        }
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }

    public int getPullMsgsCount() {
        return pullMsgsCount;
    }

    public void setPullMsgsCount(int pullMsgsCount) {
        this.pullMsgsCount = pullMsgsCount;
    }

    public long getLastOffset() {
        return lastOffset;
    }

    public void setLastOffset(long lastOffset) {
        this.lastOffset = lastOffset;
    }

    public int getConvType() {
        return convType;
    }
}
