/*
 * Answers questions about a group (deleted, exited, owned by me) from the locally cached
 * GroupEntity, and refreshes group details from the server through GroupInfoUtils. pullGroupInfo
 * posts all of its work to the main looper and calls pullOneGroupInfo with the cached group
 * version, or 0 to force a full pull. pullGroupInfoSync runs on the thread pool, calls
 * pullOneGroupInfoSync, and posts its callbacks back to the main thread. On success, both paths
 * create or update the conversation through ConversationManager before notifying the caller. The
 * business-info list is parsed from the entity's JSON string when the list is not already set.
 */
package com.cylavik.im.imsdk.group;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.cylavik.im.model.remote.bean.ImGroupDomainDataBean;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.List;
import java.util.Set;

/**
 * desc   : 群管理类
 */
public class GroupManager {
	
	private static final String TAG = "GroupManager";

	/**
	 * Status values compared against GroupEntity.getStatus(); any other status counts as neither
	 * exited nor deleted.
	 */
	public static final int GROUP_EXITED = 1; //已退群或者被踢出群
	public static final int GROUP_DELETED = 2; //群已删除

	private GroupManager(){}

    private static class SingletonHolder {
        public static final GroupManager INSTANCE = new GroupManager();
    }

    public static GroupManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 判断该群是否被删除
     * @param convId
     * @return
     */
	public boolean isGroupDeleted(long convId){
		GroupEntity groupEntity = DataManager.getInstance().getGroup(convId);
		return isGroupDeleted(groupEntity);
	}

    /**
     * 判断该群是否被删除
     * @param groupEntity
     * @return
     */
    public boolean isGroupDeleted(GroupEntity groupEntity){
	    // A group missing from the local cache is reported as not deleted, so callers cannot tell
	    // "unknown" from "active".
	    if(null == groupEntity) {
            return false;
        }
        return groupEntity.getStatus() == GROUP_DELETED;
    }

    /**
     * 判断我是否已被移除该群聊
     * @param convId
     * @return
     */
    public boolean isGroupExited(long convId){
        GroupEntity groupEntity = DataManager.getInstance().getGroup(convId);
        return isGroupExited(groupEntity);
    }

    /**
     * 判断我是否已被移除该群聊
     * @param groupEntity
     * @return
     */
    public boolean isGroupExited(GroupEntity groupEntity){
        if(null == groupEntity) {
            return false;
        }
        return groupEntity.getStatus() == GROUP_EXITED;
    }

    /**
     * 判断我是否为群主
     * @param convId
     * @return
     */
    public boolean isGroupOwner(long convId){
        GroupEntity groupEntity =  DataManager.getInstance().getGroup(convId);
        if(null == groupEntity){
            return false;
        }
        // A null owner id becomes 0, so an ownerless group matches only when the converted self
        // uid is also 0.
        long ownerId = groupEntity.getGroupOwnerId() == null ? 0 : groupEntity.getGroupOwnerId();
        long selfId = ConvIdUtils.uidToLong(IMLibManager.getInstance().getUid());
        return ownerId == selfId;
    }

	/**
	 * 根据convId拉取群最新或遗漏的详情群信息
	 * @param convId
	 */
	public void pullGroupInfo(final long convId) {
        pullGroupInfo(convId, null);
    }

    /**
	 * 根据convId拉取群最新或遗漏的详情群信息
	 * @param convId
	 * @param pullGroupCallBack 拉取完群成员回调，主线程回调
	 */
	public void pullGroupInfo(final long convId, final IPullGroupCallBack pullGroupCallBack) {
		pullGroupInfo(convId, false, pullGroupCallBack);
	}

