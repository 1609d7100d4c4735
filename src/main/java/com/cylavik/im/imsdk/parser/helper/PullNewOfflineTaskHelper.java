/*
 * Pulls offline messages for a set of chats and turns each returned chat's messages into chat
 * message entities. sendTask builds a helper holding the success and error callbacks and submits a
 * PullOfflineMsgTask that reports back to it. onSuccess walks the response chat by chat. It
 * converts each message, adjusts its fields by command id and hands it to MessageManager. After
 * each chat it passes that chat's batch to MessageManager and saves the sender names collected
 * along the way. onOK runs at the end of onSuccess, and onFailed runs onError.
 */
package com.cylavik.im.imsdk.parser.helper;

import android.text.TextUtils;

import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.RecallMsgUtils;
import com.cylavik.im.imsdk.msg.UserNameInfoUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.task.guagua.PullOfflineMsgTask;
import com.cylavik.pigeon.protocol.protobuf.PullOfflineMsg;
import com.tencent.mars.xlog.Log;

import callback.TaskResultCallBack;

import util.ConvIdUtils;

import marswrapper.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public class PullNewOfflineTaskHelper implements TaskResultCallBack<PullOfflineMsgTask> {

    private static final String TAG = "PullNewOfflineTaskHelper";

    /**
     * Both callbacks are run without a null check, so callers of sendTask must supply non-null
     * runnables.
     */
    private Runnable onOK;
    private Runnable onError;

    public PullNewOfflineTaskHelper() {
    }

    /**
     * 发送拉取离线消息请求
     */
    public static void sendTask(long uid, PullOfflineMsg.Chat[] chats, Runnable onOK, Runnable onError) {
        // The helper goes into the task's constructor, which is how the task reports its result
        // back here.
        PullNewOfflineTaskHelper taskHelper = new PullNewOfflineTaskHelper()
                .setOnOK(onOK)
                .setOnError(onError);
        TaskExecutor.submit(new PullOfflineMsgTask(uid, chats, taskHelper));
    }

    @Override
    public void onFailed(int errType, int errStatus, int errCode) {
        Log.i(TAG, "Task End -- errType: " + errType + ",  errCode: " + errStatus);
        onError.run();
    }


    public PullNewOfflineTaskHelper setOnError(Runnable onError) {
        this.onError = onError;
        return this;
    }

    public PullNewOfflineTaskHelper setOnOK(Runnable onOK) {
        this.onOK = onOK;
        return this;
    }

    @Override
    public void onSuccess(PullOfflineMsgTask task) {
        // A null response skips all processing and clearResp but still reaches onOK.
        PullOfflineMsg.PullOfflineMsgResponse response = task.getResponse();
        if (response != null) {
            // A response with no chats skips the loop but is still cleared.
            if (response.getMsgsList() != null && response.getMsgsCount() > 0) {
                long start = System.currentTimeMillis();
                Log.i(TAG, "pull chat length: " + response.getMsgsCount());

                // The response holds one entry per chat, and each entry carries that chat's
                // messages.
                for (PullOfflineMsg.ChatMessage chatMessage : response.getMsgsList()) { // ChatMessage : 单个会话里面的多条消息
                    Log.i(TAG, "pull chat [id:" + chatMessage.getChatId() + "] length: " + chatMessage.getMsgsCount());
                    if (chatMessage.getMsgsList() != null && chatMessage.getMsgsCount() > 0) {

                        // Every message in this chat is created with the chat's id as its
                        // conversation id. Unlike history pulls, no branch below replaces it.
                        long conv_id = chatMessage.getChatId();

                        // These lists are per chat, so each chat's messages and names are flushed
                        // before the next chat is processed.
                        List<ChatMsgEntity> netmsgList = new ArrayList<ChatMsgEntity>();
                        List<UserNameEntity> userNameList = new ArrayList<>();

                        for (PullOfflineMsg.OfflineMsg offlineMsg : chatMessage.getMsgsList()) {
                            // Each message has its own try block, so a message that throws is
                            // logged and left out of netmsgList while the chat continues.
                            try {

                                ChatMsgEntity chatMsgEntity = ImChatMsgHelper.getInstance().createChatMsgFromServer(conv_id, offlineMsg.getChatType(), offlineMsg.getMsgid(), offlineMsg.getContentType(), offlineMsg.getSendTime(), offlineMsg.getContent());
                                chatMsgEntity.setCmdId(offlineMsg.getCmdid());
                                chatMsgEntity.setFrom(offlineMsg.getFromUid());
                                chatMsgEntity.setFromDomain(offlineMsg.getFromDomain() + "");
                                chatMsgEntity.setFromName(offlineMsg.getFromName());
                                chatMsgEntity.setImExtra(offlineMsg.getImExtra());
                                chatMsgEntity.setFromDomain(offlineMsg.getFromDomain() + "");
                                chatMsgEntity.setCtrlType(-1);
                                chatMsgEntity.setExtra(offlineMsg.getExtra());
                                chatMsgEntity.setServerSeq(offlineMsg.getServerSeq());
                                // A name is cached only when it is non-empty and differs from the
                                // sender uid. An existing cache entry gets the new name; a missing
                                // one is created and added to the map.
                                if (!TextUtils.isEmpty(offlineMsg.getFromName()) && !TextUtils.equals(offlineMsg.getFromUid(), offlineMsg.getFromName())) {
                                    UserNameEntity userNameEntity = UserNameInfoUtils.getInstance().getNameFromMap(ConvIdUtils.toConvId(offlineMsg.getFromUid()));
                                    if (userNameEntity == null) {
                                        userNameEntity = new UserNameEntity();
                                        userNameEntity.setUid(offlineMsg.getFromUid());
                                        userNameEntity.setName(offlineMsg.getFromName());
                                        UserNameInfoUtils.getInstance().addToMap(userNameEntity);
                                    } else {
                                        userNameEntity.setName(offlineMsg.getFromName());
                                    }
                                    userNameEntity.setFromSource("3");
                                    userNameList.add(userNameEntity);
                                }

                                // 撤回消息处理逻辑
                                if (offlineMsg.getCmdid() == 1007
                                        || offlineMsg.getCmdid() == 1006) {
                                    chatMsgEntity.setConvType(1);
                                    chatMsgEntity.setMsgType(offlineMsg.getContentType() + 100);
                                    chatMsgEntity.setIsShow(MsgConstant.MSG_SHOW);
                                    RecallMsgUtils.getInstance().processOriginRecallMsg(chatMsgEntity);
                                } else if (offlineMsg.getCmdid() == 1009
                                        || offlineMsg.getCmdid() == 1008) {
                                    chatMsgEntity.setConvType(2);
                                    chatMsgEntity.setMsgType(offlineMsg.getContentType() + 100);
                                    chatMsgEntity.setIsShow(MsgConstant.MSG_SHOW);
                                    RecallMsgUtils.getInstance().processOriginRecallMsg(chatMsgEntity);
                                } else if (offlineMsg.getCmdid() == 2002 ||
                                        offlineMsg.getCmdid() == 2005) {
                                    chatMsgEntity.setConvType(3);
                                    chatMsgEntity.setMsgType(offlineMsg.getContentType() + 100);
                                    chatMsgEntity.setIsShow(MsgConstant.MSG_SHOW);
                                } else if (offlineMsg.getCmdid() == 1033
                                        || offlineMsg.getCmdid() == 1032
                                        || offlineMsg.getCmdid() == 1034
                                        || offlineMsg.getCmdid() == 1035) {
                                    // kept as created
                                } else if (offlineMsg.getCmdid() == 1012) {
                                    // 1012 forces conversation type 2 and keeps the raw content
                                    // type; 1036 below only keeps the raw content type.
                                    chatMsgEntity.setConvType(2);
                                    chatMsgEntity.setMsgType(offlineMsg.getContentType());
                                } else if (offlineMsg.getCmdid() == 1036) {
                                    chatMsgEntity.setMsgType(offlineMsg.getContentType());
                                } else if (offlineMsg.getCmdid() == 1020
                                        || offlineMsg.getCmdid() == 1019) {
                                    // Unlike history pulls, the extra field rather than the
                                    // content is passed to processRecallOptionMsg, with the
                                    // argument 1.
                                    chatMsgEntity.setMsgType(offlineMsg.getContentType() + 100);
                                    chatMsgEntity.setIsShow(MsgConstant.MSG_HIDE);
                                    RecallMsgUtils.getInstance().processRecallOptionMsg(offlineMsg.getExtra(), chatMsgEntity, 1);
                                } else if (offlineMsg.getCmdid() == 1026
                                        || offlineMsg.getCmdid() == 1025) {
                                    // 1025 and 1026 are dropped: continue skips processing and
                                    // leaves them out of the batch.
                                    continue;
                                }
                                // Unlike history pulls, the result of processChatMsg is ignored
                                // here, so no message is hidden based on it.
                                ImChatMsgHelper.getInstance().extractDataFromServer(chatMsgEntity);
                                chatMsgEntity.setMsgSource(MessageUtils.OFFLINE_MSG);
                                MessageManager.getInstance().processChatMsg(chatMsgEntity);
                                netmsgList.add(chatMsgEntity);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e(TAG, "pullOffline  exception:" + e);
                                Log.printErrStackTrace(TAG, e, "");
                            }
                        }
                        // This runs for every chat that had messages, even when all of them failed
                        // or were skipped and the list is empty.
                        MessageManager.getInstance().addOfflineMsgsToCurrentConv(netmsgList, conv_id);
                        if (!userNameList.isEmpty()) {
                            UserNameInfoUtils.getInstance().insertAll(userNameList);
                        }
                    }
                }
                // The logged time covers all chats in the response.
                Log.i(TAG, "pullNewOffline task time=" + (System.currentTimeMillis() - start));
            }
            task.clearResp();
        }

        // This runs after any response, including null or empty ones.
        onOK.run();

    }
}
