/*
 * Sends video-call, auction and keep-alive messages through Mars tasks, and passes incoming chat
 * events to one registered receiver. Each outgoing message is a ChatMsgEntity stamped with a
 * provisional id from a shared counter. When its task succeeds, the server-assigned id replaces
 * that value, becomes the ImSdkManager cursor and is recorded in a set of seen ids. The event
 * handlers check the same set, so a message this helper sent or already delivered is not passed to
 * the receiver again. Send outcomes and incoming messages reach callers on the main thread through
 * a Handler bound to the main Looper.
 */
package com.cylavik.im.imsdk.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylavik.im.imsdk.callback.live.GZRtcMsgCallBack;
import com.cylavik.im.imsdk.callback.live.GZSendMsgCallBack;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.utils.ChatMsgHelper;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.event.EventHandler;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.task.auction.UpLinkCmdTask;
import com.cylavik.im.task.live.C2XSCallSendTask;
import com.tencent.mars.xlog.Log;

import callback.TaskResultCallBack;
import marswrapper.TaskExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONObject;

public class RtcChatMsgHelper {
    private static final String TAG = RtcChatMsgHelper.class.getSimpleName();
    /**
     * Created once in the constructor and registered with LocalEventManager for the lifetime of
     * the singleton.
     */
    private EventHandler mEventHandler;
    /**
     * Lazily created inside the handler's registerEvents callback and filled by
     * registerRunnableEvents.
     */
    private Map<Integer, EventHandler.RunnableEvent> mEvents;
    /**
     * Server ids already sent or delivered; a concurrent set because send callbacks and event
     * handlers may add to it from different threads.
     */
    private Set<Long> mInsertSet = new ConcurrentSkipListSet<>();

