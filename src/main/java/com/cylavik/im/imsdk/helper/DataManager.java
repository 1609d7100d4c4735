/*
 * Keeps in-memory caches of conversations, old conversations, groups, group robots, user names,
 * comments and card styles in front of the local database, and pushes UI-refresh notifications to
 * the main thread. preloadData fills the maps from the database on a pool thread, then sends an
 * event, loads group members and posts the caller's callback to the main thread. Most getters read
 * the map first, fall back to a database query and cache any hit. put*Entity methods write to both
 * the map and the database, while put*ToMap methods touch memory only. close clears the caches for
 * an account change.
 */
package com.cylavik.im.imsdk.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cylavik.im.imsdk.helper.card.StyleInfoUtils;
import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.GroupRobotEntity;
import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.database.dbopt.DBManager;
import com.cylavik.im.model.local.greenopt.util.CommentDaoUtil;
import com.cylavik.im.model.local.greenopt.util.ConversationDaoUtil;
import com.cylavik.im.model.local.greenopt.util.GroupDaoUtil;
import com.cylavik.im.model.local.greenopt.util.UserNameDaoUtil;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据仓库
 * 维护内存数据
 * 与DBManager协同工作
 */
public class DataManager extends Observable {
    public static final String TAG = "DataManager";

    private Context mContext;

    public int networkState = 0;
    public String networkStateMsg = "";
    //加载数据状态
    public volatile boolean loadDataResult = false;
    private Long globalReminderState;

    /**
     * Every map is a ConcurrentSkipListMap, so it can be read and written from pool threads and
     * the main thread at once. It keeps keys in ascending order and rejects null keys and values,
     * which is why the put methods return early on null.
     */
    private Map<Long, ConversationEntity> mConvMap;
    private Map<Long, ConversationEntity> mOldCovMap;
    private Map<Long, GroupEntity> mGroupMap;
    private Map<Long, GroupRobotEntity> mGroupRobotMap;
    private Map<Long, UserNameEntity> mUserNameMap;
    private Map<Integer, Object> mCardMap;
    private Map<Integer, String> mCardMapNew;
    private Map<Long, CommentEntity> mCommentMap;

    private ExecutorService mDbThread;

    private volatile boolean isNeedShowOldConvs = false;

    private BroadcastReceiver mReceiver;

    /**
     * Holder idiom: sInstance is built the first time getInstance touches this nested class, and
     * the JVM makes that class initialization thread-safe.
     */
    private static class DataManagerHolder {
        private static final DataManager sInstance = new DataManager();
    }

    public DataManager() {
        mConvMap = new ConcurrentSkipListMap<>();
        mOldCovMap = new ConcurrentSkipListMap<>();
        mGroupMap = new ConcurrentSkipListMap<>();
        mGroupRobotMap = new ConcurrentSkipListMap<>();
        mUserNameMap = new ConcurrentSkipListMap<>();
        mCardMap = new ConcurrentSkipListMap<>();
        mCardMapNew = new ConcurrentSkipListMap<>();
        mCommentMap = new ConcurrentSkipListMap<>();
    }

    public static DataManager getInstance() {
        return DataManagerHolder.sInstance;
    }

    /**
     * Stores the context and creates a single-threaded executor; it does not start the preload,
     * which is a separate call.
     */
    public void init(Context context) {
        Log.i(TAG, "init DataManager.");
        this.mContext = context;

        mDbThread = Executors.newFixedThreadPool(1);
    }

