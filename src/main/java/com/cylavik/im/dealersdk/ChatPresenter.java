/*
 * Drives a chat screen as the presenter between its view and the messaging managers. initData
 * reads the launch Intent, resolves or creates the conversation in DataManager and starts a sync
 * and a group-info pull. attachView registers local event handlers that refresh the list, add
 * pushed messages and feed read-receipt tracking; detachView unregisters them and tears down the
 * Handler. Send paths for text, image, video, voice and location upload files first where needed,
 * then go through sendMsg. A Handler created in the constructor runs throttled list refreshes,
 * upload-progress refreshes and a read-receipt pull loop whose delay doubles after each pull.
 */
package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cj.ImageLoadCallback;

import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.dealersdk.listener.ICardListener;
import com.cylavik.im.dealersdk.listener.ILabelsListener;
import com.cylavik.im.dealersdk.utils.DealerCacheUtils;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.SpeechUtils;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.group.GroupManager;
import com.cylavik.im.imsdk.group.IPullGroupCallBack;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.DBMsgHelper;
import com.cylavik.im.imsdk.msg.FailMsgUtils;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.OnMessageSendListener;
import com.cylavik.im.imsdk.msg.ReceiptUtils;
import com.cylavik.im.imsdk.utils.BitmapCompressUtils;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.event.EventHandler;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.remote.bean.MsgStatusBean;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.task.guagua.C2GReceiptReadSendTask;
import com.cylavik.im.ui.base.base.BasePresenter;
import com.tencent.mars.xlog.Log;

import fj.UploadResult;

import util.ConvIdUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ej.FileUploader;
import fj.FileResult;
import hk.ReceiptSendCallback;
import ti.TaskSender;
import imageloader.ImageLoader2;
/**
 * 聊天交互层
 */
