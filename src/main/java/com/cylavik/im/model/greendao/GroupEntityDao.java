/*
 * Stores GroupEntity objects as rows of the SQLite table GROUP_ENTITY through greenDAO's
 * AbstractDao, with a nullable Long _id as the key. createTable and dropTable manage the schema.
 * The bindValues overloads write all 23 fields into statement parameters 1 to 23, and readEntity
 * reads them back from cursor columns offset+0 to offset+22. The Properties ordinals, the
 * createTable column order and those offsets must stay identical, and any field added or moved has
 * to be changed in every one of these places. After an insert, updateKeyAfterInsert writes the
 * generated row id back onto the entity.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.GroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_ENTITY".
*/
public class GroupEntityDao extends AbstractDao<GroupEntity, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "GROUP_ENTITY";

    /**
     * Column descriptors for building queries on this table. Each ordinal is the column's position
     * in createTable and its cursor offset, and the last argument is the SQL column name. The Java
     * type decides nullability: boxed types (Long, Integer) and String may be null, while
     * primitives map to NOT NULL columns.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, long.class, "groupId", false, "GROUP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property NamePinYin = new Property(4, String.class, "namePinYin", false, "NAME_PIN_YIN");
        public final static Property CategoryName = new Property(5, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property CreatorId = new Property(6, long.class, "creatorId", false, "CREATOR_ID");
        /**
         * Boxed Long, unlike CreatorId, so this column may hold NULL and is bound and read with
         * null checks.
         */
        public final static Property GroupOwnerId = new Property(7, Long.class, "groupOwnerId", false, "GROUP_OWNER_ID");
        public final static Property UserCnt = new Property(8, int.class, "userCnt", false, "USER_CNT");
        public final static Property GroupVersion = new Property(9, long.class, "groupVersion", false, "GROUP_VERSION");
        public final static Property UserListForDB = new Property(10, String.class, "userListForDB", false, "USER_LIST_FOR_DB");
        public final static Property Announcement = new Property(11, String.class, "announcement", false, "ANNOUNCEMENT");
        /**
         * Boxed Integer, so NULL is allowed here, unlike the int columns Status, InviteStatus and
         * RobotVersion.
         */
        public final static Property AtallEnable = new Property(12, Integer.class, "atallEnable", false, "ATALL_ENABLE");
        public final static Property Status = new Property(13, int.class, "status", false, "STATUS");
        public final static Property InviteStatus = new Property(14, int.class, "inviteStatus", false, "INVITE_STATUS");
        public final static Property RobotVersion = new Property(15, int.class, "robotVersion", false, "ROBOT_VERSION");
        public final static Property BusinessSceneId = new Property(16, String.class, "businessSceneId", false, "BUSINESS_SCENE_ID");
        public final static Property BusinessType = new Property(17, String.class, "businessType", false, "BUSINESS_TYPE");
        public final static Property BusinessId = new Property(18, String.class, "businessId", false, "BUSINESS_ID");
        public final static Property GroupLabel = new Property(19, String.class, "groupLabel", false, "GROUP_LABEL");
        public final static Property BusinessInfos = new Property(20, String.class, "businessInfos", false, "BUSINESS_INFOS");
        public final static Property MsgExtra = new Property(21, String.class, "msgExtra", false, "MSG_EXTRA");
        public final static Property ExitBusinessUserInfos = new Property(22, String.class, "exitBusinessUserInfos", false, "EXIT_BUSINESS_USER_INFOS");
    }

    public GroupEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the owning session to the base class along with the table config.
     */
    public GroupEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Column order here defines the cursor positions that readEntity relies on. Example:
        // BUSINESS_ID is the 19th column, so it is read at offset+18 and bound at parameter 19.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 1: groupId
                "\"NAME\" TEXT ," + // 2: name
                "\"AVATAR\" TEXT ," + // 3: avatar
                "\"NAME_PIN_YIN\" TEXT ," + // 4: namePinYin
                "\"CATEGORY_NAME\" TEXT ," + // 5: categoryName
                "\"CREATOR_ID\" INTEGER NOT NULL ," + // 6: creatorId
                "\"GROUP_OWNER_ID\" INTEGER ," + // 7: groupOwnerId
                "\"USER_CNT\" INTEGER NOT NULL ," + // 8: userCnt
                "\"GROUP_VERSION\" INTEGER NOT NULL ," + // 9: groupVersion
                "\"USER_LIST_FOR_DB\" TEXT ," + // 10: userListForDB
                "\"ANNOUNCEMENT\" TEXT ," + // 11: announcement
                "\"ATALL_ENABLE\" INTEGER ," + // 12: atallEnable
                "\"STATUS\" INTEGER NOT NULL ," + // 13: status
                "\"INVITE_STATUS\" INTEGER NOT NULL ," + // 14: inviteStatus
                "\"ROBOT_VERSION\" INTEGER NOT NULL ," + // 15: robotVersion
                "\"BUSINESS_SCENE_ID\" TEXT ," + // 16: businessSceneId
                "\"BUSINESS_TYPE\" TEXT ," + // 17: businessType
                "\"BUSINESS_ID\" TEXT ," + // 18: businessId
                "\"GROUP_LABEL\" TEXT ," + // 19: groupLabel
                "\"BUSINESS_INFOS\" TEXT ," + // 20: businessInfos
                "\"MSG_EXTRA\" TEXT ," + // 21: msgExtra
                "\"EXIT_BUSINESS_USER_INFOS\" TEXT);"); // 22: exitBusinessUserInfos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails if the table is absent; with true, it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupEntity entity) {
        // All parameters are reset to NULL first because null fields below are skipped, not bound.
        // Without the reset, a statement reused for a second entity would keep the first entity's
        // name or announcement wherever the second has null. A null id leaves parameter 1 NULL, so
        // the AUTOINCREMENT _id column gets a fresh row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter index is ordinal plus one: groupId has ordinal 1 and binds at 2.
        stmt.bindLong(2, entity.getGroupId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        String namePinYin = entity.getNamePinYin();
        if (namePinYin != null) {
            stmt.bindString(5, namePinYin);
        }
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(6, categoryName);
        }
        // creatorId is a primitive long and is always bound, matching its NOT NULL column.
        stmt.bindLong(7, entity.getCreatorId());
        // Only bound when present, so a null owner is stored as NULL rather than 0.
        Long groupOwnerId = entity.getGroupOwnerId();
        if (groupOwnerId != null) {
            stmt.bindLong(8, groupOwnerId);
        }
        // userCnt is an int widened to long; SQLite stores both as INTEGER.
        stmt.bindLong(9, entity.getUserCnt());
        stmt.bindLong(10, entity.getGroupVersion());
        String userListForDB = entity.getUserListForDB();
        if (userListForDB != null) {
            stmt.bindString(11, userListForDB);
        }
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(12, announcement);
        }
        // The Integer is unboxed into bindLong only after the null check; a null value leaves
        // parameter 13 NULL.
        Integer atallEnable = entity.getAtallEnable();
        if (atallEnable != null) {
            stmt.bindLong(13, atallEnable);
        }
        // status, inviteStatus and robotVersion are primitive ints and are always bound, at
        // parameters 14, 15 and 16.
        stmt.bindLong(14, entity.getStatus());
        stmt.bindLong(15, entity.getInviteStatus());
        stmt.bindLong(16, entity.getRobotVersion());
        String businessSceneId = entity.getBusinessSceneId();
        if (businessSceneId != null) {
            stmt.bindString(17, businessSceneId);
        }
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(18, businessType);
        }
        String businessId = entity.getBusinessId();
        if (businessId != null) {
            stmt.bindString(19, businessId);
        }
        String groupLabel = entity.getGroupLabel();
        if (groupLabel != null) {
            stmt.bindString(20, groupLabel);
        }
        String businessInfos = entity.getBusinessInfos();
        if (businessInfos != null) {
            stmt.bindString(21, businessInfos);
        }
        String msgExtra = entity.getMsgExtra();
        if (msgExtra != null) {
            stmt.bindString(22, msgExtra);
        }
        // Last column: ordinal 22, parameter 23. A field added after it would take ordinal 23 and
        // parameter 24.
        String exitBusinessUserInfos = entity.getExitBusinessUserInfos();
        if (exitBusinessUserInfos != null) {
            stmt.bindString(23, exitBusinessUserInfos);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupEntity entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement. The two
        // must be edited together, or the two statement paths will write different columns.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGroupId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        String namePinYin = entity.getNamePinYin();
        if (namePinYin != null) {
            stmt.bindString(5, namePinYin);
        }
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(6, categoryName);
        }
        stmt.bindLong(7, entity.getCreatorId());
        Long groupOwnerId = entity.getGroupOwnerId();
        if (groupOwnerId != null) {
            stmt.bindLong(8, groupOwnerId);
        }
        stmt.bindLong(9, entity.getUserCnt());
        stmt.bindLong(10, entity.getGroupVersion());
        String userListForDB = entity.getUserListForDB();
        if (userListForDB != null) {
            stmt.bindString(11, userListForDB);
        }
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(12, announcement);
        }
        Integer atallEnable = entity.getAtallEnable();
        if (atallEnable != null) {
            stmt.bindLong(13, atallEnable);
        }
        stmt.bindLong(14, entity.getStatus());
        stmt.bindLong(15, entity.getInviteStatus());
        stmt.bindLong(16, entity.getRobotVersion());
        String businessSceneId = entity.getBusinessSceneId();
        if (businessSceneId != null) {
            stmt.bindString(17, businessSceneId);
        }
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(18, businessType);
        }
        String businessId = entity.getBusinessId();
        if (businessId != null) {
            stmt.bindString(19, businessId);
        }
        String groupLabel = entity.getGroupLabel();
        if (groupLabel != null) {
            stmt.bindString(20, groupLabel);
        }
        String businessInfos = entity.getBusinessInfos();
        if (businessInfos != null) {
            stmt.bindString(21, businessInfos);
        }
        String msgExtra = entity.getMsgExtra();
        if (msgExtra != null) {
            stmt.bindString(22, msgExtra);
        }
        String exitBusinessUserInfos = entity.getExitBusinessUserInfos();
        if (exitBusinessUserInfos != null) {
            stmt.bindString(23, exitBusinessUserInfos);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupEntity readEntity(Cursor cursor, int offset) {
        // Every argument reads column offset plus its ordinal. With offset 0, name comes from
        // column 2; with offset 5, from column 7. String and boxed columns are checked with isNull
        // so NULL becomes null. NOT NULL columns are read directly with getLong or getInt.
        // Argument order must match the GroupEntity constructor's parameter order.
        GroupEntity entity = new GroupEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // namePinYin
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // categoryName
            cursor.getLong(offset + 6), // creatorId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // groupOwnerId
            cursor.getInt(offset + 8), // userCnt
            cursor.getLong(offset + 9), // groupVersion
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userListForDB
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // announcement
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // atallEnable
            cursor.getInt(offset + 13), // status
            cursor.getInt(offset + 14), // inviteStatus
            cursor.getInt(offset + 15), // robotVersion
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // businessSceneId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // businessType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // businessId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // groupLabel
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // businessInfos
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // msgExtra
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // exitBusinessUserInfos
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupEntity entity, int offset) {
        // Refills an existing entity field by field, with the same offsets and null handling as
        // the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNamePinYin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreatorId(cursor.getLong(offset + 6));
        // Restores a NULL owner as null, not as 0, keeping the distinction made when binding.
        entity.setGroupOwnerId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUserCnt(cursor.getInt(offset + 8));
        entity.setGroupVersion(cursor.getLong(offset + 9));
        entity.setUserListForDB(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAnnouncement(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Restores a NULL atallEnable as null; a stored 0 comes back as 0.
        entity.setAtallEnable(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setStatus(cursor.getInt(offset + 13));
        entity.setInviteStatus(cursor.getInt(offset + 14));
        entity.setRobotVersion(cursor.getInt(offset + 15));
        entity.setBusinessSceneId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBusinessType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBusinessId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGroupLabel(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBusinessInfos(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMsgExtra(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setExitBusinessUserInfos(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }

    @Override
    protected final Long updateKeyAfterInsert(GroupEntity entity, long rowId) {
        // Copies the row id SQLite assigned onto the entity, so later updates and deletes can find
        // this row. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupEntity entity) {
        // Tolerates a null entity and returns null, the same result as for an entity that has not
        // been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupEntity entity) {
        // Dereferences entity without a check, so entity must not be null. It returns false only
        // while the id is unset.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true for this entity type.
        return true;
    }

}
