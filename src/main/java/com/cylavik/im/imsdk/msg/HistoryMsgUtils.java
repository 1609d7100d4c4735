/*
 * Fetches older messages of a conversation from the server in pages and merges them into the
 * in-memory conversation. Each request is a PullHistoryMsgTask run by TaskExecutor. A
 * PullHistoryTaskHelper is its callback, and its OK and error Runnables carry the work forward, so
 * apart from the null-input early exits the public methods return before any reply arrives. The
 * offset for a request comes from the caller or from the conversation's own message list, and each
 * follow-up request starts from the server's reported last offset. Pulled messages are added to
 * the conversation and resorted only when it is the one currently open in ImMsgManager.
 */
package com.cylavik.im.imsdk.msg;

import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.parser.helper.PullHistoryTaskHelper;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.task.guagua.PullHistoryMsgTask;
import com.tencent.mars.xlog.Log;

import java.util.List;

import marswrapper.TaskExecutor;

/**
 * Description: 拉取历史消息处理
 */
public class HistoryMsgUtils {

    private static final String TAG = "HistoryMsgUtils";

    /**
     * Upper bound on the messages asked for in one pullHistoryMsgBySection request; that method
     * splits larger counts into rounds of this size.
     */
    public static final int PULL_HISTORY_MSG_COUNT = 30;

    /**
     * Returns one shared instance, built when SingletonHolder is first loaded, which happens on
     * the first call here.
     */
    public static HistoryMsgUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    private HistoryMsgUtils() {}

    private static final class SingletonHolder {
        public static final HistoryMsgUtils sInstance = new HistoryMsgUtils();
    }

    /**
     * 根据每一个会话的msgs，获取该会话对应的offset，（msgs必须为有序的）
     */
    private long getPullHistoryOffsetByConv(ConversationEntity convEntity) {
        // Returns the server id of the first usable message in list order. A usable message has a
        // real server id, is not a local split or unopened @all marker, and was sent successfully
        // or is a read voice message. The result depends on list order, which is why callers
        // re-sort after merging.
        if (!convEntity.getChatMsgEntityList().isEmpty()) {
            for (ChatMsgEntity msg: convEntity.getChatMsgEntityList()) {
                // 跳过无效、特殊类型及发送状态不符的消息
                if (msg == null
                        || msg.getMsgSvrId() == -1
                        || msg.getMsgType() == MsgConstant.LOCAL_SPLIT_CTRL_TYPE
                        || msg.getMsgType() == MsgConstant.LOCAL_AT_ALL_UNOPENED_CTRL_TYPE
                        || (msg.getSendState() != MsgConstant.SUCCESS
                            && msg.getSendState() != MsgConstant.VOICE_READ)) {
                   continue;
                }
                return msg.getMsgSvrId();
            }
        }
        // With an empty list or no usable message, Long.MAX_VALUE is passed on as the offset,
        // which is larger than any real server id.
        return Long.MAX_VALUE;
    }



