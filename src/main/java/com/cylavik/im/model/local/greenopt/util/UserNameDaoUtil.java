/*
 * Static wrappers send user-name rows through the shared GreenDaoHelper singleton, passing
 * UserNameEntity.class or an entity to choose the table. A lookup by uid runs a greenDAO
 * query-builder search on the Uid column, guarded by an isDbOpen check. The other methods forward
 * to generic helper operations. The mHelper field is unused by the shown methods, since each one
 * calls getInstance.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.greendao.UserNameEntityDao;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class UserNameDaoUtil {

    public static final String TAG = "UserNameDao";

    private GreenDaoHelper mHelper;

    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(UserNameEntity.class);
    }

    /**
     * Only clears the helper's cached data for UserNameEntity.
     */
    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(UserNameEntity.class);
    }

    public static String getTableName() {
        return GreenDaoHelper.getInstance().getTableName(UserNameEntity.class);
    }

    /**
     * Returns null, not an empty list, if the database is closed, so callers must handle null.
     * Otherwise it returns every row whose Uid equals uid: uid 42 yields all name rows for 42,
     * possibly more than one, since the result is a list.
     */
    public static List<UserNameEntity> queryByBuilder(long uid) {
        if (!GreenDaoHelper.getInstance().isDbOpen()) {
            return null;
        }
        return GreenDaoHelper.getInstance().getDaoSession().queryBuilder(UserNameEntity.class)
                .where(UserNameEntityDao.Properties.Uid.eq(uid)).list();
    }

    /**
     * The helper's generic lookup by primary id is cast to UserNameEntity.
     */
    public static UserNameEntity queryById(long id){
        return (UserNameEntity) GreenDaoHelper.getInstance().queryById(id,UserNameEntity.class);
    }

    /**
     * Selection and arguments reach the helper as given; placeholder count must match the
     * arguments.
     */
    public static List<UserNameEntity> query(String selection, String... selectionArgs) {
        return GreenDaoHelper.getInstance().query(UserNameEntity.class, selection, selectionArgs);
    }

    public static List<UserNameEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(UserNameEntity.class);
    }

    public static boolean insert(UserNameEntity chatMsgEntity){
        return GreenDaoHelper.getInstance().insert(chatMsgEntity);
    }

    public static boolean deleteById(long id) {
        return GreenDaoHelper.getInstance().deleteById(UserNameEntity.class,id);
    }

    public static boolean update(UserNameEntity chatMsgEntity) {
        return GreenDaoHelper.getInstance().update(chatMsgEntity);
    }

    public static boolean delete(UserNameEntity st) {
        return GreenDaoHelper.getInstance().delete(st);
    }

    public static boolean insertAll(List<UserNameEntity> list){
        return GreenDaoHelper.getInstance().insertAll(UserNameEntity.class, list);
    }

    public static boolean updateAll(List<UserNameEntity> list) {
        return GreenDaoHelper.getInstance().updateAll(UserNameEntity.class, list);
    }

    public static boolean delete(List<UserNameEntity> list) {
        return GreenDaoHelper.getInstance().delete(UserNameEntity.class, list);
    }
}
