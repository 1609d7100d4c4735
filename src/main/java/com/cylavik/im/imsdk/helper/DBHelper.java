/*
 * Saves chat messages, conversations and groups through the greenDAO helper utilities, either at
 * once or by queuing them in copy-on-write lists that a background HandlerThread writes out in
 * batches. update sorts each entity into an add or an update list by whether it already has an id,
 * then two two-second timers decide whether to post ADD_BATCH and UPDATE_BATCH to the handler.
 * initDatabase must run first, because it opens the database and creates the thread and its
 * handler. Until then, and after clear, every method that posts to the handler returns without
 * doing anything. Group member writes travel to the same handler as an Object[] of group id and
 * collection, so all handler work runs in posting order on one thread.
 */
package com.cylavik.im.imsdk.helper;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.imsdk.conv.PullOldConversationUtils;
import com.cylavik.im.imsdk.group.DBGroupMembersHelper;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.entity.greenEntity.GroupRobotEntity;
import com.cylavik.im.model.local.greenopt.GreenDaoManager;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.greenopt.util.ConversationDaoUtil;
import com.cylavik.im.model.local.greenopt.util.GroupDaoUtil;
import com.cylavik.im.model.local.greenopt.util.GroupMemberDaoUtil;
import com.cylavik.im.model.local.greenopt.util.GroupRobotDaoUtil;
import com.tencent.mars.xlog.Log;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

/**
 * 本地存储的帮助类
 */
public class DBHelper {
	public static final String TAG = "Cylavik.DBHelper";

	/**
	 * Entities with no id yet wait here for an insert; those that have an id wait in the matching
	 * update list. Both lists are filled by update and drained on the db thread.
	 */
	private List<ChatMsgEntity> mChatMsgAddList = new CopyOnWriteArrayList<>();
	private List<ChatMsgEntity> mChatMsgUpdateList = new CopyOnWriteArrayList<>();

	private List<GroupEntity> mGroupAddList = new CopyOnWriteArrayList<>();
	private List<GroupEntity> mGroupUpdateList = new CopyOnWriteArrayList<>();

	private List<ConversationEntity> mConvAddList = new CopyOnWriteArrayList<>();
	private List<ConversationEntity> mConvUpdateList = new CopyOnWriteArrayList<>();

	private List<GroupRobotEntity> mGroupRobotAddList = new CopyOnWriteArrayList<>();
	private List<GroupRobotEntity> mGroupRobotUpdateList = new CopyOnWriteArrayList<>();

	/**
	 * Codes for the db thread's handler; the switch in initDBHelper only needs them to be
	 * distinct.
	 */
	private static final int ADD_BATCH = 0x100005;
	private static final int UPDATE_BATCH = ADD_BATCH + 0x02;
	private static final int QUIT = UPDATE_BATCH + 0x02;
	private static final int UPDATE_GROUP_MEMBERS_BATCHED = QUIT + 0x06;
	private static final int UPDATE_GROUP_USERS_BATCHED = UPDATE_GROUP_MEMBERS_BATCHED + 0x04;
	private static final int UPDATE_GROUP_ROBOTS_AND_OFFICIAL_BATCHED = UPDATE_GROUP_USERS_BATCHED + 0x01;
	
	/**
	 * Both timestamps start at 0, so the first update call always passes both interval checks and
	 * posts both batches.
	 */
	private long mAddBatchOperationLastTime;
	private long mUpdateBatchOperationLastTime;

	public static final long BATCH_OPERATION_MAX_INTERVAL = 2 * 1000L;//批量操作固定时间间隔

	/**
	 * Created in initDBHelper and set back to null in quit; a null handler means no batches can be
	 * posted.
	 */
	private HandlerThread mThreadHander;
	private Handler mHandler;

	/**
	 * Returns the first row the query yields for the group, or null when the query gives null or
	 * an empty list.
	 */
	public GroupRobotEntity getGroupRobot(final long groupId) {
		List<GroupRobotEntity> groupRobotEntities = GroupRobotDaoUtil.queryByBuilder(groupId);
		if (groupRobotEntities == null || groupRobotEntities.isEmpty()) {
			return null;
		}
		return groupRobotEntities.get(0);
	}

