/*
 * Ties the schema together at version 18: it creates or drops all 11 entity tables through each
 * DAO's static methods, registers each DAO class so that a DaoConfig exists for it, and opens
 * DaoSession objects that share those configs and the database. The OpenHelper subclasses open the
 * database file, creating every table on first use, and the development helper handles any version
 * change by dropping and recreating all tables.
 */
package com.cylavik.im.model.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 18): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this number to the database, so raising it makes existing databases go
     * through onUpgrade the next time they are opened.
     */
    public static final int SCHEMA_VERSION = 18;

    // 包含了   GroupRobotEntity，FailMsgEntity，UserNameEntity，UserEntity，ChatMsgEntity，StyleInfoEntity，
    // GroupMemberEntity，PingJiaEntity，GroupEntity，CommentEntity，ConversationEntity
    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call creates one table; with ifNotExists true the tables that already exist are
        // left untouched and only missing ones are created.
        GroupRobotEntityDao.createTable(db, ifNotExists);
        FailMsgEntityDao.createTable(db, ifNotExists);
        UserNameEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
        ChatMsgEntityDao.createTable(db, ifNotExists);
        StyleInfoEntityDao.createTable(db, ifNotExists);
        GroupMemberEntityDao.createTable(db, ifNotExists);
        PingJiaEntityDao.createTable(db, ifNotExists);
        GroupEntityDao.createTable(db, ifNotExists);
        CommentEntityDao.createTable(db, ifNotExists);
        ConversationEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped instead of raising an error, which lets a
        // partly created schema still be dropped.
        GroupRobotEntityDao.dropTable(db, ifExists);
        FailMsgEntityDao.dropTable(db, ifExists);
        UserNameEntityDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
        ChatMsgEntityDao.dropTable(db, ifExists);
        StyleInfoEntityDao.dropTable(db, ifExists);
        GroupMemberEntityDao.dropTable(db, ifExists);
        PingJiaEntityDao.dropTable(db, ifExists);
        GroupEntityDao.dropTable(db, ifExists);
        CommentEntityDao.dropTable(db, ifExists);
        ConversationEntityDao.dropTable(db, ifExists);
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any version change loses all stored data: a database at version 17 opened with
            // version 18 has every table dropped and recreated empty by onCreate.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Leaves onUpgrade to subclasses, so a subclass can supply a migration that keeps data instead
     * of dropping tables.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a new, empty database, where none of the
            // tables can exist yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs onCreate or the dropping onUpgrade as needed before
        // the session is built.
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface and delegates to the
        // constructor below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base constructor stores the database and schema version; each following
        // registerDaoClass adds a DaoConfig to daoConfigMap, and a DAO class left out gets no
        // config.
        super(db, SCHEMA_VERSION);
        // 注册了实体类 的dao
        registerDaoClass(GroupRobotEntityDao.class);
        registerDaoClass(FailMsgEntityDao.class);
        registerDaoClass(UserNameEntityDao.class);
        registerDaoClass(UserEntityDao.class);
        registerDaoClass(ChatMsgEntityDao.class);
        registerDaoClass(StyleInfoEntityDao.class);
        registerDaoClass(GroupMemberEntityDao.class);
        registerDaoClass(PingJiaEntityDao.class);
        registerDaoClass(GroupEntityDao.class);
        registerDaoClass(CommentEntityDao.class);
        registerDaoClass(ConversationEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, under which loads within the same session can return a
        // cached entity object for a given key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off entity caching for this session.
        return new DaoSession(db, type, daoConfigMap);
    }
}
