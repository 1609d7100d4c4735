/*
 * Pulls offline messages page by page and stores them. sendTask submits a PullOtherOfflineMsgTask
 * with a fresh helper as its result callback. Each successful page is turned into ChatMsgEntity
 * objects according to cmdid and handed to MessageManager. The same task is then run again with
 * its offset set to the page's last message id. The loop ends when a page comes back null or
 * empty, the only place onOK is posted; onFailed posts onError instead, and both callbacks run on
 * the main looper through mUiHandler.
 */
package com.cylavik.im.imsdk.parser.helper;

import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.C2GCallContent;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.task.guagua.PullOtherOfflineMsgTask;
import com.cylavik.pigeon.protocol.protobuf.PullOtherOfflineMsg;
import com.tencent.mars.xlog.Log;

import callback.TaskResultCallBack;
import marswrapper.TaskExecutor;

import java.util.Arrays;
import java.util.Comparator;

public class PullOtherOfflineTaskhelper implements TaskResultCallBack<PullOtherOfflineMsgTask> {
    private static final String TAG = "PullOtherOfflineTaskhelper";

    private static final String OTHER_OFFLINE_MSG_OFFSET = "other_offline_msg_offset";

    /**
     * Callbacks supplied by sendTask; they are posted rather than run directly, so they execute on
     * the main thread whichever thread delivers the task result.
     */
    private Runnable onOK;
    private Runnable onError;

    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    public static void sendTask(Runnable onOK, Runnable onError) {
        PullOtherOfflineTaskhelper helper = new PullOtherOfflineTaskhelper();
        helper.setOnOK(onOK).setOnError(onError);
        TaskExecutor.submit(new PullOtherOfflineMsgTask(0, helper));
    }

    /**
     * Sorts the array in place by ascending msgid, returning -1, 0 or 1 from direct comparisons so
     * no subtraction of ids can overflow the int result.
     */
    private void sortMessages(PullOtherOfflineMsg.OtherOfflineMsg[] orderedMsgs) {
        Arrays.sort(orderedMsgs, new Comparator<PullOtherOfflineMsg.OtherOfflineMsg>() {
            @Override
            public int compare(PullOtherOfflineMsg.OtherOfflineMsg o1, PullOtherOfflineMsg.OtherOfflineMsg o2) {
                if (o1.getMsgid() < o2.getMsgid()) {
                    return -1;
                }
                if (o1.getMsgid() == o2.getMsgid()) {
                    return 0;
                }
                return 1;
            }
        });
    }


    @Override
    public void onFailed(int ret, int flowId, int what) {
        // ret is logged as the error type and flowId as the error code; only onError is signalled,
        // and nothing here retries the pull.
        Log.i(TAG, "Task End -- errType: " + ret + ",  errCode: " + flowId);
        mUiHandler.post(onError);
    }

    /**
     * Setters return this so sendTask can chain them before submitting the task.
     */
    public PullOtherOfflineTaskhelper setOnError(Runnable onError) {
        this.onError = onError;
        return this;
    }

    public PullOtherOfflineTaskhelper setOnOK(Runnable onOK) {
        this.onOK = onOK;
        return this;
    }