	/**
	 * Runs on the db thread. Each list is copied, the copy is inserted, and only the copied
	 * entities are then removed, so entities queued by other threads during the insert stay for
	 * the next batch. Messages are written first, then conversations, then groups.
	 */
	private void addEntityBatch() {
		Log.i(TAG, "addEntityBatch()");
		if (!mChatMsgAddList.isEmpty()) {
			CopyOnWriteArrayList<ChatMsgEntity> tmp = new CopyOnWriteArrayList<>();
			tmp.addAll(mChatMsgAddList);
			ChatMsgDaoUtil.insertAll(tmp);
			mChatMsgAddList.removeAll(tmp);
			tmp.clear();
		}
		if (!mConvAddList.isEmpty()) {
			CopyOnWriteArrayList<ConversationEntity> tmp = new CopyOnWriteArrayList<>();
			tmp.addAll(mConvAddList);
			ConversationDaoUtil.insertAll(tmp);
			mConvAddList.removeAll(tmp);
			tmp.clear();
		}
		if (!mGroupAddList.isEmpty()) {
			CopyOnWriteArrayList<GroupEntity> tmp = new CopyOnWriteArrayList<>();
			tmp.addAll(mGroupAddList);
			GroupDaoUtil.insertAll(tmp);
			mGroupAddList.removeAll(tmp);
			tmp.clear();
		}
	}

	/**
	 * Uses the same copy, write, remove pattern as addEntityBatch, but groups are updated one by
	 * one. If a write throws, the exception is logged, that list and any later lists keep their
	 * entities, and they are retried on the next UPDATE_BATCH.
	 */
	private void updateEntityBatch() {
		Log.i(TAG, "updateEntityBatch()");
		try {
			if (!mChatMsgUpdateList.isEmpty()) {
				CopyOnWriteArrayList<ChatMsgEntity> tmp = new CopyOnWriteArrayList<>();
				tmp.addAll(mChatMsgUpdateList);
				ChatMsgDaoUtil.updateAll(tmp);
				mChatMsgUpdateList.removeAll(tmp);
				tmp.clear();
			}
			if (!mConvUpdateList.isEmpty()) {
				CopyOnWriteArrayList<ConversationEntity> tmp = new CopyOnWriteArrayList<>();
				tmp.addAll(mConvUpdateList);
				ConversationDaoUtil.updateAll(tmp);
				mConvUpdateList.removeAll(tmp);
				tmp.clear();
			}
			if (!mGroupUpdateList.isEmpty()) {
				CopyOnWriteArrayList<GroupEntity> tmp = new CopyOnWriteArrayList<>();
				tmp.addAll(mGroupUpdateList);
				for (GroupEntity group : tmp) {
					GroupDaoUtil.update(group);
				}
				mGroupUpdateList.removeAll(tmp);
				tmp.clear();
			}
		} catch (Exception e) {
			Log.printErrStackTrace(TAG, e, "");
			e.printStackTrace();
		}
	}

	/**
	 * Drops pending handler messages, stops the looper, closes the database and nulls both fields
	 * so that later posts are ignored. clear calls this on the caller's thread, and the QUIT case
	 * calls it on the db thread.
	 */
	private void quit() {
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		if (mThreadHander != null) {
			mThreadHander.quit();
		}
		GreenDaoManager.getInstance().close();
		mHandler = null;
		mThreadHander = null;
	}

	/**
	 * Example: last batch at 10000 ms, now 11500 ms, 1500 < 2000, so false and the time is kept;
	 * at 12000 ms it is true and the time becomes 12000. Entities queued inside the window stay in
	 * the lists until a later check passes or addCachedBatch is called directly.
	 */
	private boolean shouldAddBatch() {
		long currentTimeMillis = System.currentTimeMillis();
		boolean ret = (currentTimeMillis - mAddBatchOperationLastTime) >= BATCH_OPERATION_MAX_INTERVAL;
		if (ret) {
			Log.i(TAG, "Should add data batched!");
			mAddBatchOperationLastTime = currentTimeMillis;
		} else {
			Log.i(TAG, "Wait an moment to add data batched!");
		}
		return ret;
	}

	private boolean shouldUpdateBatch() {
		long currentTimeMillis = System.currentTimeMillis();
		boolean ret = (currentTimeMillis - mUpdateBatchOperationLastTime) >= BATCH_OPERATION_MAX_INTERVAL;
		if (ret) {
			mUpdateBatchOperationLastTime = currentTimeMillis;
			Log.i(TAG, "Should upate data batched!");
		} else {
			Log.i(TAG, "Wait an moment to updateOrigin data batched!");
		}
		return ret;
	}


	/**
	 * Each call posts its own message; a second one that runs after the first finds the lists
	 * empty and writes nothing.
	 */
	public void addCachedBatch() {
		Log.i(TAG, "addCachedBatch()");
		if (mHandler == null) {
			return;
		}
		Message msg = mHandler.obtainMessage(ADD_BATCH);
		msg.sendToTarget();
	}