    /**
     * Pulls in rounds, each one continuing from the server's last offset while that offset is
     * still above endMsgId. Because cnt drops by 30 each round, the chain also stops once cnt
     * runs out, and in that case updateUI is called as well.
     */
    public void pullHistoryMsgBySection(final ConversationEntity conv, long offset, final long endMsgId, final int cnt) {
        // When conv is null or cnt is not positive, no task starts and no UI update happens.
        if (conv == null || cnt <= 0) {
            return;
        }
        final PullHistoryMsgTask task;
        // Asks for at most PULL_HISTORY_MSG_COUNT per round. For cnt 75 the rounds request 30, 30,
        // then 15; after that 15 > 30 fails and updateUI runs, provided each reply's last offset
        // stayed above endMsgId.
        task = new PullHistoryMsgTask(String.valueOf(IMLibManager.getInstance().getUid()),
                conv.getConvId(),
                conv.getConvType(),
                offset,
                cnt > PULL_HISTORY_MSG_COUNT ? PULL_HISTORY_MSG_COUNT : cnt);

        final PullHistoryTaskHelper historyTaskHelper = new PullHistoryTaskHelper(conv.getConvId());
        historyTaskHelper.setOnOK(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "拉取历史消息成功, 拉到的条数：" + task.getPullMsgsCount());
                // Messages for a conversation that is not open are dropped here, yet the chain of
                // rounds below still continues.
                if (ImMsgManager.getInstance().getCurrentConvId() == conv.getConvId()) {
                    MessageManager.getInstance().addMsgListToConv(historyTaskHelper.getChatMsgEntities(), conv);
                    SortMsgUtils.getInstance().sortCopyListMsgsByAsc(conv.getChatMsgEntityList());
                }
                Log.i(TAG, "拉取历史消息 conv.lastLoadMsgsOffset=" + conv.getLastLoadMsgsOffset());
                // Unlike pullHistoryMsgs, this path does not store lastLoadMsgsOffset on conv; it
                // only logs it.
                if (task.getLastOffset() > endMsgId && cnt > PULL_HISTORY_MSG_COUNT) {
                    pullHistoryMsgBySection(conv, task.getLastOffset(), endMsgId, cnt - PULL_HISTORY_MSG_COUNT);
                } else {
                    DataManager.getInstance().updateUI(conv.getConvId());
                }
            }
        }).setOnError(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "pullHistoryMsgBySection 拉取历史消息失败");
                // A failure ends the chain at this round; messages merged by earlier rounds stay
                // in conv.
                DataManager.getInstance().updateUI(conv.getConvId());
            }
        });
        // The helper is attached before the task is queued, so it is in place whenever the reply
        // comes.
        task.setTaskCallBack(historyTaskHelper);
        TaskExecutor.execute(task);
    }


    /**
     * 拉取历史消息，根据会话中的消息自动计算offset
     */
    public void pullHistoryMsgs(ConversationEntity conv, int count, LoadMsgListener listener) {
        if (conv == null) {
            if (listener != null) {
                listener.loadFinish(0);
            }
            return;
        }
        // The offset is derived from the messages conv holds at this moment, so each call
        // continues from whatever earlier merges added to the list.
        pullHistoryMsgs(conv, getPullHistoryOffsetByConv(conv), count, listener);
    }


    /**
     * 按指定offset拉取历史消息
     */
    public void pullHistoryMsgs(final ConversationEntity conv, long offset, final int count, final LoadMsgListener listener) {
        // conv must be non-null here, because this log line already dereferences it.
        Log.i(TAG, "pull history msg " + conv.getConvId() + "，offset===" + offset);
        final long time = System.currentTimeMillis();
        final PullHistoryMsgTask task = new PullHistoryMsgTask(
                String.valueOf(IMLibManager.getInstance().getUid()),
                conv.getConvId(),
                conv.getConvType(),
                offset,
                count);
        final PullHistoryTaskHelper historyTaskHelper = new PullHistoryTaskHelper(conv.getConvId());
        historyTaskHelper.setOnOK(new Runnable() {
            @Override
            public void run() {
               int pullMsgsCount = task.getPullMsgsCount();
                Log.i(TAG, "pull history msgs successfully, pull count" + pullMsgsCount + "，耗时：" + (System.currentTimeMillis() - time));
                // Stored for every successful reply, even when conv is not the open conversation.
                conv.setLastLoadMsgsOffset(task.getLastOffset());
                conv.setLastLoadMsgsFromServer(pullMsgsCount);
                // 当前用户有拉取到历史消息，且当前打开的会话，与该历史消息的id相同
                if (pullMsgsCount > 0 && ImMsgManager.getInstance().getCurrentConvId() == conv.getConvId()) {
                    List<ChatMsgEntity> chatMsgEntities = historyTaskHelper.getChatMsgEntities();
                    if (chatMsgEntities != null && chatMsgEntities.size() > 0) {
                        MessageManager.getInstance().addMsgListToConv(historyTaskHelper.getChatMsgEntities(), conv);
                        SortMsgUtils.getInstance().sortCopyListMsgsByAsc(conv.getChatMsgEntityList());
                        if (MessageUtils.getInstance().hasVisibleMsg(chatMsgEntities)) {
                            if (listener != null) {
                                // Reports the size of the whole pulled batch, hidden messages
                                // included.
                                listener.loadFinish(chatMsgEntities.size());
                            }
                        } else {
                            // A batch made only of hidden messages triggers another pull. The
                            // offset is recomputed from conv's list, which now includes that
                            // batch. This repeats until a visible message arrives, a pull yields
                            // nothing, or the user leaves the conversation.
                            pullHistoryMsgs(conv, count, listener);
                        }

                    } else {
                        // The server reported messages but none came out of the helper, so the
                        // next page is requested from the server's last offset with the same
                        // count.
                        pullHistoryMsgs(conv, task.getLastOffset(), count, listener);
                    }
                } else {
                    if (listener != null) {
                        // If nothing was pulled or conv is no longer open, the listener hears 0
                        // and nothing is merged.
                        listener.loadFinish(0);
                    }
                }

            }
        }).setOnError(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "pull history failed");
                if (listener != null) {
                    listener.loadFinish(0);
                }
            }
        });
        task.setTaskCallBack(historyTaskHelper);
        TaskExecutor.execute(task);
    }

}
