/*
 * Keeps a static map from experiment key to group letter, shared by every caller of the singleton.
 * It is filled first from a JSON string in secured preferences when the instance is built.
 * queryGroups then refreshes it from the server: it posts the comma-joined ids of every AB_EXP for
 * the current environment, merges the returned entries into the map, persists the whole map and
 * reports a monitoring event. isGroupA, isGroupB and isExperimentOn only read the map, so they
 * reflect whatever was last loaded or fetched.
 */
package com.cylavik.cspsdk;

import android.text.TextUtils;
import android.util.Log;

import tech.cylavik.component.network.EnvironmentConfig;
import com.cylavik.cspsdk.model.ABTestModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.cylavik.spsecured.SecurityInitializer;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.common.utils.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.cylavik.cspsdk.api.ApiClient;

import utils.ListUtils;

import com.cylavik.cspsdk.common.Logger;
import com.cylavik.cspsdk.common.UserSession;

/**
 * ab config
 */
public class ABTestConfig {

    private static final String logTag = "ABTestConfig";

    /**
     * getInstance delegates to this holder, whose create() builds the object; the preference load
     * in the constructor runs when that instance is built.
     */
    private static final Singleton<ABTestConfig> instanceHolder = new Singleton<ABTestConfig>() {
        @Override
        protected ABTestConfig create() {
            return new ABTestConfig();
        }
    };

    /**
     * Static and shared. Keys are the expKey values the server returns, and values are group
     * strings compared against "A" and "B" below.
     */
    private static final Map<String, String> groupMap = new HashMap<>();

    /**
     * Each experiment carries one id for the TEST environment and one for every other environment;
     * getId picks between them.
     */
    public enum AB_EXP {

        DETAIL_PAGE("10411", "10623"),

        HOME_PAGE("6", "6"),

        DETAIL_BOTTOM_BUTTON("7", "7"),

        APP_BADGE("8", "8");

        final String testId;
        final String onlineId;

        AB_EXP(String testId, String onlineId) {
            this.testId = testId;
            this.onlineId = onlineId;
        }

        /**
         * Returns the ids in declaration order. In TEST this gives ["10411", "6", "7", "8"].
         */
        static List<String> getIds() {
            List<String> list = new ArrayList<>();
            for (AB_EXP exp : AB_EXP.values()) {
                list.add(exp.getId());
            }
            return list;
        }

        /**
         * For example, DETAIL_PAGE yields "10411" when the environment is TEST and "10623"
         * otherwise.
         */
        public String getId() {
            if (EnvironmentConfig.environment == EnvironmentConfig.Environment.TEST) {
                return testId;
            }
            return onlineId;
        }
    }

    public static ABTestConfig getInstance() {
        return instanceHolder.get();
    }


    private ABTestConfig() {
        groupMap.putAll(loadGroupMapFromSp());
        Logger.debug(logTag, String.format("constructor sGroupMap:%s", groupMap));
    }

    private Map<String, String> loadGroupMapFromSp() {
        Map<String, String> tempMap = new HashMap<>();
        try {
            // A missing entry defaults to "{}", which yields an empty map. A string that fails to
            // parse is caught below, and an empty map is returned.
            String txt = SecurityInitializer.getInstance().getString("key_ab_result_map", "{}");
            JSONObject jsonObject = new JSONObject(txt);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Entries with an empty key are dropped, so they never reach groupMap.
                if (!TextUtils.isEmpty(key)) {
                    tempMap.put(key, jsonObject.optString(key));
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, String.format("initFromSP exception:%s", Log.getStackTraceString(e)));
        }
        return tempMap;
    }

    private void saveToSp(Map<String, String> map) {
        // A null or empty map writes nothing, so a previously stored value is never cleared by
        // this method.
        if (map == null || map.isEmpty()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> item = it.next();
                jsonObject.put(item.getKey(), item.getValue());
            }
        } catch (JSONException e) {
            // If a put fails, the error is logged and the partly filled object is still written
            // below.
            Logger.error(logTag, String.format("saveToSP exception:%s", Log.getStackTraceString(e)));
        }
        SecurityInitializer.getInstance().putString("key_ab_result_map", jsonObject.toString());
    }

    private void uploadMonitorTrack(String sceneCode, boolean success,
                                    String result) {
        String userId = UserSession.getInstance().getUserId();
        Logger.debug(logTag, String.format("uploadMonitorTrack scene:%s, success:%s, result:%s", sceneCode, success, result));
        // Empty values are replaced before sending: the user id becomes "-" and the result becomes
        // "{}".
        new StatisticTrack("csp-native-monitor-ab-result")
                .putParams("p_scene_code", sceneCode)
                .putParams("p_success", String.valueOf(success))
                .putParams("p_token", TextUtils.isEmpty(userId) ? "-" : userId)
                .putParams("p_result", TextUtils.isEmpty(result) ? "{}" : result)
                .asyncCommit();
    }

    /**
     * Builds a comma list without a trailing comma. In TEST the result is "10411,6,7,8"; elsewhere
     * it is "10623,6,7,8".
     */
    private String joinExpIds() {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> ids = AB_EXP.getIds();
        for (int i = 0; i < ids.size(); i++) {
            stringBuilder.append(ids.get(i));
            if (i < ids.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 本地缓存的实验分组是否为 A 组
     *
     * @param key
     * @return
     */
    public boolean isGroupA(String key) {
        // A key with no cached group gives null, so this returns false rather than throwing.
        return "A".equals(groupMap.get(key));
    }

    public boolean isGroupB(String key) {
        return "B".equals(groupMap.get(key));
    }

    /** Whether this user is in an experiment's trial group (B); A is the control group. */
    public boolean isExperimentOn(String key) {
        // Same result as isGroupB: true only when the cached group is "B".
        return isGroupB(key);
    }

    /**
     * @param sceneCode sceneCode
     * @param callback  callback
     */
    public void queryGroups(final String sceneCode, final GroupResultCallback callback) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        try {
            // The request body is {"expids":"<joined ids>"}. If the put fails, the error is
            // ignored and "{}" is sent.
            jsonObject.put("expids", joinExpIds());
        } catch (Exception e) {
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toJSONString());

        ApiClient.getInstance().getApiService().queryAbGroups(requestBody).enqueue(new ResponseCallback<BaseResponse<ABTestModel>>() {
            @Override
            protected void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false);
                }
                uploadMonitorTrack(sceneCode, false,
                        String.format("code:%s, message:%s", code, msg));
            }

            @Override
            protected void onSuccess(BaseResponse<ABTestModel> response) {
                // A missing body or an empty list counts as failure and leaves groupMap unchanged.
                if (response.data == null || ListUtils.isEmpty(response.data.data)) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    uploadMonitorTrack(sceneCode, false, "dataIsNull or listEmpty");
                    return;
                }
                uploadMonitorTrack(sceneCode, true, response.toString());
                // Returned keys overwrite existing entries. Keys the server did not return keep
                // their old group.
                for (ABTestModel.ABTestItemModel itemModel : response.data.data) {
                    groupMap.put(itemModel.expKey, itemModel.group);
                }
                Logger.debug(logTag, String.format("queryABTest sGroupMap:%s", groupMap));
                // The merged map is persisted before the callback reports success, so callers see
                // a saved state.
                saveToSp(groupMap);
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        });
    }

    /**
     * success is false for a request failure or an empty response, and true only after the map was
     * updated.
     */
    public interface GroupResultCallback {
        /***
         * 分组结果
         *
         * @param success 是否成功
         */
        void onResult(boolean success);
    }
}
