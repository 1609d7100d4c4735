/*
 * Stores GroupMemberEntity objects as rows of the SQLite table GROUP_MEMBER_ENTITY through
 * greenDAO's AbstractDao, keyed by a nullable Long _id. Inserts pass through a bindValues
 * overload, which puts the 13 fields into statement parameters 1 to 13. Loads pass through
 * readEntity, which reads columns offset+0 to offset+12. The Properties ordinals, createTable's
 * column order and those offsets must agree. The generated row id is written back to the entity by
 * updateKeyAfterInsert.
 */
package com.cylavik.im.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylavik.im.model.entity.greenEntity.GroupMemberEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MEMBER_ENTITY".
*/
public class GroupMemberEntityDao extends AbstractDao<GroupMemberEntity, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "GROUP_MEMBER_ENTITY";

    /**
     * Column descriptors whose ordinals match the createTable column positions and cursor offsets.
     * Boxed or String fields map to nullable columns; primitive fields map to NOT NULL ones.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MemberId = new Property(1, long.class, "memberId", false, "MEMBER_ID");
        public final static Property GroupId = new Property(2, long.class, "groupId", false, "GROUP_ID");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Domain = new Property(4, int.class, "domain", false, "DOMAIN");
        public final static Property GroupNickName = new Property(5, String.class, "groupNickName", false, "GROUP_NICK_NAME");
        public final static Property GroupIcon = new Property(6, String.class, "groupIcon", false, "GROUP_ICON");
        public final static Property Icon = new Property(7, String.class, "icon", false, "ICON");
        public final static Property ClientAppId = new Property(8, int.class, "clientAppId", false, "CLIENT_APP_ID");
        public final static Property BusinessUid = new Property(9, String.class, "businessUid", false, "BUSINESS_UID");
        public final static Property RoleType = new Property(10, int.class, "roleType", false, "ROLE_TYPE");
        public final static Property MuteStatus = new Property(11, int.class, "muteStatus", false, "MUTE_STATUS");
        /**
         * Boxed Integer, so STATUS is nullable, unlike the int columns DOMAIN, CLIENT_APP_ID,
         * ROLE_TYPE and MUTE_STATUS.
         */
        public final static Property Status = new Property(12, Integer.class, "status", false, "STATUS");
    }

    public GroupMemberEntityDao(DaoConfig config) {
        super(config);
    }

    public GroupMemberEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; with false, the CREATE fails if
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_MEMBER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEMBER_ID\" INTEGER NOT NULL ," + // 1: memberId
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 2: groupId
                "\"NICKNAME\" TEXT ," + // 3: nickname
                "\"DOMAIN\" INTEGER NOT NULL ," + // 4: domain
                "\"GROUP_NICK_NAME\" TEXT ," + // 5: groupNickName
                "\"GROUP_ICON\" TEXT ," + // 6: groupIcon
                "\"ICON\" TEXT ," + // 7: icon
                "\"CLIENT_APP_ID\" INTEGER NOT NULL ," + // 8: clientAppId
                "\"BUSINESS_UID\" TEXT ," + // 9: businessUid
                "\"ROLE_TYPE\" INTEGER NOT NULL ," + // 10: roleType
                "\"MUTE_STATUS\" INTEGER NOT NULL ," + // 11: muteStatus
                "\"STATUS\" INTEGER);"); // 12: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MEMBER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupMemberEntity entity) {
        // Clearing first makes every skipped null field bind as NULL instead of a value left from
        // an earlier use of the statement. A null id leaves parameter 1 NULL, so SQLite assigns
        // the next AUTOINCREMENT value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter index is ordinal plus one: memberId binds at 2 and groupId at 3.
        stmt.bindLong(2, entity.getMemberId());
        stmt.bindLong(3, entity.getGroupId());
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
        // domain is a primitive int, bound without a check to its NOT NULL column.
        stmt.bindLong(5, entity.getDomain());
        String groupNickName = entity.getGroupNickName();
        if (groupNickName != null) {
            stmt.bindString(6, groupNickName);
        }
        String groupIcon = entity.getGroupIcon();
        if (groupIcon != null) {
            stmt.bindString(7, groupIcon);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(8, icon);
        }
        stmt.bindLong(9, entity.getClientAppId());
        String businessUid = entity.getBusinessUid();
        if (businessUid != null) {
            stmt.bindString(10, businessUid);
        }
        stmt.bindLong(11, entity.getRoleType());
        stmt.bindLong(12, entity.getMuteStatus());
        // Unboxed only after the null check. A null status leaves parameter 13 NULL rather than
        // storing 0.
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(13, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupMemberEntity entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; a change
        // to one must be copied to the other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMemberId());
        stmt.bindLong(3, entity.getGroupId());
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
        stmt.bindLong(5, entity.getDomain());
        String groupNickName = entity.getGroupNickName();
        if (groupNickName != null) {
            stmt.bindString(6, groupNickName);
        }
        String groupIcon = entity.getGroupIcon();
        if (groupIcon != null) {
            stmt.bindString(7, groupIcon);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(8, icon);
        }
        stmt.bindLong(9, entity.getClientAppId());
        String businessUid = entity.getBusinessUid();
        if (businessUid != null) {
            stmt.bindString(10, businessUid);
        }
        stmt.bindLong(11, entity.getRoleType());
        stmt.bindLong(12, entity.getMuteStatus());
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(13, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the _id column; a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupMemberEntity readEntity(Cursor cursor, int offset) {
        // Column for each value is offset plus ordinal: with offset 0, icon is read from column 7;
        // with offset 3, from column 10. Only String columns and status are checked with isNull.
        // Argument order must follow the GroupMemberEntity constructor.
        GroupMemberEntity entity = new GroupMemberEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // memberId
            cursor.getLong(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.getInt(offset + 4), // domain
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupNickName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupIcon
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // icon
            cursor.getInt(offset + 8), // clientAppId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // businessUid
            cursor.getInt(offset + 10), // roleType
            cursor.getInt(offset + 11), // muteStatus
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupMemberEntity entity, int offset) {
        // Refills an existing entity with the same offsets and null handling as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMemberId(cursor.getLong(offset + 1));
        entity.setGroupId(cursor.getLong(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDomain(cursor.getInt(offset + 4));
        entity.setGroupNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClientAppId(cursor.getInt(offset + 8));
        entity.setBusinessUid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoleType(cursor.getInt(offset + 10));
        entity.setMuteStatus(cursor.getInt(offset + 11));
        // A NULL status is restored as null, keeping it distinct from a stored 0.
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
     }

    @Override
    protected final Long updateKeyAfterInsert(GroupMemberEntity entity, long rowId) {
        // Stores the SQLite-assigned row id on the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupMemberEntity entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupMemberEntity entity) {
        // Unlike getKey, this dereferences entity, so a null argument is not allowed.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true for this entity type.
        return true;
    }

}
