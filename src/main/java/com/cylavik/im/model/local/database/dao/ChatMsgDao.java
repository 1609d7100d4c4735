/*
 * Maps ChatMsgEntity objects to rows of a chat message table whose name each caller supplies, on
 * top of the transactional operations in BaseDao. createTable defines the columns,
 * convertEntityToValues writes an entity's fields into them and parseDataFromCursor reads them
 * back by name, so a column added or renamed has to be changed in all three. The _id column links
 * the two directions: it is left out for a new entity so SQLite assigns one, and
 * updateKeyAfterInsert copies that assigned id back onto the entity.
 */
package com.cylavik.im.model.local.database.dao;

import android.content.ContentValues;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

public class ChatMsgDao extends BaseDao<ChatMsgEntity> {
    public ChatMsgDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * The table name is concatenated into the statement, so it must be a valid identifier; with
     * ifNotExists false, calling this for a table that already exists makes execSQL fail.
     */
    public static void createTable(SQLiteDatabase db, String tableName, boolean ifNotExists) {
        // Columns declared varchar2 get TEXT affinity in SQLite because the type name contains
        // CHAR. chatId, msgSvrId, msgLocalId, msgType, createTime and sendState are NOT NULL, and
        // convertEntityToValues puts each of them on every call.
        String sql = "create table " + (ifNotExists ? "IF NOT EXISTS " : "") + tableName + ""
                + "(_id integer primary key autoincrement,"
                + "uid varchar2 ,"
                + "guid varchar2 ,"
                + "chatId integer not null,"
                + "OFFSET integer,"
                + "isHistoryMsg integer,"
                + "msgSvrId integer not null,"
                + "sceneId varchar2,"
                + "content text, "
                + "fromDomain integer, "
                + "toDomain integer, "
                + "msgLocalId integer not null,"
                + "msgType integer not null,"
                + "chatType integer,"
                + "cmdId integer,"
                + "chatName text,"
                + "serverSeq integer,"
                + "senderId varchar2,"
                + "toId varchar2 ,"
                + "senderName text,"
                + "showSendTime integer,"
                + "createTime integer not null,"
                + "sendState integer not null,"
                + "sequence integer,"
                + "localSeq integer,"
                + "extra text,"
                + "ext1 text,"
                + "ext2 text,"
                + "ext3 text,"
                + "ext4 text,"
                + "ext5 text"
                + ");";
        db.execSQL(sql);
    }

    @Override
    protected ContentValues convertEntityToValues(ChatMsgEntity entity) {
        ContentValues values = new ContentValues();
        // _id is sent only when non-zero: an id of 0 lets autoincrement pick a new key, while a
        // set id makes replace overwrite that row. Example: a fresh entity with id 0 is inserted
        // as, say, row 5, updateKeyAfterInsert sets its id to 5, and a later updateEntity replaces
        // row 5.
        if (entity.getId() != 0) {
            values.put("_id", entity.getId());
        }
        values.put("chatId", entity.getChatId());
        values.put("uid", entity.getUid());
        values.put("guid", entity.getGuid());
        values.put("OFFSET", entity.getOffset());
        values.put("msgSvrId", entity.getMsgSvrId());
        values.put("msgLocalId", entity.getMsgLocalId());
        values.put("sceneId", entity.getSceneId());
        values.put("fromDomain", entity.getFromDomain());
        values.put("toDomain", entity.getToDomain());
        values.put("msgType", entity.getMsgType());
        values.put("senderId", entity.getSenderId());
        values.put("chatType", entity.getChatType());
        values.put("chatName", entity.getChatName());
        values.put("cmdId", entity.getCmdId());
        values.put("serverSeq", entity.getServerSeq());
        values.put("senderId", entity.getSenderId());
        values.put("toId", entity.getToId());
        values.put("senderName", entity.getSenderName());
        values.put("showSendTime", entity.getShowSendTime());
        values.put("createTime", entity.getCreateTime());
        values.put("content", entity.getContent());
        values.put("sendState", entity.getSendState());
        // Stored as 1 or 0 so parseDataFromCursor can map it back with a comparison to 1.
        values.put("isHistoryMsg", entity.isHistoryMsg() ? 1 : 0);
        values.put("localSeq", entity.getLocalSeq());
        values.put("extra",entity.getExtra());
        values.put("ext1",entity.getExt1());
        values.put("ext2",entity.getExt2());
        values.put("ext3",entity.getExt3());
        values.put("ext4",entity.getExt4());
        values.put("ext5",entity.getExt5());
        return values;
    }

