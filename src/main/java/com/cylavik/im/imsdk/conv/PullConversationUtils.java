/*
 * Synchronizes the current user's conversation list with the server in two modes: a full pull,
 * which lists every conversation with version "0", and a diff pull, which sends the version stored
 * in preferences and gets only changes. Both modes turn server entries into ConversationEntity
 * objects through parseConvIdList, which also refills the shared mChats and mDelExitConvList
 * queues that the caller then drains into paged offline-message requests and last-message
 * requests. The full pull then fetches last messages in pages of 50, counting outstanding pages in
 * mPage; when that count reaches zero it sets a finish flag in preferences and requests group info
 * for the collected group conversations. In the full pull the list version is stored at once when
 * no offline messages are queued, and otherwise only after every offline page succeeds. Most
 * network work runs on ThreadPoolUtils threads and retries with a decreasing count.
 */
package com.cylavik.im.imsdk.conv;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.group.PullGroupInfoUtils;
import com.cylavik.im.imsdk.helper.ConversationHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.UserNameInfoUtils;
import com.cylavik.im.imsdk.parser.helper.PullNewOfflineTaskHelper;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.greenopt.util.ConversationDaoUtil;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.ConvBean;
import com.cylavik.im.model.remote.bean.ConvDetailBean;
import com.cylavik.im.model.remote.bean.ConvIdBean;
import com.cylavik.im.model.remote.bean.LastMsgBean;
import com.cylavik.pigeon.protocol.protobuf.PullOfflineMsg;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: 拉取会话相关
 */
public class PullConversationUtils {
    private static final String TAG = "PullConversationUtils";
    // 拉取会话详情分页
    private static final int PULL_CONV_NUM = 50;
    /**
     * Value written under KEY_PULL_CHAT_ID_LIST_VERSION after a full pull succeeds;
     * canPullDiffConv allows diff pulls only once the stored value reaches it.
     */
    public static final int PULL_CHAT_ID_VERSION = 2;
    /**
     * Group conversations gathered from each last-message page of the full pull, keyed by convId;
     * pullGroupInfos drains and clears it once mPage reaches zero.
     */
    private volatile Map<Long, ConversationEntity> mGroupChatConvMap = new ConcurrentHashMap<>();
    /**
     * Group conversations from a diff pull, handed to pullGroupInfos right after the diff is
     * saved.
     */
    private volatile Map<Long, ConversationEntity> mGroupChatDiffConvMap = new ConcurrentHashMap<>();

    /**
     * Offline-message requests built by parseConvIdList; callers copy it into pullNewOfflineByPage
     * and then clear it, and the next parse clears it again before filling.
     */
    private volatile List<PullOfflineMsg.Chat> mChats = new CopyOnWriteArrayList<>();

    /**
     * Diff-pull conversations that parseConvIdList kept out of offline pulling (groups with a
     * non-zero subStatus); only their last message is fetched.
     */
    private volatile List<ConversationEntity> mDelExitConvList = new CopyOnWriteArrayList<>();

