/*
 * Keeps user names in an in-memory map owned by DataManager and in a database through
 * UserNameDaoUtil. addBoth and insertUserNameFromMap cache an entity and then persist that same
 * object. Null entities and empty lists return before any store is touched.
 */
package com.cylavik.im.imsdk.msg;

import android.text.TextUtils;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.local.greenopt.util.UserNameDaoUtil;

import util.ConvIdUtils;

import java.util.List;

public class UserNameInfoUtils {

    private static class SingletonHolder {
        private static final UserNameInfoUtils INSTANCE = new UserNameInfoUtils();
    }

    public static UserNameInfoUtils getInstance() {

        return SingletonHolder.INSTANCE;
    }

    public void addToMap(UserNameEntity entity) {
        if (entity == null) {
            return;
        }
        DataManager.getInstance().getUserNameMap().put(Long.valueOf(entity.getUid()), entity);
    }

    public UserNameEntity getNameFromMap(long uid) {
        return DataManager.getInstance().getUserName(uid);
    }

    public void insert(final UserNameEntity entity) {
        if (entity == null) {
            return;
        }
        UserNameDaoUtil.insert(entity);
    }

    public void insertAll(List<UserNameEntity> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        UserNameDaoUtil.insertAll(list);
    }

    public void addBoth(UserNameEntity entity) {
        addToMap(entity);
        insert(entity);
    }

    /**
     * Empty names and names equal to the id are dropped. Otherwise the cached entity is reused or
     * created, given the source as a string (3 becomes "3") and written to the database.
     */
    public void insertUserNameFromMap(String userName, String id, int source) {
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        if (TextUtils.equals(userName, id)) {
            return;
        }
        UserNameEntity entity = UserNameInfoUtils.getInstance().getNameFromMap(ConvIdUtils.toLongId(id));
        if (entity == null) {
            entity = new UserNameEntity();
            entity.setUid(id);
            entity.setName(userName);
            UserNameInfoUtils.getInstance().addToMap(entity);
        } else {
            entity.setName(userName);
        }
        entity.setFromSource(source + "");
        UserNameInfoUtils.getInstance().insert(entity);
    }

}