    @Override
    public long getKey(ChatMsgEntity entity) {
        return entity.getId();
    }

    @Override
    protected ChatMsgEntity parseDataFromCursor(Cursor cursor) {
        ChatMsgEntity entity = new ChatMsgEntity();

        // Each value is looked up by column name, so the column order in createTable does not
        // affect this mapping.
        entity.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        entity.setUid(cursor.getString(cursor.getColumnIndex("uid")));
        entity.setGuid(cursor.getString(cursor.getColumnIndex("guid")));
        entity.setChatId(cursor.getLong(cursor.getColumnIndex("chatId")));
        entity.setOffset(cursor.getLong(cursor.getColumnIndex("OFFSET")));
        entity.setMsgSvrId(cursor.getLong(cursor.getColumnIndex("msgSvrId")));
        entity.setMsgLocalId(cursor.getLong(cursor.getColumnIndex("msgLocalId")));
        entity.setSceneId(cursor.getString(cursor.getColumnIndex("sceneId")));
        entity.setMsgType(cursor.getInt(cursor.getColumnIndex("msgType")));
        entity.setSenderId(cursor.getString(cursor.getColumnIndex("senderId")));
        entity.setSenderName(cursor.getString(cursor.getColumnIndex("senderName")));
        entity.setSendState(cursor.getInt(cursor.getColumnIndex("sendState")));
        entity.setShowSendTime(cursor.getInt(cursor.getColumnIndex("showSendTime")));
        entity.setCreateTime(cursor.getLong(cursor.getColumnIndex("createTime")));
        entity.setContent(cursor.getString(cursor.getColumnIndex("content")));
        // Any stored value other than 1 reads back as false.
        entity.setHistoryMsg(cursor.getInt(cursor.getColumnIndex("isHistoryMsg")) == 1);
        entity.setFromDomain(cursor.getInt(cursor.getColumnIndex("fromDomain")));
        entity.setChatType(cursor.getInt(cursor.getColumnIndex("chatType")));
        entity.setChatName(cursor.getString(cursor.getColumnIndex("chatName")));
        entity.setCmdId(cursor.getInt(cursor.getColumnIndex("cmdId")));
        entity.setServerSeq(cursor.getInt(cursor.getColumnIndex("serverSeq")));
        entity.setToDomain(cursor.getInt(cursor.getColumnIndex("toDomain")));
        entity.setToId(cursor.getString(cursor.getColumnIndex("toId")));
        entity.setLocalSeq(cursor.getInt(cursor.getColumnIndex("localSeq")));
        entity.setExtra(cursor.getString(cursor.getColumnIndex("extra")));
        entity.setExt1(cursor.getString(cursor.getColumnIndex("ext1")));
        entity.setExt2(cursor.getString(cursor.getColumnIndex("ext2")));
        entity.setExt3(cursor.getString(cursor.getColumnIndex("ext3")));
        entity.setExt4(cursor.getString(cursor.getColumnIndex("ext4")));
        entity.setExt5(cursor.getString(cursor.getColumnIndex("ext5")));
        return entity;
    }

    @Override
    protected long updateKeyAfterInsert(ChatMsgEntity entity, long id) {
        // Copies the row id from replace onto the entity so later deleteEntity or updateEntity
        // calls target the same row; the id is also returned.
        entity.setId(id);
        return id;
    }
}
