/*
 * Groups small lookups for message data. It decides from a message type whether a file record
 * belongs to the message, loads a group's members through GroupMemberDaoUtil, and loads a
 * message's file record through DBManager.
 */
package com.cylavik.im.model.local.util;

import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;
import com.cylavik.im.model.local.database.dbopt.DBManager;
import com.cylavik.im.model.local.greenopt.util.GroupMemberDaoUtil;

import java.util.List;

public class EntityHelper {

    private static final String TAG = "EntityHelper";

    private static class EntityHelperHolder {
        private static EntityHelper sInstance = new EntityHelper();
    }

    private EntityHelper() { }

    public static EntityHelper getInstance() {
        return EntityHelperHolder.sInstance;
    }

    //根据msg的type判断msg类型是否需要文件查询
    public boolean isFileMsg(int msgType){
        // True only for the image, file, rich content, voice and video types; every other type
        // returns false.
        if (msgType == MsgConstant.MSG_TYPE_IMG ||
                msgType == MsgConstant.MSG_TYPE_FILE ||
                msgType == MsgConstant.MSG_TYPE_RICH_CONTENT ||
                msgType == MsgConstant.MSG_TYPE_VOICE ||
                msgType == MsgConstant.MSG_TYPE_VIDEO){
            return true;
        }
        return false;
    }

    public List<GroupMemberEntity> loadAllGroupMembers(long groupId) {
        try {
            return GroupMemberDaoUtil.query("where GROUP_ID = ?", String.valueOf(groupId));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null when the query throws, so callers must tell null apart from an empty list.
        return null;
    }

    public FileMsgEntity loadFileMsg(long msgId){
        List<FileMsgEntity> entities = DBManager.getInstance().queryEntites(FileMsgEntity.class, "where MSG_ID = ?", String.valueOf(msgId));
        // If several rows share the message id, the first one returned wins; no match yields null.
        if(entities != null && !entities.isEmpty()){
            return entities.get(0);
        }else{
            return null;
        }
    }
}
