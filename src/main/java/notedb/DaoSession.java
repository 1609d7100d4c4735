/*
 * Builds a NoteDao for one session from the master's registered config. It registers that DAO
 * under Note so the session's generic entity calls reach it.
 */
package notedb;

import com.torsavex.awesome.growing.dao.NoteDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the NOTE table: gives the {@link NoteDao}.
 */
public class DaoSession extends AbstractDaoSession {

    private final NoteDao noteDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so that each session gets its own identity scope; without NoteDao
        // registered in the master, get returns null.
        DaoConfig noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);
        noteDao = new NoteDao(noteDaoConfig, this);
        // Maps Note to this DAO so that session-level insert and load of Note objects use it.
        registerDao(Note.class, noteDao);
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }
}