    @Override
    public void onSuccess(PullOtherOfflineMsgTask task) {
        PullOtherOfflineMsg.PullOtherOfflineMsgMsgResponse response = task.getResponse();

        // A null response, a null list or a count of zero all end the pull loop with onOK.
        if (response == null || response.getMsgsList() == null || response.getMsgsCount() <= 0) {
            Log.i(TAG, "拉取other 离线为空");
            mUiHandler.post(onOK);
        } else {
            Log.i(TAG, "拉取other离线长度: " + response.getMsgsCount());

            // The offset is the id of the last message in server order, read before any sorting;
            // for ids [5, 9, 7] it is 7, not the largest id 9.
            long offset = response.getMsgsList().get(response.getMsgsCount() - 1).getMsgid();
            Log.i(TAG, "拉取other离线最后一条消息id" + offset);

            // Copies the page into an array that sortMessages orders by msgid; the processing loop
            // below walks response.getMsgsList() in server order.
            PullOtherOfflineMsg.OtherOfflineMsg[] orderedMsgs = new PullOtherOfflineMsg.OtherOfflineMsg[response.getMsgsCount()];
            if (response.getMsgsCount() > 0) {
                for (int i = 0; i < response.getMsgsCount(); i++) {
                    orderedMsgs[i] = response.getMsgs(i);
                }
            }
            sortMessages(orderedMsgs);

            for (PullOtherOfflineMsg.OtherOfflineMsg msg : response.getMsgsList()) {
                // The entity starts with the chat id, msgid, send time and content, with chat type
                // passed in two argument positions; the fields set right after are defaults that
                // the cmdid branches may override.
                ChatMsgEntity chatMsgEntity = ImChatMsgHelper.getInstance()
                        .createChatMsgFromServer(msg.getChatId(), msg.getChatType(), msg.getMsgid(), msg
                                .getChatType(), msg.getSendTime(), msg.getContent());
                chatMsgEntity.setCmdId(msg.getCmdid());
                chatMsgEntity.setConvType(msg.getChatType());
                chatMsgEntity.setFrom(msg.getFromUid());
                chatMsgEntity.setFromName(msg.getFromName());
                chatMsgEntity.setCtrlType(-1);
                chatMsgEntity.setExtra(msg.getExtra());

                try {
                    chatMsgEntity.setFrom(msg.getFromUid());
                    // Each cmdid pair picks the conversation and message type: 1006/1007 give
                    // convType 1 and msgType contentType + 100, so contentType 3 becomes 103;
                    // 1008/1009 do the same with convType 2; 1012 uses convType 2 with contentType
                    // unchanged.
                    if (msg.getCmdid() == 1007 || msg.getCmdid() == 1006) {

                        chatMsgEntity.setConvType(1);
                        chatMsgEntity.setMsgType(msg.getContentType() + 100);

                    } else if (msg.getCmdid() == 1009 || msg.getCmdid() == 1008) {

                        chatMsgEntity.setConvType(2);
                        chatMsgEntity.setMsgType(msg.getContentType() + 100);
                        chatMsgEntity.setExtra(msg.getExtra());

                    } else if (msg.getCmdid() == 1033 || msg.getCmdid() == 1032) {
                        // keeps the values set from the message above
                    } else if (msg.getCmdid() == 1034 || msg.getCmdid() == 1035) {

                        // For these call commands the content is parsed as C2GCallContent JSON,
                        // and when that yields an object its callFrom replaces the sender set from
                        // fromUid.
                        C2GCallContent callContent = GsonUtil.getInstance().toBean(msg.getContent(), C2GCallContent.class);
                        chatMsgEntity.setMsgType(msg.getContentType() + 100);
                        if (callContent != null) {
                            chatMsgEntity.setFrom(callContent.getCallFrom());
                        }

                    } else if (msg.getCmdid() == 1012) {
                        chatMsgEntity.setConvType(2);
                        chatMsgEntity.setMsgType(msg.getContentType());
                    } else {
                        // other commands are skipped
                        continue;
                    }
                    // Only messages that matched a cmdid branch reach here; they are tagged with
                    // the server sequence and the PULL_OTHER_MSG source before MessageManager
                    // processes them.
                    chatMsgEntity.setServerSeq(msg.getServerSeq());
                    chatMsgEntity.setMsgSource(MessageUtils.PULL_OTHER_MSG);
                    MessageManager.getInstance().processChatMsg(chatMsgEntity);

                    Log.i(TAG, "拉取others离线消息入库, msg:  " + chatMsgEntity.toString());
                } catch (Exception e) {
                    // An exception on one message is logged and the loop moves on, so the rest of
                    // the page is still processed and the offset still advances past it.
                    e.printStackTrace();
                    Log.e(TAG, "pullOffline occured exception:" + e);
                    Log.printErrStackTrace(TAG, e, "");
                }
            }

            // Runs the same task again from the new offset, continuing until an empty page
            // triggers onOK; the response held by the task is cleared after execute is called.
            task.setOffset(offset);
            TaskExecutor.execute(task);
            task.clearResp();
        }
    }

}