public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter, MessageAdapter.EventListener {

    /**
     * Log tag passed to both Log and LogUtils calls in this class.
     */
    private static final String TAG = "ChatPresenter";

    /**
     * Message code for a deferred list refresh; the refresh event removes any pending one before
     * posting, so at most one is queued.
     */
    private static final int REFRESH_CHAT_LIST = 1001;

    /**
     * Message code for an upload-progress refresh; arg1 carries the percentage sent from the video
     * upload's onProgress callback.
     */
    private static final int UPDATE_PROGRESS = 1002;

    //拉取未读回执的数量
    private static final int PULL_RECEIPT_UNREAD_COUNT = 1003;

    // 处理刷新聊天列表、刷新上传进度以及拉取已读回执的Handler
    private Handler mHandler;

    /**
     * Raw chat id from the Intent; every numeric conversation id used here comes from
     * ConvIdUtils.toConvId(mChatId), so this must be set by initData before events or sends
     * arrive.
     */
    private String mChatId;

    /**
     * Used as the navigation title and as the name of a conversation created when DataManager has
     * none for this id.
     */
    private String mChatName;

    /**
     * Last conversation name copied in setConvName and passed to the view together with the
     * entity.
     */
    private String mConvName;

    /**
     * Hint text read from the Intent's panel_hint extra and returned as is by getPanelHint.
     */
    private String mPanelHint;

    /**
     * Count of messages from other users that arrived while the view was not showing the bottom;
     * reset to 0 in handleIntent and accumulated by handleNewMsgCount.
     */
    private int mNewMsgCount;

    /**
     * Time of the last refreshChatList run; a refresh event arriving within 1000 ms of it is
     * deferred instead of run at once.
     */
    private long mLastRefreshTime;

    /**
     * Time of the last progress refresh; the video upload's onProgress forwards a value only when
     * more than 1000 ms have passed since this was set.
     */
    private long mLastUpdateTime;

    /**
     * Defaults to true when the Intent has no show_panel extra.
     */
    private boolean mShowPanel;

    /**
     * Last adapter message captured just before the list is replaced, so handleNewMsgCount can
     * find it in the new list and count what was appended after it.
     */
    private ChatMsgEntity mEndMsgEntity;

    /**
     * Event id to handler map, created lazily by registerEvents during attachView and cleared in
     * detachView.
     */
    protected Map<Integer, EventHandler.RunnableEvent> mEvents;

    /**
     * Handler registered with LocalEventManager in attachView; set to null in detachView after it
     * is unregistered.
     */
    protected EventHandler mEventHandler;

    /**
     * Current conversation; refreshChatList and refreshUpdateProgress replace it with a fresh
     * DataManager lookup and return early if that lookup yields null.
     */
    private ConversationEntity mConv;

    /**
     * Opaque string from the Intent's extra_data, only handed back through getExtraData.
     */
    private String mExtraData;

    // 拉取已读回执时，在当前可见范围上下额外包含的消息条数
    private int UP_DOWN_SCREEN_RECEIPT_NUM = 6;

    private Context mContext;

    // 记录当前需要请求已读回执的消息
    private List<ChatMsgEntity> mReceiptList;

    // 记录请求已读回执的时间间隔，起始为2s，之后每次拉取后翻倍
    private long mPullReceiptInterval = 2 * 1000;

    /**
     * 已读回执规则与显示类型，0 表示不开启已读回执
     */
    private int mReceiptRuleAndShowType = 0;

    /**
     * Checks run in this order and each failure stops with a toast or silently: view present,
     * network up, conversation known, group still joined and not dissolved for type 2, and message
     * not older than ten minutes. Only then is a progress dialog shown and the recall sent; the
     * success callback only dismisses the dialog, the failure callback also shows a toast.
     */
    @Override
    public void messageRecall(ChatMsgEntity entity) {
        if (mView == null) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(IMLibManager.getInstance().getApplication())) {
            mView.showToast("网络异常，请稍后再试");
            return;
        }
        if (mConv == null) {
            return;
        }
        // Only type 2 conversations get the exited and dissolved checks; other types go straight
        // to the age check.
        if (mConv.getConvType() == 2) {
            if (GroupManager.getInstance().isGroupExited(mConv.getConvId())) {
                mView.showToast("您已不在此群中，无法撤回消息");
                return;
            }
            if (GroupManager.getInstance().isGroupDeleted(mConv.getConvId())) {
                mView.showToast("群已解散，无法撤回消息");
                return;
            }
        }
        if (CommonUtils.getInstance().isOver10Minutes(entity.getCreateTime())) {
            mView.showToast("超过10分钟\n不支持撤回");
            return;
        }
        mView.showProgressDialog(false, "消息撤回中");
        ImMsgManager.getInstance().sendRecallMsg(entity, new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgFail(int errorCode, String msg) {
                mView.dismissProgressDialog();
                mView.showToast("消息撤回失败");
            }

            @Override
            public void sendMsgSuccess(ChatMsgEntity entity) {
                mView.dismissProgressDialog();
            }
        });
    }

    @Override
    public void fillSearchData() {

    }

    @Override
    public void handleRightBtnEvent() {

    }

    @Override
    public void autoSend(int type) {

    }

    @Override
    public int getAnchorPosition() {
        return 0;
    }

    @Override
    public void refreshUnReadCount() {

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter, so
     * every message case below runs on that thread.
     */
    public ChatPresenter(ChatContract.View view) {
        super(view);
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case REFRESH_CHAT_LIST:
                        refreshChatList(msg.obj);
                        break;
                    case UPDATE_PROGRESS:
                        refreshUpdateProgress(msg.arg1);
                        break;
                    // Each run pulls counts for mReceiptList, reschedules itself after the current
                    // interval, then doubles it. After startPullReceiptTask resets the interval to
                    // 2000 ms, pulls happen at 0 s, 2 s, 6 s and 14 s, and so on, until
                    // stopPullReceiptTask or destroy removes the pending message.
                    case PULL_RECEIPT_UNREAD_COUNT:
                        Log.i(getTag(), "mPullReceiptInterval:" + mPullReceiptInterval);
                        // A value of 0 means receipts are off; breaking without rescheduling ends
                        // the loop.
                        if (mReceiptRuleAndShowType == 0) {
                            break;
                        }
                        // Integer division passes the tens digit of the setting, so a value of 21
                        // passes 2.
                        ReceiptUtils.getInstance().pullReceiptUnReadNum(mConv.getConvId(), mReceiptList,
                            mReceiptRuleAndShowType / 10);
                        mHandler.sendEmptyMessageDelayed(PULL_RECEIPT_UNREAD_COUNT, mPullReceiptInterval);
                        mPullReceiptInterval = mPullReceiptInterval * 2;
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Shows a blocking dialog, then requests card info for the current conversation with fixed
     * arguments plus the given message content. Both callbacks check mView again because the view
     * may have detached while the request was in flight; each only shows a toast and dismisses the
     * dialog.
     */
    @Override
    public void getCardInfo(String msgContent) {
        if (mView == null) {
            return;
        }
        mView.showProgressDialog(true);
        DealerManager.getInstance().getCardInfo(mConv.getConvType(), mConv.getConvId(), "1", "0", "700783384", msgContent, "", "{\"mobileNo\":\"13000000000\"}", new ICardListener() {
            @Override
            public void onGetCardFail(String errormsg) {
                Log.d(TAG, "getCardInfo error : " + errormsg);
                if (mView != null) {
                    mView.showToast("getCardInfo error");
                    mView.dismissProgressDialog();
                }
            }

            @Override
            public void onGetCardSuccess(CardInfo cardInfo) {
                if (mView != null) {
                    mView.showToast("getCardInfo ready");
                    mView.dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void getTelShow(String nickName, String logo, String convName,  String panelHint) {

    }

    @Override
    public void getUserInfo(long userId) {

    }

    @Override
    public void handleText2Json(ChatMsgEntity entity, Set<Long> set) {

    }

    @Override
    public void telCall(String nickName, String logo, String convName, String panelHint, String from) {

    }

    @Override
    public long getChatAnchor() {
        return 0;
    }

    @Override
    public void setChatAnchor(long anchor) {

    }

    /**
     * Fetches label lists and caches them in DealerCacheUtils before asking the view to redraw
     * from that cache. With isPayload true the shortcut-bar cache and display are left alone and
     * only the plus panel is refreshed; a null result clears both caches. On failure both displays
     * are refreshed from whatever is already cached.
     */
    @Override
    public void getLabels(String nickName, String logo, String panelHint, boolean isPayload) {
        DealerManager.getInstance().getLabels(nickName, logo, panelHint, new ILabelsListener() {
            @Override
            public void onLabelsBack(LabelsEntity label) {
                if (label != null) {
                    List<LabelsEntity.Label> plus = label.getPLUS();
                    List<LabelsEntity.Label> shortcutbar = label.getSHORTCUT_BAR();
                    DealerCacheUtils.getInstance().storePlus(plus);
                    if (!isPayload) {
                        DealerCacheUtils.getInstance().storeShortcutBar(shortcutbar);
                    }
                } else {
                    DealerCacheUtils.getInstance().storePlus(null);
                    DealerCacheUtils.getInstance().storeShortcutBar(null);
                }
                if (mView != null) {
                    mView.refreshPlusPanelDisplay();
                    if (!isPayload) {
                        mView.refreshShortcutDisplay();
                    }
                }
            }

            @Override
            public void onLabelsFail() {
                LogUtils.i(TAG, "getLabels接口异常");
                if (mView != null) {
                    mView.refreshPlusPanelDisplay();
                    mView.refreshShortcutDisplay();
                }
            }
        });
    }

    @Override
    public void sendForwardMergeMsg(ChatMsgEntity msgEntity, long[] selArray) {

    }

    @Override
    public void sendForwardMsg(List<ChatMsgEntity> list, ChatMsgEntity entity, long[] selArray) {

    }

    @Override
    public void sendPreviewForwardMsg(long l) {

    }

    @Override
    public void updateUnreadMsgCount(int count) {

    }

    @Override
    public void setOnMessageSendListener() {

    }

    /**
     * Delegates to the view with no check; it assumes a view is attached.
     */
    @Override
    public CharSequence readReceiptDisplayWith(ChatMsgEntity entity){
        return mView.readReceiptDisplayWith(entity);
    }

    @Override
    public ConversationEntity getConversation() {
        return mConv;
    }

    @Override
    public String getExtraData() {
        return mExtraData;
    }

    @Override
    public int getReceiptRuleAndShowType() {
        return mReceiptRuleAndShowType;
    }

    /**
     * Returns a new empty list on each call.
     */
    @Override
    public List<ChatMsgEntity> createTempEntity() {
        List<ChatMsgEntity> chatMsgEntities = new ArrayList<>();
        return chatMsgEntities;
    }

    /**
     * Entry point the screen calls with its launch Intent; all state used by the send and event
     * paths is set up here.
     */
    @Override
    public void initData(Intent intent, int chatType) {
       handleIntent(intent, chatType);
    }

    /**
     * 处理意图携带的参数
     *
     * @param intent
     */
    private void handleIntent(Intent intent, int chatType) {
        // A null Intent leaves every field at its default, including mChatId, so later
        // conversation id lookups run on an unset chat id.
        if (intent == null) {
            return;
        }
        mChatId = intent.getStringExtra("chat_id");
        mChatName = intent.getStringExtra("chat_name");
        mPanelHint = intent.getStringExtra("panel_hint");
        mShowPanel = intent.getBooleanExtra("show_panel", true);
        mExtraData = intent.getStringExtra("extra_data");
        // Receipt setting defaults to 0 when the extra is absent, which turns off every receipt
        // path in this class.
        mReceiptRuleAndShowType = intent.getIntExtra("read_receipt", 0);
        // When no conversation is cached for this id, one is created with just the id and name and
        // stored in DataManager, so later lookups in refreshChatList find it.
        mConv = DataManager.getInstance().getConversation(ConvIdUtils.toConvId(mChatId));
        if (mConv == null) {
            mConv = new ConversationEntity();
            mConv.setConvId(ConvIdUtils.toConvId(mChatId));
            mConv.setConvName(mChatName);
            DataManager.getInstance().putConversationEntity(mConv);
        }
        // Marks this conversation and chat type as current in ImMsgManager; detachView resets them
        // to -1 and 0.
        ImMsgManager.getInstance().setCurrentConvId(ConvIdUtils.toConvId(mChatId));
        ImMsgManager.getInstance().setCurrentChatType(chatType);
        mNewMsgCount = 0;
        mView.setNavTitle(mChatName);
        /* 执行聊天数据同步任务 */
        if (mConv != null) {
            ImMsgManager.getInstance().execChatSyncTask(mConv, 6);
        }
        requestGroupInfo();
        FailMsgUtils.getInstance().checkMsg();
    }

    /**
     * 单聊、群聊时拉取群信息，成功后刷新会话名称
     */
    private void requestGroupInfo() {
        // Group info is pulled for conversation types 2 and 0. On success the conversation is read
        // again to update the shown name and the group entity is passed to the view; exceptions
        // from the view are printed and swallowed. onFail does nothing, so the name stays as it
        // was.
        if (mConv == null) {
            return;
        }
        if (mConv.getConvType() == 2 || mConv.getConvType() == 0) {
            GroupManager.getInstance().pullGroupInfoSync(mConv.getConvId(), new IPullGroupCallBack() {
                @Override
                public void onFail() {

                }

                @Override
                public void onSuccess() {
                    if (mConv != null) {
                        setConvName(DataManager.getInstance().getConversation(mConv.getConvId()));
                        try {
                            if (mView != null) {
                                mView
                                    .pullGroupInfoSuc(DataManager.getInstance().getGroup(mConv.getConvId()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * History messages (isHis true) are inserted into the conversation, others are appended;
     * either way the conversation's UI is then told to update.
     */
    private void handleLocalMsg(ChatMsgEntity msgEntity, boolean isHis) {
        if (isHis) {
            MessageManager.getInstance().insertChatMsgToConversation(msgEntity);
        } else {
            MessageManager.getInstance().addChatMsgToConversation(msgEntity);
        }
        DataManager.getInstance().updateUI(msgEntity.getConvId());
    }

    /**
     * Fills the given map with six handlers keyed by event id; called from registerEvents when the
     * view attaches. Each handler receives an untyped argument and checks its type itself before
     * acting.
     */
    public void registerRunnableEvents(Map<Integer, EventHandler.RunnableEvent> events) {

        events.put(268435457, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object arg) {
                if (arg != null && arg instanceof Long) {
                    // Only refresh events for this chat's conversation id are handled. If the last
                    // refresh was over 1000 ms ago it runs now; otherwise any queued refresh is
                    // replaced by one 200 ms later. Example: a refresh at t=0, then events at 300
                    // ms and 450 ms: the first is queued for 500 ms, removed by the second, and a
                    // single refresh runs at 650 ms.
                    if (((Long) arg).longValue() == (ConvIdUtils.toConvId(mChatId))) {
                        /* 聊天刷新 */
                        if (System.currentTimeMillis() - mLastRefreshTime > 1000) {
                            refreshChatList(arg);
                        } else {
                            if (mHandler == null) {
                                return;
                            }
                            Message message = Message.obtain();
                            message.obj = arg;
                            message.what = REFRESH_CHAT_LIST;
                            mHandler.removeMessages(REFRESH_CHAT_LIST);
                            mHandler.sendMessageDelayed(message, 200);
                        }
                    }
                }
            }
        });

        // A new local message is appended to the conversation through handleLocalMsg.
        events.put(268435526, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object arg) {
                if (arg != null && arg instanceof ChatMsgEntity) {
                    /* 处理本地消息 */
                    handleLocalMsg((ChatMsgEntity) arg, false);
                }
            }
        });

        // Same as the previous event but the message is inserted as history.
        events.put(268435545, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object arg) {
                if (arg != null && arg instanceof ChatMsgEntity) {
                    /* 处理本地消息 */
                    handleLocalMsg((ChatMsgEntity) arg, true);
                }
            }
        });

        // Receipt update for a group: the Bundle must carry this conversation's id and a
        // serialized message. The message is found in the adapter list by equals and only that row
        // is asked to redraw.
        events.put(268435468, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object arg) {
                if (arg != null && arg instanceof Bundle) {
                    if (mConv == null || mConv.getConvType() != 2) {
                        return;
                    }
                    Bundle args = (Bundle) arg;
                    long convId = args.getLong("conversation_id");
                    ChatMsgEntity msgEntity = (ChatMsgEntity) args.getSerializable("extra_receipt_message");
                    if (msgEntity == null) {
                        return;
                    }
                    if (convId != mConv.getConvId()) {
                        return;
                    }
                    if (mConv == null || mView == null) {
                        return;
                    }
                    List<ChatMsgEntity> Msgs = mView.getAdapterMsgs();
                    if (Msgs == null || Msgs.isEmpty()) {
                        return;
                    }
                    int position = Msgs.indexOf(msgEntity);
                    mView.updateItem(position);
                }
            }
        });

        // Same event id that sendMsg posts after a successful send, so each sent message is
        // offered to the receipt pull list.
        events.put(268435469, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object arg) {
                if (arg != null && arg instanceof ChatMsgEntity) {
                    ChatMsgEntity msgEntity = (ChatMsgEntity) arg;
                    handleSendFromMeReceipt(msgEntity);
                }
            }
        });

        // Typing indicator: a wrong argument type or a missing view throws inside the try and is
        // printed instead of propagating.
        events.put(268435536, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object arg) {
                System.out.println("收到正在输入...");
                try {
                    ChatMsgEntity msgEntity = (ChatMsgEntity) arg;
                    mView.refreshMsgAdapterTyping(msgEntity);
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    /**
     * 刷新整个聊天面板
     *
     * @param arg
     */
    private void refreshChatList(Object arg) {
        // Skips work when the view is detached. The conversation is re-read, the old last message
        // is recorded, then the adapter gets the whole message list and the name is refreshed. For
        // a Long argument matching this conversation, the scroll and new-message handling below
        // runs, followed by sending read receipts for the visible screen.
        if (!isAttached()) {
            return;
        }
        mLastRefreshTime = System.currentTimeMillis();
        /* 聊天数据更新 */
        mConv = DataManager.getInstance().getConversation(ConvIdUtils.toConvId(mChatId));
        if (mConv == null) {
            return;
        }
        // Must run before refreshMsgAdapterLast: it reads the adapter's last message while the old
        // list is still there.
        setEndMsgEntity();
        /* 更新聊天列表 */
        mView.refreshMsgAdapterLast(mConv.getChatMsgEntityList());
        setConvName(mConv);
        if (arg instanceof Long && (((Long) arg).longValue() == mConv.getConvId())) {
            if (mView.hasMsgs()) {
                List<ChatMsgEntity> adapterMsgs = mView.getAdapterMsgs();
                // The "-1" default is non-empty and never equals a user id, so an empty adapter
                // list takes the branch for messages from someone else.
                String lastFrom = "-1";
                if (mConv != null && adapterMsgs != null && !adapterMsgs
                    .isEmpty()) {
                    ChatMsgEntity message = adapterMsgs.get(adapterMsgs.size() - 1);
                    lastFrom = message.getFrom();
                }
                // A last message from another user either repositions the list (when the view pops
                // new messages) or is counted and shown as a new-message hint; a last message from
                // this user, or one with an empty sender, scrolls to the bottom.
                if (!TextUtils.isEmpty(lastFrom) && !TextUtils.equals(lastFrom, IMLibManager.getInstance().getUid())) {
                    if (mView.isPopNewMsg()) {
                        mView.updateListViewPos();
                    } else {
                        /* 处理消息数 */
                        handleNewMsgCount();
                        mView.addNewMsg();
                    }
                } else {
                    mView.scroll2Bottom();
                }
                handleNewPushReceipt();
            }
        }
    }

    /**
     * 刷新发送消息进度
     *
     * @param progress 上传进度
     */
    private void refreshUpdateProgress(int progress) {
        // The view is refreshed as a whole; the progress value itself was already stored on the
        // message entity in onProgress before this message was posted.
        if (!isAttached()) {
            return;
        }
        mLastUpdateTime = System.currentTimeMillis();
        /* 聊天数据更新 */
        mConv = DataManager.getInstance().getConversation(ConvIdUtils.toConvId(mChatId));
        if (mConv == null) {
            return;
        }
        mView.refresh();
    }

    /**
     * Exceptions from the view are printed and swallowed; the name is stored even when the view is
     * detached.
     */
    @Override
    public void setConvName(ConversationEntity conv) {
        if (conv == null) {
            return;
        }
        try {
            mConvName = conv.getConvName();
            if (isAttached()) {
                mView.updateConvName(conv, mConvName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加聊天消息实体到当前会话中
     *
     * @param entity
     */
    private void addChatMsgEntityToConv(ChatMsgEntity entity) {
        // Adds the entity through ImMsgManager and, once it reports the message saved, scrolls to
        // the bottom 100 ms later if still attached. After destroy the handler is null and the
        // scroll is skipped.
        ImMsgManager.getInstance().addChatMsgEntity(entity, new OnMessageSendListener() {
            @Override
            public void onMessageSaved() {
                if (mHandler == null) {
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAttached()) {
                            mView.scroll2Bottom();
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * Marks the entity as failed and writes it to the database in one step.
     */
    private void updateMsgFail(ChatMsgEntity entity) {
        entity.setSendState(MsgConstant.FAILURE);
        ChatMsgDaoUtil.update(entity);
    }

    /**
     * 会话id无效时提示初始化失败
     */
    private boolean invalidChat(ChatMsgEntity entity) {
        // A conversation id of zero or below counts as invalid; the toast is posted to the
        // handler, and the method still returns true when the handler is already gone.
        if (entity.getConvId() <= 0) {
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.showToast(R.string.init_error);
                    }
                });
            }
            return true;
        }
        return false;
    }

    @Override
    public String getConvName() {
        return null;
    }

    /**
     * super.attachView runs first so mView is set before any event can arrive. registerEvents
     * builds the map lazily and fills it each time the manager asks for it.
     */
    @Override
    public void attachView(ChatContract.View view) {
        super.attachView(view);
        mEventHandler = new EventHandler() {
            @Override
            public Map<Integer, RunnableEvent> registerEvents() {
                if (mEvents == null) {
                    mEvents = new HashMap<>();
                }
                registerRunnableEvents(mEvents);
                return mEvents;
            }
        };
        LocalEventManager.getInstance().registerHandler(mEventHandler);
    }

    @Override
    public void detachView() {
        // Unregisters before clearing the map so no event is dispatched into an emptied handler.
        // It then drops this conversation's cached message list, clears the current conversation
        // in ImMsgManager and removes all Handler messages, which stops queued refreshes and the
        // receipt loop.
        super.detachView();
        LocalEventManager.getInstance().unregisterHandler(mEventHandler);
        if (mEvents != null) {
            mEvents.clear();
        }
        mEventHandler = null;
        /* 移除聊天消息列表 */
        MessageManager.getInstance().clearMsgList(ConvIdUtils.toConvId(mChatId));
        ImMsgManager.getInstance().setCurrentConvId(-1);
        ImMsgManager.getInstance().setCurrentChatType(0);
        destroy();
    }

    /**
     * Removing every callback before nulling the handler stops the receipt loop and pending
     * scrolls; code that checks mHandler for null then does nothing.
     */
    private void destroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mContext = null;
    }

    /**
     * 记录当前列表中的最后一条消息
     */
    private void setEndMsgEntity() {
        // When the adapter is empty the previous value is kept, not cleared.
        List<ChatMsgEntity> adapterMsgs = mView.getAdapterMsgs();
        if (adapterMsgs != null && !adapterMsgs.isEmpty()) {
            mEndMsgEntity = adapterMsgs.get(adapterMsgs.size() - 1);
        }
    }

    /**
     * 处理消息数量
     */
    private void handleNewMsgCount() {
        // Counts messages appended after the recorded end message and adds them to the running
        // total. Example: the old end message sits at index 7 of a new 10-item list, so 10 - 1 - 7
        // = 2, and a previous count of 3 becomes 5. If the end message is still last, the count is
        // unchanged.
        if (mEndMsgEntity == null) {
            return;
        }
        List<ChatMsgEntity> Msgs = mView.getAdapterMsgs();
        if (Msgs != null && !Msgs.isEmpty()) {
            int index = Msgs.indexOf(mEndMsgEntity);
            if (index < Msgs.size() - 1) {
                updateNewMsgCount(Msgs.size() - 1 - index + mNewMsgCount);
            }
        }
    }

    @Override
    public int getNewMsgCount() {
        return mNewMsgCount;
    }

    @Override
    public void updateNewMsgCount(int newMsgCount) {
        mNewMsgCount = newMsgCount;
    }

    /**
     * Resets the refresh throttle; setting 0 makes the next refresh event run immediately, since
     * the elapsed time is then far over 1000 ms.
     */
    public void setLastRefreshTime(long lastRefreshTime) {
        mLastRefreshTime = lastRefreshTime;
    }

    @Override
    public boolean isShowPanel() {
        return mShowPanel;
    }

    @Override
    public String getPanelHint() {
        return mPanelHint;
    }

    /**
     * Restarts the receipt loop only when a previous window left messages to track.
     */
    @Override
    public void updateViews() {
        if (mReceiptList != null && !mReceiptList.isEmpty()) {
            startPullReceiptTask();
        }
    }

    /**
     * Removes only the queued pull; the interval keeps its doubled value until
     * startPullReceiptTask resets it.
     */
    @Override
    public void stopPullReceiptTask() {
        if (mHandler != null) {
            mHandler.removeMessages(PULL_RECEIPT_UNREAD_COUNT);
        }
    }

    /**
     * Removing any queued pull before sending a new one keeps a single loop running; the interval
     * is reset to 2000 ms and the first pull happens at once.
     */
    @Override
    public void startPullReceiptTask() {
        if (mReceiptRuleAndShowType == 0) {
            return;
        }
        if (mHandler != null) {
            mHandler.removeMessages(PULL_RECEIPT_UNREAD_COUNT);
            mPullReceiptInterval = 2 * 1000;
            mHandler.sendEmptyMessage(PULL_RECEIPT_UNREAD_COUNT);
        }
    }

    // 请求拉取回执未读已读数量
    public void pullReceiptUnReadNum(int visiblePosition, int totalItemCount, List<ChatMsgEntity> data) {
        // Rebuilds the tracked list from a window widened by UP_DOWN_SCREEN_RECEIPT_NUM on both
        // sides, then restarts the loop if anything qualifies.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mReceiptList == null) {
            mReceiptList = new ArrayList<>();
        } else {
            mReceiptList.clear();
        }
        // Example with visiblePosition 10, totalItemCount 15 and 30 messages: start is 10 - 6 = 4
        // and end is 15 + 6 = 21; with only 18 messages end clips to 17. The second argument is
        // used as an end index, not a count.
        int start =
            visiblePosition - UP_DOWN_SCREEN_RECEIPT_NUM <= 0 ? 0 : visiblePosition - UP_DOWN_SCREEN_RECEIPT_NUM;
        int end = totalItemCount + UP_DOWN_SCREEN_RECEIPT_NUM >= data.size() ? data.size() - 1
            : totalItemCount + UP_DOWN_SCREEN_RECEIPT_NUM;
        for (int i = start; i <= end; i++) {
            if (i < data.size()) {
                ChatMsgEntity msgEntity = data.get(i);
                // Keeps only this user's messages that are neither waiting nor failed, whose type
                // needs receipt status, and that were created within the last week.
                if (IMLibManager.getInstance().getUid().equals(msgEntity.getFrom())
                    && msgEntity.getSendState() != MsgConstant.WAITING
                    && msgEntity.getSendState() != MsgConstant.FAILURE
                    && ReceiptUtils.getInstance().isNeedPullReceiptStatus(msgEntity.getMsgType())
                    && CommonUtils.getInstance().isInLastWeek(msgEntity.getCreateTime())) {
                    mReceiptList.add(msgEntity);
                }
            }
        }
        if (!mReceiptList.isEmpty()) {
            startPullReceiptTask();
        }
    }

    /**
     * Adds one just-sent message to the tracked list under the same filters as the window scan,
     * limited to group conversations. A message already present (by equals) is not added twice,
     * and the loop restarts with its interval back at 2 s.
     */
    private void handleSendFromMeReceipt(ChatMsgEntity msgEntity) {
        if (mReceiptRuleAndShowType == 0) {
            return;
        }
        if (mConv == null || mConv.getConvType() != 2) {
            return;
        }
        if (msgEntity == null) {
            return;
        }
        if (!IMLibManager.getInstance().getUid().equals(msgEntity.getFrom())) {
            return;
        }
        if (msgEntity.getSendState() == MsgConstant.FAILURE
            || msgEntity.getSendState() == MsgConstant.WAITING) {
            return;
        }
        if (!ReceiptUtils.getInstance().isNeedPullReceiptStatus(msgEntity.getMsgType())) {
            return;
        }
        if (!CommonUtils.getInstance().isInLastWeek(msgEntity.getCreateTime())) {
            return;
        }
        if (mReceiptList != null) {
            if (!mReceiptList.contains(msgEntity)) {
                mReceiptList.add(msgEntity);
            }
        } else {
            mReceiptList = new ArrayList<>();
            mReceiptList.add(msgEntity);
        }
        if (!mReceiptList.isEmpty()) {
            startPullReceiptTask();
        }
    }

    /**
     * Asks the view to send read receipts for the messages on screen; assumes a view is attached.
     */
    @Override
    public void handleNewPushReceipt() {
        mView.sendCurScreenReadReceipt();
    }

    /**
     * Derived from mChatId on each call rather than read from mConv.
     */
    @Override
    public long getConvId() {
        return ConvIdUtils.toConvId(mChatId);
    }

    /**
     * Returns 0 when no conversation is loaded.
     */
    @Override
    public int getConvType() {
        return mConv == null ? 0 : mConv.getConvType();
    }

    @Override
    public int getUnreadMsgCount() {
        return mNewMsgCount;
    }

    /**
     * Resend path for a message. A local sequence below 1 means it is sent again by type, with
     * images and videos going through their upload paths. Otherwise, for types 1 and 2, the server
     * is asked whether the message arrived; if confirmed it is marked sent, the server's time and
     * id are copied and it is saved. An unconfirmed answer or a failed request sends it again; any
     * other type is sent again directly.
     */
    @Override
    public void checkMsg(final ChatMsgEntity msgEntity) {
        if (msgEntity == null) {
            return;
        }
        if (msgEntity.getLocalSeq() < 1) {
            //视频、图片重新发送
            if (msgEntity.getMsgType() == MsgConstant.MSG_TYPE_IMG) {
                sendImageMsg(msgEntity);
            } else if (msgEntity.getMsgType() == MsgConstant.MSG_TYPE_VIDEO) {
                sendVideoMsg(msgEntity);
            } else {
                sendMsg(msgEntity);
            }
            return;
        }
        if (msgEntity.getConvType() == 1) {
            if (isAttached()) {
                mView.showProgressDialog(true);
            }
            // One-to-one check passes sender then conversation id; the group check below passes
            // them in the opposite order.
            RemoteDataSourceManager.getInstance().checkC2CSend(msgEntity.getFrom(), String.valueOf(msgEntity.getConvId()),
                String.valueOf(msgEntity.getLocalSeq()), msgEntity.getContent(), new RemoteApiCallback<MsgStatusBean>() {
                    @Override
                    public void onSuccess(MsgStatusBean msgStatusBean) {
                        if (isAttached()) {
                            mView.dismissProgressDialog();
                        }
                        if (msgStatusBean != null && msgStatusBean.isSend()){
                            Log.i(getTag(), "check c2c send success:" + msgStatusBean.isSend());
                            msgEntity.setSendState(MsgConstant.SUCCESS);
                            if (msgStatusBean.getMessage() != null){
                                // The server send time goes through the same helper used for chat
                                // ids before being stored as the create time.
                                msgEntity.setCreateTime(ConvIdUtils.toConvId(msgStatusBean.getMessage().getSendTime()));
                                msgEntity.setMsgSvrId(msgStatusBean.getMessage().getMsgId());
                            }
                            ChatMsgDaoUtil.update(msgEntity);

                        }else {
                            sendMsg(msgEntity);
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        Log.i(getTag(), "check c2c send fail errorCode:" + errorCode + ",errorMs=" + errorMessage);
                        if (isAttached()) {
                            mView.showToast(errorMessage);
                            mView.dismissProgressDialog();
                        }
                        sendMsg(msgEntity);
                    }
                });

        } else if (msgEntity.getConvType() == 2) {
            if (isAttached()) {
                mView.showProgressDialog(true);
            }
            RemoteDataSourceManager.getInstance().checkC2GSend(String.valueOf(msgEntity.getConvId()), msgEntity.getFrom(),
                String.valueOf(msgEntity.getLocalSeq()), msgEntity.getContent(), new RemoteApiCallback<MsgStatusBean>() {
                    @Override
                    public void onSuccess(MsgStatusBean msgStatusBean) {
                        if (isAttached()) {
                            mView.dismissProgressDialog();
                        }
                        if (msgStatusBean != null && msgStatusBean.isSend()){
                            Log.i(getTag(), "check c2g send success:" + msgStatusBean.isSend());
                            msgEntity.setSendState(MsgConstant.SUCCESS);
                            if (msgStatusBean.getMessage() != null){
                                msgEntity.setCreateTime(ConvIdUtils.toConvId(msgStatusBean.getMessage().getSendTime()));
                                msgEntity.setMsgSvrId(msgStatusBean.getMessage().getMsgId());
                            }
                            ChatMsgDaoUtil.update(msgEntity);
                        }else {
                            sendMsg(msgEntity);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        Log.i(getTag(), "check c2g send fail errorCode:" + errorCode + ",errorMs=" + errorMessage);
                        if (isAttached()) {
                            mView.showToast(errorMessage);
                            mView.dismissProgressDialog();
                        }
                        sendMsg(msgEntity);
                    }
                });

        }else {
            sendMsg(msgEntity);
        }

    }


    @Override
    public void sendMsg(final ChatMsgEntity msgEntity) {
        if (msgEntity == null) {
            return;
        }
        if (checkInvalidConv(msgEntity.getConvId())) {
            return;
        }
        // File messages are not added here because their upload paths (sendImageMsg, sendVideoMsg,
        // sendVoiceMsg) call addChatMsgEntityToConv themselves.
        if (!ImChatMsgHelper.getInstance().isFileMsg(msgEntity.getMsgType())) {
            addChatMsgEntityToConv(msgEntity);
        }
        ImMsgManager.getInstance().sendMsg(msgEntity, new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgFail(int errorCode, String msg) {
                // Failures are only reported to the dealer listener; no view state changes here.
                ImSdkManager.getInstance().getDealerListener()
                    .onMsgSendFail(IMLibManager.getInstance().getApplication(), msgEntity, errorCode, msg);
            }

            @Override
            public void sendMsgSuccess(ChatMsgEntity entity) {
                if (entity == null) {
                    return;
                }
                // When the view has detached, the rest of the success path is skipped, including
                // the event post and the listener's success callback.
                if (!isAttached()) {
                    return;
                }
                mView.scroll2Bottom();
                // When the extra JSON has an api object with both method and qid, a card answer is
                // sent with the group's business data. A JSON parse error is printed and the
                // remaining success steps still run.
                if (!TextUtils.isEmpty(entity.getExtra())) {
                    try {
                        JSONObject extraObj = new JSONObject(entity.getExtra());
                        if (extraObj.has("api")) {
                            JSONObject api = extraObj.optJSONObject("api");
                            String method = api.optString("method");
                            String qid = api.optString("qid");
                            if (!TextUtils.isEmpty(method) && !TextUtils.isEmpty(qid)) {
                                String conveyId = "car_guess_y_want_to_ask";
                                DealerManager.getInstance().sendCardAnswer(method, qid, conveyId, entity,
                                    GroupManager.getInstance()
                                        .getBusinessData(DataManager.getInstance().getGroup(entity.getConvId())));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A null unread count is replaced with -1 before the event and listener see the
                // entity.
                if (entity.getUnReadCnt() == null) {
                    setUnReadNum(entity);
                }
                // This event reaches handleSendFromMeReceipt, which starts tracking read counts
                // for the message.
                LocalEventManager.getInstance().sendEvent(268435469, entity);
                ImSdkManager.getInstance().getDealerListener().onMsgSendSuccess(
                    IMLibManager.getInstance().getApplication(), entity,
                    ImSdkManager.getInstance().getMsgExtra());
            }
        });
    }

    @Override
    public void setAllMsgRead() {
        ImMsgManager.getInstance().setAllMsgRead(ConvIdUtils.toConvId(mChatId));
    }

    /**
     * Finds the first adapter message with the given server id, marks it as a read video and saves
     * it. If another user sent it, it needs a receipt and it has not had one, a group receipt is
     * sent when the conversation is type 2. The loop stops after that first match in every case.
     */
    @Override
    public void sendVideoReceiptRead(long msgSvrId) {
        if (mView == null) {
            return;
        }
        List<ChatMsgEntity> Msgs = mView.getAdapterMsgs();
        if (Msgs == null || Msgs.isEmpty()) {
            return;
        }
        for (ChatMsgEntity msgEntity : Msgs) {
            if (msgSvrId != msgEntity.getMsgSvrId()) {
                continue;
            }
            msgEntity.setIsMsgRead(ReceiptUtils.VIDEO_MESSAGE_READ);
            DBHelper.getInstance().update(msgEntity);
            if (!ImSdkManager.getInstance().getUid().equals(msgEntity.getFrom())
                    && ReceiptUtils.getInstance().isNeedSendReceiptRead(msgEntity)) {
                if (msgEntity.getIsReadReceipt() != null && msgEntity.getIsReadReceipt()) {
                    break;
                }
                List<ChatMsgEntity> readReceiptMsgEntity = new ArrayList<>();
                readReceiptMsgEntity.add(msgEntity);
                if (mConv.getConvType() == 2) {
                    sendC2GReceiptRead(mConv.getConvId(), readReceiptMsgEntity);
                }
            }
            break;
        }
    }

    /**
     * Stores -1 as the unread count; sendMsg calls this only when the count is null.
     */
    private void setUnReadNum(ChatMsgEntity msg) {
        msg.setUnReadCnt(-1);
    }

    /**
     * Uses the stored URL when it starts with "http" and sends straight away; otherwise the local
     * file is uploaded first. On upload success the first returned URL is stored, a thumbnail is
     * built from the local file, the file message is serialized into the content and saved, then
     * sent. sendMsg is still called when the result has no URLs. On failure the progress display
     * stops and the state is set to -1.
     */
    public void sendImageMsg(final ChatMsgEntity msgEntity) {
        FileMsgEntity sendMsg = msgEntity.getFileMsg();
        String sendlocalPath = sendMsg.getFilePath();
        String sendServerPath = sendMsg.getUrl();
        String sendPath;
        if (CommonUtils.getInstance().isNull(sendServerPath) || !sendServerPath.startsWith("http")) {
            sendPath = sendlocalPath;
        } else {
            sendPath = sendServerPath;
        }
        if (sendPath.startsWith("http")) {
            sendMsg(msgEntity);
        } else {
            if (!isAttached()) {
                return;
            }
            mView.scroll2Bottom();
            msgEntity.getFileMsg().setNeedShowProgress(true);
            ImageLoader2.load(sendPath, new ImageLoadCallback() {
                @Override
                public void onSuccess(UploadResult uploadResult) {
                    if (uploadResult != null) {
                        List<String> urls = uploadResult.urls;
                        if (urls != null && !urls.isEmpty()) {
                            FileMsgEntity img = msgEntity.getFileMsg();
                            img.setUrl(uploadResult.urls.get(0));
                            byte[] thumb = BitmapCompressUtils.getInstance().comPress2Byte(img.getFilePath());
                            img.setThumbBytes(thumb);
                            img.setThumbPath(BitmapCompressUtils.getInstance().saveThumbPath(thumb, img.getUrl()));
                            msgEntity.setContent(GsonUtil.getInstance().toJson(img));
                            ChatMsgDaoUtil.update(msgEntity);
                        }
                    }
                    sendMsg(msgEntity);
                }

                @Override
                public void onFail(UploadResult uploadResult) {
                    msgEntity.getFileMsg().setNeedShowProgress(false);
                    MessageManager.getInstance().updateMsgState(msgEntity, -1);
                }
            }, true);
        }
        // Runs for both the direct and the upload path, but not when the view was detached, since
        // that branch returns first.
        addChatMsgEntityToConv(msgEntity);
    }

    /**
     * Here the URL is checked first: if getUrl starts with "http" the message is sent as is,
     * otherwise the file path is used. Uploading is two-stage: the thumbnail first, its URL saved
     * into the content, then the video file; only the video's success sends the message. Either
     * failure stops the progress display and sets the state to -1.
     */
    public void sendVideoMsg(final ChatMsgEntity msgEntity) {
        msgEntity.getFileMsg().setNeedShowProgress(true);
        FileMsgEntity sendMsg = msgEntity.getFileMsg();
        String sendlocalPath = sendMsg.getUrl();
        String sendServerPath = sendMsg.getFilePath();
        String sendPath;
        if (CommonUtils.getInstance().isNull(sendlocalPath) || !sendlocalPath.startsWith("http")) {
            sendPath = sendServerPath;
        } else {
            sendPath = sendlocalPath;
        }
        if (sendPath.startsWith("http")) {
            sendMsg(msgEntity);
        } else {
            final long tt = System.currentTimeMillis();
            ImageLoader2.load(sendMsg.getVideoThumbnailFilePath(), new ImageLoadCallback() {
                @Override
                public void onSuccess(UploadResult uploadResult) {
                    if (uploadResult != null) {
                        List<String> urls = uploadResult.urls;
                        if (urls != null && !urls.isEmpty()) {
                            FileMsgEntity video = msgEntity.getFileMsg();
                            video.setVideoThumbnailUrl(uploadResult.urls.get(0));
                            msgEntity.setContent(GsonUtil.getInstance().toJson(video));
                            ChatMsgDaoUtil.update(msgEntity);
                            FileUploader.getInstance()
                                .uploadVideo(video.getFilePath(), new FileUploader.ProgressCallback() {
                                    @Override
                                    public void onSuccess(FileResult fileResult) {
                                        if (fileResult != null) {
                                            video.setUrl(fileResult.getUrl());
                                            msgEntity.setContent(GsonUtil.getInstance().toJson(video));
                                            ChatMsgDaoUtil.update(msgEntity);
                                            sendMsg(msgEntity);
                                        }
                                    }

                                    @Override
                                    public void onFail(FileResult fileResult) {
                                        msgEntity.getFileMsg().setNeedShowProgress(false);
                                        MessageManager.getInstance()
                                            .updateMsgState(msgEntity, -1);
                                    }

                                    @Override
                                    public void onProgress(int progress) {
                                        // Progress is stored on the entity and forwarded only when
                                        // over 1000 ms have passed since the last refresh, so
                                        // frequent callbacks cause about one list refresh per
                                        // second.
                                        if (System.currentTimeMillis() - mLastUpdateTime > 1000) {
                                            msgEntity.setUploadProgress(progress);
                                            if (mHandler != null) {
                                                Message message = Message.obtain();
                                                message.what = UPDATE_PROGRESS;
                                                message.arg1 = progress;
                                                mHandler.sendMessage(message);
                                            }
                                        }
                                    }
                                }, false);
                        }
                    }
                }

                @Override
                public void onFail(UploadResult uploadResult) {
                    msgEntity.getFileMsg().setNeedShowProgress(false);
                    MessageManager.getInstance().updateMsgState(msgEntity, -1);
                }
            }, true);
        }
        addChatMsgEntityToConv(msgEntity);
    }

    @Override
    public void sendLocation(String locationName, double latitude, double longitude) {
        // Validity is checked against the current chat, not a message, because the entity is built
        // afterwards.
        if (checkInvalidConv(ConvIdUtils.toConvId(mChatId))) {
            Log.e(TAG, "sendLocation invalid conv --> ");
            return;
        }
        // If a put fails the error is logged and the message is still sent with whatever fields
        // were added.
        JSONObject object = new JSONObject();
        try {
            object.put("address", locationName);
            object.put("lat", latitude);
            object.put("lng", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        ChatMsgEntity msgEntity = new ChatMsgEntity();
        msgEntity.setConvId(ConvIdUtils.toConvId(mChatId));
        msgEntity.setCreateTime(System.currentTimeMillis());
        msgEntity.setFrom(IMLibManager.getInstance().getUid());
        msgEntity.setFromName(IMLibManager.getInstance().getUserName());
        // The local id is the current time in milliseconds and the server id is obtained from
        // DBMsgHelper for this conversation before sending.
        msgEntity.setMsgLocalId(System.currentTimeMillis());
        msgEntity.setMsgSvrId(DBMsgHelper.getInstance().getMsgServerId(ConvIdUtils.toConvId(mChatId)));
        msgEntity.setConvType(mConv.getConvType());
        msgEntity.setContent(object.toString());
        msgEntity.setMsgType(113);
        sendMsg(msgEntity);
        addChatMsgEntityToConv(msgEntity);
    }

    /**
     * With voice-to-text enabled the recording is recognized first: empty text or a recognition
     * failure shows a toast and sends nothing, and success sends a voice-text message carrying the
     * recognized text. Otherwise a plain voice message is built and sent. Both paths read mConv
     * for id and type.
     */
    public void sendVoice(String localPath, long voiceLength) {
        if (ImSdkManager.getInstance().isVoiceToText()) {
            SpeechUtils recognizer = new SpeechUtils(null, new SpeechUtils.RecognizeListener() {
                @Override
                public void onRecognizeSuccess(ChatMsgEntity entity, String s) {
                    if (TextUtils.isEmpty(s)) {
                        mView.showToast("没听清，请您大点声");
                        return;
                    }
                    ChatMsgEntity msgEntity = ImChatMsgHelper.getInstance()
                        .createVoiceTextMsg(mConv.getConvId() + "", mConv.getConvType(), localPath, "", voiceLength, s);
                    sendVoiceMsg(msgEntity);
                }

                @Override
                public void onRecognizeFail(ChatMsgEntity entity, int errorCode, String errorMsg) {
                    mView.showToast("转文字失败 ");
                }
            });
            recognizer.simpleRecognize(localPath);
        } else {
            ChatMsgEntity msgEntity =
                ImChatMsgHelper.getInstance().createVoiceMsg(mConv.getConvId() + "", mConv.getConvType(), localPath, "",
                    voiceLength);
            sendVoiceMsg(msgEntity);
        }

    }

    /**
     * Same URL-first choice as video: a stored "http" URL is sent directly, otherwise the voice
     * file is uploaded. On success the returned URL is written into the file message, the content
     * is reserialized and saved, then sent; a null result does nothing. On failure the progress
     * display stops and the state is set to -1.
     */
    public void sendVoiceMsg(final ChatMsgEntity msgEntity) {
        FileMsgEntity sendMsg = msgEntity.getFileMsg();
        String sendlocalPath = sendMsg.getUrl();
        String sendServerPath = sendMsg.getFilePath();
        String sendPath;
        if (CommonUtils.getInstance().isNull(sendlocalPath) || !sendlocalPath.startsWith("http")) {
            sendPath = sendServerPath;
        } else {
            sendPath = sendlocalPath;
        }
        if (sendPath.startsWith("http")) {
            sendMsg(msgEntity);
        } else {
            if (!isAttached()) {
                return;
            }
            mView.scroll2Bottom();
            msgEntity.getFileMsg().setNeedShowProgress(true);
            FileUploader.getInstance().uploadVoice(msgEntity.getFileMsg().getFilePath(), new FileUploader.UploadCallback() {
                @Override
                public void onSuccess(FileResult fileResult) {
                    if (fileResult != null) {
                        sendMsg.setUrl(fileResult.getUrl());
                        msgEntity.setContent(GsonUtil.getInstance().toJson(sendMsg));
                        ChatMsgDaoUtil.update(msgEntity);
                        sendMsg(msgEntity);
                    }
                }

                @Override
                public void onFail(FileResult fileResult) {
                    msgEntity.getFileMsg().setNeedShowProgress(false);
                    MessageManager.getInstance().updateMsgState(msgEntity, -1);
                }
            }, false);
        }
        addChatMsgEntityToConv(msgEntity);
    }

    @Override
    public void sendReceiptRead(int startPos, int endPos, List<ChatMsgEntity> entityList) {
        // Collects messages in the inclusive range startPos to endPos, clipped to the list size:
        // from other users, needing a receipt, not yet receipted (null counts as not) and created
        // within the last week. Example: range 3 to 12 on a 10-item list checks indices 3 to 9.
        // They are sent as one group receipt batch.
        List<ChatMsgEntity> readReceiptMsgEntityLista = new ArrayList<>();
        for (int i = startPos; i <= endPos; i++) {
            if (i < entityList.size()) {
                ChatMsgEntity msgEntity = entityList.get(i);
                if (!IMLibManager.getInstance().getUid().equals(msgEntity.getFrom())
                    && ReceiptUtils.getInstance().isNeedSendReceiptRead(msgEntity) && (
                    msgEntity.getIsReadReceipt() == null || !msgEntity.getIsReadReceipt().booleanValue()) && CommonUtils
                    .getInstance().isInLastWeek(msgEntity.getCreateTime())) {
                    readReceiptMsgEntityLista.add(msgEntity);
                }
            }
        }
        if (mConv != null) {
            sendC2GReceiptRead(mConv.getConvId(), readReceiptMsgEntityLista);
        }
    }

    /**
     * Looks up a group for the id; when none exists, as for a non-group conversation, sending is
     * allowed. Dissolved is checked before exited; either case refreshes the group info, shows a
     * toast if attached and returns true so the caller stops.
     */
    public boolean checkInvalidConv(long convId) {
        GroupEntity groupEntity = DataManager.getInstance().getGroup(convId);
        String toastMsg = "";
        if (groupEntity != null) {
            if (GroupManager.getInstance().isGroupDeleted(groupEntity)) {
                GroupManager.getInstance().pullGroupInfo(groupEntity.getGroupId(), true, null);
                toastMsg = "群已解散，不能发送消息";
            } else {
                if (GroupManager.getInstance().isGroupExited(groupEntity)) {
                    GroupManager.getInstance().pullGroupInfo(groupEntity.getGroupId(), true, null);
                    toastMsg = "您不在群组内，不能发送消息";
                }
            }
        }
        if (!TextUtils.isEmpty(toastMsg)) {
            if (isAttached()) {
                mView.showToast(toastMsg);
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the flag in memory only; nothing is written to the database here.
     */
    private void setReadReceipt(List<ChatMsgEntity> readReceiptMsgEntityList, boolean isReadReceipt) {
        if (readReceiptMsgEntityList == null || readReceiptMsgEntityList.isEmpty()) {
            return;
        }
        for (ChatMsgEntity msgEntity : readReceiptMsgEntityList) {
            msgEntity.setIsReadReceipt(isReadReceipt);
        }
    }

    /**
     * Builds an array of server ids in list order; an empty list gives an empty array.
     */
    private long[] convertMsgList(List<ChatMsgEntity> msgList) {
        long[] msgSvrIds = new long[msgList.size()];
        for (int i = 0; i < msgList.size(); i++) {
            msgSvrIds[i] = msgList.get(i).getMsgSvrId();
        }
        return msgSvrIds;
    }

    /**
     * Skips empty lists and disabled receipts. Flags are set to true before sending so scans such
     * as sendReceiptRead skip these messages while the request is in flight. On success they are
     * written to the database; on failure they are reset to false in memory only, so a later scan
     * picks them up again.
     */
    public void sendC2GReceiptRead(long convId, final List<ChatMsgEntity> readReceiptMsgEntityList) {
        if (readReceiptMsgEntityList == null || readReceiptMsgEntityList.isEmpty()) {
            return;
        }
        if (mReceiptRuleAndShowType == 0) {
            return;
        }
        setReadReceipt(readReceiptMsgEntityList, true);
        TaskSender.sendReceiptRead(new ReceiptSendCallback<C2GReceiptReadSendTask>() {
            @Override
            public void onSuccess(C2GReceiptReadSendTask task) {
                Log.i("sendC2GReceiptRead", "onSuccess");
                // 发送成功后，对这批消息设置isReadReceipt为true并写入数据库
                for (ChatMsgEntity msgEntity : readReceiptMsgEntityList) {
                    // Flag set again before each write so the stored row matches even if it was
                    // changed while the task ran.
                    msgEntity.setIsReadReceipt(true);
                    DBHelper.getInstance().update(msgEntity);
                }
            }

            @Override
            public void onFailed(int taskId, int errType, int errCode) {
                Log.i("sendC2GReceiptRead", "onFailed");
                setReadReceipt(readReceiptMsgEntityList, false);
            }
        }, IMLibManager.getInstance().getUid(), convId, convertMsgList(readReceiptMsgEntityList));
    }
}