    /**
     * Every convId seen in the latest full list, used to find cached conversations the server no
     * longer returns.
     */
    private Set<Long> mAllConvIds = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());
    /**
     * Conversations from the latest full pull, in server order; the last-message pages are cut
     * from this list.
     */
    private List<ConversationEntity> mConvIdList = new CopyOnWriteArrayList<>();
    /**
     * Number of last-message pages of the full pull still outstanding: set to the page count,
     * decremented once per finished page, and the pull counts as finished when it drops to zero or
     * below.
     */
    private AtomicInteger mPage = new AtomicInteger(0);

    /**
     * Keeps a second diff pull from starting while one request is in flight; set before the
     * request and cleared in both callbacks.
     */
    private static volatile boolean sIsPullDiffConv;
    public static boolean sIsNeedPullHistory;
    /**
     * Preference key for the int that canPullDiffConv compares against PULL_CHAT_ID_VERSION.
     */
    public static final String KEY_PULL_CHAT_ID_LIST_VERSION = "key_pull_chat_id_list_version";
    /**
     * Preference key for the server's conversation-list version, which each diff pull sends.
     */
    public static final String KEY_CHAT_ID_LIST_VERSION = "key_chat_id_list_version";
    /**
     * Preference flag set to true when all last-message pages of the full pull have ended.
     */
    public static final String KEY_PULL_CONV_LAST_MSG_FINISH = "key_pull_conv_last_msg_finish";
    /**
     * Preference key written only after the first last-message page succeeds.
     */
    private static final String KEY_FIRST_PULL_CHAT_DETAI_VERSION = "key_first_pull_chat_detail_version";
    private static final int FIRST_PULL_CHAT_DETAIL_VERSION = PULL_CHAT_ID_VERSION;
    /**
     * Main-thread handler, used only to delay a conversation-details retry by one second when the
     * device is offline.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private PullConversationUtils() {
    }

    /**
     * Holds the single instance; the JVM creates it lazily and thread-safely when getInstance
     * first touches this class.
     */
    private static class Holder {
        private static final PullConversationUtils sInstance = new PullConversationUtils();
    }

    public static PullConversationUtils getInstance() {
        return Holder.sInstance;
    }

    /**
     * Copies conversations of type 2 into the map keyed by convId; a null or empty list does
     * nothing, and an id already in the map keeps its first entry.
     */
    private void splitGroupConvToMap(List<ConversationEntity> conversationEntityList, Map<Long, ConversationEntity> map) {
        if (conversationEntityList != null && !conversationEntityList.isEmpty()) {
            for (ConversationEntity entity : conversationEntityList) {
                if (entity.getConvType() == 2) {
                    if (!map.containsKey(entity.getConvId())) {
                        map.put(entity.getConvId(), entity);
                    }
                }
            }
        }
    }

    /**
     * Runs after each later last-message page of the full pull ends; only a call that finds mPage
     * at zero or below sets the finish flag and hands the collected group conversations to
     * pullGroupInfos.
     */
    private void isPullConvFinish() {
        Log.i(TAG, "isPullConvFinish：");
        if (mPage.get() <= 0) {
            PreferenceManager.getInstance().putBoolean(AccountUtils.getInstance().getCurUserSpName(), KEY_PULL_CONV_LAST_MSG_FINISH, true);
            pullGroupInfos(mGroupChatConvMap);
        }
    }

    /**
     * Sends local event 268435457 on every call, then copies the map's values into a new list,
     * clears the map so the same groups are not requested again, and passes the copy to
     * PullGroupInfoUtils; an empty map only sends the event.
     */
    public void pullGroupInfos(Map<Long, ConversationEntity> groupConvMap) {
        LocalEventManager.getInstance().sendEvent(268435457);
        Log.i(TAG, " pullGroupInfos 拉取历史会话结束，拉取群组信息 size=" + groupConvMap.size());
        List<ConversationEntity> list = new CopyOnWriteArrayList<>();
        if (!groupConvMap.isEmpty()) {
            list.addAll(groupConvMap.values());
            groupConvMap.clear();
            PullGroupInfoUtils.getInstance().firstPullGroupsListInfo(list);
        }
    }

    /**
     * Requests last messages for pages pageNum through the last page of list, e.g. pageNum 2 on
     * 120 conversations issues pages 2 and 3. Each page starts its own background request with 3
     * retries, so pages can end in any order. A pageNum past the page count returns at once.
     */
    public void pullOtherConvLastMsgs(List<ConversationEntity> list, int pageNum) {
        Log.i(TAG, "pullOtherConvLastMsgs：" + pageNum);
        int pageCount = getPageCount(list);
        if (pageNum > pageCount) {
            return;
        }

        for (int pageIndex = pageNum; pageIndex <= pageCount; pageIndex++) {
            List<ConversationEntity> pageList = getPullPageList(list, pageIndex);
            pullConvLastMsgsBatch(pageList, 3);
        }
    }

    /**
     * Fetches the last message of each conversation on the first page on a pool thread and feeds
     * each to parseLastMsg. On failure it calls itself with one retry fewer; whether it succeeds
     * or gives up, doPullLastMsg runs once, so the page counter still moves on.
     */
    public void pullFirstPageConvLastMsg(final List<ConversationEntity> list, int retryCount) {
        if (list == null || list.isEmpty()) return;
        final String chatIds = buildRequestParams(list);
        Log.i(TAG, "pullFirstPageConvLastMsg：" + chatIds);
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RemoteResponse<List<LastMsgBean>> response = RemoteDataSourceManager.getInstance().getLastMessage(String.valueOf(IMLibManager.getInstance().getUid()), chatIds);
                if (response != null && response.isOK()) {
                    Log.i(TAG, "拉取第一页会话详情成功");
                    for (LastMsgBean lastMsgBean : response.getData()) {
                        parseLastMsg(lastMsgBean);
                    }
                    PreferenceManager.getInstance().putInt(AccountUtils.getInstance().getCurUserSpName(),KEY_FIRST_PULL_CHAT_DETAI_VERSION,FIRST_PULL_CHAT_DETAIL_VERSION);
                    doPullLastMsg(list);
                } else {
                    Log.i(TAG, "拉取第一页会话详情失败：errorCode：" + response.getCode() + "; errorMsg:" + response.getMessage());
                    if(retryCount > 0){
                        pullFirstPageConvLastMsg(list,retryCount - 1);
                    }else{
                        doPullLastMsg(list);
                    }
                }
            }
        });
    }

    /**
     * Counts the first page as done, passes that page's conversations of every type straight to
     * PullGroupInfoUtils, then either marks the full pull finished or starts pages 2 onward from
     * mConvIdList. Example: 120 conversations set mPage to 3; this call brings it to 2, so pages 2
     * and 3 follow.
     */
    private void doPullLastMsg(List<ConversationEntity> list) {
        mPage.decrementAndGet();
        PullGroupInfoUtils.getInstance().firstPullGroupsListInfo(list);
        // With a single page nothing else is pending, so the finish flag is written here instead
        // of through isPullConvFinish.
        if (mPage.get() <= 0) {
            PreferenceManager.getInstance().putBoolean(AccountUtils.getInstance().getCurUserSpName(), KEY_PULL_CONV_LAST_MSG_FINISH, true);
        } else {
            pullOtherConvLastMsgs(mConvIdList, 2);
        }
    }

    /**
     * Fetches top, mute and type for the given conversations on a pool thread and writes them into
     * conversations DataManager already holds; ids it does not hold are skipped. Event 268435457
     * is sent only when isNeedRefreshUI is true and the response carried data.
     */
    public void pullConvDetailsList(final List<ConversationEntity> convIdList, final boolean isNeedRefreshUI, final int retryCount) {
        if (convIdList == null || convIdList.isEmpty()) {
            return;
        }
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final String chatIds = buildRequestParams(convIdList);
                RemoteResponse<List<ConvDetailBean>> response = RemoteDataSourceManager.getInstance().getChatDetailSync(String.valueOf(IMLibManager.getInstance().getUid()), chatIds);
                if (response.isOK()) {
                    List<ConvDetailBean> list = response.getData();
                    // An OK response with no data ends here, with no UI event and no retry.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    for (ConvDetailBean convDetailBean : list) {
                        if (convDetailBean != null && !CommonUtils.getInstance().isNull(convDetailBean.getChatId())) {
                            long convId = ConvIdUtils.parseId(convDetailBean.getChatId());
                            ConversationEntity convEntity = DataManager.getInstance().getConversation(convId);
                            if (convEntity != null) {
                                convEntity.setTopConv(convDetailBean.isChatTop());
                                convEntity.setMute(convDetailBean.isChatMute());
                                convEntity.setConvType(convDetailBean.getChatType());
                                // Names from the details are applied only to type 3 with a
                                // non-empty name; other types keep their current name.
                                if (convEntity.getConvType() != 2) {
                                    if (convEntity.getConvType() == 3) {
                                        if (!CommonUtils.getInstance().isNull(convDetailBean.getChatName())) {
                                            convEntity.setConvName(convDetailBean.getChatName());
                                        }
                                    }
                                }
                                // Each conversation is written to the database as soon as its
                                // fields are applied.
                                ConversationDaoUtil.update(convEntity);
                            }
                        }
                    }
                    if (isNeedRefreshUI) {
                        LocalEventManager.getInstance().sendEvent(268435457);
                    }
                } else {
                    // Failure retries up to retryCount more times: at once when the network is
                    // connected, otherwise after one second on the main looper, from where
                    // pullConvDetailsList again moves the work onto the pool.
                    if (retryCount > 0) {
                        if(NetworkUtils.isNetworkConnected(IMLibManager.getInstance().getApplication())){
                            pullConvDetailsList(convIdList, isNeedRefreshUI, retryCount - 1);
                        }else{
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pullConvDetailsList(convIdList, isNeedRefreshUI, retryCount - 1);
                                }
                            },1 * 1000);
                        }
                    }
                }
            }
        });
    }

    /**
     * Wraps one conversation in a list so it goes through the same details request; null does
     * nothing.
     */
    public void pullOneConvDetails(ConversationEntity entity, final boolean isNeedRefreshUI, final int retryCount) {
        if (entity == null) {
            return;
        }
        final List<ConversationEntity> list = new ArrayList<>();
        list.add(entity);
        pullConvDetailsList(list, isNeedRefreshUI, retryCount);
    }

    /**
     * 拉取会话详情
     */
    private void pullConvLastMsgsBatch(final List<ConversationEntity> list, final int retryCount) {
        if (list == null || list.isEmpty()) return;
        final String chatIds = buildRequestParams(list);
        Log.i(TAG, "pullConvLastMsgsBatch：" + chatIds);
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RemoteResponse<List<LastMsgBean>> response = RemoteDataSourceManager.getInstance().getLastMessage(String.valueOf(IMLibManager.getInstance().getUid()), chatIds);
                if (response.isOK()) {
                    Log.i(TAG, "拉取会话详情成功");
                    // Counting the page down before parsing lets isPullConvFinish below see this
                    // page as done.
                    mPage.decrementAndGet();
                    List<LastMsgBean> lastMsgBeanList = response.getData();
                    if (lastMsgBeanList != null && !lastMsgBeanList.isEmpty()) {
                        for (LastMsgBean lastMsgBean : lastMsgBeanList) {
                            parseLastMsg(lastMsgBean);
                        }
                    }
                    splitGroupConvToMap(list, mGroupChatConvMap);
                    isPullConvFinish();
                } else {
                    Log.i(TAG, "拉取会话详情失败：errorCode：" + response.getCode()
                            + "; errorMsg:" + response.getMessage() + "; chatIds:" + chatIds);
                    // Response code 2010004 ends this batch with no retry; the page is still counted down.
                    if(response.getCode() == 2010004){
                        mPage.decrementAndGet();
                        splitGroupConvToMap(list, mGroupChatConvMap);
                        isPullConvFinish();
                        return;
                    }
                    // A retry leaves mPage unchanged because the retried call counts the page when
                    // it ends.
                    if (retryCount > 0) {
                        pullConvLastMsgsBatch(list, retryCount - 1);
                    } else {
                        mPage.decrementAndGet();
                        splitGroupConvToMap(list, mGroupChatConvMap);
                    }
                    isPullConvFinish();
                }
            }
        });
    }

    /**
     * Joins the non-null conversations' ids with commas, e.g. ids 11 and 22 build "11,22," and the
     * trailing comma is cut to give "11,22". A null or empty list, or one holding only nulls,
     * yields an empty string.
     */
    private String buildRequestParams(List<ConversationEntity> entityList) {
        String chatIds = "";
        if (entityList == null || entityList.isEmpty()) {
            return chatIds;
        } else {
            StringBuilder sb = new StringBuilder();
            for (ConversationEntity entity : entityList) {
                if (entity != null) {
                    sb.append(entity.getConvId()).append(",");
                }
            }
            chatIds = sb.toString();
            if (!TextUtils.isEmpty(chatIds)) {
                chatIds = chatIds.substring(0, chatIds.length() - 1);
            }
            return chatIds;
        }
    }

    /**
     * Starts a full pull with 3 retries, unless ConfigInfo.uid is empty.
     */
    public void pullHistoryConv() {
        if (TextUtils.isEmpty(ConfigInfo.uid)) {
            return;
        }
        Log.i(TAG, "pull history convs");
        pullAllConversationIds(3);
    }

    /**
     * True once a full pull has stored a list version of at least 2; until then diff pulls return
     * without a request.
     */
    public boolean canPullDiffConv(){
        return PreferenceManager.getInstance().getInt(AccountUtils.getInstance().getCurUserSpName(),KEY_PULL_CHAT_ID_LIST_VERSION) >= PULL_CHAT_ID_VERSION;
    }

    /**
     * Runs a full pull on a pool thread only while the stored version shows no full pull has
     * completed.
     */
    public void preparePullAllConvs() {
        Log.i(TAG, "checkConvPullStatus");
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!canPullDiffConv()) {
                    pullAllConversationIds(3);
                }
            }
        });
    }

    /**
     * Lists all conversations with version "0" and the pending unacknowledged count, retrying on
     * failure; once retries run out it only sends event 268435457.
     */
    private void pullAllConversationIds(final int retryCount) {
        final long sTime = System.currentTimeMillis();
        Log.i(TAG, "pullAllConversationIds request...");
        RemoteDataSourceManager.getInstance().getAllChat(IMLibManager.getInstance().getUid(),
                "0", MessageManager.getInstance().getUnAckNum(), new RemoteApiCallback<ConvBean>() {
                    @Override
                    public void onSuccess(ConvBean convBean) {
                        // The unacknowledged count is cleared on every successful reply, even one
                        // with a null body.
                        MessageManager.getInstance().clearUnAckReadNum();
                        if(convBean == null) return;
                        Log.i(TAG, "pullAllConversationIds onSuccess cost time=" + (System.currentTimeMillis() - sTime) + "ms");

                        String diffConvVersion = convBean.getVersion();
                        final List<ConvIdBean> convIdBeanList = convBean.getChatList();
                        if (convIdBeanList != null && !convIdBeanList.isEmpty()) {
                            Log.i(TAG, "pullAllConversationIds size=" + convIdBeanList.size());
                            ThreadPoolUtils.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Full mode queues unread conversations in mChats and appends
                                    // cached conversations missing from the list with config "0";
                                    // the result replaces mConvIdList and is persisted.
                                    List<ConversationEntity> list = parseConvIdList(convIdBeanList, true);
                                    mConvIdList.clear();
                                    mConvIdList.addAll(list);
                                    // 保存会话
                                    ConversationDaoUtil.insertAll(mConvIdList);
                                    // Storing 2 here is what lets canPullDiffConv return true from
                                    // now on.
                                    PreferenceManager.getInstance().putInt(AccountUtils.getInstance().getCurUserSpName(), KEY_PULL_CHAT_ID_LIST_VERSION, 2);
                                    // With no offline messages to fetch the new version is stored
                                    // now; otherwise pullNewOffline stores it after all pages
                                    // succeed.
                                    if (mChats.isEmpty()) {
                                        saveConvIdVersion(diffConvVersion);
                                    }
                                    // mChats is copied before it is cleared, so the paged offline
                                    // pull keeps its own list.
                                    pullNewOfflineByPage(new ArrayList<>(mChats),diffConvVersion);
                                    mChats.clear();

                                    // Arms the page counter before the first page is requested,
                                    // e.g. 120 conversations give 3.
                                    mPage.getAndSet(getPageCount(mConvIdList));
                                    pullFirstPageConvLastMsg(getPullPageList(mConvIdList, 1), 3);
                                }
                            });
                        } else {
                            // An empty list still marks the full pull as done and stores any
                            // non-empty version.
                            PreferenceManager.getInstance().putInt(AccountUtils.getInstance().getCurUserSpName(), KEY_PULL_CHAT_ID_LIST_VERSION, 2);
                            if (!TextUtils.isEmpty(diffConvVersion)) {
                                PreferenceManager.getInstance().putString(AccountUtils.getInstance().getCurUserSpName(), KEY_CHAT_ID_LIST_VERSION, diffConvVersion);
                            }
                            LocalEventManager.getInstance().sendEvent(268435457);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Log.i(TAG, "pullAllConversationIds onFailure errorCode:" + errorCode + "; errorMsg:" + errorMsg);
                        if(retryCount > 0){
                            pullAllConversationIds(retryCount - 1);
                        }else{
                            LocalEventManager.getInstance().sendEvent(268435457);
                        }
                    }
                });
    }

    /**
     * 拉取差量会话
     */
    public void preparePullDiffConv() {
        if (TextUtils.isEmpty(IMLibManager.getInstance().getUid())) {
            return;
        }
        if (!ImSdkManager.getInstance().isAuthResult()) {
            return;
        }
        Log.i(TAG, "preparePullDiffConv ...");
        PullConversationUtils.getInstance().pullDiffConvIds(3);
    }

    /**
     * 拉取差量会话
     */
    private void pullDiffConvIds(final int retryCount) {
        Log.i(TAG, "pullDiffConvIds");
        if (!canPullDiffConv()) {
            return;
        }
        if (sIsPullDiffConv) {
            return;
        }
        sIsPullDiffConv = true;
        String version = PreferenceManager.getInstance().getString(AccountUtils.getInstance().getCurUserSpName(), KEY_CHAT_ID_LIST_VERSION);
        Log.i(TAG, "pullDiffConvIds request... version=" + version);
        final long sTime = System.currentTimeMillis();
        RemoteDataSourceManager.getInstance().getAllChat(IMLibManager.getInstance().getUid(),
                version, MessageManager.getInstance().getUnAckNum(), new RemoteApiCallback<ConvBean>() {
                    @Override
                    public void onSuccess(ConvBean convBean) {
                        // The in-flight flag is cleared first, so a later diff pull can start even
                        // when this reply is null.
                        sIsPullDiffConv = false;
                        MessageManager.getInstance().clearUnAckReadNum();
                        if(convBean == null) return;
                        Log.i(TAG, "pullDiffConvIds onSuccess cost time=" + (System.currentTimeMillis() - sTime) + "ms");

                        final String diffConvVersion = convBean.getVersion();
                        final List<ConvIdBean> convIdBeanList = convBean.getChatList();
                        if (convIdBeanList != null && !convIdBeanList.isEmpty()) {
                            Log.i(TAG, "pullDiffConvIds size=" + convIdBeanList.size());
                            ThreadPoolUtils.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    List<ConversationEntity> list = parseConvIdList(convIdBeanList, false);
                                    if (list == null || list.isEmpty()) return;

                                    // 保存会话
                                    ConversationDaoUtil.insertAll(list);
                                    // mDelExitConvList is copied because the next parseConvIdList
                                    // clears it.
                                    List<ConversationEntity> delList = new ArrayList<>(mDelExitConvList);
                                    pullDelAndExitConvLastMsg(delList, 3);
                                    pullNewOfflineByPage(new ArrayList<>(mChats),diffConvVersion);
                                    mChats.clear();

                                    // Only type 2 conversations of the diff reach the diff map,
                                    // and pullGroupInfos empties it right away.
                                    splitGroupConvToMap(list, mGroupChatDiffConvMap);
                                    pullGroupInfos(mGroupChatDiffConvMap);
                                }
                            });
                        } else {
                            // An empty diff only stores the new version.
                            if (!TextUtils.isEmpty(diffConvVersion)) {
                                PreferenceManager.getInstance().putString(AccountUtils.getInstance().getCurUserSpName(), KEY_CHAT_ID_LIST_VERSION, diffConvVersion);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Log.i(TAG, "pullDiffConvIds onFailure errorCode:" + errorCode + "; errorMsg:" + errorMsg);
                        sIsPullDiffConv = false;
                        // The flag is cleared before retrying; otherwise the retry would stop at
                        // the in-flight check.
                        if (retryCount > 0) {
                            pullDiffConvIds(retryCount - 1);
                        }
                    }
                });
    }

    /**
     * Turns server entries into ConversationEntity objects, reusing DataManager's cached entity
     * where one exists and caching new ones, and rebuilds the shared mChats and mDelExitConvList.
     * With isFull, only unread pullable conversations are queued for offline pull and cached
     * conversations absent from the list are appended with config "0"; otherwise every pullable
     * conversation is queued and the rest go to mDelExitConvList.
     */
    private List<ConversationEntity> parseConvIdList(List<ConvIdBean> convIdBeanList, boolean isFull) {
        List<ConversationEntity> convEntityList = new ArrayList<>();
        // The shared queues are cleared on every call, so callers must read them before the next
        // parse.
        mChats.clear();
        mDelExitConvList.clear();
        if (isFull) {
            mAllConvIds.clear();
        }
        Log.i(TAG, "parseConvIdList convIdBeanList size:" + convIdBeanList.size());
        for (ConvIdBean convIdBean : convIdBeanList) {
            long convId = ConvIdUtils.parseId(convIdBean.getChatId());
            // Ids that parse to zero or less are skipped entirely.
            if(convId <= 0){
                continue;
            }
            long timeStamp = convIdBean.getUpdateTimestamp();

            ConversationEntity conversationEntity;
            if (DataManager.getInstance().hasConversation(convId)) {
                conversationEntity = DataManager.getInstance().getConversation(convId);
                if (conversationEntity != null) {
                    conversationEntity.setConvType(convIdBean.getChatType());
                    // A cached timestamp is only moved forward, never back.
                    if (conversationEntity.getTimeStamp() < timeStamp) {
                        conversationEntity.setTimeStamp(timeStamp);
                    }
                } else {
                    // An id DataManager reports but cannot return is built anew, as for an unknown
                    // id.
                    conversationEntity = ConversationHelper.getInstance().getConversationEntity(convId, convIdBean.getChatName(), convIdBean.getChatType(), true);
                    conversationEntity.setTimeStamp(timeStamp);
                    DataManager.getInstance().putConvToMap(conversationEntity);
                }
            } else {
                conversationEntity = ConversationHelper.getInstance().getConversationEntity(convId, convIdBean.getChatName(), convIdBean.getChatType(), true);
                conversationEntity.setTimeStamp(timeStamp);
                DataManager.getInstance().putConvToMap(conversationEntity);
            }

            // Type 1 takes name and icon from the server, falling back to the id as name, e.g. id
            // 42 with no name becomes "42".
            if (conversationEntity.getConvType() == 1) {
                if (!TextUtils.isEmpty(convIdBean.getChatName())) {
                    conversationEntity.setConvName(convIdBean.getChatName());
                } else {
                    conversationEntity.setConvName("" + conversationEntity.getConvId());
                }
                conversationEntity.setConvIcon(convIdBean.getChatIcon());
            } else {
                // These branches test the server's chat type: type 2 takes its subStatus, type 3
                // its icon and, only when it has no name yet, the id as name.
                if (convIdBean.getChatType() == 2) {
                    conversationEntity.setSubStatus(convIdBean.getSubStatus());
                } else {
                    if (convIdBean.getChatType() == 3) {
                        conversationEntity.setConvIcon(convIdBean.getChatIcon());
                        if(TextUtils.isEmpty(conversationEntity.getConvName())) {
                            conversationEntity.setConvName(String.valueOf(conversationEntity.getConvId()));
                        }
                    }
                }
            }
            // Config "0" marks a conversation the server reports deleted, "1" a live one.
            if (convIdBean.isChatDelete()) {
                conversationEntity.setConfig("0");
            } else {
                conversationEntity.setConfig("1");
            }

            conversationEntity.setUnreadCount(convIdBean.getUnReadNum());
            // 标记为未读的会话至少显示 1 条未读
            if(conversationEntity.getIsUnReadMark() && conversationEntity.getUnreadCount() <= 0){
                conversationEntity.setUnreadCount(1);
            }
            conversationEntity.setTopConv(convIdBean.isChatTop());
            conversationEntity.setMute(convIdBean.isChatMute());
            convEntityList.add(conversationEntity);

            // Groups (type 2) with a non-zero subStatus are not queued for offline messages.
            boolean isCanPull = true;
            if (conversationEntity.getConvType() == 2
                    && conversationEntity.getSubStatus() != 0) {
                isCanPull = false;
            }
            if (isFull) {
                mAllConvIds.add(convId);
                // A full pull queues a conversation only when it has unread messages, passing its
                // current last message id as maxMsgId.
                if (isCanPull && convIdBean.getUnReadNum() > 0) {
                    Log.i(TAG, "isFull:" + isFull);
                    PullOfflineMsg.Chat chat = PullOfflineMsg.Chat.newBuilder()
                            .setChatId(convId)
                            .setChatType(convIdBean.getChatType())
                            .setMaxMsgId(conversationEntity.getLastMsgId())
                            .build();
                    mChats.add(chat);
                }
            } else {
                if (isCanPull) {
                    PullOfflineMsg.Chat chat = PullOfflineMsg.Chat.newBuilder()
                            .setChatId(convId)
                            .setChatType(convIdBean.getChatType())
                            .setMaxMsgId(conversationEntity.getLastMsgId())
                            .build();
                    mChats.add(chat);
                } else {
                    mDelExitConvList.add(conversationEntity);
                }
            }
        }

        // Any cached conversation whose id is not in mAllConvIds gets config "0" and is appended,
        // so the caller's insertAll stores it with that config.
        if (isFull) {
            List<ConversationEntity> list = DataManager.getInstance().getAllConvFromMap();
            for (ConversationEntity entity : list) {
                if (entity == null) {
                    continue;
                }

                if (!mAllConvIds.contains(entity.getConvId())) {
                    entity.setConfig("0");
                    Log.i(TAG, "parseConvIdList delete conv:" + entity.getConvName() + ",convId:" + entity.getConvId());
                    convEntityList.add(entity);
                }
            }
        }
        Log.i(TAG, "parseConvIdList" + " isFull:" + isFull + "mChats size:" + mChats.size());
        return convEntityList;
    }

    /**
     * Fetches last messages for the given conversations on a pool thread and parses each, retrying
     * on failure; it touches no page counter, so it stays outside the full-pull bookkeeping.
     */
    public void pullDelAndExitConvLastMsg(final List<ConversationEntity> list, final int retryCount) {
        if (list == null || list.isEmpty()) return;
        final String chatIds = buildRequestParams(list);
        Log.i(TAG, "pullDelAndExitConvLastMsg：" + chatIds);
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RemoteResponse<List<LastMsgBean>> response = RemoteDataSourceManager.getInstance().getLastMessage(String.valueOf(IMLibManager.getInstance().getUid()), chatIds);
                if (response != null && response.isOK()) {
                    Log.i(TAG, "pullDelAndExitConvLastMsg success");
                    for (LastMsgBean lastMsgBean : response.getData()) {
                        parseLastMsg(lastMsgBean);
                    }
                } else {
                    Log.i(TAG, "pullDelAndExitConvLastMsg failed：errorCode：" + response.getCode()
                            + "; errorMsg:" + response.getMessage());
                    if(retryCount > 0){
                        pullDelAndExitConvLastMsg(list,retryCount - 1);
                    }
                }
            }
        });
    }

    /**
     * Requests one page of offline messages and chains the next page from the task's success or
     * failure callback, so pages run one after another. A failure sets hasPullNewOfflineFailed for
     * all remaining pages; after the last page the version is saved and the UI refreshed only if
     * no page failed, and a failing last page refreshes the UI without saving. Example: with 3
     * pages where page 2 fails, page 3 still runs but the version is not stored.
     */
    private void pullNewOffline(List<PullOfflineMsg.Chat> pullChatList, int pageNum, int totalNum, boolean hasPullNewOfflineFailed,String diffConvVersion) {
        PullNewOfflineTaskHelper.sendTask(ConvIdUtils.parseId(IMLibManager.getInstance().getUid()), getPageOfflineList(pullChatList, pageNum), new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "pullNewOffline successfully pageNum:" + pageNum);
                if (pageNum < totalNum) {
                    pullNewOffline(pullChatList, pageNum + 1, totalNum, hasPullNewOfflineFailed,diffConvVersion);
                } else {
                    Log.i(TAG, "pullNewOffline saveConvIdVersion hasPullNewOfflineFailed=" + hasPullNewOfflineFailed);
                    if (!hasPullNewOfflineFailed) {
                        getInstance().saveConvIdVersion(diffConvVersion);
                        DataManager.getInstance().updateUI(ImMsgManager.getInstance().getCurrentConvId());
                    }
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "pullNewOffline failed pageNum:" + pageNum);
                if (pageNum < totalNum) {
                    pullNewOffline(pullChatList, pageNum + 1, totalNum, true,diffConvVersion);
                } else {
                    DataManager.getInstance().updateUI(ImMsgManager.getInstance().getCurrentConvId());
                }
            }
        });
    }

    /**
     * Stores the version under KEY_CHAT_ID_LIST_VERSION; a null or empty version leaves the stored
     * one unchanged.
     */
    private void saveConvIdVersion(String creamLeftConvIdListVersion) {
        if (!TextUtils.isEmpty(creamLeftConvIdListVersion)) {
            PreferenceManager.getInstance().putString(AccountUtils.getInstance().getCurUserSpName(), KEY_CHAT_ID_LIST_VERSION, creamLeftConvIdListVersion);
        }
    }

    private static final int OFFLINE_PAGING = 30;
    /**
     * Rounds the chat count up to whole pages of 30 and starts with page 1, e.g. 65 chats give 65
     * / 30 = 2 with remainder 5, so 3 pages. A null or empty list starts nothing, so no version is
     * saved through this path.
     */
    private void pullNewOfflineByPage(List<PullOfflineMsg.Chat> pullChatList, String diffConvVersion) {
        Log.d(TAG, "offline new-> EVENT_PULL_NEW_OFFLINE data:");
        if (pullChatList != null && !pullChatList.isEmpty()) {
            int pullSize = pullChatList.size();
            int pullNum = pullSize % OFFLINE_PAGING == 0 ? pullSize / OFFLINE_PAGING : pullSize / OFFLINE_PAGING + 1;
            Log.i(TAG, "pullNewOffline size: " + pullSize + ",totalNum: " + pullNum + "," + "OFFLINE_PAGING: " + OFFLINE_PAGING);
            pullNewOffline(pullChatList, 1, pullNum, false,diffConvVersion);
        }
    }

    /**
     * Ceiling of size / 50, e.g. 120 gives 2 with remainder 20, so 3 pages; 100 gives exactly 2;
     * null or empty gives 0.
     */
    private int getPageCount(List list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }

        int size = list.size();
        //总页数
        int pageCount = 0;
        //如果能整除
        if (size % PULL_CONV_NUM == 0) {
            pageCount = size / PULL_CONV_NUM;
        }
        //不能整除  有多余的页数
        else {
            pageCount = size / PULL_CONV_NUM + 1;
        }
        return pageCount;
    }

    /**
     * Returns entries from (page - 1) * 50 up to min(page * 50, size), e.g. page 3 of 120 covers
     * indexes 100 to 119. A page past the end gives an empty list, while a null or empty input
     * returns null.
     */
    private List<ConversationEntity> getPullPageList(List<ConversationEntity> list, int page) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        int size = list.size();
        int start = (page - 1) * PULL_CONV_NUM;
        int end = page * PULL_CONV_NUM < size ? page * PULL_CONV_NUM : size;
        List<ConversationEntity> result = new CopyOnWriteArrayList<>();

        if (start >= 0 && end >= 0 && start <= end) {
            for (int i = start; i < end; i++) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * Same slicing as getPullPageList with pages of 30, as an array: page 3 of 65 chats covers
     * indexes 60 to 64, five entries. A null or empty list, or a page past the end, gives a
     * zero-length array.
     */
    private PullOfflineMsg.Chat[] getPageOfflineList(List<PullOfflineMsg.Chat> chats, int page) {
        PullOfflineMsg.Chat[] list = new PullOfflineMsg.Chat[0];
        if (chats == null || chats.isEmpty()) {
            return list;
        }

        int size = chats.size();
        int start = (page - 1) * OFFLINE_PAGING;
        int end = page * OFFLINE_PAGING < size ? page * OFFLINE_PAGING : size;
        if (start >= 0 && end >= 0 && start <= end) {
            list = new PullOfflineMsg.Chat[end - start];
            for (int i = start; i < end; i++) {
                if (chats.size() > 0 && i < chats.size()) {
                    list[i - start] = chats.get(i);
                }
            }
        }
        return list;
    }

    /**
     * Converts a server last-message entry into a ChatMsgEntity marked as CONV_LAST_MSG with send
     * state SUCCESS, caches the sender's name, applies the receipt status and passes it to
     * MessageManager.processChatMsg.
     */
    private void parseLastMsg(LastMsgBean lastMsgBean) {
        if (lastMsgBean == null) return;
        long convId = ConvIdUtils.parseId(lastMsgBean.getChatId());

        Log.i(TAG, "parseLastMsg:" + lastMsgBean.getMsgId());
        ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
        chatMsgEntity.setCmdId(lastMsgBean.getCmdId());
        chatMsgEntity.setMsgSvrId(ConvIdUtils.parseId(lastMsgBean.getMsgId()));
        chatMsgEntity.setCreateTime(lastMsgBean.getSendTime());
        // The local id reuses the send time.
        chatMsgEntity.setMsgLocalId(chatMsgEntity.getCreateTime());
        chatMsgEntity.setFrom(lastMsgBean.getFromUid());
        chatMsgEntity.setConvId(convId);
        chatMsgEntity.setServerSeq(lastMsgBean.getServerSeq());
        chatMsgEntity.setConvType(lastMsgBean.getChatType());
        chatMsgEntity.setFromName(lastMsgBean.getFromName());
        chatMsgEntity.setMsgSource(MessageUtils.CONV_LAST_MSG);
        chatMsgEntity.setSendState(MsgConstant.SUCCESS);
        chatMsgEntity.setFromDomain(lastMsgBean.getFromDomain());
        chatMsgEntity.setExtra(lastMsgBean.getExtra());
        chatMsgEntity.setImExtra(lastMsgBean.getImExtra());

        // The message type is set from cmdId and content type before the content, and
        // extractDataFromServer then runs on the filled entity.
        MessageUtils.getInstance().setMsgTypeByCmdId(lastMsgBean.getCmdId(), lastMsgBean.getContentType(), chatMsgEntity);
        chatMsgEntity.setContent(lastMsgBean.getContent());
        ImChatMsgHelper.getInstance().extractDataFromServer(chatMsgEntity);
        UserNameInfoUtils.getInstance().insertUserNameFromMap(lastMsgBean.getFromName(), lastMsgBean.getFromUid(), 5);
        MessageUtils.getInstance().processReceiptStatus(chatMsgEntity, lastMsgBean.getReceiptStatus());
        // Exceptions from processChatMsg are logged and swallowed, so a loop over several entries
        // keeps going after one fails.
        try {
            MessageManager.getInstance().processChatMsg(chatMsgEntity);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

}
