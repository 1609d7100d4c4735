/*
 * Static helpers that store, update and read comment rows through the shared GreenDaoHelper
 * singleton, holding no state of their own.
 */
package com.cylavik.im.model.local.greenopt.util;

import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;

import java.util.List;

public class CommentDaoUtil {
    public static final String TAG = "CommentDaoUtil";

    public static boolean insert(CommentEntity entity) {
        return GreenDaoHelper.getInstance().insert(entity);
    }

    public static List<CommentEntity> query(String where, String... params) {
        return GreenDaoHelper.getInstance().query(CommentEntity.class, where, params);
    }

    public static List<CommentEntity> queryAll() {
        return GreenDaoHelper.getInstance().queryAll(CommentEntity.class);
    }

    /**
     * Despite the single id, this returns a list of every comment row whose MSG_SVR_ID column
     * equals msgSvrId. The value is bound to the ? placeholder rather than pasted into the SQL
     * text.
     */
    public static List<CommentEntity> queryById(String msgSvrId) {
        return GreenDaoHelper.getInstance().query(CommentEntity.class, "where MSG_SVR_ID = ?", String.valueOf(msgSvrId));
    }

    public static boolean update(CommentEntity entity){
        return GreenDaoHelper.getInstance().update(entity);
    }
}