    /**
     * Runs the whole load on a ThreadPoolUtils thread, so callers return at once and must wait for
     * the event or the runnable before relying on the maps.
     */
    public void preloadData(final Runnable runnable) {
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //从数据库取出会话和群组等乱七八糟的东西
                Log.i(TAG, "start pre-laod");

                List<ConversationEntity> conversationEntityList = ConversationDaoUtil.queryAll();
                if (conversationEntityList != null && !conversationEntityList.isEmpty()) {
                    for (ConversationEntity conv : conversationEntityList) {
                        // 0: 当前会话, 1: 旧会话
                        if (conv.getOldConvType() == 0) {
                            mConvMap.put(conv.getConvId(), conv);
                        } else if (conv.getOldConvType() == 1) {
                            mOldCovMap.put(conv.getConvId(), conv);
                        }
                    }
                }
                Log.i(TAG, "all conversations' size=" + mConvMap.size());
                Log.i(TAG, "all old conversations' size=" + mOldCovMap.size());
                List<GroupEntity> groupEntityList = GroupDaoUtil.queryAll();
                if (groupEntityList != null && !groupEntityList.isEmpty()) {
                    for (GroupEntity entity : groupEntityList) {
                        mGroupMap.put(entity.getGroupId(), entity);
                    }
                }
                Log.i(TAG, "all groups' size=" + mGroupMap.size());
                List<UserNameEntity> userNameEntityList = UserNameDaoUtil.queryAll();
                if (userNameEntityList != null && !userNameEntityList.isEmpty()) {
                    for (UserNameEntity entity : userNameEntityList) {
                        // User names are keyed by ConvIdUtils.decode of the stored uid, so
                        // getUserName(jid) only hits this preloaded entry when jid equals that
                        // decoded value.
                        mUserNameMap.put(ConvIdUtils.decode(entity.getUid()), entity);
                    }
                }
                Log.i(TAG, "all userNames ' size=" + mUserNameMap.size());

                // 加载评论数据内存
                List<CommentEntity> commentEntityList = CommentDaoUtil.queryAll();
                if (commentEntityList != null && !commentEntityList.isEmpty()) {
                    for (CommentEntity entity : commentEntityList) {
                        mCommentMap.put(entity.getMsgSvrId(), entity);
                    }
                }
                Log.i(TAG, "all comment ' size=" + mCommentMap.size());

                //加载风格数据
                Log.i(TAG, "loadCardData' start--------> ");
                StyleInfoUtils.getInstance().initStyle();
                Log.i(TAG, "loadCardData' end----------> ");

                Log.i(TAG, "finish pre-laod");

                //通知已经预加载完毕
                LocalEventManager.getInstance().sendEvent(268435492);

                //开始加载群成员DB数据到缓存
                DBHelper.getInstance().loadAllGroupMembers(mGroupMap);

                // The callback is posted to the main-thread handler after loadAllGroupMembers
                // returns, so it runs on the UI thread and not on the pool thread.
                if (runnable != null) {
                    mUIHandler.post(runnable);
                }
            }
        });
    }

    private UserNameEntity getUserNameFromDB(long jid) {
        List<UserNameEntity> entityList = UserNameDaoUtil.queryByBuilder(jid);
        return entityList == null || entityList.isEmpty() ? null : entityList.get(0);
    }

    /**
     * Read-through lookup: on a map miss it queries GroupDaoUtil and caches a non-null result; a
     * group absent from both returns null and is retried against the database on every later call.
     */
    public GroupEntity getGroup(long groupId) {
        GroupEntity groupEntity = mGroupMap.get(groupId);
        if (groupEntity == null) {
            groupEntity = GroupDaoUtil.queryBuilderById(groupId);
            if (groupEntity != null) {
                mGroupMap.put(groupId, groupEntity);
            }
        }
        return groupEntity;
    }

    /**
     * Writes memory first and then the database through GroupDaoUtil.insert, so the map holds the
     * entity even if the insert fails.
     */
    public void putGroupEntity(GroupEntity groupEntity) {
        if (groupEntity == null) {
            return;
        }

        mGroupMap.put(groupEntity.getGroupId(), groupEntity);
        GroupDaoUtil.insert(groupEntity);
    }

    public GroupEntity getGroupFromMap(long groupId) {
        return mGroupMap.get(groupId);
    }

    public boolean hasGroupEntity(long groupId) {
        return mGroupMap.containsKey(groupId);
    }

    /**
     * When the map is empty this returns GroupDaoUtil.queryAll's list directly without caching it;
     * otherwise it returns a new list copied from the map in ascending group-id order.
     */
    public List<GroupEntity> getAllGroups() {
        List<GroupEntity> groups = new ArrayList<>();
        if (mGroupMap == null || mGroupMap.isEmpty()) {
            groups = GroupDaoUtil.queryAll();
        } else {
            for (GroupEntity entity : mGroupMap.values()) {
                groups.add(entity);
            }
        }

        return groups;
    }

    public ConversationEntity getConversation(long convId) {
        ConversationEntity conv = mConvMap.get(convId);
        if (conv == null) {
            //内存没有，从本地数据库读取
            conv = getConvFromDB(convId);
            if (conv != null) {
                //数据库取到了，放到内存
                mConvMap.put(convId, conv);
            }
        }
        return conv;
    }

    /**
     * Same memory-then-database order as putGroupEntity; use putConvToMap to change only the
     * cache.
     */
    public void putConversationEntity(ConversationEntity conv) {
        if (conv == null) {
            return;
        }

        mConvMap.put(conv.getConvId(), conv);
        ConversationDaoUtil.insert(conv);
    }

    public void putConvToMap(ConversationEntity conversationEntity) {
        if (conversationEntity == null) {
            return;
        }
        mConvMap.put(conversationEntity.getConvId(), conversationEntity);
    }

    public void removeConversationFromMap(long convId) {
        if (mConvMap.containsKey(convId)) {
            mConvMap.remove(convId);
        }
    }

    public ConversationEntity getConversationFromMap(long convId) {
        return mConvMap.get(convId);
    }

    public boolean hasConversation(long convId) {
        return mConvMap.containsKey(convId);
    }

    /**
     * Misses fall back to the same getConvFromDB query used for current conversations, and any hit
     * is cached in the old-conversation map.
     */
    public ConversationEntity getOldConversation(long convId) {
        ConversationEntity conv = mOldCovMap.get(convId);
        if (conv == null) {
            //内存没有，从本地数据库读取
            conv = getConvFromDB(convId);
            if (conv != null) {
                //数据库取到了，放到内存
                mOldCovMap.put(convId, conv);
            }
        }
        return conv;
    }

    /**
     * Stores only into mOldCovMap, exactly like putOldConvToMap; no database write happens here.
     */
    public void putOldConversationEntity(ConversationEntity conv) {
        if (conv == null) {
            return;
        }
        mOldCovMap.put(conv.getConvId(), conv);
    }

    public void putOldConvToMap(ConversationEntity conv) {
        if (conv == null) {
            return;
        }
        mOldCovMap.put(conv.getConvId(), conv);
    }

    public ConversationEntity getConvFromDB(long jid) {
        List<ConversationEntity> entityList = ConversationDaoUtil.queryByBuilder(jid);
        return entityList == null || entityList.isEmpty() ? null : entityList.get(0);
    }

    public boolean hasOldConversation(long convId) {
        return mOldCovMap.containsKey(convId);
    }

    /**
     * Returns a snapshot copy in ascending convId order, so callers can sort or change the list
     * without affecting the cache.
     */
    public List<ConversationEntity> getAllConvFromMap() {
        return new ArrayList<>(mConvMap.values());
    }

    public List<ConversationEntity> getAllOldConvFromMap() {
        return new ArrayList<>(mOldCovMap.values());
    }

    public void putCommentToMap(CommentEntity entity) {
        if (entity == null) {
            return;
        }
        mCommentMap.put(entity.getMsgSvrId(), entity);
    }

    public void putCommentEntity(CommentEntity entity) {
        if (entity == null) {
            return;
        }
        mCommentMap.put(entity.getMsgSvrId(), entity);

        CommentDaoUtil.insert(entity);
    }

    public CommentEntity getComment(long msgSvrID) {
        CommentEntity comment = mCommentMap.get(msgSvrID);
        if (comment == null) {
            comment = getCommentFromDb(msgSvrID);
            if (comment != null) {
                mCommentMap.put(msgSvrID, comment);
            }
        }
        return comment;
    }

    public CommentEntity getCommentFromMap(long msgSvrID) {
        return mCommentMap.get(msgSvrID);
    }

    /**
     * The id is passed through ConvIdUtils.encode before the query, while the map is keyed by the
     * raw msgSvrID.
     */
    public CommentEntity getCommentFromDb(long msgSvrID) {
        List<CommentEntity> entityList = CommentDaoUtil.queryById(ConvIdUtils.encode(msgSvrID));
        return entityList == null || entityList.isEmpty() ? null : entityList.get(0);
    }

    public boolean hasComment(long msgSvrID) {
        return mCommentMap.containsKey(msgSvrID);
    }

    public void putCardStyle(int cardId, Object style) {
        if (style == null) {
            return;
        }
        mCardMap.put(cardId, style);
    }

    public void putCardStyleNew(int cardId, String style) {
        if (style == null) {
            return;
        }
        mCardMapNew.put(cardId, style);
    }

    /**
     * Safe to call from any thread: the message is queued on the main looper and handled by
     * mUIHandler.
     */
    public void updateUI(Object data) {
        Message message = mUIHandler.obtainMessage(268435457, data);
        message.sendToTarget();
    }

    public void updateUI() {
        updateUI(null);
    }

    public void updateAvatar(UserEntity userEntity) {
        Message message = mUIHandler.obtainMessage(268435472, userEntity);
        message.sendToTarget();
    }

    public List<UserNameEntity> getAllUserNameFromMap() {
        return new ArrayList<>(mUserNameMap.values());
    }

    public Object getCardStyle(int cardId) {
        return mCardMap.get(cardId);
    }

    public String getCardStyleNew(int cardId) {
        return mCardMapNew.get(cardId);
    }

    /**
     * 加载群组会话的群助手信息缓存
     */
    public GroupRobotEntity getGroupRobot(long groupId) {
        GroupRobotEntity groupRobot = mGroupRobotMap.get(groupId);
        if (groupRobot == null) {
            groupRobot = getGroupRobotFromDB(groupId);
            if (groupRobot != null) {
                mGroupRobotMap.put(groupId, groupRobot);
            }
        }
        return groupRobot;
    }

    /**
     * 加载群组会话的群助手信息DB
     */
    public GroupRobotEntity getGroupRobotFromDB(long groupId) {
        String condition = "where ROBOT_ID = ?";
        List entityList = DBManager.getInstance().queryEntites(GroupRobotEntity.class, condition, String.valueOf(groupId));
        return entityList == null || entityList.isEmpty() ? null : (GroupRobotEntity) entityList.get(0);
    }

    /**
     * 根据群ID从内存中获取群助手信息
     */
    public GroupRobotEntity getGroupRobotFromMemory(long groupId) {
        return mGroupRobotMap.get(groupId);
    }

    /**
     * Read-through like getGroup: on a miss it takes the first row from
     * UserNameDaoUtil.queryByBuilder and caches it under the given jid.
     */
    public UserNameEntity getUserName(long jid) {
        UserNameEntity userName = mUserNameMap.get(jid);
        if (userName == null) {
            //内存没有，从本地数据库读取
            userName = getUserNameFromDB(jid);
            if (userName != null) {
                //数据库取到了，放到内存
                mUserNameMap.put(jid, userName);
            }
        }
        return userName;
    }

    public UserNameEntity getUserNameFromMap(long jid) {
        return mUserNameMap.get(jid);
    }

    /**
     * Returns the live cache map itself, not a copy, so a caller's writes change what every other
     * getter sees.
     */
    public Map<Long, UserNameEntity> getUserNameMap() {
        return mUserNameMap;
    }

    /**
     * A volatile flag, so a value set on one thread is visible to readers on other threads without
     * locking.
     */
    public boolean isNeedShowOldConvs() {
        return isNeedShowOldConvs;
    }

    public void setNeedShowOldConvs(boolean needShowOldConvs) {
        isNeedShowOldConvs = needShowOldConvs;
    }

    /**
     * Card style maps are not cleared here, so styles survive an account change while the other
     * caches are emptied.
     */
    public void close() {
        Log.i(TAG, "close and clear the cached data for account change!");
        mConvMap.clear();
        mOldCovMap.clear();
        mGroupMap.clear();
        mGroupRobotMap.clear();
        mUserNameMap.clear();
        mCommentMap.clear();

        // Uses getInstance rather than this, so it resets the flag on the singleton even when
        // close is called on another instance.
        DataManager.getInstance().loadDataResult = false;
        DBHelper.getInstance().clear();
    }

    /**
     * A field initializer bound to the main looper, so it exists as soon as the instance is built
     * and its messages always run on the UI thread.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //刷新UI界面
                case 268435457:
                    // Observable.notifyObservers does nothing unless setChanged was called first,
                    // so this pair must stay together and in this order.
                    setChanged();
                    notifyObservers(msg.obj);
                    // The same payload is sent to observers and to two local events, so listeners
                    // of either mechanism receive the refresh.
                    LocalEventManager.getInstance().sendEvent(268435457, msg.obj);
                    LocalEventManager.getInstance().sendEvent(268435528, msg.obj);
                    break;
                //更新头像
                case 268435472:
                    LocalEventManager.getInstance().sendEvent(268435472, msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.printErrStackTrace(TAG, throwable, "");
        }
    }
}
