/*
 * Reads and writes chat message rows through ChatMsgDaoUtil and raw SQL on the CHAT_MSG_ENTITY
 * table, using the in-memory conversation cache where it can. Messages are identified by
 * MSG_SVR_ID and grouped by CONV_ID. loadMsgsByConv pages backwards through a conversation by that
 * id, and getMsgServerId derives the id for a new local row from the largest one known. The single
 * shared instance holds no state of its own.
 */
package com.cylavik.im.imsdk.msg;

import android.database.Cursor;

import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

public class DBMsgHelper {

    private static final String TAG = "DBMsgHelper";

    /**
     * The holder class is loaded on the first getInstance call, so the JVM creates the instance
     * once, on demand.
     */
    private static class Holder {
        private static DBMsgHelper sInstance = new DBMsgHelper();
    }

    public static DBMsgHelper getInstance() {
        return Holder.sInstance;
    }

    private DBMsgHelper() {
        
    }

    /**
     * Returns the first row with the given MSG_SVR_ID, or null when no row matches.
     */
    public ChatMsgEntity getMsgByMsgId(long msgid) {
        List<ChatMsgEntity> list = ChatMsgDaoUtil.query("where MSG_SVR_ID = ?", String.valueOf(msgid));
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 获取会话内最大的msgId加一，插入数据库时候用
     */
    public long getMsgServerId(long convId) {
        // If the latest known id in the conversation is 1005, the new id is 1006.
        long lastId = getLastMsgId(convId);
        return lastId + 1;
    }

    /**
     * Uses the last element of the cached conversation's message list when the conversation and a
     * non-empty list are cached. A null last element yields 0 without consulting the database.
     * Otherwise it asks the database for MAX(MSG_SVR_ID) within that conversation.
     */
    private long getLastMsgId(long convId) {
        ConversationEntity conversationEntity = DataManager.getInstance().getConversationFromMap(convId);
        if (conversationEntity != null) {
            List<ChatMsgEntity> chatMsgEntityList = conversationEntity.getChatMsgEntityList();
            if (chatMsgEntityList != null && chatMsgEntityList.size() > 0) {
                ChatMsgEntity chatMsgEntity = chatMsgEntityList.get(chatMsgEntityList.size() - 1);
                return chatMsgEntity != null ? chatMsgEntity.getMsgSvrId() : 0;
            }
        }
        long msgId = 0;
        Cursor cursor = GreenDaoHelper.getInstance().rawQuery("select MAX(T.MSG_SVR_ID) msgId from CHAT_MSG_ENTITY T where T.CONV_ID = " + String.valueOf(convId));
        if (cursor != null && cursor.moveToFirst()) {
            msgId = cursor.getLong(0);
            cursor.close();
        }
        return msgId;
    }

    /**
     * Returns null when the conversation is not in ConversationManager's cache. Otherwise it
     * returns the MSG_SVR_IDs of cached messages whose read flag is 0, which may be an empty list.
     * Only the cache is read, not the database.
     */
    public List<Long> getUnreadMsgIdsByConvIdFromMap(long convId){
        ConversationEntity conversationEntity = ConversationManager.getInstance().getChat(convId);
        List<Long> list = new ArrayList<>();
        if(conversationEntity != null){
            List<ChatMsgEntity> chatMsgEntityList = conversationEntity.getChatMsgEntityList();
            if(chatMsgEntityList != null && chatMsgEntityList.size() > 0){
                for(ChatMsgEntity entity : chatMsgEntityList){
                        if(entity != null){
                        if(entity.getIsMsgRead() == 0){
                            long msgId = entity.getMsgSvrId();
                            list.add(msgId);
                        }
                    }
                }
            }
        }else{
            return null;
        }
        return list;
    }

    /**
     * Pages backwards: offset is really the page size (12 when zero or negative), and entity is
     * the oldest message already loaded. For example, an entity with id 500 and offset 0 fetches
     * up to 12 rows with lower ids, highest first. A null entity uses Long.MAX_VALUE, so the
     * newest page comes back. The rows are then reordered by SortMsgUtils.
     */
    public List<ChatMsgEntity> loadMsgsByConv(long convId, ChatMsgEntity entity, int offset) {
        long msgId = Long.MAX_VALUE;
        int count = offset;
        if (count <= 0) {
            count = 12;
        }
        if (entity != null) {
            msgId = entity.getMsgSvrId();
        }

        List<ChatMsgEntity> result = ChatMsgDaoUtil.query("where CONV_ID = ? and MSG_SVR_ID < ? order by MSG_SVR_ID desc limit ?", String.valueOf(convId), String.valueOf(msgId), String.valueOf(count));
        SortMsgUtils.getInstance().sortMsgsByDesc(result);
        return result;
    }
    /**
     * Collects the MSG_SVR_ID of every row flagged IS_DELETED = 1, across all conversations. The
     * cursor is closed in finally, and on an exception the ids read so far are returned.
     */
    public List<Long> getDeleteMsgListByUid(){
        List<Long> resultList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = GreenDaoHelper.getInstance().rawQuery("select MSG_SVR_ID from CHAT_MSG_ENTITY  where IS_DELETED = 1");
            while (cursor != null && cursor.moveToNext()) {
                long msgSrvId = cursor.getLong(0);
                resultList.add(msgSrvId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return resultList;
    }

    /**
     * Loads the conversation's rows first and deletes those entities, instead of running a single
     * DELETE statement.
     */
    public void deleteMsgsByConv(long convId) {
        ChatMsgDaoUtil.delete(ChatMsgDaoUtil.query("where CONV_ID = ? ", String.valueOf(convId)));
    }

    /**
     * Returns the largest CREATE_TIME among rows with SEND_STATE 0, or 0 when the cursor has no
     * row. The local named msgId holds that time.
     */
    public long getLastMsgTimeStamp() {
        long msgId = 0;
        Cursor cursor = GreenDaoHelper.getInstance().rawQuery("select MAX(T.CREATE_TIME) TIME from CHAT_MSG_ENTITY T where T.SEND_STATE = 0");
        if (cursor != null && cursor.moveToFirst()) {
            msgId = cursor.getLong(0);
            cursor.close();
        }
        return msgId;
    }

    /**
     * Skips the DAO call for a null or empty list.
     */
    public void insertChatMsgBatched(List<ChatMsgEntity> msgList) {
        if (msgList != null && !msgList.isEmpty()) {
            ChatMsgDaoUtil.insertAll(msgList);
        }
        return;
    }
}
