/*
 * Fetches group profiles from the remote data source, either one group or all of the user's
 * groups, and either by callback or by a blocking call. Each response bean is merged into a cached
 * or newly created GroupEntity through one of two converters. The converters also write the member
 * rows to the database and derive a disbanded, quit or normal status. The result is stored back
 * through DataManager's putGroupEntity and reported to the single OnGetGroupInfoListener held by
 * the instance, which may be null.
 */
package com.cylavik.im.imsdk.group;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.BusinessGroupUserBean;
import com.cylavik.im.model.remote.bean.ImGroupDomainDataBean;
import com.cylavik.im.model.remote.bean.PullUserGroupBean;
import com.cylavik.im.model.utils.GsonUtil;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class GroupInfoUtils {
    private static final String TAG = "GroupInfoUtils";
    /**
     * Receives every outcome of the pull methods; each use is null-checked, so an instance built
     * with the no-argument constructor still pulls and caches but reports nothing.
     */
    public OnGetGroupInfoListener mListener;

    public GroupInfoUtils(OnGetGroupInfoListener listener){
        mListener = listener;
    }

    /**
     * Asynchronous single-group pull; the remote call is given the current account domain as a
     * string, and the outcome is delivered only through mListener, never returned.
     */
    public void pullOneGroupInfo(String sessionId, String uid,String deviceId,final String groupId,String clientType){
        RemoteDataSourceManager.getInstance().pullGroupInfo(sessionId, String.valueOf(AccountUtils.getInstance().getDomain()),uid, deviceId,groupId,clientType,
                new RemoteApiCallback<PullUserGroupBean>() {
                    @Override
                    public void onSuccess(PullUserGroupBean t) {
                        if (t != null) {
                            // Shadows the groupId parameter: the cache key comes from the id the
                            // server returned, not from the id that was requested.
                            String groupId = t.getGroupId();
                            // A response without a group id is treated as "no such group" and
                            // reported as success with a null entity rather than as a failure.
                            if (CommonUtils.getInstance().isNull(groupId)) {
                                if (mListener != null) {
                                    mListener.onGroupInfoSuccess(null);
                                }
                                return;
                            }
                            long convId = ConvIdUtils.toLong(groupId);
                            // Reusing the cached entity means fields the converter leaves
                            // untouched, such as the business info when the response list is
                            // empty, keep their earlier values.
                            GroupEntity entity = DataManager.getInstance().getGroup(convId);
                            if (entity == null) {
                                entity = new GroupEntity();
                                entity.setGroupId(convId);
                            }
                            // The converter must run before putGroupEntity so the cache receives
                            // the merged fields, members and recomputed status.
                            convertGroupBeanToEntity(t, entity);
                            Log.i(TAG,"群信息groupId="+groupId+"，群名称="+entity.getName()+"status="+entity.getStatus());
                            DataManager.getInstance().putGroupEntity(entity);
                            if (mListener != null) {
                                mListener.onGroupInfoSuccess(entity);
                            }
                        } else {
                            if (mListener != null) {
                                mListener.onGroupInfoSuccess(null);
                            }
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // The failure log uses the requested groupId parameter, because no
                        // response bean exists here.
                        Log.i(TAG,"拉群信息失败：groupId="+groupId+"，errorCode="+errorCode+"，errorMsg="+errorMsg);
                        if (mListener != null) {
                            mListener.onGroupInfoFail(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * 同步拉单群信息
     * @param sessionId
     * @param uid
     * @param deviceId
     * @param groupId
     */
    public void pullOneGroupInfoSync(String sessionId, String uid,String deviceId,final String groupId,String clientType){
        // Blocking variant of pullOneGroupInfo; the listener is invoked on the calling thread
        // before this method returns.
        RemoteResponse<PullUserGroupBean> mRemoteResponse = RemoteDataSourceManager.getInstance().pullGroupInfoSync(sessionId, String.valueOf(AccountUtils.getInstance().getDomain()), uid, deviceId, groupId,clientType);

        // Only a non-null response whose isOK() is true takes the success path; everything else
        // goes to onGroupInfoFail with the response's code and message.
        if (mRemoteResponse != null && mRemoteResponse.isOK()) {
            PullUserGroupBean t = mRemoteResponse.getData();
            if (t != null) {
                String resultGroupId = t.getGroupId();
                if (CommonUtils.getInstance().isNull(resultGroupId)) {
                    if (mListener != null) {
                        mListener.onGroupInfoSuccess(null);
                    }
                    return;
                }
                long convId = ConvIdUtils.toLong(resultGroupId);
                GroupEntity entity = DataManager.getInstance().getGroup(convId);
                if (entity == null) {
                    entity = new GroupEntity();
                    entity.setGroupId(convId);
                }
                // Unlike the asynchronous path, this uses convertGroupToEntity, which also copies
                // each active member's status and does not rewrite the stored JSON of exited
                // users.
                convertGroupToEntity(t, entity);
                Log.i(TAG,"群信息groupId="+resultGroupId+"，群名称="+entity.getName()+"status="+entity.getStatus());
                DataManager.getInstance().putGroupEntity(entity);
                if (mListener != null) {
                    mListener.onGroupInfoSuccess(entity);
                }
            } else {
                if (mListener != null) {
                    mListener.onGroupInfoSuccess(null);
                }
            }
        }else{
            // The log guards each field against a null response and prints null in that case.
            Log.i(TAG,"拉群信息失败：groupId="+groupId+"，errorCode="+(mRemoteResponse != null ? mRemoteResponse.getCode() : null)+"，errorMsg="+(mRemoteResponse != null ? mRemoteResponse.getMessage() : null));
            if (mListener != null) {
                mListener.onGroupInfoFail(mRemoteResponse.getCode(), mRemoteResponse.getMessage());
            }
        }
    }

    /**
     * 批量拉群
     * @param sessionId
     * @param uid
     * @param deviceId
     */
    public void batchPullGroupInfo(String sessionId, String uid, String deviceId,String clientType,final boolean isSender){
        // Asynchronous pull of every group for the user; the request has no group id, only the
        // session, domain, uid, device and client type.
        RemoteDataSourceManager.getInstance().pullGroupInfos(sessionId, String.valueOf(AccountUtils.getInstance().getDomain()), uid,deviceId ,clientType,
                new RemoteApiCallback<List<PullUserGroupBean>>() {
                    @Override
                    public void onSuccess(List<PullUserGroupBean> t) {
                        // A null or empty result is reported as onBatchGroupInfoSuccess(null), so
                        // listeners must handle both a null list and an empty list; the empty list
                        // arises when every bean is skipped.
                        if (t == null || t.isEmpty()) {
                            if (mListener != null) {
                                mListener.onBatchGroupInfoSuccess(null);
                            }
                            return;
                        }
                        // Collects only the beans that converted without an exception, in response
                        // order.
                        List<GroupEntity> list = new ArrayList<>();
                        for (PullUserGroupBean bean : t) {
                            try {
                                String groupId = bean.getGroupId();
                                if (CommonUtils.getInstance().isNull(groupId)) {
                                    continue;
                                }
                                long convId = ConvIdUtils.toLong(groupId);
                                // When isSender is true the cache is not consulted, so each group
                                // is rebuilt from a fresh entity and replaces any cached copy when
                                // stored.
                                GroupEntity groupEntity = null;
                               if(!isSender){
                                   groupEntity = DataManager.getInstance().getGroup(convId);
                               }
                                if (groupEntity == null) {
                                    groupEntity = new GroupEntity();
                                }
                                // The id is set even on a reused entity, because the converter
                                // reads getGroupId() to tag every member row.
                                groupEntity.setGroupId(convId);
                                convertGroupBeanToEntity(bean, groupEntity);
                                Log.i(TAG,"群信息groupId="+groupId+"，群名称="+groupEntity.getName());
                                DataManager.getInstance().putGroupEntity(groupEntity);
                                list.add(groupEntity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The list may be shorter than the response, for example 3 of 5 beans when
                        // one lacks an id and one throws.
                        if (mListener != null) {
                            mListener.onBatchGroupInfoSuccess(list);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // A failed batch is reported through the single-group failure callback;
                        // there is no batch-specific failure method.
                        if (mListener != null) {
                            mListener.onGroupInfoFail(errorCode, errorMsg);
                        }
                    }
                });
    }

    /**
     * Blocking batch pull; it follows batchPullGroupInfo step for step but looks up existing
     * entities with getGroupFromMap instead of getGroup.
     */
    public void batchPullGroupInfoSync(String sessionId, String uid, String deviceId,String clientType,final boolean isSender){
        RemoteResponse<List<PullUserGroupBean>> mGroupSyncResponse = RemoteDataSourceManager.getInstance().pullGroupInfosSync(sessionId, String.valueOf(AccountUtils.getInstance().getDomain()), uid,deviceId ,clientType);

        // The response is used without a null check, and only isOK() separates the success path
        // from the failure path.
        if (mGroupSyncResponse.isOK()) {
            if (mGroupSyncResponse.getData() == null || mGroupSyncResponse.getData().isEmpty()) {
                if (null != mListener) {
                    mListener.onBatchGroupInfoSuccess(null);
                }
                return;
            }

            List<GroupEntity> list = new ArrayList<>();
            for (PullUserGroupBean bean : mGroupSyncResponse.getData()) {
                try {
                    String groupId = bean.getGroupId();
                    if (CommonUtils.getInstance().isNull(groupId)) {
                        continue;
                    }
                    long convId = ConvIdUtils.toLong(groupId);
                    GroupEntity groupEntity = null;
                    if(!isSender){
                        // Applies the same isSender rule as the asynchronous batch: the lookup is
                        // skipped for senders, so a new entity is always built.
                        groupEntity = DataManager.getInstance().getGroupFromMap(convId);
                    }
                    if (groupEntity == null) {
                        groupEntity = new GroupEntity();
                    }
                    groupEntity.setGroupId(convId);
                    convertGroupBeanToEntity(bean, groupEntity);
                    Log.i(TAG,"群信息groupId="+groupId+"，群名称="+groupEntity.getName()+"status="+groupEntity.getStatus());
                    DataManager.getInstance().putGroupEntity(groupEntity);
                    list.add(groupEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Besides the stack trace, the error is written to the xlog log under this
                    // TAG.
                    Log.printErrStackTrace(TAG, e, "");
                }
            }

            if (null != mListener) {
                mListener.onBatchGroupInfoSuccess(list);
            }

        } else {
            if (null != mListener) {
                // The failure callback receives the code and message from the same response
                // object.
                mListener.onGroupInfoFail(mGroupSyncResponse.getCode(), mGroupSyncResponse.getMessage());
            }
        }
    }


    /**
     * 将PullUserGroupBean转化为GroupEntity
     * @param bean
     * @param groupEntity
     */
    public void convertGroupBeanToEntity(PullUserGroupBean bean, GroupEntity groupEntity) {
        // Overwrites the name, avatar, creator and owner unconditionally, so null values in the
        // bean replace whatever the cached entity held.
        groupEntity.setName(bean.getGroupName());
        groupEntity.setCategoryName("群组");
        groupEntity.setCreatorId(ConvIdUtils.toLong(bean.getCreateUser()));
        groupEntity.setGroupOwnerId(ConvIdUtils.toLong(bean.getGroupOwner()));
        groupEntity.setAvatar(bean.getGroupIcon());
        // An announcement equal to exactly "IM" or "公告" is stored as an empty string; any other
        // text, and null, is stored as given.
        String announcement = bean.getAnnouncement();
        if (announcement != null
                && ("IM".equals(announcement) || "公告".equals(announcement))) {
            announcement = "";
        }
        groupEntity.setAnnouncement(announcement);
        groupEntity.setAtallEnable(bean.getAtallEnable());
        groupEntity.setInviteStatus(bean.getInviteConfirmStatus());
        groupEntity.setMsgExtra(bean.getMessageExtra());
        // Business id, type and scene are updated only when the bean carries a CS business group;
        // otherwise the previous values stay.
        PullUserGroupBean.CSBusinessGroupBean csbg = bean.getCsBusinessGroup();
        if (csbg != null) {
            groupEntity.setBusinessId(csbg.getBusinessId());
            groupEntity.setBusinessType(csbg.getBusinessType());
            groupEntity.setBusinessSceneId(csbg.getBusinessSceneId());
        }

        List<ImGroupDomainDataBean> businessInfo = bean.getImGroupDomainDataList();
        // The list, its Gson JSON form and the derived label are set together, so a null or empty
        // list leaves all three at their old values.
        if (businessInfo != null && !businessInfo.isEmpty()) {
            groupEntity.setBusinessInfoList(businessInfo);
            groupEntity.setBusinessInfos(GsonUtil.getInstance().toJson(businessInfo));
            groupEntity.setGroupLabel(getLabel(businessInfo));
        }

        // Gathers both active and exited members for one batch database write; CopyOnWriteArraySet
        // drops entries equal to ones already added, as defined by GroupMemberEntity's equals.
        Set<GroupMemberEntity> groupMembers = new CopyOnWriteArraySet<>();
        List<BusinessGroupUserBean> userBeanList = bean.getBusinessUserInfos();
        if (userBeanList != null && !userBeanList.isEmpty()) {
            // The uid set is rebuilt from the response, so a member missing from it drops out of
            // the user list; a repeated uid counts once.
            Set<Long> uidList = new CopyOnWriteArraySet<>();
            for (BusinessGroupUserBean beanItem : userBeanList) {
                GroupMemberEntity groupMemberEntity = new GroupMemberEntity();
                groupMemberEntity.setGroupId(groupEntity.getGroupId());
                groupMemberEntity.setMemberId(ConvIdUtils.toLong(beanItem.getUid()));
                groupMemberEntity.setDomain(beanItem.getDomain());
                groupMemberEntity.setIcon(beanItem.getIcon());
                groupMemberEntity.setGroupNickName(beanItem.getGroupName());
                groupMemberEntity.setBusinessUid(beanItem.getBusinessUid());
                groupMemberEntity.setClientAppId(beanItem.getClientAppId());
                groupMemberEntity.setNickname(beanItem.getBusinessUserName());
                groupMemberEntity.setMuteStatus(beanItem.getMuteStatus());
                groupMembers.add(groupMemberEntity);
                uidList.add(ConvIdUtils.toLong(beanItem.getUid()));
            }
            // Diagnostic only; it logs whether the current login uid is among the active members.
            Log.i(TAG,"groupId="+bean.getGroupId()+"，myUid="+IMLibManager.getInstance().getUid()+"，isDeleted="+bean.getIsDeleted()+"，是否包含自己:"+(uidList.contains(ConvIdUtils.toLong(IMLibManager.getInstance().getUid()))?"Yes":"No"));
            // Called only when the response lists active members; otherwise the entity keeps its
            // previous user list, which the status check below then reads.
            groupEntity.setUserList(uidList);
        }

        List<BusinessGroupUserBean> exitUserList = bean.getExitBusinessUserInfos();
        if (exitUserList != null && !exitUserList.isEmpty()) {
            // Exited users are also kept on the entity as a JSON string; the else branch clears
            // that string when none are returned.
            groupEntity.setExitBusinessUserInfos(GsonUtil.getInstance().toJson(exitUserList));
            for (BusinessGroupUserBean beanItem : exitUserList) {
                GroupMemberEntity groupMemberEntity = new GroupMemberEntity();
                groupMemberEntity.setGroupId(groupEntity.getGroupId());
                groupMemberEntity.setMemberId(ConvIdUtils.toLong(beanItem.getUid()));
                groupMemberEntity.setDomain(beanItem.getDomain());
                groupMemberEntity.setIcon(beanItem.getIcon());
                groupMemberEntity.setGroupNickName(beanItem.getGroupName());
                groupMemberEntity.setBusinessUid(beanItem.getBusinessUid());
                groupMemberEntity.setClientAppId(beanItem.getClientAppId());
                groupMemberEntity.setNickname(beanItem.getBusinessUserName());
                groupMemberEntity.setMuteStatus(beanItem.getMuteStatus());
                // Only exited members get a per-member status here; active members keep the
                // GroupMemberEntity default in this converter.
                groupMemberEntity.setStatus(beanItem.getStatus());
                groupMembers.add(groupMemberEntity);
            }
        } else {
            groupEntity.setExitBusinessUserInfos("");
        }

        // The database write and the in-memory replacement happen only when at least one member,
        // active or exited, was built, so an empty response leaves both untouched.
        if (groupMembers.size() > 0) {
            DBGroupMembersHelper.getInstance().updateGroupUsersBatch(groupEntity.getGroupId(), groupMembers);
            groupEntity.addAllGroupMembersClear(groupMembers);
        }

        // Status rule: the server's isDeleted flag parsed as true (case-insensitive "true" only),
        // or isNullList() returning true, yields 2; otherwise 1 if the current uid is missing from
        // the user list, else 0. For example isDeleted "false" with users {10, 11} and current uid
        // 11 gives 0.
        if (Boolean.parseBoolean(bean.getIsDeleted()) || groupEntity.isNullList()) {
            Log.i(TAG,"解散群groupId="+groupEntity.getGroupId()+"status="+groupEntity.getStatus()+"version="+groupEntity.getGroupVersion());

            // disbanded
            groupEntity.setStatus(2);
        } else {
            //退出群
            if (!groupEntity.getUserList().contains(ConvIdUtils.toLong(IMLibManager.getInstance().getUid()))) {
                Log.i(TAG,"退出群groupId="+groupEntity.getGroupId()+"status="+groupEntity.getStatus()+"version="+groupEntity.getGroupVersion());
                // quit
                groupEntity.setStatus(1);
            } else {
                // normal
                groupEntity.setStatus(0);
            }
        }
        // The group version is copied last, after the status logs, which therefore print the
        // previous version.
        groupEntity.setGroupVersion(ConvIdUtils.toLong(bean.getGroupVersion()));
    }

    /**
     * Same merge as convertGroupBeanToEntity with two differences: active members also receive
     * their status from the bean, and the exited-user JSON field is neither set nor cleared.
     */
    public void convertGroupToEntity(PullUserGroupBean bean, GroupEntity groupEntity) {
        groupEntity.setName(bean.getGroupName());
        groupEntity.setCategoryName("群组");
        groupEntity.setCreatorId(ConvIdUtils.toLong(bean.getCreateUser()));
        groupEntity.setGroupOwnerId(ConvIdUtils.toLong(bean.getGroupOwner()));
        groupEntity.setAvatar(bean.getGroupIcon());
        String announcement = bean.getAnnouncement();
        if (announcement != null
                && ("IM".equals(announcement) || "公告".equals(announcement))) {
            announcement = "";
        }
        groupEntity.setAnnouncement(announcement);
        groupEntity.setAtallEnable(bean.getAtallEnable());
        groupEntity.setInviteStatus(bean.getInviteConfirmStatus());
        groupEntity.setMsgExtra(bean.getMessageExtra());
        PullUserGroupBean.CSBusinessGroupBean csbg = bean.getCsBusinessGroup();
        if (csbg != null) {
            groupEntity.setBusinessId(csbg.getBusinessId());
            groupEntity.setBusinessType(csbg.getBusinessType());
            groupEntity.setBusinessSceneId(csbg.getBusinessSceneId());
        }

        List<ImGroupDomainDataBean> businessInfo = bean.getImGroupDomainDataList();
        if (businessInfo != null && !businessInfo.isEmpty()) {
            groupEntity.setBusinessInfoList(businessInfo);
            groupEntity.setBusinessInfos(GsonUtil.getInstance().toJson(businessInfo));
            groupEntity.setGroupLabel(getLabel(businessInfo));
        }

        Set<GroupMemberEntity> groupMembers = new CopyOnWriteArraySet<>();
        List<BusinessGroupUserBean> userBeanList = bean.getBusinessUserInfos();
        if (userBeanList != null && !userBeanList.isEmpty()) {
            Set<Long> uidList = new CopyOnWriteArraySet<>();
            for (BusinessGroupUserBean beanItem : userBeanList) {
                GroupMemberEntity groupMemberEntity = new GroupMemberEntity();
                groupMemberEntity.setGroupId(groupEntity.getGroupId());
                groupMemberEntity.setMemberId(ConvIdUtils.toLong(beanItem.getUid()));
                groupMemberEntity.setDomain(beanItem.getDomain());
                groupMemberEntity.setIcon(beanItem.getIcon());
                groupMemberEntity.setGroupNickName(beanItem.getGroupName());
                groupMemberEntity.setBusinessUid(beanItem.getBusinessUid());
                groupMemberEntity.setClientAppId(beanItem.getClientAppId());
                groupMemberEntity.setNickname(beanItem.getBusinessUserName());
                groupMemberEntity.setMuteStatus(beanItem.getMuteStatus());
                // Copies the per-member status for active members as well, which the asynchronous
                // converter does not do.
                groupMemberEntity.setStatus(beanItem.getStatus());
                uidList.add(ConvIdUtils.toLong(beanItem.getUid()));
                groupMembers.add(groupMemberEntity);
            }
            Log.i(TAG,"groupId="+bean.getGroupId()+"，myUid="+IMLibManager.getInstance().getUid()+"，isDeleted="+bean.getIsDeleted()+"，是否包含自己:"+(uidList.contains(ConvIdUtils.toLong(IMLibManager.getInstance().getUid()))?"Yes":"No"));
            groupEntity.setUserList(uidList);
        }

        // With no exited users, the entity's stored exited-user JSON keeps its previous value.
        List<BusinessGroupUserBean> exitUserList = bean.getExitBusinessUserInfos();
        if (exitUserList != null && !exitUserList.isEmpty()) {
            for (BusinessGroupUserBean beanItem : exitUserList) {
                GroupMemberEntity groupMemberEntity = new GroupMemberEntity();
                groupMemberEntity.setGroupId(groupEntity.getGroupId());
                groupMemberEntity.setMemberId(ConvIdUtils.toLong(beanItem.getUid()));
                groupMemberEntity.setDomain(beanItem.getDomain());
                groupMemberEntity.setIcon(beanItem.getIcon());
                groupMemberEntity.setGroupNickName(beanItem.getGroupName());
                groupMemberEntity.setBusinessUid(beanItem.getBusinessUid());
                groupMemberEntity.setClientAppId(beanItem.getClientAppId());
                groupMemberEntity.setNickname(beanItem.getBusinessUserName());
                groupMemberEntity.setMuteStatus(beanItem.getMuteStatus());
                groupMemberEntity.setStatus(beanItem.getStatus());
                groupMembers.add(groupMemberEntity);
            }
        }

        if (groupMembers.size() > 0) {
            DBGroupMembersHelper.getInstance().updateGroupUsersBatch(groupEntity.getGroupId(), groupMembers);
            groupEntity.addAllGroupMembersClear(groupMembers);
        }

        // Same status derivation as in convertGroupBeanToEntity, evaluated after the member lists
        // have been replaced.
        if (Boolean.parseBoolean(bean.getIsDeleted()) || groupEntity.isNullList()) {
            Log.i(TAG,"解散群groupId="+groupEntity.getGroupId()+"status="+groupEntity.getStatus()+"version="+groupEntity.getGroupVersion());

            // disbanded
            groupEntity.setStatus(2);
        } else {
            //退出群
            if (!groupEntity.getUserList().contains(ConvIdUtils.toLong(IMLibManager.getInstance().getUid()))) {
                Log.i(TAG,"退出群groupId="+groupEntity.getGroupId()+"status="+groupEntity.getStatus()+"version="+groupEntity.getGroupVersion());
                // quit
                groupEntity.setStatus(1);
            } else {
                // normal
                groupEntity.setStatus(0);
            }
        }
        groupEntity.setGroupVersion(ConvIdUtils.toLong(bean.getGroupVersion()));
    }

    /**
     * Returns the group label of the first non-null entry whose domain equals the current account
     * domain, or an empty string when none matches. With domains [1, 3, 3] and current domain 3,
     * the label of the second entry is used.
     */
    private String getLabel(List<ImGroupDomainDataBean> businessInfo) {
        String label = "";
        if (businessInfo != null && businessInfo.size() > 0){
            for (ImGroupDomainDataBean dataBean : businessInfo){
                if (dataBean != null && dataBean.getDomain() == AccountUtils.getInstance().getDomain()){
                    label = dataBean.getGroupLabel();
                    break;
                }
            }
        }
        return label;
    }

    /**
     * Leaves mListener null, so pulls from this instance only update the cache and database.
     */
    public GroupInfoUtils() {}

    /**
     * Callback contract: null entity or list means success with nothing usable, and every failure,
     * single or batch, arrives through onGroupInfoFail.
     */
    public interface OnGetGroupInfoListener {
        void onGroupInfoSuccess(GroupEntity entity);
        void onBatchGroupInfoSuccess(List<GroupEntity> list);
        void onGroupInfoFail(int errorCode, String errorMsg);
    }
}