	public void updateCachedBatch() {
		Log.i(TAG, "updateCachedBatch()");
		if (mHandler == null) {
			return;
		}
		Message msg = mHandler.obtainMessage(UPDATE_BATCH);
		msg.sendToTarget();
	}

	public void clear() {
		quit();
	}

	public void update(Object entity) {
		update(entity, false);
	}

	/**
	 * With now set, the write happens at once on the caller's thread and skips the queues. Entity
	 * types other than the three handled here are only logged. A null entity throws
	 * NullPointerException at getClass. The interval checks run even for immediate writes, so
	 * these calls can still flush pending batches.
	 */
	public void update(Object entity, boolean now) {
		Log.i(TAG, "updateOrigin data , type = " + entity.getClass().getSimpleName() + ",updateNow =" + now);
		if (entity instanceof ChatMsgEntity) {
			if (now) {
				ChatMsgDaoUtil.update((ChatMsgEntity) entity);
			} else {
				ChatMsgEntity chatMsgEntity = (ChatMsgEntity) entity;
				if (chatMsgEntity.getId() != null) {//非首次存储该条消息，需要做update操作
					mChatMsgUpdateList.add(chatMsgEntity);
				} else {
					mChatMsgAddList.add(chatMsgEntity);
				}
			}

		} else if (entity instanceof ConversationEntity) {
			if (now) {
				ConversationDaoUtil.update((ConversationEntity) entity);
			} else {
				ConversationEntity conversationEntity = (ConversationEntity) entity;
				if (conversationEntity.getId() != null) {//非首次存储该条消息，需要做update操作
					mConvUpdateList.add(conversationEntity);
				} else {
					mConvAddList.add(conversationEntity);
				}
			}

		} else if (entity instanceof GroupEntity) {
			if (now) {
				GroupDaoUtil.update((GroupEntity) entity);
			} else {
				GroupEntity groupEntity = (GroupEntity) entity;
				if (groupEntity.getId() != null) {//非首次存储该条消息，需要做update操作
					mGroupUpdateList.add((GroupEntity) entity);
				} else {
					mGroupAddList.add(groupEntity);
				}
			}

		}
		if (shouldAddBatch()) {
			addCachedBatch();
		}
		if (shouldUpdateBatch()) {
			updateCachedBatch();
		}
	}


