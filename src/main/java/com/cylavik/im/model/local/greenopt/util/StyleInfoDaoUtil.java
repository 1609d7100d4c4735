/*
 * Static wrappers send style-info rows through the shared GreenDaoHelper singleton, passing
 * StyleInfoEntity.class or an entity to pick the table. A lookup by style id builds a greenDAO
 * query against the StyleId column. Every other method forwards to a generic helper operation. The
 * mHelper field is declared, but no method here reads it, because each method calls getInstance
 * itself.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.StyleInfoEntity;
import com.cylavik.im.model.greendao.StyleInfoEntityDao;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class StyleInfoDaoUtil {
    public static final String TAG = "StyleInfoDaoDao";

    private GreenDaoHelper mHelper;

    public static boolean deleteAll() {
        return GreenDaoHelper.getInstance().deleteAll(StyleInfoEntity.class);
    }

    /**
     * Only clears the helper's cache for StyleInfoEntity, despite the name close.
     */
    public static void close() {
        GreenDaoHelper.getInstance().clearDbCache(StyleInfoEntity.class);
    }

    public static String getTableName() {
        return GreenDaoHelper.getInstance().getTableName(StyleInfoEntity.class);
    }

    /**
     * The id is an int here, unlike the long ids elsewhere. A closed database gives null, not an
     * empty list. Otherwise the builder keeps rows whose StyleId equals styleId: styleId 2 returns
     * each row with StyleId 2.
     */
    public static List<StyleInfoEntity> queryByBuilder(int styleId) {
        if (!GreenDaoHelper.getInstance().isDbOpen()) {
            return null;
        }
        return GreenDaoHelper.getInstance().getDaoSession().queryBuilder(StyleInfoEntity.class)
                .where(StyleInfoEntityDao.Properties.StyleId.eq(styleId)).list();
    }

    public static StyleInfoEntity queryById(long id){
        return (StyleInfoEntity) GreenDaoHelper.getInstance().queryById(id,StyleInfoEntity.class);
    }

    /**
     * Selection and arguments go to the helper unchanged; placeholders must match the argument
     * count.
     */
    public static List<StyleInfoEntity> query(String selection, String... selectionArgs) {
        return GreenDaoHelper.getInstance().query(StyleInfoEntity.class, selection, selectionArgs);
    }

    public static List<StyleInfoEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(StyleInfoEntity.class);
    }

    public static boolean insert(StyleInfoEntity chatMsgEntity){
        return GreenDaoHelper.getInstance().insert(chatMsgEntity);
    }

    public static boolean deleteById(long id) {
        return GreenDaoHelper.getInstance().deleteById(StyleInfoEntity.class,id);
    }

    /**
     * Calls the helper's update, whose boolean result is returned as is.
     */
    public static boolean update(StyleInfoEntity chatMsgEntity) {
        return GreenDaoHelper.getInstance().update(chatMsgEntity);
    }

    public static boolean delete(StyleInfoEntity st) {
        return GreenDaoHelper.getInstance().delete(st);
    }

    public static boolean insertAll(List<StyleInfoEntity> list){
        return GreenDaoHelper.getInstance().insertAll(StyleInfoEntity.class, list);
    }

    public static boolean updateAll(List<StyleInfoEntity> list) {
        return GreenDaoHelper.getInstance().updateAll(StyleInfoEntity.class, list);
    }

    public static boolean delete(List<StyleInfoEntity> list) {
        return GreenDaoHelper.getInstance().delete(StyleInfoEntity.class, list);
    }
}
