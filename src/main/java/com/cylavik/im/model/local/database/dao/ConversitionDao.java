/*
 * Maps ConversationEntity objects to rows of a conversation table named by the caller, reusing the
 * transactional operations of BaseDao. createTable, convertEntityToValues and parseDataFromCursor
 * list the same columns and must stay in step; _id is left for SQLite to assign when the entity's
 * id is 0 and is copied back afterwards by updateKeyAfterInsert.
 */
package com.cylavik.im.model.local.database.dao;

import android.content.ContentValues;

import com.cylavik.im.model.entity.ConversationEntity;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

public class ConversitionDao extends BaseDao<ConversationEntity> {

    public ConversitionDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * The table name is concatenated into the statement, so it must be a valid identifier, and
     * with ifNotExists false an existing table makes execSQL fail. chatId, chatType, lastMsgId and
     * timeStamp are NOT NULL, and convertEntityToValues puts each of them on every call.
     */
    public static void createTable(SQLiteDatabase db, String tableName, boolean ifNotExists) {
        String sql = "create table " + (ifNotExists ? "IF NOT EXISTS " : "") + tableName + ""
                + "(_id integer primary key autoincrement,"
                + "chatId integer not null,"
                + "chatIcon text,"
                + "chatName text,"
                + "chatType integer not null,"
                + "lastMsgId integer not null,"
                + "timeStamp integer not null,"
                + "ext1 text,"
                + "ext2 text,"
                + "ext3 text,"
                + "ext4 text,"
                + "ext5 text"
                + ");";
        db.execSQL(sql);

    }


    @Override
    protected ContentValues convertEntityToValues(ConversationEntity entity) {

        ContentValues values = new ContentValues();
        // Omitting _id for id 0 makes replace insert a new autoincremented row; a non-zero id
        // replaces the existing row with that key in full.
        if (entity.getId() != 0) {
            values.put("_id", entity.getId());
        }
        values.put("chatId", entity.getChatId());
        values.put("chatName", entity.getChatName());
        values.put("chatType", entity.getChatType());
        values.put("chatIcon", entity.getChatIcon());
        values.put("timeStamp", entity.getTimeStamp());
        values.put("lastMsgId", entity.getLastMsgId());
        values.put("ext1",entity.getExt1());
        values.put("ext2",entity.getExt2());
        values.put("ext3",entity.getExt3());
        values.put("ext4",entity.getExt4());
        values.put("ext5",entity.getExt5());
        return values;
    }

    @Override
    protected long getKey(ConversationEntity entity) {
        return entity.getId();
    }

    @Override
    protected ConversationEntity parseDataFromCursor(Cursor cursor) {
        ConversationEntity entity = new ConversationEntity();

        // Each value is read by column name, so these reads do not depend on the column order in
        // createTable.
        entity.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        entity.setChatId(cursor.getLong(cursor.getColumnIndex("chatId")));
        entity.setChatName(cursor.getString(cursor.getColumnIndex("chatName")));
        entity.setChatType(cursor.getInt(cursor.getColumnIndex("chatType")));
        entity.setChatIcon(cursor.getString(cursor.getColumnIndex("chatIcon")));
        entity.setTimeStamp(cursor.getLong(cursor.getColumnIndex("timeStamp")));
        entity.setLastMsgId(cursor.getLong(cursor.getColumnIndex("lastMsgId")));
        entity.setExt1(cursor.getString(cursor.getColumnIndex("ext1")));
        entity.setExt2(cursor.getString(cursor.getColumnIndex("ext2")));
        entity.setExt3(cursor.getString(cursor.getColumnIndex("ext3")));
        entity.setExt4(cursor.getString(cursor.getColumnIndex("ext4")));
        entity.setExt5(cursor.getString(cursor.getColumnIndex("ext5")));
        return entity;
    }

    @Override
    protected long updateKeyAfterInsert(ConversationEntity entity, long id) {
        // Records the row id from replace so deletes and updates keyed through getKey match this
        // row.
        entity.setId(id);
        return id;
    }


}