    /**
     * Builds the outgoing video-call entity with type 124. Its provisional id is the counter plus
     * one, so with mLastMsgId at 500 the message gets 500 and then 501 after the increment.
     */
    private ChatMsgEntity createVideoCallMsg(int optType, String ext) {
        ChatMsgEntity chatMsgEntity = ChatMsgHelper.getInstance().getChatMsgEntity(-10010L);
        // Increment and read share one lock so two concurrent sends cannot take the same
        // provisional id.
        synchronized (this) {
            plusLastMsgId();
            chatMsgEntity.setMsgSvrId(getLastMsgId());
        }
        chatMsgEntity.setContent(ext);
        chatMsgEntity.setOptType(optType);
        chatMsgEntity.setSenderName(IMLibManager.getInstance().getUserName());
        chatMsgEntity.setMsgType(124);
        chatMsgEntity.setFromAvatar(IMLibManager.getInstance().getUserAvatar());
        return chatMsgEntity;
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, which also
     * registers the event handler.
     */
    private static class RtcChatMsgHelperHolder {
        private static RtcChatMsgHelper sInstance = new RtcChatMsgHelper();
    }

    /**
     * Holds the newest id, provisional or server-assigned, and is read and written under the
     * instance lock.
     */
    private long mLastMsgId;
    /**
     * Wall-clock time of the last keep-alive that was started, used for throttling; zero until the
     * first one.
     */
    private long mLastStatusTime;
    /**
     * Every result and incoming message is posted here so callbacks run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private GZRtcMsgCallBack mGZRtcMsgCallBack;
    private static final int UPLOAD_STATUS_INTERVAL = 60_000;

    private long getLastMsgId() {
        return mLastMsgId;
    }

    /**
     * Returns the "userSig" field of a JSON response, or an empty string when the response is
     * empty, is not JSON or lacks the key. getString throws on a missing key, and the catch turns
     * that into "".
     */
    private String getUserSig(String response) {
        String userSig = "";
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = new JSONObject(response);
                userSig = jsonObject.getString("userSig");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userSig;
    }

    private void plusLastMsgId() {
        mLastMsgId++;
    }

    /**
     * Wraps registerRunnableEvents in an anonymous EventHandler whose event map the handler
     * obtains through its own registerEvents override.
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
     * Both event codes are mapped to identical handlers. Each one ignores non-ChatMsgEntity data,
     * drops ids already in mInsertSet, records new ids and forwards the entity on the main thread.
     */
    private void registerRunnableEvents(Map<Integer, EventHandler.RunnableEvent> map) {
        map.put(268435523, new EventHandler.RunnableEvent() {

            @Override
            public void run(Object data) {
                if (data != null && data instanceof ChatMsgEntity) {
                    ChatMsgEntity entity = (ChatMsgEntity) data;
                    // Drops echoes of messages this helper sent, whose server ids updateChatEntity
                    // already stored, as well as repeated deliveries of the same event.
                    if (mInsertSet != null && mInsertSet.contains(entity.getMsgSvrId())) {
                        return;
                    }
                    // Recorded before posting, so a second event with this id arriving before the
                    // post runs is still dropped.
                    mInsertSet.add(entity.getMsgSvrId());
                    if (mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The receiver is read when the Runnable runs, not when the event
                                // arrives, so one cleared in between gets nothing.
                                if (mGZRtcMsgCallBack != null) {
                                    mGZRtcMsgCallBack.receiveMsg(entity);
                                }
                            }
                        });
                    }
                }
            }
        });

        map.put(268435536, new EventHandler.RunnableEvent() {

            @Override
            public void run(Object data) {
                if (data != null && data instanceof ChatMsgEntity) {
                    ChatMsgEntity entity = (ChatMsgEntity) data;
                    if (mInsertSet != null && mInsertSet.contains(entity.getMsgSvrId())) {
                        return;
                    }
                    mInsertSet.add(entity.getMsgSvrId());
                    if (mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mGZRtcMsgCallBack != null) {
                                    mGZRtcMsgCallBack.receiveMsg(entity);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    public static RtcChatMsgHelper getInstance() {
        return RtcChatMsgHelperHolder.sInstance;
    }

    private RtcChatMsgHelper() {
        registerEvents();
    }

    /**
     * Applies a successful send result. The server id becomes the counter value, so later
     * provisional ids continue from it; for example, after server id 9000 the next local message
     * gets 9001.
     */
    private void updateChatEntity(ChatMsgEntity chatMsgEntity, long mstServerId, long timeStamp, int roomId) {
        synchronized (this) {
            mLastMsgId = mstServerId;
            // Storing the id here is what makes the later incoming-event handler ignore this
            // message.
            mInsertSet.add(mstServerId);
            ImSdkManager.getInstance().setCursorId(mLastMsgId);
        }
        chatMsgEntity.setMsgSvrId(mstServerId);
        // A non-positive roomId from the task leaves the entity's existing room unchanged.
        if (roomId > 0) {
            chatMsgEntity.setRoomId(roomId);
        }
        chatMsgEntity.setSendState(MsgConstant.SUCCESS);
        chatMsgEntity.setCreateTime(timeStamp);
    }

    /**
     * Same as the roomId variant, but keeps the entity's scene when the task reports an empty
     * sceneId.
     */
    private void updateChatEntity(ChatMsgEntity chatMsgEntity, long mstServerId, long timeStamp, String sceneId) {
        synchronized (this) {
            mLastMsgId = mstServerId;
            mInsertSet.add(mstServerId);
            ImSdkManager.getInstance().setCursorId(mLastMsgId);
        }
        chatMsgEntity.setMsgSvrId(mstServerId);
        if (!TextUtils.isEmpty(sceneId)) {
            chatMsgEntity.setSceneId(sceneId);
        }
        chatMsgEntity.setSendState(MsgConstant.SUCCESS);
        chatMsgEntity.setCreateTime(timeStamp);
    }

    private void updateMsgFail(ChatMsgEntity chatMsgEntity) {
        chatMsgEntity.setSendState(MsgConstant.FAILURE);
    }

    /**
     * 拍卖场景下，拍卖方上行消息
     *
     * @param sceneId  业务类型
     * @param optType  消息操作类型
     * @param toId     目标id
     * @param content  消息内容
     * @param extra    额外数据
     * @param callBack 上行应答
     */
    public void sendAuctionMsg(final String sceneId, final int optType, final String toId,
                               final String content, String extra, final GZSendMsgCallBack callBack) {
        // The auction path uses type 100 and sets the sender id directly, unlike
        // createVideoCallMsg.
        final ChatMsgEntity chatMsgEntity = ChatMsgHelper.getInstance().getChatMsgEntity();
        // Provisional id taken under the same lock as the video-call path, so both share one
        // sequence.
        synchronized (this) {
            plusLastMsgId();
            chatMsgEntity.setMsgSvrId(getLastMsgId());
        }
        chatMsgEntity.setContent(content);
        chatMsgEntity.setOptType(optType);
        chatMsgEntity.setSenderId(IMLibManager.getInstance().getUid());
        chatMsgEntity.setSenderName(IMLibManager.getInstance().getUserName());
        chatMsgEntity.setMsgType(100);
        chatMsgEntity.setFromAvatar(IMLibManager.getInstance().getUserAvatar());
        chatMsgEntity.setExtra(extra);
        chatMsgEntity.setSceneId(sceneId);
        chatMsgEntity.getMsgType();
        chatMsgEntity.setToId(toId);
        // The task carries the entity's values; the entity itself is only updated from inside the
        // callbacks.
        final UpLinkCmdTask uplinkCmdTask = new UpLinkCmdTask(chatMsgEntity.getSenderId(), chatMsgEntity.getSenderName(),
                chatMsgEntity.getToId(), chatMsgEntity.getSceneId(), chatMsgEntity.getContent(), chatMsgEntity.getOptType(),
                chatMsgEntity.getFromAvatar(), chatMsgEntity.getExtra());
        uplinkCmdTask.setTaskCallBack(new TaskResultCallBack<UpLinkCmdTask>() {
            @Override
            public void onSuccess(final UpLinkCmdTask task) {
                Log.i(TAG, "sendVideoCallMsg onSuccess== " + IMLibManager.getInstance().getTraceId(String.valueOf(uplinkCmdTask.getTaskId())));
                // Updates the local entity with the server id and time, although the caller
                // receives a separate entity built from the response.
                updateChatEntity(chatMsgEntity, uplinkCmdTask.getMstServerId(), uplinkCmdTask.getTimeStamp(), sceneId);
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                // A successful task with no response body is still reported to the
                                // caller as a failure with code -1.
                                if (task.getResponse() == null) {
                                    callBack.sendMsgFail(-1, "未返回数据");
                                } else {
                                    // Only id, timestamp, code and message from the server
                                    // response are copied; sender, content and scene are not
                                    // passed back.
                                    ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
                                    chatMsgEntity.setMsgSvrId(task.getResponse().getMsgid());
                                    chatMsgEntity.setCreateTime(task.getResponse().getTimestamp());
                                    chatMsgEntity.setCode(task.getResponse().getCode());
                                    chatMsgEntity.setMessage(task.getResponse().getMessage());
                                    callBack.sendMsgSuccess(chatMsgEntity);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(final int errType, final int errCode, int requestId) {
                Log.i(TAG, "errType : " + errType + " , errCode : " + errCode);
                Log.i(TAG, "sendVideoCallMsg onFailed== " + IMLibManager.getInstance().getTraceId(String.valueOf(requestId)));
                // Marks the local entity as failed; the caller receives only errCode with an empty
                // message.
                updateMsgFail(chatMsgEntity);
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.sendMsgFail(errCode, "");
                            }
                        }
                    });
                }
            }
        });
        TaskExecutor.startTask(uplinkCmdTask);
    }

    /**
     * 上行保活消息，两次上行间隔不小于 UPLOAD_STATUS_INTERVAL
     *
     * @param roomId 房间号
     * @param ext    额外数据
     * @param sign   签名
     */
    public void sendKeepAliveMsg(int roomId, String ext, String sign) {
        // 上行保活间隔
        if (System.currentTimeMillis() - mLastStatusTime < UPLOAD_STATUS_INTERVAL) {
            // Throttle: with the last keep-alive at 100000 ms, a call at 150000 ms is 50000 ms
            // apart, below 60000, and is skipped.
            return;
        }
        // A zero room id is ignored without touching mLastStatusTime, so the next valid call is
        // not throttled by it.
        if (roomId == 0) {
            return;
        }
        try {
            // Uses message type 24, the same value sendVideoCallMsg derives from 124, with
            // operation type 9 and empty target and called ids.
            C2XSCallSendTask c2XSCallSendTask = new C2XSCallSendTask(IMLibManager.getInstance().getUid() + "",
                    IMLibManager.getInstance().getUserName(), "", roomId, "", 24, 9, 0,
                    "", ext, sign);
            c2XSCallSendTask.setTaskCallBack(new TaskResultCallBack<C2XSCallSendTask>() {
                @Override
                public void onSuccess(C2XSCallSendTask c2XSCallSendTask) {
                    Log.i(TAG, "sendKeepAliveMsg onSuccess== ");
                }

                @Override
                public void onFailed(final int errType, final int errCode, int requestId) {
                    Log.i(TAG, "sendKeepAliveMsg errType : " + errType + " , errCode : " + errCode);
                }
            });
            TaskExecutor.startTask(c2XSCallSendTask);
            // Stamped only after startTask returns normally, so a thrown exception leaves the
            // throttle open for the next call.
            mLastStatusTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    public void sendVideoCallMsg(int optType, String content, int roomId, String calledId,
                                 int business, String sig, String extra, GZSendMsgCallBack callBack) {
        // Passes an empty toId; otherwise identical to the full overload.
        sendVideoCallMsg(optType, content, roomId, calledId, "", business, sig, extra, callBack);
    }

    /**
     * 直播间或者视频房间上行视频聊天消息
     *
     * @param optType
     * @param content
     * @param callBack
     */
    public void sendVideoCallMsg(int optType, String content, int roomId, String calledId, String toId,
                                 int business, String sig, String extra, GZSendMsgCallBack callBack) {
        // Passes an empty ext, which becomes the entity's extra field, while the separate extra
        // argument goes through unchanged.
        sendVideoCallMsg(optType, content, "", roomId, calledId, toId, business,
                sig, extra, callBack);
    }

    public void sendVideoCallMsg(final int optType, final String content, String ext, final int roomId, String calledId,
                                 String toId, int business, String sig, String extra, final GZSendMsgCallBack callBack) {
        // Content becomes both the entity content and the task's content; ext and extra are sent
        // as two distinct task fields.
        final ChatMsgEntity chatMsgEntity = createVideoCallMsg(optType, content);
        chatMsgEntity.setRoomId(roomId);
        chatMsgEntity.setCalledId(calledId);
        chatMsgEntity.setExtra(ext);
        // The wire type drops the local 100 offset: the entity keeps 124 while the task is sent
        // 24.
        int msgType = chatMsgEntity.getMsgType();
        if (msgType >= 100) {
            msgType -= 100;
        }
        chatMsgEntity.setToId(toId);
        chatMsgEntity.setBusiness(business);
        final C2XSCallSendTask c2XSCallSendTask = new C2XSCallSendTask(chatMsgEntity.getSenderId(), chatMsgEntity.getSenderName(), chatMsgEntity.getToId(),
                chatMsgEntity.getRoomId(), chatMsgEntity.getCalledId(), msgType, chatMsgEntity.getOptType(), chatMsgEntity.getBusiness(),
                chatMsgEntity.getContent(), chatMsgEntity.getExtra(), sig, extra);
        c2XSCallSendTask.setTaskCallBack(new TaskResultCallBack<C2XSCallSendTask>() {
            @Override
            public void onSuccess(C2XSCallSendTask c2XSCallSendTask) {
                Log.i(TAG, "sendVideoCallMsg onSuccess== " + IMLibManager.getInstance().getTraceId(String.valueOf(c2XSCallSendTask.getTaskId())));
                // Uses the room id reported by the task, so a room id of zero or less leaves the
                // one set before sending.
                updateChatEntity(chatMsgEntity, c2XSCallSendTask.getMstServerId(), c2XSCallSendTask.getTimeStamp(), c2XSCallSendTask.getRoomId());
                // The user signature comes from the response content; it is "" if that content has
                // no parseable userSig.
                String userSig = getUserSig(c2XSCallSendTask.getResponse().getContent());
                chatMsgEntity.setUserSig(userSig);
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                // The same entity built for sending, now holding server id, time,
                                // success state and userSig, is handed to the caller.
                                callBack.sendMsgSuccess(chatMsgEntity);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(final int errType, final int errCode, int requestId) {
                Log.i(TAG, "errType : " + errType + " , errCode : " + errCode);
                Log.i(TAG, "sendVideoCallMsg onFailed== " + IMLibManager.getInstance().getTraceId(String.valueOf(requestId)));
                updateMsgFail(chatMsgEntity);
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.sendMsgFail(errCode, "");
                            }
                        }
                    });
                }
            }
        });
        TaskExecutor.startTask(c2XSCallSendTask);
    }

    /**
     * Single receiver for incoming messages; setting a new one replaces the previous one.
     */
    public void setGZRtcMsgCallBack(GZRtcMsgCallBack gzRtcMsgCallBack) {
        mGZRtcMsgCallBack = gzRtcMsgCallBack;
    }

    /**
     * Clears the receiver; events still add ids to mInsertSet but are no longer delivered.
     */
    public void removeRtcCloudListener() {
        mGZRtcMsgCallBack = null;
    }
}
