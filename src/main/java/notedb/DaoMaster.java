/*
 * Creates the single NOTE table and opens sessions over it through greenDAO. DevOpenHelper creates
 * the table on a new database and rebuilds it on a version change. The constructor registers
 * NoteDao, whose config each new DaoSession copies.
 */
package notedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torsavex.awesome.growing.dao.NoteDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the statistics database (schema version 1): the NOTE table and its DAO.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Raising this makes DevOpenHelper.onUpgrade drop the table, which loses every stored record.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // The _id column autoincrements, and TEXT is NOT NULL, so the database rejects a row with
        // no text.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + NoteDao.TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"TEXT\" TEXT NOT NULL);");
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + NoteDao.TABLENAME + "\"");
    }

    /** Drops and recreates the table on a schema change. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only on a new database file, so IF NOT EXISTS is not needed here.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The table is dropped rather than migrated, then recreated empty through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database for greenDAO; registerDaoClass builds the NoteDao config
        // that newSession hands on.
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(NoteDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches loaded Note objects by key for the life of one session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