	/**
	 * 根据convId拉取群最新或遗漏的详情群信息
	 * @param convId
	 * @param pullGroupCallBack 拉取完群成员回调，主线程回调
	 */
	public void pullGroupInfoSync(final long convId, final IPullGroupCallBack pullGroupCallBack) {
        Log.i(TAG, "气泡页调用pullGroupInfo " + CommonUtils.getInstance().convertToTime(System.currentTimeMillis()) + ",convId==" + convId);
        // The handler is bound to the main looper, so onSuccess and onFail reach the caller on the
        // main thread even though the pull runs on a pool thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    GroupEntity ce = DataManager.getInstance().getGroup(convId);
                    long groupVersion = 0;
                    if(ce != null) {
                        groupVersion = ce.getGroupVersion();
                    }
                    // A version of 0 asks for full details; it is forced when the cache lacks the
                    // group, its members or its first business-info entry.
                    if(isNeedForcePullGroupInfos(ce)) {
                        groupVersion = 0;
                    }

                    ConversationEntity conversationEntity = DataManager.getInstance().getConversation(convId);
                    // A missing conversation, an empty name or the literal placeholder name 群聊
                    // also forces a full pull, so the real group name gets fetched.
                    if(conversationEntity == null
                            || CommonUtils.getInstance().isNull(conversationEntity.getConvName())
                            || "群聊".equals(conversationEntity.getConvName())) {
                        groupVersion = 0;
                    }

                    String uid = IMLibManager.getInstance().getUid();
                    String ver = AccountUtils.getInstance().getClientVersion();
                    // Each request gets a fresh id from the shared atomic counter, for example 41
                    // then 42 for two calls in a row.
                    String taskId = "" + AccountUtils.getInstance().taskId4Http.addAndGet(1);
                    String conId = ConvIdUtils.convIdToString(convId);
                    // 版本参数固定传0
                    String strVersion = "" + 0;
                    int cversion = 0;

                    if (groupVersion < 0)
                        cversion = -1;
                    else if (groupVersion == 0)
                        cversion = 0;
                    else {
                        cversion = 1;
                    }

                    GroupInfoUtils groupInfo = new GroupInfoUtils(new GroupInfoUtils.OnGetGroupInfoListener() {
                        @Override
                        public void onGroupInfoSuccess(final GroupEntity entity) {
                            // A null entity ends here, and the caller receives neither onSuccess
                            // nor onFail.
                            if(entity == null) {
                                return;
                            }

                            // The conversation is keyed by group id; it is created on first sight
                            // and otherwise updated, before the caller is told.
                            if (DataManager.getInstance().getConversation(entity.getGroupId()) == null) {

                                ConversationManager.getInstance().createConversationByPeer(entity);
                            } else {

                                ConversationManager.getInstance().updateConversation(entity, true);
                            }

                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (pullGroupCallBack != null) {
                                            pullGroupCallBack.onSuccess();
                                        }
                                    }
                                });
                            }

                        }

                        // This listener does nothing with batch results.
                        @Override
                        public void onBatchGroupInfoSuccess(List<GroupEntity> groupEntities) {

                        }

                        @Override
                        public void onGroupInfoFail(int code, String msg) {

                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (pullGroupCallBack != null) {
                                            pullGroupCallBack.onFail();
                                        }
                                    }
                                });
                            }

                        }
                    });
                    groupInfo.pullOneGroupInfoSync(uid, ver, taskId, conId, strVersion);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据convId拉取群最新或遗漏的详情群信息
     * @param convId
     * @param isNeedForcePull 是否强制更新群成员
     * @param pullGroupCallBack 拉取完群成员回调，主线程回调
     */
	public void pullGroupInfo(final long convId, final boolean isNeedForcePull, final IPullGroupCallBack pullGroupCallBack) {
        Log.i(TAG, "调用pullGroupInfo " + CommonUtils.getInstance().convertToTime(System.currentTimeMillis()) + ",convId==" + convId);
        final Handler handler = new Handler(Looper.getMainLooper());
        // The cache reads and the request setup all run on the main thread, not on a worker.
        handler.post(new Runnable() {
            @Override
            public void run() {
                GroupEntity ce = DataManager.getInstance().getGroup(convId);
                long groupVersion = 0;
                if(ce != null) {
                    groupVersion = ce.getGroupVersion();
                }
                // A forced pull sends version 0 so the server returns full details instead of
                // changes since the cached version.
                if(isNeedForcePull) {
                    groupVersion = 0;
                }

                String uid = IMLibManager.getInstance().getUid();
                String ver = AccountUtils.getInstance().getClientVersion();
                String taskId = "" + AccountUtils.getInstance().taskId4Http.addAndGet(1);
                String conId = ConvIdUtils.convIdToString(convId);
                // Negative cached versions are clamped, so -1 sends "0" while 12 sends "12".
                String strVersion = "" + (groupVersion >= 0 ? groupVersion : 0);

                GroupInfoUtils groupInfo = new GroupInfoUtils(new GroupInfoUtils.OnGetGroupInfoListener() {
                    @Override
                    public void onGroupInfoSuccess(final GroupEntity entity) {
                        if (entity == null) {
                            return;
                        }

                        if (DataManager.getInstance().getConversation(entity.getGroupId()) == null) {

                            ConversationManager.getInstance().createConversationByPeer(entity);
                        } else {

                            ConversationManager.getInstance().updateConversation(entity, true);
                        }

                        // Called only after the conversation has been stored, so a caller that
                        // reads it in onSuccess sees the refreshed data.
                        if (pullGroupCallBack != null) {
                            pullGroupCallBack.onSuccess();
                        }

                    }

                    @Override
                    public void onBatchGroupInfoSuccess(List<GroupEntity> groupEntities) {

                    }

                    @Override
                    public void onGroupInfoFail(int code, String msg) {

                        if (pullGroupCallBack != null)
                            pullGroupCallBack.onFail();
                        // The toast text is cut to 25 characters, so a 40-character server message
                        // shows only its first 25.
                        if (msg.length() > 25) {
                            msg = msg.substring(0, 25);
                        }
                        // Forced pulls fail silently, with no toast; onFail has already been
                        // called above in either case.
                        if(!isNeedForcePull) {
                            Toast.makeText(IMLibManager.getInstance().getApplication(), msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                groupInfo.pullOneGroupInfo(uid, ver, taskId, conId, strVersion);

            }
        });
    }

    /**
     * Returns true when the cache is too incomplete to trust the stored version: no group, no
     * members, an empty business-info string, an empty parsed list, or a null first entry. Any
     * exception also yields true.
     */
    private boolean isNeedForcePullGroupInfos(GroupEntity groupEntity){
        if(groupEntity == null) {
            return true;
        }

        try {
            Set<GroupMemberEntity> groupMemberEntities =  GroupMemberUtils.getInstance().getAllGroupMembers(groupEntity);
            if(groupMemberEntities ==null || groupMemberEntities.isEmpty()) {
                return true;
            }

            if(CommonUtils.getInstance().isNull(groupEntity.getBusinessInfos())) {
                return true;
            }
            List<ImGroupDomainDataBean> imGroupDomainInfos = groupEntity.getBusinessInfoList();
            if (imGroupDomainInfos == null || imGroupDomainInfos.isEmpty()) {
                String businessInfos = groupEntity.getBusinessInfos();
                if(!CommonUtils.getInstance().isNull(businessInfos)) {
                    // The parsed list is stored on the entity, so later reads skip the JSON parse.
                    imGroupDomainInfos = JSON.parseArray(businessInfos, ImGroupDomainDataBean.class);
                    groupEntity.setBusinessInfoList(imGroupDomainInfos);
                }
            }

            if(imGroupDomainInfos ==null || imGroupDomainInfos.isEmpty()) {
                return true;
            }
            // Only the first entry is checked, and later entries may be null without forcing a
            // pull.
            ImGroupDomainDataBean imGroupDomainInfo = imGroupDomainInfos.get(0);
            if(imGroupDomainInfo == null) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
            return true;
        }

        return false;
    }


    /**
     * Returns the business data of the first entry whose domain equals the account's domain, or ""
     * when there is none. Unlike isNeedForcePullGroupInfos, the list parsed here is not stored
     * back on the entity.
     */
    public String getBusinessData(GroupEntity groupEntity) {
        if(groupEntity == null) {
            return "";
        }

        List<ImGroupDomainDataBean> imGroupDomainInfos = groupEntity.getBusinessInfoList();
        if (imGroupDomainInfos == null || imGroupDomainInfos.isEmpty()) {
            String businessInfos = groupEntity.getBusinessInfos();
            if(!TextUtils.isEmpty(businessInfos)) {
                imGroupDomainInfos = JSON.parseArray(businessInfos, ImGroupDomainDataBean.class);
            }
        }

        if(imGroupDomainInfos ==null || imGroupDomainInfos.isEmpty()) {
            return "";
        }

        for (ImGroupDomainDataBean imGroupDomainInfo : imGroupDomainInfos) {
            if(imGroupDomainInfo == null) {
                continue;
            }
            if(AccountUtils.getInstance().getDomain() == imGroupDomainInfo.getDomain()) {
                return imGroupDomainInfo.getBusinessData();
            }

        }

        return "";
    }
    
}
