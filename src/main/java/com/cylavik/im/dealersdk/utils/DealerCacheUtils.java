/*
 * Stores per-user settings and label lists through PreferenceManager, using the current uid as the
 * store name, or "dealer_sdk" when no uid is set. Because the name is recomputed on every call, a
 * different logged-in user reads and writes a different store without a new instance. The
 * singleton lives in a holder class, which the JVM initializes lazily and only once on the first
 * getInstance call.
 */
package com.cylavik.im.dealersdk.utils;

import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.remote.bean.LabelsEntity;

import java.util.List;

public class DealerCacheUtils {
    private static final String TAG = DealerCacheUtils.class.getSimpleName();

    /**
     * Preference key for the shortcut bar label list; PLUS below is the key for the plus panel
     * list.
     */
    private static final String SHORTCUT_BAR = "shortcut_bar";

    private static final String PLUS = "plus";

    private String getCurUserSpName(){
        String userId = CommonUtils.getInstance().isNull(IMLibManager.getInstance().getUid())
                ? "dealer_sdk" : IMLibManager.getInstance().getUid();
        LogUtils.i(TAG, "getCurUserSpName " + userId);
        return userId;
    }

    /**
     * Holder idiom: sInstance is created the first time getInstance touches this class.
     */
    public static class DealerCacheUtilsHolder {
        private static DealerCacheUtils sInstance = new DealerCacheUtils();

        private DealerCacheUtilsHolder() {
        }
    }

    public static DealerCacheUtils getInstance() {
        return DealerCacheUtilsHolder.sInstance;
    }

    private DealerCacheUtils() {
    }

    public Object getObject(String key){
        Object object = PreferenceManager.getInstance().getObject(getCurUserSpName(), key);
        return object;
    }

    public boolean storeObject(String key, Object value){
        return PreferenceManager.getInstance().storeObject(getCurUserSpName(), key, value);
    }

    public void storeShortcutBar(List<LabelsEntity.Label> list) {
        storeObject(SHORTCUT_BAR, list);
    }

    /**
     * The cast checks only that the value is a List. A list holding other element types fails
     * later, when an element is read as a Label.
     */
    public List<LabelsEntity.Label> getShortcutBar() {
        return (List<LabelsEntity.Label>) getObject(SHORTCUT_BAR);
    }

    public void storePlus(List<LabelsEntity.Label> list) {
        storeObject(PLUS, list);
    }

    public List<LabelsEntity.Label> getPlus() {
        return (List<LabelsEntity.Label>) getObject(PLUS);
    }

    /*存储默认输入类型*/
    public void storeDefaultInput(String type){
        PreferenceManager.getInstance().putString(getCurUserSpName(), "default_input_key", type);
    }

    /*获取默认输入类型*/
    public String getDefaultInput(){
        // Falls back to "text" when this user has never stored a default input type.
        return PreferenceManager.getInstance().getString(getCurUserSpName(), "default_input_key", "text");
    }
}
