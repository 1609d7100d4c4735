/*
 * Moves a user's conversation list from the old server API into the local store through three
 * flows, all run on ThreadPoolUtils worker threads. A one-time full pull fetches every
 * conversation id, gated by a version number stored in per-user preferences. Paged detail pulls
 * then fill those conversations 50 at a time. Incremental pulls fetch conversations newer than the
 * latest stored timestamp. Parsed ConversationEntity objects are shared with DataManager's
 * old-conversation map, saved with ConversationDaoUtil.insertAll, and shown through
 * DataManager.updateUI. setAppId and setDealerId must be called before any pull, because every
 * request reads those fields.
 */
package com.cylavik.im.imsdk.conv;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.imsdk.callback.GZConvCallBack;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.greenopt.util.ConversationDaoUtil;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.ChatUserBean;
import com.cylavik.im.model.remote.bean.ConvOldBean;
import com.cylavik.im.model.remote.bean.OldConvBean;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PullOldConversationUtils {
    /**
     * Target value for the stored full-pull version: a stored value below 11 means the full id
     * pull is still needed. pullAllOldConIdsFinish writes 11, and forcePullAllConvs writes 10 to
     * trigger the pull again.
     */
    public static final int PULL_OLD_CHAT_OLD_VERSION = 11;
    private static final String TAG = "PullOldConversationUtils";
    /**
     * app 版本已经同步跟老数据
     */
    public static final String KEY_PULL_OLD_CHAT_ALL_VERSION = "key_pull_old_chat_all_version";

    /**
     * Preference key that pullNextPage sets to 1 after the last detail page; isPullDetailFinish
     * reads it.
     */
    public static final String KEY_PULL_OLD_CONV_DETAIL_FINISH = "key_pull_old_conv_detail_finish";

    /**
     * Scope sent with detail requests; the incremental flow sends "INCREMENT" instead.
     */
    public static final String ALL_SCOPE = "ALL";
    /**
     * 每页拉取的量
     */
    private static final int PULL_CONV_NUM = 50;
    /**
     * Main-looper handler that delays detail retries by 3 seconds when there is no network; the
     * delayed retry runs on the main thread and then submits its work to the pool again.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write list because the full pull replaces its contents on a worker thread while
     * later page requests read and slice it. The startup flow appends to it, and the full pull
     * clears and refills it.
     */
    private List<ConversationEntity> mAllOldConvIds = new CopyOnWriteArrayList<>();
    /**
     * 标识需要刷新老数据 增量
     */
    private volatile boolean isNeedPullDiff = false;
    /**
     * Set when the full pull starts and not cleared anywhere in this class, so
     * pullDetailWhenStartApp does not begin a second paging chain over the same conversations.
     */
    private volatile boolean isPullAll = false;
    /**
     * 是否拉取过会话的详情
     */
    private volatile int pullDetailFinish = 0;
    /**
     * Volatile because callers set these fields while worker threads and retries read them when
     * building requests.
     */
    private volatile String mAppId;
    private volatile String mDealerId;
    private GZConvCallBack mGZConvCallBack;
    /**
     * 是否在拉取增量会话列表
     */
    private static volatile boolean sIsPullDiffConv = false;

    /**
     * Singleton through the holder idiom: the instance is created on the first getInstance call,
     * and class initialization makes that creation thread-safe.
     */
    private PullOldConversationUtils() {
    }

    private static class Holder {
        private static final PullOldConversationUtils sInstance = new PullOldConversationUtils();
    }

    public static PullOldConversationUtils getInstance() {
        return Holder.sInstance;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setDealerId(String dealerId) {
        mDealerId = dealerId;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getDealerId() {
        return mDealerId;
    }

    public void setGZConvCallBack(GZConvCallBack GZConvCallBack) {
        mGZConvCallBack = GZConvCallBack;
    }

    public boolean isPullDetailFinish() {
        // Caches the preference value: the preference is read only while the cached value is below
        // 1, so after the detail pull is marked done, no further reads happen.
        if (pullDetailFinish < 1) {
            pullDetailFinish = PreferenceManager.getInstance()
                    .getInt(AccountUtils.getInstance().getCurUserSpName(),
                            KEY_PULL_OLD_CONV_DETAIL_FINISH);
        }
        return pullDetailFinish >= 1 ? true : false;
    }

    public GZConvCallBack getGZConvCallBack() {
        return mGZConvCallBack;
    }

    /**
     * 老版本 需要开始 拉取老版本的最新会话消息
     */
    public void pullDetailWhenStartApp() {
        // Runs only when DataManager shows old conversations. It also skips when the full pull is
        // still pending or has started in this process, because that flow pages the details itself
        // after fetching ids.
        if (!DataManager.getInstance().isNeedShowOldConvs()) {
            return;
        }
        if (needPullAllOldConv()) {
            return;
        }
        if (isPullAll) {
            return;
        }
        List<ConversationEntity> allOldConvFromMap = DataManager.getInstance()
                .getAllOldConvFromMap();
        // Collects only entities whose pullDetail is false. parseOldConvIds sets pullDetail to
        // false and the detail parsers set it to true, so a restart re-requests only conversations
        // that still lack details; entries are appended without clearing the list first.
        if (allOldConvFromMap != null && allOldConvFromMap.size() > 0) {
            for (ConversationEntity conversationEntity : allOldConvFromMap) {
                if (conversationEntity != null && !conversationEntity.getPullDetail()) {
                    mAllOldConvIds.add(conversationEntity);
                }
            }
            //拉取详情
            pullOldConvsDetailBatch(1, mAllOldConvIds, ALL_SCOPE, 3);

        }
    }

    public void forcePullAllConvs() {
        // Writes version 10 so needPullAllOldConv returns true, which lets pullAllOldConvs go
        // ahead even after an earlier full pull finished.
        PreferenceManager.getInstance()
                .putInt(AccountUtils.getInstance().getCurUserSpName(),
                        KEY_PULL_OLD_CHAT_ALL_VERSION, PULL_OLD_CHAT_OLD_VERSION - 1);
        pullAllOldConvs();
    }

    /**
     * 拉取所有老会话
     */
    public void pullAllOldConvs() {
        Log.i(TAG, "pullAllOldConvs");
        // The stored version is the only gate here; isPullAll is not checked, so a repeated call
        // while a pull is in flight sends another request.
        boolean needPullAll = needPullAllOldConv();
        if (!needPullAll) {
            return;
        }
        // Set before the async request is submitted, so pullDetailWhenStartApp backs off right
        // away.
        isPullAll = true;
        Log.i(TAG, "real pull ");
        //先拉取所有会话的 conv
        pullAllOldConversationIds(mAppId, mDealerId, 3);
    }

    /**
     * 拉取增量的老会话 正在拉取时标记 拉取结束后再拉一次
     */
    public synchronized void pullOldDiffConv() {
        // Synchronized so the check and the setting of sIsPullDiffConv are atomic across callers.
        // If a full pull is pending or a chain is running, it only records isNeedPullDiff, and
        // needPullDiffWhenFinish later starts one more chain; several requests made during one run
        // therefore collapse into a single rerun.
        Log.i(TAG, "preparePullDiffConv ...");
        if (needPullAllOldConv()) {
            isNeedPullDiff = true;
            return;
        }
        if (sIsPullDiffConv) {
            isNeedPullDiff = true;
            return;
        }
        // 0 when no old conversation is stored yet; the value is sent as minId for the first page.
        long newConvTime = loadNewConvTime();
        sIsPullDiffConv = true;
        // The page counter starts at 0 and the first request allows 2 retries.
        pullOldDiffConvs(mAppId, newConvTime, mDealerId, 0, "INCREMENT", 2);
    }

    /**
     * Runs on the pool. On success it parses and saves the ids, sorts them, replaces
     * mAllOldConvIds, stores the finished version and starts detail page 1. On a failed response
     * it retries immediately, without a network check, each retry as a new pool task with one
     * fewer attempt. A null response ends the attempt with no retry.
     */
    private void pullAllOldConversationIds(final String appID, final String dealerId,
                                           final int retryCount) {
        final long sTime = System.currentTimeMillis();
        Log.i(TAG, "pullAllOldConversations request...");
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RemoteResponse<OldConvBean> response = RemoteDataSourceManager.getInstance()
                        .getAllOldChats(appID,
                                "" + AccountUtils.getInstance().getDomain(),
                                AccountUtils.getInstance().getClientType(),
                                dealerId);
                if (response != null && response.isOK()) {
                    OldConvBean data = response.getData();
                    // Returns without storing the version, so needPullAllOldConv stays true and a
                    // later pullAllOldConvs call requests again.
                    if (data == null) {
                        return;
                    }
                    Log.i(TAG, "pullAllOldConversations onSuccess cost time=" + (
                            System.currentTimeMillis() - sTime) + "ms");
                    List<ConvOldBean> convIdBeanList = data.getChatList();
                    // An empty list still counts as done: the version is stored and the UI
                    // refreshed, with no detail pages to pull.
                    if (convIdBeanList == null || convIdBeanList.isEmpty()) {
                        pullAllOldConIdsFinish();
                        return;
                    }
                    Log.i(TAG, "pullAllOldConversations size=" + convIdBeanList.size());
                    // Parsing also registers new entities in DataManager's map; the same objects
                    // are then saved and sorted in ConversationManager.
                    List<ConversationEntity> list = parseOldConvIds(convIdBeanList);
                    ConversationDaoUtil.insertAll(list);
                    ConversationManager.getInstance().sortConvMap(list);

                    // Clear then addAll replaces anything pullDetailWhenStartApp appended, so
                    // paging covers exactly this server list.
                    mAllOldConvIds.clear();
                    mAllOldConvIds.addAll(list);
                    //拉取一次所有的 全部覆盖
                    pullAllOldConIdsFinish();
                    //拉取前50个会话的详情
                    pullOldConvsDetailBatch(1, mAllOldConvIds, ALL_SCOPE, 3);
                } else if (response != null) {
                    Log.i(TAG, "pullAllOldConversations onFailure " +
                            "errorCode:" + response.getCode() + "; errorMsg:" + response.getMessage());
                    if (retryCount > 0) {
                        pullAllOldConversationIds(appID, dealerId, (retryCount - 1));
                    }
                }
            }
        });
    }

    /**
     * 标记全量拉取完成 并刷新界面
     */
    private void pullAllOldConIdsFinish() {
        //全量只拉取一次
        PreferenceManager.getInstance()
                .putInt(AccountUtils.getInstance().getCurUserSpName(),
                        KEY_PULL_OLD_CHAT_ALL_VERSION, PULL_OLD_CHAT_OLD_VERSION);
        // Once version 11 is stored under the current user's preference name, needPullAllOldConv
        // returns false, so the full pull runs once per user unless forcePullAllConvs resets it.
        DataManager.getInstance().updateUI();
    }

    /**
     * 得到老会话的最新时间戳
     */
    private long loadNewConvTime() {
        // Selects rows whose OLD_CONV_TYPE is 1 (every parser here sets it), sorted by TIME_STAMP
        // descending and limited to one, giving the newest. Returns 0 when there are no rows or
        // the query throws.
        long conTimes = 0;
        try {
            List<ConversationEntity> conversationEntities = ConversationDaoUtil.query(
                    "where OLD_CONV_TYPE = ? order by TIME_STAMP desc limit 1", String.valueOf(1));
            if (conversationEntities != null && conversationEntities.size() > 0) {
                conTimes = conversationEntities.get(0).getTimeStamp();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return conTimes;
    }

    private boolean needPullAllOldConv() {
        int spSaveVersion = PreferenceManager.getInstance()
                .getInt(AccountUtils.getInstance().getCurUserSpName(),
                        PullOldConversationUtils.KEY_PULL_OLD_CHAT_ALL_VERSION);
        // Example: a stored 10 returns true; a stored 11 returns false.
        if (spSaveVersion < PULL_OLD_CHAT_OLD_VERSION) {
            return true;
        }
        return false;
    }

    /**
     * Merges server ids into local entities: it keeps the larger timestamp, fills name, icon, last
     * message, sender and sender app id only when those are empty locally, and always overwrites
     * type, category, domain, delete flag, top, mute and unread count. Example: a local timestamp
     * of 500 with a server value of 300 stays 500.
     */
    private List<ConversationEntity> parseOldConvIds(List<ConvOldBean> convIdBeanList) {
        List<ConversationEntity> list = new ArrayList<>();
        Log.i(TAG, "parseOldConvIdList convIdBeanList size:" + convIdBeanList.size());
        for (ConvOldBean bean : convIdBeanList) {
            Log.i(TAG,
                    "parseConvIdList :" + bean.getChatId() + ":name=" + bean.getChatName() + ":unreadnum=" + bean.getUnReadNum());

            // Ids that do not convert to a positive number are skipped and do not appear in the
            // result.
            long convId = ConvIdUtils.toLong(bean.getChatId());

            if (convId <= 0) {
                continue;
            }
            long newTime = ConvIdUtils.toLong(bean.getLastUpdate());
            ConversationEntity entity = null;
            // An existing map entity is updated in place, so the returned list and DataManager's
            // map hold the same objects.
            if (DataManager.getInstance().hasOldConversation(convId)) {
                entity = DataManager.getInstance().getOldConversation(convId);
                if (entity.getTimeStamp() < newTime) {
                    entity.setTimeStamp(newTime);
                }
                entity.setOldConvType(1);
            } else {
                entity = new ConversationEntity();
                entity.setConvId(convId);
                entity.setTimeStamp(newTime);
                entity.setOldConvType(1);
                DataManager.getInstance().putOldConvToMap(entity);
            }
            entity.setChatCsType(bean.getChatType());
            if (TextUtils.isEmpty(entity.getConvName())) {
                entity.setConvName(bean.getChatName());
            }
            if (TextUtils.isEmpty(entity.getConvIcon())) {
                entity.setConvIcon(bean.getChatIcon());
            }
            if (TextUtils.isEmpty(entity.getLastMsgWithName())) {
                entity.setLastMsgWithName(bean.getLastMsg());
            }
            if (TextUtils.isEmpty(entity.getLastFrom())) {
                entity.setLastFrom(bean.getFrom());
            }
            if (TextUtils.isEmpty(entity.getLastFromAppId())) {
                entity.setLastFromAppId(bean.getAppId());
            }
            entity.setChatCategory(bean.getChatCategory());
            entity.setLastFromDomain(bean.getFromDomain());

            // Config "0" marks a conversation deleted on the server; "1" marks it present.
            if (bean.isDelete()) {
                entity.setConfig("0");
            } else {
                entity.setConfig("1");
            }
            // False marks the conversation as still needing details, which pullDetailWhenStartApp
            // uses to pick it on a later start.
            entity.setPullDetail(false);
            entity.setTopConv(bean.isTop());
            entity.setMute(bean.isDisturb());
            entity.setUnreadCount(bean.getUnReadNum());

            try {
                // The user list is replaced only when either the stored JSON or the in-memory list
                // is missing; label fields change only when the server sends a tag.
                if (TextUtils.isEmpty(entity.getChatUsers()) || entity.getChatUserList() == null) {
                    List<ChatUserBean> userlist = bean.getUserlist();
                    entity.setChatUserList(userlist);
                    String s = JSON.toJSONString(userlist);
                    entity.setChatUsers(s);
                }
                entity.setTagChatId(bean.getTagChatId());
                if (bean.getOldChatTag() != null) {
                    entity.setOldChatLabelBean(bean.getOldChatTag());
                    entity.setChatLabel(JSON.toJSONString(bean.getOldChatTag()));
                }

            } catch (Exception e) {
                // A serialization failure is logged, and the entity is still added with the fields
                // set before the throw.
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * curPage is 1-based. The whole list is passed along with the page slice so pullNextPage can
     * request the following page after this one finishes.
     */
    public void pullOldConvsDetailBatch(int curPage, List<ConversationEntity> allOldConvIds,
                                        String scope, int retryCount) {
        if (allOldConvIds == null || allOldConvIds.size() <= 0) {
            return;
        }
        pullOldConvDetailsByPage(mAppId, mDealerId, curPage, getPullPageList(allOldConvIds, curPage),
                allOldConvIds, scope, retryCount);
    }

    /**
     * Returns entries [(curPage-1)*50, min(curPage*50, size)). Example with 120 entries: page 1
     * gives 0..49, page 3 gives 100..119, and page 4 has a start of 150, which exceeds the end of
     * 120, so an empty list comes back. Page 0 has a negative start and also returns empty; an
     * empty input returns null.
     */
    private List<ConversationEntity> getPullPageList(List<ConversationEntity> allList, int curPage) {
        if (allList == null || allList.isEmpty()) {
            return null;
        }
        int listSize = allList.size();
        int prePage = (curPage - 1) * PULL_CONV_NUM;
        int nextPage = (curPage) * PULL_CONV_NUM;
        int realNextPage = nextPage;
        if (nextPage >= listSize) {
            realNextPage = listSize;
        }
        // A new list holding the same entity references, so later changes to allList do not alter
        // this page.
        List<ConversationEntity> list = new CopyOnWriteArrayList<>();
        if (prePage < 0 || realNextPage < 0 || prePage > realNextPage) {
            return list;
        }
        for (int i = prePage; i < realNextPage; i++) {
            ConversationEntity entity = allList.get(i);
            list.add(entity);
        }
        return list;
    }

    /**
     * Requests details for one batch with no paging, and sets no finish flag. On failure it
     * retries immediately when the network is connected, or after 3 seconds on the main thread
     * otherwise. Null data returns without refreshing the UI.
     */
    public void pullOldConvDetails(final List<ConversationEntity> convIdBeanList,
                                   final String scope,
                                   final int retryCount) {
        if (convIdBeanList == null || convIdBeanList.isEmpty()) {
            return;
        }
        final long sTime = System.currentTimeMillis();

        Log.i(TAG, "pullAllOldConversations request...");
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String chatIds = buildRequestParams(convIdBeanList);
                Log.i(TAG, "pullConvLastMsgsBatch：" + chatIds);
                // The four empty strings leave the page size and time parameters unset, so only
                // chatIds selects the conversations; the app and dealer ids are read from the
                // fields when the task runs.
                RemoteResponse<OldConvBean> response = RemoteDataSourceManager.getInstance()
                        .getAllOldKFConversation(mAppId,
                                "" + AccountUtils.getInstance().getDomain(),
                                AccountUtils.getInstance().getClientType(),
                                "",
                                "",
                                "",
                                "",
                                chatIds,
                                mDealerId,
                                scope);
                if (response.isOK()) {
                    OldConvBean data = response.getData();
                    if (data == null) {
                        return;
                    }
                    Log.i(TAG, "pullAllOldConversations onSuccess cost time=" + (
                            System.currentTimeMillis() - sTime) + "ms");
                    // This declaration exists only inside the isOK branch, so the retries below
                    // use the method's own entity list.
                    List<ConvOldBean> convIdBeanList = data.getChatList();

                    // A non-empty result is only saved here, while an empty result triggers a UI
                    // refresh.
                    if (convIdBeanList != null && !convIdBeanList.isEmpty()) {
                        Log.i(TAG, "pullAllOldConversations size=" + convIdBeanList.size());
                        List<ConversationEntity> list = parseOldConvDetailsList(convIdBeanList);
                        ConversationDaoUtil.insertAll(list);
                    } else {
                        DataManager.getInstance().updateUI();
                    }


                } else {
                    Log.i(TAG, "pullAllOldConversations onFailure " +
                            "errorCode:" + response.getCode() + "; errorMsg:" + response
                                    .getMessage());
                    if (retryCount > 0) {
                        if (NetworkUtils
                                .isNetworkConnected(IMLibManager.getInstance().getApplication())) {

                            pullOldConvDetails(convIdBeanList, scope, retryCount - 1);
                        } else {
                            if (mHandler != null) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pullOldConvDetails(convIdBeanList, scope, retryCount - 1);
                                    }
                                }, 3000);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests one page and, whether or not data comes back, calls pullNextPage, so the chain
     * advances until every page has been tried. Retries read mAppId and mDealerId instead of the
     * passed values.
     */
    private void pullOldConvDetailsByPage(final String appId, final String dealerId,
                                          final int curPage,
                                          final List<ConversationEntity> convIdBeanList,
                                          final List<ConversationEntity> allList,
                                          final String scope,
                                          final int retryCount) {
        if (convIdBeanList == null || convIdBeanList.isEmpty()) {
            return;
        }
        final long sTime = System.currentTimeMillis();

        Log.i(TAG, "pullAllOldConversations request...");
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String chatIds = buildRequestParams(convIdBeanList);
                Log.i(TAG, "pullConvLastMsgsBatch：" + chatIds);
                RemoteResponse<OldConvBean> response = RemoteDataSourceManager.getInstance()
                        .getAllOldKFConversation(appId,
                                "" + AccountUtils.getInstance().getDomain(),
                                AccountUtils.getInstance().getClientType(),
                                "",
                                "",
                                "",
                                "",
                                chatIds,
                                dealerId,
                                scope);
                if (response.isOK()) {
                    OldConvBean data = response.getData();
                    if (data == null) {
                        // Null data still moves on to the next page, so one bad page does not stop
                        // the chain.
                        pullNextPage(curPage, scope, allList);
                        return;
                    }
                    Log.i(TAG, "pullAllOldConversations onSuccess cost time=" + (
                            System.currentTimeMillis() - sTime) + "ms");
                    List<ConvOldBean> convIdBeanList = data.getChatList();

                    if (convIdBeanList != null && !convIdBeanList.isEmpty()) {
                        Log.i(TAG, "pullAllOldConversations size=" + convIdBeanList.size() +
                                "==page==" + curPage);
                        // Entities come back with pullDetail true, so saving them excludes them
                        // from the next startup pass.
                        List<ConversationEntity> list = parseOldConvByPage(convIdBeanList);
                        ConversationDaoUtil.insertAll(list);
                    } else {
                        //没有数据 刷新界面
                        DataManager.getInstance().updateUI();
                    }
                    //分页拉取详情 有无数据都拉取下一页
                    pullNextPage(curPage, scope, allList);


                } else {
                    Log.i(TAG, "pullAllOldConversations onFailure " +
                            "errorCode:" + response.getCode() + "; errorMsg:" + response
                                    .getMessage());
                    // With retries left, it retries immediately when connected, or after 3 seconds
                    // otherwise. With none left, it skips to the next page, so a failing page does
                    // not block later pages or the finish flag.
                    if (retryCount > 0) {
                        if (NetworkUtils
                                .isNetworkConnected(IMLibManager.getInstance().getApplication())) {

                            pullOldConvDetailsByPage(mAppId, mDealerId, curPage, convIdBeanList,
                                    allList, scope,
                                    retryCount - 1);
                        } else {
                            if (mHandler != null) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pullOldConvDetailsByPage(mAppId, mDealerId, curPage,
                                                convIdBeanList, allList, scope,
                                                retryCount - 1);
                                    }

                                }, 3 * 1000);

                            }
                        }
                    } else {
                        //重试全部结束 下一页
                        pullNextPage(curPage, scope, allList);
                    }
                }
            }
        });
    }

    /**
     * 分页拉取详情 拉取完成 通知刷新 界面 同时 设置拉取详情完成标志
     */
    private void pullNextPage(int curPage, String scope, List<ConversationEntity> allList) {
        // Example with 120 entries: page 2 gives 100 < 120, so page 3 is requested; page 3 gives
        // 150 ≥ 120, so the finish flag is stored. Each new page starts with 3 retries, and the
        // flag is set even if some pages failed.
        if (curPage * PULL_CONV_NUM < allList.size()) {
            Log.i(TAG, "pullNextPage  curPage==" + (curPage + 1));
            DataManager.getInstance().updateUI();
            pullOldConvsDetailBatch(curPage + 1, allList, scope, 3);
        } else {
            PreferenceManager.getInstance()
                    .putInt(AccountUtils.getInstance().getCurUserSpName(),
                            KEY_PULL_OLD_CONV_DETAIL_FINISH, 1);
            DataManager.getInstance().updateUI();
        }
    }

    /**
     * 拼接会话id 用逗号分隔 列表为空时返回空串
     */
    private String buildRequestParams(List<ConversationEntity> nameMap) {
        // Null entries are skipped and the trailing comma is removed. Example: ids 11 and 22 give
        // "11,22". An empty or all-null list gives "".
        if (nameMap == null || nameMap.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (ConversationEntity name : nameMap) {
            if (name != null) {
                stringBuilder.append(name.getConvId()).append(",");
            }
        }
        String ret = stringBuilder.toString();
        if (!TextUtils.isEmpty(ret)) {
            return ret.substring(0, ret.length() - 1);
        }
        return "";
    }

    /**
     * Unlike parseOldConvIds, this overwrites every field from the server, sets the timestamp
     * unconditionally, always replaces users and labels, and marks pullDetail true. Exceptions are
     * printed but not written to the xlog.
     */
    private List<ConversationEntity> parseOldConvDiff(List<ConvOldBean> convIdBeanList) {
        List<ConversationEntity> list = new ArrayList<>();
        Log.i(TAG, "parseOldConvDiff convIdBeanList size:" + convIdBeanList.size());
        for (ConvOldBean bean : convIdBeanList) {
            Log.i(TAG,
                    "parseOldConvDiff :" + bean.getChatId() + ":name=" + bean.getChatName() + ":unreadnum=" + bean.getUnReadNum());

            long convId = ConvIdUtils.toLong(bean.getChatId());

            if (convId <= 0) {
                continue;
            }
            long newTime = ConvIdUtils.toLong(bean.getLastUpdate());
            ConversationEntity entity = null;
            if (DataManager.getInstance().hasOldConversation(convId)) {
                entity = DataManager.getInstance().getOldConversation(convId);
                // The timestamp is overwritten even when the server's is older, so the newest-time
                // query follows the server's values.
                entity.setTimeStamp(newTime);
                entity.setOldConvType(1);
            } else {
                entity = new ConversationEntity();
                entity.setConvId(convId);
                entity.setTimeStamp(newTime);
                entity.setOldConvType(1);
                DataManager.getInstance().putOldConvToMap(entity);
            }
            entity.setChatCsType(bean.getChatType());
            entity.setConvName(bean.getChatName());
            entity.setConvIcon(bean.getChatIcon());
            entity.setLastMsgWithName(bean.getLastMsg());
            entity.setChatCategory(bean.getChatCategory());
            entity.setLastFrom(bean.getFrom());
            entity.setLastFromAppId(bean.getAppId());
            entity.setLastFromDomain(bean.getFromDomain());
            if (bean.isDelete()) {
                entity.setConfig("0");
            } else {
                entity.setConfig("1");
            }
            // True keeps these conversations out of pullDetailWhenStartApp's selection.
            entity.setPullDetail(true);
            entity.setUnreadCount(bean.getUnReadNum());
            entity.setLastMsgWithName(bean.getLastMsg());
            entity.setTopConv(bean.isTop());
            entity.setMute(bean.isDisturb());
            try {
                List<ChatUserBean> userlist = bean.getUserlist();
                entity.setChatUserList(userlist);
                String s = JSON.toJSONString(userlist);
                entity.setTagChatId(bean.getTagChatId());
                entity.setChatUsers(s);
                entity.setOldChatLabelBean(bean.getOldChatTag());
                entity.setChatLabel(JSON.toJSONString(bean.getOldChatTag()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Same mapping as parseOldConvDiff; pullOldConvDetails uses it for single-batch detail
     * responses.
     */
    private List<ConversationEntity> parseOldConvDetailsList(List<ConvOldBean> convIdBeanList) {
        List<ConversationEntity> list = new ArrayList<>();
        Log.i(TAG, "parseOldConvDetailsList convIdBeanList size:" + convIdBeanList.size());
        for (ConvOldBean bean : convIdBeanList) {
            Log.i(TAG,
                    "parseOldConvDetailsList :" + bean.getChatId() + ":name=" + bean.getChatName() + ":unreadnum=" + bean.getUnReadNum());

            long convId = ConvIdUtils.toLong(bean.getChatId());

            if (convId <= 0) {
                continue;
            }
            long newTime = ConvIdUtils.toLong(bean.getLastUpdate());
            ConversationEntity entity = null;
            if (DataManager.getInstance().hasOldConversation(convId)) {
                entity = DataManager.getInstance().getOldConversation(convId);
                entity.setTimeStamp(newTime);
                entity.setOldConvType(1);
            } else {
                entity = new ConversationEntity();
                entity.setConvId(convId);
                entity.setTimeStamp(newTime);
                entity.setOldConvType(1);
                DataManager.getInstance().putOldConvToMap(entity);
            }
            entity.setChatCsType(bean.getChatType());
            entity.setConvName(bean.getChatName());
            entity.setConvIcon(bean.getChatIcon());
            entity.setLastMsgWithName(bean.getLastMsg());
            entity.setChatCategory(bean.getChatCategory());
            entity.setLastFrom(bean.getFrom());
            entity.setLastFromAppId(bean.getAppId());
            entity.setLastFromDomain(bean.getFromDomain());
            if (bean.isDelete()) {
                entity.setConfig("0");
            } else {
                entity.setConfig("1");
            }
            entity.setPullDetail(true);
            entity.setUnreadCount(bean.getUnReadNum());
            entity.setLastMsgWithName(bean.getLastMsg());
            entity.setTopConv(bean.isTop());
            entity.setMute(bean.isDisturb());
            try {
                List<ChatUserBean> userlist = bean.getUserlist();
                entity.setChatUserList(userlist);
                String s = JSON.toJSONString(userlist);
                entity.setTagChatId(bean.getTagChatId());
                entity.setChatUsers(s);
                entity.setOldChatLabelBean(bean.getOldChatTag());
                entity.setChatLabel(JSON.toJSONString(bean.getOldChatTag()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Same mapping again, used by the paged detail flow; its log lines carry the parseOldConvDiff
     * text.
     */
    private List<ConversationEntity> parseOldConvByPage(List<ConvOldBean> convIdBeanList) {
        List<ConversationEntity> list = new ArrayList<>();
        Log.i(TAG, "parseOldConvDiff convIdBeanList size:" + convIdBeanList.size());
        for (ConvOldBean bean : convIdBeanList) {
            Log.i(TAG,
                    "parseOldConvDiff :" + bean.getChatId() + ":name=" + bean.getChatName() + ":unreadnum=" + bean.getUnReadNum());

            long convId = ConvIdUtils.toLong(bean.getChatId());

            if (convId <= 0) {
                continue;
            }
            long newTime = ConvIdUtils.toLong(bean.getLastUpdate());
            ConversationEntity entity = null;
            if (DataManager.getInstance().hasOldConversation(convId)) {
                entity = DataManager.getInstance().getOldConversation(convId);
                entity.setTimeStamp(newTime);
                entity.setOldConvType(1);
            } else {
                entity = new ConversationEntity();
                entity.setConvId(convId);
                entity.setTimeStamp(newTime);
                entity.setOldConvType(1);
                DataManager.getInstance().putOldConvToMap(entity);
            }
            entity.setChatCsType(bean.getChatType());
            entity.setConvName(bean.getChatName());
            entity.setConvIcon(bean.getChatIcon());
            entity.setLastMsgWithName(bean.getLastMsg());
            entity.setChatCategory(bean.getChatCategory());
            entity.setLastFrom(bean.getFrom());
            entity.setLastFromAppId(bean.getAppId());
            entity.setLastFromDomain(bean.getFromDomain());
            if (bean.isDelete()) {
                entity.setConfig("0");
            } else {
                entity.setConfig("1");
            }
            entity.setPullDetail(true);
            entity.setUnreadCount(bean.getUnReadNum());
            entity.setLastMsgWithName(bean.getLastMsg());
            entity.setTopConv(bean.isTop());
            entity.setMute(bean.isDisturb());
            try {
                List<ChatUserBean> userlist = bean.getUserlist();
                entity.setChatUserList(userlist);
                String s = JSON.toJSONString(userlist);
                entity.setTagChatId(bean.getTagChatId());
                entity.setChatUsers(s);
                entity.setOldChatLabelBean(bean.getOldChatTag());
                entity.setChatLabel(JSON.toJSONString(bean.getOldChatTag()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Fetches up to 50 conversations after minId. Every terminal path clears sIsPullDiffConv,
     * refreshes the UI and calls needPullDiffWhenFinish. Success with items saves them and hands
     * paging to pullDiffNextPage. A failure retries immediately with the same page and minId,
     * without a network check.
     */
    private void pullOldDiffConvs(final String appId, final long minId, final String dealerId,
                                  final int curPage, final String scope, final int retryCount) {
        Log.i(TAG, "pullOldDiffConvs");
        final long sTime = System.currentTimeMillis();

        Log.i(TAG, "pullOldDiffConvs request...");
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RemoteResponse<OldConvBean> response = RemoteDataSourceManager.getInstance()
                        .getAllOldKFConversation(appId,
                                "" + AccountUtils.getInstance().getDomain(),
                                AccountUtils.getInstance().getClientType(),
                                "" + PULL_CONV_NUM,
                                "",
                                "" + minId,
                                "",
                                "",
                                dealerId,
                                scope);
                if (response.isOK()) {
                    OldConvBean data = response.getData();
                    if (data == null) {
                        sIsPullDiffConv = false;
                        DataManager.getInstance().updateUI();
                        needPullDiffWhenFinish();
                        return;
                    }
                    Log.i(TAG, "pullOldDiffConvs onSuccess cost time=" + (
                            System.currentTimeMillis() - sTime) + "ms");
                    // The server's total count, which pullDiffNextPage compares against pages
                    // fetched to decide whether to continue.
                    int count = data.getCount();
                    List<ConvOldBean> convIdBeanList = data.getChatList();

                    if (convIdBeanList != null && !convIdBeanList.isEmpty()) {
                        Log.i(TAG, "pullOldDiffConvs size=" + convIdBeanList.size() + "==page=="
                                + curPage);
                        List<ConversationEntity> list = parseOldConvDiff(convIdBeanList);
                        // Empty when every returned id was invalid; the chain ends instead of
                        // requesting with an unchanged minId.
                        if (list.isEmpty()) {
                            sIsPullDiffConv = false;
                            DataManager.getInstance().updateUI();
                            needPullDiffWhenFinish();
                            return;
                        }
                        ConversationDaoUtil.insertAll(list);
                        // The next request starts from the timestamp of the last parsed entity, in
                        // the server's order.
                        ConversationEntity conversationEntity = list.get(list.size() - 1);
                        long maxTimeStamp = conversationEntity.getTimeStamp();
                        pullDiffNextPage(appId, maxTimeStamp, dealerId, curPage, count, retryCount, scope);
                        DataManager.getInstance().updateUI();
                    } else {
                        sIsPullDiffConv = false;
                        DataManager.getInstance().updateUI();
                        needPullDiffWhenFinish();
                    }


                } else {
                    Log.i(TAG, "pullOldDiffConvs onFailure " +
                            "errorCode:" + response.getCode() + "; errorMsg:" + response
                                    .getMessage());
                    // A retry keeps the same page and minId and decrements only the retry count.
                    if (retryCount > 0) {

                        pullOldDiffConvs(appId, minId, dealerId, curPage, scope, retryCount - 1);
                    } else {
                        sIsPullDiffConv = false;
                        DataManager.getInstance().updateUI();
                        needPullDiffWhenFinish();
                    }
                }
            }
        });
    }

    /**
     * Clears the flag before calling pullOldDiffConv. At every call site sIsPullDiffConv is
     * already false, so exactly one new chain starts, unless a full pull is pending, in which case
     * the flag is set again.
     */
    private void needPullDiffWhenFinish() {
        if (isNeedPullDiff) {
            isNeedPullDiff = false;
            pullOldDiffConv();
        }
    }

    /**
     * Example with count 120: page 0 gives 50 < 120 and continues, page 1 gives 100 < 120 and
     * continues, page 2 gives 150 ≥ 120 and finishes. The remaining retry count carries over
     * between pages rather than resetting.
     */
    private void pullDiffNextPage(String appId, long minId, String dealerId, final int curPage,
                                  int count, final int retryCount, String scop) {
        if ((curPage + 1) * PULL_CONV_NUM < count) {
            Log.i(TAG, "pullDiffNextPage  curPage==" + (curPage + 1));
            DataManager.getInstance().updateUI();
            pullOldDiffConvs(appId, minId, dealerId, curPage + 1, scop, retryCount);
        } else {
            sIsPullDiffConv = false;
            DataManager.getInstance().updateUI();
            needPullDiffWhenFinish();
        }
    }
}
