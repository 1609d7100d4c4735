/*
 * Connects one live chat, keyed by a numeric chat id, or one auction scene, keyed by a string
 * scene id, to a UI-side GZMsgCallBack. The constructor registers event handlers with
 * LocalEventManager. A sync event for the matching chat or scene starts a pull from mSyncMaxMsgId.
 * Pulled messages are turned into ChatMsgEntity objects, deduplicated through mInsertSet and
 * handed to the callback on the main thread. Outgoing messages go through sendMsg or
 * sendAuctionMsg and sit in mWaitSet until the server task succeeds or fails. destroy unregisters
 * the handlers and drops pending main-thread work.
 */
package com.cylavik.im.imsdk.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chehaoduo.im.live.protobuf.SyncNotify;
import com.cylavik.cars.im.common.protobuf.MsgSync;
import com.cylavik.cars.im.common.protobuf.UpLinkMsg;
import com.cylavik.im.imsdk.callback.live.GZMsgCallBack;
import com.cylavik.im.imsdk.callback.live.GZSendMsgCallBack;
import com.cylavik.im.dealersdk.chatpanel.IMsgSender;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.statics.LiveSendMsgTrack;
import com.cylavik.im.imsdk.utils.ChatMsgHelper;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.event.EventHandler;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.task.auction.MsgSyncPullTask;
import com.cylavik.im.task.auction.UpLinkMsgTask;
import com.cylavik.im.task.live.LiveSendMessageTask;
import com.cylavik.im.task.live.SyncMsgTask;
import com.tencent.mars.xlog.Log;

import callback.TaskResultCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Instances are built for either a chat id or a scene id, never both. Which constructor was used
 * decides which send path and which sync event can do anything. Network results arrive through
 * task callbacks, and every UI notification is re-posted through mHandler.
 */
public class LiveChatHelper {

    private static final String TAG = "LiveChatHelper";

    private Context mContext;
    private long mChatId;
    /**
     * Bound to the main looper so callback methods run on the UI thread. It is set to null by
     * destroy, and every post site checks for null so that late task results are silently dropped.
     */
    private Handler mHandler;
    /**
     * Highest server message id seen so far by either addSyncMessage variant. Each new sync
     * request passes it as the starting point, so messages up to it are not requested again.
     */
    private long mSyncMaxMsgId;
    /**
     * Most recent server id handled, not necessarily the highest. It is pushed to ImSdkManager as
     * the cursor, and createTextMsg bumps it to give local messages a provisional id.
     */
    private long mLastMsgId;
    private GZMsgCallBack mGZMsgCallBack;
    private EventHandler mEventHandler;
    /**
     * Created lazily inside the EventHandler callback and filled by registerRunnableEvents;
     * destroy clears it.
     */
    private Map<Integer, EventHandler.RunnableEvent> mEvents;

    /**
     * Outgoing entities whose send task has not finished yet. Entries are added on the calling
     * thread and removed through mHandler posts once a result arrives.
     */
    private List<ChatMsgEntity> mWaitSet = new ArrayList<>();
    /**
     * Server ids already delivered or applied. Control-message events, sync conversion and send
     * confirmation all check and add to it, so one id reaches the callback at most once through
     * these paths.
     */
    private Set<Long> mInsertSet = new ConcurrentSkipListSet<>();

    private List<ChatMsgEntity> mAppendList = new ArrayList<>();
    private List<ChatMsgEntity> mInsertNormalList = new ArrayList<>();

    /**
     * Built once by initMsgSender and exposed through getIMsgSender, so a chat input panel can
     * send text without knowing this class.
     */
    private IMsgSender mIMsgSender;

    //场次id
    private String mSceneId;

