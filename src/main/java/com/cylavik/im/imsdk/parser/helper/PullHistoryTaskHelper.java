/*
 * Requests a page of chat history for one conversation and turns the server's reply into chat
 * message entities. sendTask builds a helper that holds the conversation id and the success and
 * error callbacks, attaches it to a PullHistoryMsgTask and submits it. The task later calls
 * onSuccess or onFailed on that helper. onSuccess copies the returned messages into an array and
 * sorts it by message id. It then converts each message, adjusts its conversation and type by
 * command id, passes it to MessageManager and collects it in the list that getChatMsgEntities
 * returns. Sender names seen along the way are cached and saved in one batch at the end.
 */
package com.cylavik.im.imsdk.parser.helper;

import android.text.TextUtils;

import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.RecallMsgUtils;
import com.cylavik.im.imsdk.msg.UserNameInfoUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.task.guagua.PullHistoryMsgTask;
import com.cylavik.pigeon.protocol.protobuf.PullHistory;
import com.tencent.mars.xlog.Log;

import callback.TaskResultCallBack;

import util.ConvIdUtils;

import marswrapper.TaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PullHistoryTaskHelper implements TaskResultCallBack<PullHistoryMsgTask> {

    private static final String TAG = "PullHistoryTaskListener";

    /**
     * Filled by onSuccess in sorted order. sendTask creates a new helper for each request, so this
     * list only ever holds the result of one pull.
     */
    private List<ChatMsgEntity> mChatMsgEntities = new ArrayList<>();
    /**
     * Holds the requested conversation. Messages in the batch that set their conv id from this
     * field use this value.
     */
    private long convId;

    /**
     * onOK runs at the end of onSuccess. onError runs from onFailed or after an outer
     * NullPointerException. Either may be null, and every call in this class checks for that
     * before running it.
     */
    private Runnable onOK;
    private Runnable onError;

    public PullHistoryTaskHelper(long convId) {
        this.convId = convId;
    }

    /**
     * 发送拉取历史消息请求
     */
    public static void sendTask(String uid, long convId, int convType, long msgId, int limit, Runnable onOK, Runnable onError) {
        // A fresh helper per request keeps each pull's entity list and callbacks apart from other
        // pulls.
        PullHistoryTaskHelper taskHelper = new PullHistoryTaskHelper(convId)
                .setOnOK(onOK)
                .setOnError(onError);
        PullHistoryMsgTask task = new PullHistoryMsgTask(uid, convId, convType, msgId, limit);
        task.setTaskCallBack(taskHelper);
        TaskExecutor.submit(task);
    }

    /**
     * Same request with a page size of 12 messages.
     */
    public static void sendTask(String uid, long convId, int convType, long msgId, Runnable onOK, Runnable onError) {
        sendTask(uid, convId, convType, msgId, 12, onOK, onError);
    }

    /**
     * Sorts in place by message id, ascending, and breaks ties by send time. For example, ids 5,
     * 3, 5 with send times 20, 10, 15 end up as 3, then 5 at 15, then 5 at 20. It compares
     * explicitly rather than subtracting the longs, so large ids cannot overflow the result.
     */
    private void sortMessages(PullHistory.PullHistoryMsg[] messages) {
        Arrays.sort(messages, new Comparator<PullHistory.PullHistoryMsg>() {
            @Override
            public int compare(PullHistory.PullHistoryMsg o1, PullHistory.PullHistoryMsg o2) {
                long id1 = o1.getMsgid();
                long id2 = o2.getMsgid();
                if (id1 > id2) {
                    return 1;
                } else if (id1 == id2) {
                    long serverSeq1 = o1.getSendTime();
                    long serverSeq2 = o2.getSendTime();
                    if (serverSeq1 > serverSeq2) {
                        return 1;
                    } else if (serverSeq1 == serverSeq2) {
                        return 0;
                    } else {
                        return -1;
                    }
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 获取拉取消息
     */
    public List<ChatMsgEntity> getChatMsgEntities() {
        // Returns the list itself, not a copy. It stays empty until onSuccess has run.
        return mChatMsgEntities;
    }


    @Override
    public void onFailed(int errType, int errStatus, int errCode) {
        // Only onError is signalled on failure; nothing is added to the entity list.
        Log.i(TAG, "Task End -- errType: " + errType + ",  errCode: " + errStatus);
        if (null != onError) {
            onError.run();
        }
    }


    /**
     * The setters return this so that sendTask can chain them after the constructor.
     */
    public PullHistoryTaskHelper setOnError(Runnable onError) {
        this.onError = onError;
        return this;
    }

    public PullHistoryTaskHelper setOnOK(Runnable onOK) {
        this.onOK = onOK;
        return this;
    }

    @Override
    public void onSuccess(PullHistoryMsgTask task) {
        try {
            PullHistory.PullHistoryResponse response = task.getResponse();
            // A null response, or one with zero messages, takes the else branch: it reports zero
            // pulled and still runs onOK.
            if (response != null && response.getMsgList() != null && response.getMsgCount() > 0) {
                List<UserNameEntity> userNameList = new ArrayList<>();

                Log.i(TAG, "拉到的历史消息 length: " + response.getMsgCount());
                Log.i(TAG, "拉到的最后一条消息的ID：" + response.getMsg(response.getMsgCount() - 1).getMsgid());
                task.setPullMsgsCount(response.getMsgCount());

                // The messages are copied into a separate array so they can be sorted without
                // reordering the response.
                PullHistory.PullHistoryMsg[] sortedMsgs = new PullHistory.PullHistoryMsg[response.getMsgCount()];

                for (int i = 0; i < response.getMsgCount(); i++) {
                    sortedMsgs[i] = response.getMsg(i);
                }

                sortMessages(sortedMsgs);
                // The offset is taken from the response's first message in the order the server
                // sent it, because the sort only reorders the copy.
                task.setLastOffset(response.getMsg(0).getMsgid());

                for (PullHistory.PullHistoryMsg pullHistoryMsg : sortedMsgs) {
                    try {
                        // Each message is converted inside its own try block, so a message that
                        // throws is logged and left out while the rest of the batch continues.
                        ChatMsgEntity chatMsgEntity = ImChatMsgHelper.getInstance().createChatMsgFromServer(convId, task.getConvType(), pullHistoryMsg.getMsgid(), pullHistoryMsg.getType(), pullHistoryMsg.getSendTime(), pullHistoryMsg.getContent());
                        chatMsgEntity.setCmdId(pullHistoryMsg.getCmdid());
                        chatMsgEntity.setFrom(pullHistoryMsg.getFrom());
                        chatMsgEntity.setFromName(pullHistoryMsg.getFromName());
                        chatMsgEntity.setImExtra(pullHistoryMsg.getImExtra());
                        chatMsgEntity.setExtra(pullHistoryMsg.getExtra());
                        chatMsgEntity.setFromDomain(String.valueOf(pullHistoryMsg.getFromDomain()));
                        // The message's own chat id and chat type are the defaults; the command-id
                        // branches below may replace them.
                        chatMsgEntity.setConvId(pullHistoryMsg.getChatId());
                        chatMsgEntity.setConvType(pullHistoryMsg.getChatType());
                        // A name is cached only when it is non-empty and differs from the sender
                        // uid. A sender who appears in several messages is added to userNameList
                        // once per message.
                        if (!TextUtils.isEmpty(pullHistoryMsg.getFromName()) && !TextUtils.equals(pullHistoryMsg.getFrom(), pullHistoryMsg.getFromName())) {
                            UserNameEntity userNameEntity = UserNameInfoUtils.getInstance().getNameFromMap(ConvIdUtils.toConvId(pullHistoryMsg.getFrom()));
                            if (userNameEntity == null) {
                                userNameEntity = new UserNameEntity();
                                userNameEntity.setUid(pullHistoryMsg.getFrom());
                                userNameEntity.setName(pullHistoryMsg.getFromName());
                                UserNameInfoUtils.getInstance().addToMap(userNameEntity);
                            } else {
                                userNameEntity.setName(pullHistoryMsg.getFromName());
                            }
                            userNameEntity.setFromSource("3");
                            userNameList.add(userNameEntity);
                        }

                        // 撤回消息处理逻辑
                        if (pullHistoryMsg.getCmdid() == 1007
                                || pullHistoryMsg.getCmdid() == 1006) {
                            // the peer's conversation id is used for this message only
                            long peerConvId;
                            // For 1006 and 1007 the conversation is the other party: the recipient
                            // when the current user sent the message, otherwise the sender. An own
                            // message with an empty recipient is skipped entirely and never
                            // reaches the list.
                            if (pullHistoryMsg.getFrom().equals(String.valueOf(IMLibManager.getInstance().getUid()))) {
                                if (TextUtils.isEmpty(pullHistoryMsg.getTo())) {
                                    continue;
                                }
                                peerConvId = ConvIdUtils.toConvId(pullHistoryMsg.getTo());
                            } else {
                                peerConvId = ConvIdUtils.toConvId(pullHistoryMsg.getFrom());
                            }
                            chatMsgEntity.setConvId(peerConvId);
                            chatMsgEntity.setConvType(1);
                            // These messages get their type shifted by 100, so content type 1 is
                            // stored as 101.
                            chatMsgEntity.setMsgType(pullHistoryMsg.getType() + 100);
                            chatMsgEntity.setIsShow(MsgConstant.MSG_SHOW);
                            RecallMsgUtils.getInstance().processOriginRecallMsg(chatMsgEntity);
                        } else if (pullHistoryMsg.getCmdid() == 1009
                                || pullHistoryMsg.getCmdid() == 1008) {
                            // 1008 and 1009 go to the requested conversation with conversation
                            // type 2 before recall handling.
                            chatMsgEntity.setConvId(convId);
                            chatMsgEntity.setConvType(2);
                            chatMsgEntity.setMsgType(pullHistoryMsg.getType() + 100);
                            chatMsgEntity.setIsShow(MsgConstant.MSG_SHOW);
                            RecallMsgUtils.getInstance().processOriginRecallMsg(chatMsgEntity);
                        } else if (pullHistoryMsg.getCmdid() == 1020
                                || pullHistoryMsg.getCmdid() == 1019) {
                            // 1019 and 1020 are stored hidden, in the requested conversation, and
                            // their content goes to processRecallOptionMsg with the argument 2.
                            chatMsgEntity.setConvId(convId);
                            chatMsgEntity.setIsShow(MsgConstant.MSG_HIDE);
                            chatMsgEntity.setMsgType(pullHistoryMsg.getType() + 100);
                            RecallMsgUtils.getInstance().processRecallOptionMsg(pullHistoryMsg.getContent(), chatMsgEntity, 2);
                        } else if (pullHistoryMsg.getCmdid() == 2002
                                || pullHistoryMsg.getCmdid() == 2005) {
                            // 2002 and 2005 keep the chat id set above and only change the
                            // conversation type to 3.
                            chatMsgEntity.setConvType(3);
                            chatMsgEntity.setMsgType(pullHistoryMsg.getType() + 100);
                            chatMsgEntity.setIsShow(MsgConstant.MSG_SHOW);
                        } else if (pullHistoryMsg.getCmdid() == 1012
                                || pullHistoryMsg.getCmdid() == 1036) {
                            // 1012 and 1036 take the requested conversation and keep the raw type.
                            // Any other command id keeps what createChatMsgFromServer and the
                            // setters above produced.
                            chatMsgEntity.setConvId(convId);
                            chatMsgEntity.setMsgType(pullHistoryMsg.getType());
                        }
                        // These steps apply to every message that was not skipped: server
                        // sequence, history source marker and receipt status are set, then data is
                        // extracted before MessageManager sees the entity.
                        chatMsgEntity.setServerSeq(pullHistoryMsg.getServerSeq());
                        chatMsgEntity.setMsgSource(MessageUtils.HISTORY_MSG);
                        MessageUtils.getInstance().processReceiptStatus(chatMsgEntity, pullHistoryMsg.getReceiptStatus());
                        ImChatMsgHelper.getInstance().extractDataFromServer(chatMsgEntity);
                        // When processChatMsg returns false, the entity is marked hidden and
                        // deleted but is still added to the list.
                        boolean isShowNotify = MessageManager.getInstance().processChatMsg(chatMsgEntity);
                        if (!isShowNotify) {
                            chatMsgEntity.setIsShow(MsgConstant.MSG_HIDE);
                            chatMsgEntity.setIsDeleted(true);
                        }

                        mChatMsgEntities.add(chatMsgEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "pullHistory  parse exception:" + e);
                        Log.printErrStackTrace(TAG, e, "");
                    }

                }

                // All collected names are written in a single batch after the loop.
                if (!userNameList.isEmpty()) {
                    UserNameInfoUtils.getInstance().insertAll(userNameList);
                }
            } else {
                Log.i(TAG, "拉到的历史消息为空: convId=" + convId);
                task.setPullMsgsCount(0);
                if (null != onOK) {
                    onOK.run();
                }
                return;
            }
            // The response is cleared only on this path; the empty-response path returns earlier
            // without clearing it.
            task.clearResp();
            if (null != onOK) {
                onOK.run();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(TAG, "pullHistory  exception:" + e);
            Log.printErrStackTrace(TAG, e, "");
            if (null != onError) {
                onError.run();
            }
        }
    }
}