	/**
	 * 在子线程中初始化database
	 */
	public boolean initDatabase(final Context context, final String userId, final boolean useWcdb) {
		// The setup runs on a new thread, but get() blocks the caller until it ends, so the result
		// reflects the finished setup. If the call throws or the wait is interrupted, false is
		// returned. Example: userId "42" gives the database name "im_42_db".
		FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				String dbName = "im_" + userId + "_db";
				return initDBHelper(context, dbName, useWcdb);
			}
		});
		new Thread(futureTask).start();
		try {
			return futureTask.get();
		} catch (Exception e) {
			Log.printErrStackTrace(TAG, e, "");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Only SQLiteException is caught. When it is thrown, false is returned and mHandler stays
	 * null, so batching remains off.
	 */
	private boolean initDBHelper(Context context, String dbName, boolean useWcdb) {
		Log.i(TAG, "init DBHelper, create a DB connection.");
		try {
			GreenDaoManager.getInstance().init(context, dbName, useWcdb);
			mThreadHander = new HandlerThread("dbThread");
			mThreadHander.start();
			mHandler = new Handler(mThreadHander.getLooper()) {
				@Override
				public void handleMessage(Message msg) {
					// The three group cases expect msg.obj to be the Object[]{Long groupId,
					// Collection} built by the put methods; any other shape fails the casts.
					// Unknown codes are ignored.
					switch (msg.what) {
						case UPDATE_BATCH:
							updateEntityBatch();
							break;
						case ADD_BATCH:
							addEntityBatch();
							break;
						case QUIT:
							quit();
							break;
						case UPDATE_GROUP_MEMBERS_BATCHED: {
							DBGroupMembersHelper.getInstance().updateGroupMembersBatched((Long) ((Object[]) msg.obj)[0]
									, (Collection) ((Object[]) msg.obj)[1]);
							break;
						}

						case UPDATE_GROUP_USERS_BATCHED: {
							DBGroupMembersHelper.getInstance().updateGroupUsersBatch((Long) ((Object[]) msg.obj)[0]
									, (Collection) ((Object[]) msg.obj)[1]);
							break;
						}

						case UPDATE_GROUP_ROBOTS_AND_OFFICIAL_BATCHED: {
							DBGroupMembersHelper.getInstance().updateGroupRobotAndOfficialBatch((Long) ((Object[]) msg.obj)[0]
									, (Collection) ((Object[]) msg.obj)[1]);
							break;
						}
						default: {

						}
					}
				}
			};
			return true;
		} catch (SQLiteException e) {
			e.printStackTrace();
			Log.printErrStackTrace(TAG, e, "");
			Log.e(TAG, e.getLocalizedMessage());
		}
		return false;
	}

	/**
	 * The map is keyed by group id. Members whose group is not in the map are skipped. Members
	 * with role type 0 also go into the group's user list, and every member is added through
	 * addAllGroupOneMembers. This runs on the caller's thread.
	 */
	public void loadAllGroupMembers(final Map<Long, GroupEntity> groupId) {
		List<GroupMemberEntity> groupMemberEntities = GroupMemberDaoUtil.queryAll();
		if (groupMemberEntities == null || groupMemberEntities.isEmpty()) {
			return;
		}
		for (GroupMemberEntity groupMember : groupMemberEntities) {
			if (groupMember == null) {
				continue;
			}
			GroupEntity groupEntity = groupId.get(groupMember.getGroupId());
			if (groupEntity == null) {
				continue;
			}
			if (groupMember.getRoleType() == 0) {//群员
				groupEntity.addUserToMemeryList(groupMember.getMemberId());
			}

			groupEntity.addAllGroupOneMembers(groupMember);
		}
	}

	/**
	 * Queries the table directly on the caller's thread; this bypasses the pending batch lists.
	 */
	public List<ConversationEntity> loadAllConvs() {
		Log.i(TAG, "load all conversations");
		return ConversationDaoUtil.queryAll();
	}

	public List<GroupEntity> loadAllGroups() {
		Log.i(TAG, "load all groups");
		return GroupDaoUtil.queryAll();
	}

	public List<GroupRobotEntity> loadAllGroupRobots() {
		Log.i(TAG, "load all group robots");
		return GroupRobotDaoUtil.queryAll();
	}


	/**
	 * pre-load local data
	 */
	public void preloadData() {
		// Hands the runnable to DataManager. When it runs, it logs success, adds peer entities to
		// conversations, then pulls conversation details.
		DataManager.getInstance().preloadData(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "初始化数据成功");
				ConversationManager.getInstance().addPeerEntityToConv(false);
				PullOldConversationUtils.getInstance().pullDetailWhenStartApp();
			}
		});
	}

	/**
	 * 批量更新指定群的群成员
	 *
	 * @param groupId 群id
	 * @param users   群成员
	 */
	public void putGroupMembers(long groupId, Collection<Long> users) {
		if (mHandler == null) {
			return;
		}
		// The long group id is boxed to Long, which the handler cast needs. The collection is
		// stored by reference, so changes the caller makes before the db thread handles the
		// message will be seen.
		Object[] data = new Object[2];
		data[0] = groupId;
		data[1] = users;
		Message msg = mHandler.obtainMessage(UPDATE_GROUP_MEMBERS_BATCHED, data);
		msg.sendToTarget();
	}

	/**
	 * 批量更新指定群的普通用户
	 *
	 * @param groupId 群id
	 * @param users   群成员
	 */
	public void putGroupUsers(long groupId, Collection<GroupMemberEntity> users) {
		if (mHandler == null) {
			return;
		}
		// Same Object[] layout as putGroupMembers, posted under its own code.
		Object[] data = new Object[2];
		data[0] = groupId;
		data[1] = users;
		Message msg = mHandler.obtainMessage(UPDATE_GROUP_USERS_BATCHED, data);
		msg.sendToTarget();
	}



	/**
	 * 批量更新指定群的管家和官方帐号
	 *
	 * @param groupId 群id
	 * @param robots  管家 & 官方帐号
	 */
	public void putGroupRobotAndOfficial(long groupId, Collection<GroupMemberEntity> robots) {
		if (mHandler == null) {
			return;
		}
		// Same Object[] layout again; the handler passes it on to
		// updateGroupRobotAndOfficialBatch.
		Object[] data = new Object[2];
		data[0] = groupId;
		data[1] = robots;
		Message msg = mHandler.obtainMessage(UPDATE_GROUP_ROBOTS_AND_OFFICIAL_BATCHED, data);
		msg.sendToTarget();
	}


	/**
	 * The holder class is loaded on the first getInstance call, and class initialization creates
	 * one instance without explicit locking.
	 */
	private static class SingletonHolder {
		public static final DBHelper INSTANCE = new DBHelper();
	}

	public static DBHelper getInstance() {
		return DBHelper.SingletonHolder.INSTANCE;
	}

	private DBHelper() {
	}

}