    /**
     * Chat-id mode: sendMsg, the text sender and the numeric sync event are usable. mSceneId stays
     * null, so the auction sync event never matches.
     */
    public LiveChatHelper(Context application, long chatId) {
        this.mContext = application;
        this.mChatId = chatId;
        this.mHandler = new Handler(Looper.getMainLooper());
        // Registration happens here, so every instance stays reachable from LocalEventManager
        // until destroy is called.
        registerEvents();
        initMsgSender();
    }

    /**
     * Scene mode: mChatId stays 0, so invalidChat is true and sendMsg marks every entity failed.
     * Use sendAuctionMsg and the auction sync event instead.
     */
    public LiveChatHelper(Context context, String sceneId) {
        this.mContext = context;
        this.mSceneId = sceneId;
        this.mHandler = new Handler(Looper.getMainLooper());
        registerEvents();
        initMsgSender();
    }

    private void showSyncData() {
        if (mInsertNormalList != null && mInsertNormalList.size() > 0) {
            mAppendList.addAll(mInsertNormalList);
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mAppendList == null || mAppendList.isEmpty()) {
                            return;
                        }

                        if (mGZMsgCallBack != null) {
                            mGZMsgCallBack.receiveMsgList(mAppendList);
                        }
                        mAppendList.clear();
                    }
                });
            }
        }
    }

    private void dealSyncData() {
        List<ChatMsgEntity> list = new ArrayList<>();
        if (mInsertNormalList != null && !mInsertNormalList.isEmpty()) {
            list.addAll(mInsertNormalList);
            mInsertNormalList.clear();
        }
    }

    /**
     * Runs on whatever thread delivers the SyncMsgTask result. Conversion and dedup happen there,
     * and only the finished list is handed to the main thread.
     */
    private void dealSyncTask(SyncMsgTask task) {
        SyncNotify.SyncResponse response = task.getResponse();
        List<SyncNotify.OnlineMsg> list = response.getMsgsList();
        final List<ChatMsgEntity> msgEntities = new ArrayList<>();
        // An empty or null message list posts nothing, so the callback is never called with an
        // empty list from here.
        if (list != null && list.size() > 0) {
            Log.i(TAG, "SyncMsg size===" + list.size());
            for (SyncNotify.OnlineMsg msg : list) {
                if (msg != null) {
                    ChatMsgEntity entity = addSyncMessage(msg);
                    if (entity != null) {
                        msgEntities.add(entity);
                    }
                }
            }

            if (mHandler != null) {
                // The list is cleared right after receiveMsgList returns, so a receiver that keeps
                // the list must copy it first.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msgEntities != null && !msgEntities.isEmpty()) {
                            if (mGZMsgCallBack != null) {
                                mGZMsgCallBack.receiveMsgList(msgEntities);
                            }
                            msgEntities.clear();
                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as the SyncMsgTask overload, but for auction pull responses. The messages carry a
     * scene id instead of a chat id.
     */
    private void dealSyncTask(MsgSyncPullTask task) {
        MsgSync.LiveSyncResponse response = task.getResponse();
        List<MsgSync.LiveOnlineMsg> list = response.getMsgsList();
        final List<ChatMsgEntity> msgEntities = new ArrayList<>();
        if (list != null && list.size() > 0) {
            Log.i(TAG, "SyncMsg size===" + list.size());
            for (MsgSync.LiveOnlineMsg msg : list) {
                if (msg != null) {
                    ChatMsgEntity entity = addSyncMessage(msg);
                    if (entity != null) {
                        msgEntities.add(entity);
                    }
                }
            }

            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msgEntities != null && !msgEntities.isEmpty()) {
                            if (mGZMsgCallBack != null) {
                                mGZMsgCallBack.receiveMsgList(msgEntities);
                            }
                            msgEntities.clear();
                        }
                    }
                });
            }
        }
    }

    /**
     * 同步 msgId 之后的消息
     */
    private void syncMessage(long msgId, long chatId, int sceneType) {
        // Failure is only logged. Nothing retries, and mSyncMaxMsgId is unchanged, so the next
        // sync event asks again from the same point.
        Log.i(TAG, " -> syncMessage:"+ msgId );
        LiveChatManager.getInstance().sendSyncMessage(new TaskResultCallBack<SyncMsgTask>() {
            @Override
            public void onSuccess(SyncMsgTask task) {
                Log.i(TAG, "sync msg success" + IMLibManager.getInstance().getTraceId(String.valueOf(task.getTaskId())));
                dealSyncTask(task);
            }

            @Override
            public void onFailed(int errType, int errCode, int taskId) {
                Log.i(TAG, "sync msg fail" + IMLibManager.getInstance().getTraceId(String.valueOf(taskId)));
            }
        }, msgId, chatId, sceneType);
    }

    /**
     * Pull-based sync for a scene, started only by the auction sync event. Success feeds the
     * MsgSyncPullTask overload of dealSyncTask.
     */
    private void syncAuctionMessage(long msgId, String sceneId, int sceneType) {
        Log.i(TAG, " -> syncMessage:"+ msgId );
        LiveChatManager.getInstance().sendSyncMessage(new TaskResultCallBack<MsgSyncPullTask>() {
            @Override
            public void onSuccess(MsgSyncPullTask task) {
                Log.i(TAG, "sync msg success" + IMLibManager.getInstance().getTraceId(String.valueOf(task.getTaskId())));
                dealSyncTask(task);
            }

            @Override
            public void onFailed(int errType, int errCode, int taskId) {
                Log.i(TAG, "sync msg fail" + IMLibManager.getInstance().getTraceId(String.valueOf(taskId)));
            }
        }, msgId, sceneId, sceneType);
    }

    /**
     * The msgType argument is ignored; every input becomes a plain text entity through
     * createTextMsg.
     */
    private void initMsgSender() {
        mIMsgSender = new IMsgSender() {
            @Override
            public void sendInputMsg(String msg, int msgType) {
                // Only chat-id mode can send. In scene mode the request never reaches the network.
                if (mChatId > 0) {
                    ChatMsgEntity msgEntity = createTextMsg(msg);
                    LiveChatHelper.this.sendMsg(msgEntity);
                } else {
                    // Rejection is reported asynchronously through the main handler with a fixed
                    // code and an empty message, not by throwing.
                    if(mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mGZMsgCallBack != null)
                                    mGZMsgCallBack.sendMsgFail(1001, "");
                            }
                        });
                    }
                }
            }
        };
    }

    /**
     * True in scene mode, and for any chat id of zero or below.
     */
    private boolean invalidChat() {
        return mChatId <= 0;
    }

    /**
     * The send state changes at once on the caller's thread. Removal from mWaitSet is deferred to
     * the main thread, where the other removals also happen.
     */
    private void updateMsgFail(final ChatMsgEntity entity) {
        entity.setSendState(MsgConstant.FAILURE);
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mWaitSet != null && !mWaitSet.isEmpty()) {
                        mWaitSet.remove(entity);
                    }
                }
            });
        }
    }

    /**
     * Applies the server's id and timestamp to a sent entity. It also advances mLastMsgId and the
     * SDK cursor to that id, so a later sync or createTextMsg continues from it.
     */
    private void updateChatEntity(final ChatMsgEntity entity, long imSvrMsgId, long timeStamp) {
        // If this server id was already recorded, for example by an earlier confirmation, the
        // method returns before changing the entity or mWaitSet.
        if (mInsertSet.contains(imSvrMsgId)) {
            return;
        }
        mInsertSet.add(imSvrMsgId);
        mLastMsgId = imSvrMsgId;
        ImSdkManager.getInstance().setCursorId(mLastMsgId);

        entity.setMsgSvrId(imSvrMsgId);
        entity.setSendState(MsgConstant.SUCCESS);
        entity.setCreateTime(timeStamp);

        // Removal is posted rather than done inline, so mWaitSet is always changed on the main
        // thread after the first add.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mWaitSet != null && !mWaitSet.isEmpty()) {
                        mWaitSet.remove(entity);
                    }
                }
            });
        }
    }

    /**
     * The anonymous EventHandler builds its map on demand, reusing mEvents if it already exists,
     * so destroy can clear the same map it returned.
     */
    private void registerEvents() {
        mEventHandler = new EventHandler() {
            @Override
            protected Map<Integer, RunnableEvent> registerEvents() {
                if (mEvents == null) {
                    mEvents = new HashMap<>();
                }
                registerRunnableEvents(mEvents);
                return mEvents;
            }
        };
        LocalEventManager.getInstance().registerHandler(mEventHandler);
    }

    /**
     * Adds three handlers: chat sync, control-message receipt and auction sync. Each one ignores
     * data of the wrong type or for another chat or scene.
     */
    private void registerRunnableEvents(Map<Integer, EventHandler.RunnableEvent> events) {
        EventHandler.RunnableEvent syncMessageEvent = new EventHandler.RunnableEvent() {
            @Override
            public void run(Object data) {
                if (data != null && data instanceof Bundle) {
                    Bundle bundle = (Bundle) data;
                    long chatId = bundle.getLong("chatId");
                    int sceneType = bundle.getInt("chatType");
                    // Events for other chats are dropped, so several helpers can be registered at
                    // once without cross-talk.
                    if (chatId == mChatId) {
                        syncMessage(mSyncMaxMsgId, chatId, sceneType);
                    }
                }
            }
        };
        // The numeric keys must match the ids used by whoever posts these events through
        // LocalEventManager.
        events.put(268435508, syncMessageEvent);

        EventHandler.RunnableEvent receiveCtrlMsgEvent = new EventHandler.RunnableEvent() {
            @Override
            public void run(Object data) {
                if (data != null && data instanceof ChatMsgEntity) {
                    ChatMsgEntity chatMsgEntity = (ChatMsgEntity) data;
                    if (chatMsgEntity.getChatId() == mChatId) {
                        // A control message whose server id is already recorded is dropped. The id
                        // is recorded before the post, so a second event with the same id arriving
                        // before the first post runs is also dropped.
                        if (mInsertSet.contains(chatMsgEntity.getMsgSvrId())) {
                            return;
                        }
                        mInsertSet.add(chatMsgEntity.getMsgSvrId());
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mGZMsgCallBack != null) {
                                        mGZMsgCallBack.receiveCtrlMsg(chatMsgEntity);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        };
        events.put(268435509, receiveCtrlMsgEvent);

        EventHandler.RunnableEvent auctionSyncMessageEvent = new EventHandler.RunnableEvent() {
            @Override
            public void run(Object data) {
                if (data != null && data instanceof Bundle) {
                    Bundle bundle = (Bundle) data;
                    // The scene id arrives under the same "chatId" key as the numeric id, but as a
                    // string. The "" default keeps sceneId non-null.
                    String sceneId = bundle.getString("chatId", "");
                    int sceneType = bundle.getInt("chatType");
                    // In chat-id mode mSceneId is null, and equals(null) is false, so the event is
                    // ignored.
                    if (sceneId.equals(mSceneId)) {
                        syncAuctionMessage(mSyncMaxMsgId, mSceneId, sceneType);
                    }
                }
            }
        };
        events.put(268435541, auctionSyncMessageEvent);

    }

    /**
     * Must be called when the chat screen goes away. Otherwise the registered EventHandler keeps
     * this helper, and through it the callback, alive.
     */
    public void destroy() {
        if (mEventHandler != null) {
            LocalEventManager.getInstance().unregisterHandler(mEventHandler);
        }

        if (mEvents != null) {
            mEvents.clear();
        }

        if (mHandler != null) {
            // Removing all callbacks drops queued UI deliveries. Nulling the handler makes later
            // network results skip posting entirely.
            mHandler.removeCallbacksAndMessages(null);
        }

        mHandler = null;
        mContext = null;
    }

    /**
     * May be null or replaced at any time; each post checks it when the runnable runs, not when it
     * is queued.
     */
    public void setGZMsgCallBack(GZMsgCallBack gzMsgCallBack) {
        this.mGZMsgCallBack = gzMsgCallBack;
    }

    /**
     * Returns null for ids that are zero or below, ids already in mInsertSet, unsupported command
     * ids, and any conversion exception.
     */
    private ChatMsgEntity addSyncMessage(MsgSync.LiveOnlineMsg msg) {
        if (msg != null && msg.getMsgid() > 0 && !mInsertSet.contains(msg.getMsgid())) {
            // For incoming ids 10, 12 and 11, mSyncMaxMsgId ends at 12 while mLastMsgId and the
            // cursor end at 11.
            if (msg.getMsgid() > mSyncMaxMsgId) {
                mSyncMaxMsgId = msg.getMsgid();
            }
            mLastMsgId = msg.getMsgid();
            ImSdkManager.getInstance().setCursorId(mLastMsgId);
            try {
                // For an unsupported command, the max id and cursor have already moved, but the id
                // is not added to mInsertSet.
                if (ChatMsgHelper.getInstance().isSupportCmd(msg.getCmdid())) {
                    ChatMsgEntity chatMsgEntity = ChatMsgHelper.getInstance().getChatMsgEntity();
                    chatMsgEntity.setSceneId(msg.getChatId());
                    chatMsgEntity.setMsgSvrId(msg.getMsgid());
                    chatMsgEntity.setCmdId(msg.getCmdid());
                    chatMsgEntity.setChatType(msg.getChatType());
                    chatMsgEntity.setSenderId(String.valueOf(msg.getFromUid()));
                    chatMsgEntity.setSenderName(msg.getFromName());
                    chatMsgEntity.setCreateTime(msg.getSendTime());
                    chatMsgEntity.setSendState(MsgConstant.SUCCESS);
                    chatMsgEntity.setContent(msg.getContent());
                    chatMsgEntity.setFromAvatar(msg.getFromAvatar());
                    chatMsgEntity.setExtra(msg.getExtra());
                    //msgType = 透传字段（消息类型）+ 100
                    chatMsgEntity.setMsgType(msg.getContentType() + 100);

                    //文本消息
                    if (chatMsgEntity.getMsgType() == MsgConstant.MSG_TYPE_TEXT) {
                        chatMsgEntity.setContent(msg.getContent());
                    } else {
                        //不支持的消息类型
                        chatMsgEntity.setMsgType(100);
                        // For example, content type 3 gives msgType 103. Unless that equals
                        // MSG_TYPE_TEXT, the type is reset to 100 and the original content is
                        // replaced by the placeholder text.
                        chatMsgEntity.setContent("[不支持的消息]");
                    }
                    // Recorded only after a successful build, so a message that threw during
                    // conversion is not marked as delivered.
                    mInsertSet.add(msg.getMsgid());
                    return chatMsgEntity;
                }
            } catch (Exception ex) {
                // The exception is swallowed and null is returned, so one bad message does not
                // stop the rest of the batch.
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Differs from the MsgSync variant in three ways: the entity is created with the chat id, ext2
     * is copied, and command 1012 takes a separate path.
     */
    private ChatMsgEntity addSyncMessage(SyncNotify.OnlineMsg msg) {
        if (msg != null && msg.getMsgid() > 0 && !mInsertSet.contains(msg.getMsgid())) {
            if (msg.getMsgid() > mSyncMaxMsgId) {
                mSyncMaxMsgId = msg.getMsgid();
            }
            mLastMsgId = msg.getMsgid();
            ImSdkManager.getInstance().setCursorId(mLastMsgId);
            try {
                if (ChatMsgHelper.getInstance().isSupportCmd(msg.getCmdid())) {
                    ChatMsgEntity chatMsgEntity = ChatMsgHelper.getInstance().getChatMsgEntity(msg.getChatId());
                    chatMsgEntity.setMsgSvrId(msg.getMsgid());
                    chatMsgEntity.setCmdId(msg.getCmdid());
                    chatMsgEntity.setChatType(msg.getChatType());
                    chatMsgEntity.setSenderId(String.valueOf(msg.getFromUid()));
                    chatMsgEntity.setSenderName(msg.getFromName());
                    chatMsgEntity.setCreateTime(msg.getSendTime());
                    chatMsgEntity.setSendState(MsgConstant.SUCCESS);
                    chatMsgEntity.setContent(msg.getContent());
                    chatMsgEntity.setFromAvatar(msg.getFromAvatar());
                    chatMsgEntity.setExtra(msg.getExtra());
                    chatMsgEntity.setExt2(msg.getExt2());
                    // Messages with command id 1012 keep their raw content type and go straight to
                    // receiveCtrlMsg. The method then returns null, so they never appear in the
                    // synced list.
                    if (1012 == msg.getCmdid()) {
                        //透传消息推送
                        chatMsgEntity.setMsgType(msg.getContentType());
                        mInsertSet.add(msg.getMsgid());
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mGZMsgCallBack != null) {
                                        mGZMsgCallBack.receiveCtrlMsg(chatMsgEntity);
                                    }
                                }
                            });
                        }
                    } else {
                        //msgType = 透传字段（消息类型）+ 100
                        chatMsgEntity.setMsgType(msg.getContentType() + 100);
                        //文本消息
                        if (chatMsgEntity.getMsgType() == MsgConstant.MSG_TYPE_TEXT) {
                            chatMsgEntity.setContent(msg.getContent());
                        } else {
                            //不支持的消息类型
                            chatMsgEntity.setMsgType(100);
                            chatMsgEntity.setContent("[不支持的消息]");
                        }
                        mInsertSet.add(msg.getMsgid());
                        return chatMsgEntity;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return null;
    }

    /**
     * The provisional id comes from mLastMsgId plus one. If mLastMsgId is 500, the message gets
     * 501 and mLastMsgId stays at 501 until a server confirmation overwrites both.
     */
    public ChatMsgEntity createTextMsg(String content) {
        ChatMsgEntity msg = ChatMsgHelper.getInstance().getChatMsgEntity(mChatId);

        plusLastMsgId();
        msg.setMsgSvrId(getLastMsgId());
        msg.setContent(content);
        msg.setSenderName(IMLibManager.getInstance().getUserName());
        msg.setMsgType(100);
        msg.setFromAvatar(IMLibManager.getInstance().getUserAvatar());
        return msg;
    }

    public IMsgSender getIMsgSender() {
        return mIMsgSender;
    }

    /**
     * Not synchronized; callers rely on it being called from one thread at a time.
     */
    private void plusLastMsgId() {
        mLastMsgId++;
    }

    private long getLastMsgId() {
        return mLastMsgId;
    }

    /**
     * Scene-mode counterpart of sendMsg. It notifies both the shared GZMsgCallBack and the
     * per-call callBack, which gets a fresh entity built from the server response.
     */
    public void sendAuctionMsg(final ChatMsgEntity entity, final GZSendMsgCallBack callBack) {
        if (entity == null) {
            return;
        }

        // Without a scene id the entity is only marked failed; neither callback is told.
        if (TextUtils.isEmpty(mSceneId)) {
            updateMsgFail(entity);
            return;
        }

        // Added before the request starts, so the entity is already listed when a fast result
        // tries to remove it.
        mWaitSet.add(entity);
        LiveChatManager.getInstance().sendUplinkMessage(entity, new TaskResultCallBack<UpLinkMsgTask>() {
            @Override
            public void onSuccess(UpLinkMsgTask task) {
                Log.i(TAG, "sendLiveMessage onSuccess== " + IMLibManager.getInstance().getTraceId(String.valueOf(task.getTaskId())));
                // Runs before the UI post, so the entity already has its server id and SUCCESS
                // state when sendMsgSuccess sees it.
                updateChatEntity(entity, task.getMstServerId(), task.getTimeStamp());
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mGZMsgCallBack != null) {
                                mGZMsgCallBack.sendMsgSuccess(entity);
                            }
                            if (null != callBack) {
                                // A task that reports success but has no response body is still
                                // reported as a failure to callBack, with code -1.
                                if (null == task.getResponse()) {
                                    callBack.sendMsgFail(-1, "未返回数据");
                                } else {
                                    UpLinkMsg.UpLinkMsgResponse response = task.getResponse();
                                    ChatMsgEntity resEntity = new ChatMsgEntity();
                                    resEntity.setMsgSvrId(response.getMsgid());
                                    resEntity.setCreateTime(response.getTimestamp());
                                    resEntity.setCode(response.getCode());
                                    resEntity.setMessage(response.getMessage());
                                    callBack.sendMsgSuccess(resEntity);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(int errType, int errCode, int taskId) {
                // Only the shared GZMsgCallBack hears about this failure; the per-call callBack
                // passed in is not invoked.
                Log.i(TAG, "errType : " + errType + " , errCode : " + errCode);
                Log.i(TAG, "sendLiveMessage onFailed== " + IMLibManager.getInstance().getTraceId(String.valueOf(taskId)));
                updateMsgFail(entity);

                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mGZMsgCallBack != null)
                                mGZMsgCallBack.sendMsgFail(errCode, "");
                        }
                    });
                }
            }


        });
    }

    /**
     * Chat-mode send. The entity is queued in mWaitSet, sent through LiveChatManager, then
     * completed by updateChatEntity or marked failed.
     */
    public void sendMsg(final ChatMsgEntity entity) {
        if (entity == null) {
            return;
        }

        // In scene mode, or with a non-positive chat id, the entity is marked failed without any
        // network call or callback notice.
        if (invalidChat()) {
            updateMsgFail(entity);
            return;
        }

        mWaitSet.add(entity);
        LiveChatManager.getInstance().sendLiveMessage(entity, new TaskResultCallBack<LiveSendMessageTask>() {
            @Override
            public void onSuccess(LiveSendMessageTask task) {
                Log.i(TAG, "sendLiveMessage onSuccess== " + IMLibManager.getInstance().getTraceId(String.valueOf(task.getTaskId())));
                // Confirmation first updates the entity in place and the shared cursor, then
                // reports the same entity object to the UI.
                updateChatEntity(entity, task.getMstServerId(), task.getTimeStamp());
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mGZMsgCallBack != null) {
                                mGZMsgCallBack.sendMsgSuccess(entity);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(int errType, int errCode, int taskId) {
                Log.i(TAG, "errType : " + errType + " , errCode : " + errCode);
                Log.i(TAG, "sendLiveMessage onFailed== " + IMLibManager.getInstance().getTraceId(String.valueOf(taskId)));
                updateMsgFail(entity);

                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mGZMsgCallBack != null)
                                mGZMsgCallBack.sendMsgFail(errCode, "");
                        }
                    });
                }
                //统计发送消息异常数据
                try {
                    // Each failure is reported to statistics with the chat id, error code, error
                    // type, user type and uid. The try block keeps a tracking error from escaping
                    // the network callback.
                    new LiveSendMsgTrack(LiveChatHelper.class,
                            String.valueOf(entity.getChatId()),
                            String.valueOf(errCode),
                            String.valueOf(entity.getChatId()),
                            String.valueOf(IMLibManager.getInstance().getUserType()),
                            String.valueOf(errType),
                            IMLibManager.getInstance().getUid()).asyncCommit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
