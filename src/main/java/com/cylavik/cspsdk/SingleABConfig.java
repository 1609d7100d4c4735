/*
 * Resolves one experiment's group per call and caches whole item models in a static map, persisted
 * as fastjson text in secured preferences. queryGroup can short-circuit through a per-scene
 * developer override. Otherwise resolveGroup answers from the cache only when the cached item's
 * userId matches the current user. On a miss, fetchGroup asks the server, stamps the current user
 * id, stores and persists the item, reports a monitoring event and then calls back. reportMetrics
 * separately posts an item's id, group and version.
 */
package com.cylavik.cspsdk;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import tech.cylavik.component.network.EnvironmentConfig;
import com.syvetec.android.log.CspLog;
import com.cylavik.cspsdk.model.ABTestModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.cylavik.spsecured.SecurityInitializer;
import com.cylavik.statistic.StatisticTrack;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.common.utils.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.cylavik.cspsdk.api.ApiClient;

import com.cylavik.cspsdk.common.Logger;
import com.cylavik.cspsdk.common.UserSession;

/**
 * single ab config
 */
public class SingleABConfig {

    private static final String logTag = "SingleABConfig";

    private static final Singleton<SingleABConfig> instanceHolder = new Singleton<SingleABConfig>() {
        @Override
        protected SingleABConfig create() {
            return new SingleABConfig();
        }
    };

    /**
     * Keyed by the expKey in each server response. Each value carries the userId recorded when it
     * was fetched, which getCachedModel uses to reject another user's entry.
     */
    private static final Map<String, ABTestModel.ABTestItemModel> auctionGroupMap = new HashMap<>();

    public enum AB_EXP {

        AUCTION_LIST_PAGE("10818", "10907"),

        DETAIL_PAGE("10833", "10934"),

        AUCTION_PAGE("10899", "11095"),

        SEARCH_PAGE("10922", "11094");

        final String testId;
        final String onlineId;

        AB_EXP(String testId, String onlineId) {
            this.testId = testId;
            this.onlineId = onlineId;
        }

        /**
         * For example, SEARCH_PAGE yields "10922" when the environment is TEST and "11094"
         * otherwise.
         */
        public String getId() {
            if (EnvironmentConfig.environment == EnvironmentConfig.Environment.TEST) {
                return testId;
            }
            return onlineId;
        }
    }

    public static SingleABConfig getInstance() {
        return instanceHolder.get();
    }


    private SingleABConfig() {
        auctionGroupMap.putAll(loadGroupMapFromSp());
        Logger.debug(logTag, String.format("constructor sGroupMap:%s", auctionGroupMap));
    }

    /***
     * 从本地读取缓存的分组
     *
     * @return map
     */
    private Map<String, ABTestModel.ABTestItemModel> loadGroupMapFromSp() {
        // The default "{}" parses to an empty map when nothing has been stored yet.
        String txt = SecurityInitializer.getInstance().getString("key_ab_auction_map", "{}");
        return JSON.parseObject(txt,
                new TypeReference<Map<String, ABTestModel.ABTestItemModel>>() {
                });
    }

    /***
     * 缓存到本地文件中
     *
     * @param map map
     */
    private void saveToSp(Map<String, ABTestModel.ABTestItemModel> map) {
        // A null or empty map writes nothing, so stored data is only ever replaced by a non-empty
        // map.
        if (map == null || map.isEmpty()) {
            return;
        }
        CspLog.withTag(logTag).debug("saveToSP sGroupMap:%s", map);
        SecurityInitializer.getInstance().putString("key_ab_auction_map", JSON.toJSONString(map));
    }

    /***
     * 上报 ab 结果
     *
     * @param sceneCode sceneCode
     * @param success   是否成功
     * @param result 结果
     */
    private void uploadMonitorTrack(String sceneCode, boolean success,
                                    String result) {
        String userId = UserSession.getInstance().getUserId();
        CspLog.withTag(logTag).debug("uploadMonitorTrack sceneCode:%s, success:%s, result:%s", sceneCode, success, result);
        // An empty user id is sent as "-" and an empty result as "{}".
        new StatisticTrack("csp-native-monitor-ab-result")
                .putParams("p_scene_code", sceneCode)
                .putParams("p_success", String.valueOf(success))
                .putParams("p_token", TextUtils.isEmpty(userId) ? "-" : userId)
                .putParams("p_result", TextUtils.isEmpty(result) ? "{}" : result)
                .asyncCommit();
    }

    /***
     * 上报实验指标
     * @param item 实验item
     */
    public void reportMetrics(ABTestModel.ABTestItemModel item) {
        Logger.debug(logTag, String.format("metrics expVersion:%s,userId:%s",
                item == null ? "":item.expVersion, item == null ? "": item.userId));
        // Items without expVersion or userId are not reported. The log line above runs first and
        // prints "" for a null item.
        if (item == null || TextUtils.isEmpty(item.expVersion) || TextUtils.isEmpty(item.userId)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The server field expId carries the item's expKey. The body becomes
            // {"expId":…,"expGroup":…,"expVersion":…}.
            jsonObject.put("expId", item.expKey);
            jsonObject.put("expGroup", item.group);
            jsonObject.put("expVersion", item.expVersion);
        } catch (Exception e) {
            // ignore
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toJSONString());

        // Both handlers are empty, so the outcome of the report does not affect this class.
        ApiClient.getInstance().getApiService().reportAbMetrics(requestBody).enqueue(new Callback<BaseResponse<Object>>(){

            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {

            }
        });
    }


    public interface SingleResultCallback {
        /***
         * 分组结果
         *
         * @param success 是否成功
         * @param useCache 是否走缓存
         * @param item 实验
         */
        void onResult(boolean success, boolean useCache, ABTestModel.ABTestItemModel item);
    }

    /***
     * 封装对外接口
     *
     * @param develop 是否开放开发模式
     * @param sceneCode sc
     * @param expKey    ek
     * @param callback  cb
     */
    public void queryGroup(boolean develop, String sceneCode, String expKey, SingleResultCallback callback) {
        if (develop) {
            // Develop mode consults a per-scene override first and falls back to the normal
            // cache-then-network path.
            queryCompatDevelopMode(sceneCode, expKey, callback);
        } else {
            resolveGroup(sceneCode, expKey, callback);
        }
    }


    /**
     * 兼容开发模式
     *
     * @param sceneCode 实验场景
     * @param expKey    实验key
     * @param callback  callback
     */
    private void queryCompatDevelopMode(String sceneCode, String expKey, SingleResultCallback callback) {
        // For sceneCode "search", the key is "sp_key_develop_ab_search".
        String spKey = "sp_key_develop_ab_" + sceneCode;
        String spValue = SecurityInitializer.getInstance().getString(spKey, "");
        Logger.debug(logTag, String.format("queryCompatDevelopMode sceneCode:%s, spKey:%s, spValue:%s", sceneCode, spKey, spValue));
        switch (spValue) {
            // "GroupA" or "GroupB" produces a bare model with only group set ("A" or "B") and
            // useCache false. callback is invoked without a null check here, so it must be
            // non-null.
            case "GroupA":
                ABTestModel.ABTestItemModel itemModelA = new ABTestModel.ABTestItemModel();
                itemModelA.group = "A";
                callback.onResult(true, false,itemModelA);
                break;
            case "GroupB":
                ABTestModel.ABTestItemModel itemModelB = new ABTestModel.ABTestItemModel();
                itemModelB.group = "B";
                callback.onResult(true, false,itemModelB);
                break;
            default:
                // Any other value, including the empty default, takes the normal path.
                resolveGroup(sceneCode, expKey, callback);
        }
    }

    /**
     * 先从缓存里面取,再从接口里面取
     *
     * @param sceneCode sc
     * @param expKey    ek
     * @param callback cb
     */
    private void resolveGroup(final String sceneCode, String expKey, SingleResultCallback callback) {
        ABTestModel.ABTestItemModel itemModel = getCachedModel(expKey);
        // On a cache hit there is no network call and no monitoring event. callback must be
        // non-null, since it is called directly.
        if (itemModel != null) {
            callback.onResult(true, true,itemModel);
            return;
        }
        fetchGroup(sceneCode, expKey, callback);
    }

    /**
     * 缓存所属用户与当前用户一致时才返回缓存
     *
     * @param expKey ek
     * @return ABTestItemModel
     */
    private ABTestModel.ABTestItemModel getCachedModel(String expKey) {
        ABTestModel.ABTestItemModel cachedItemModel = auctionGroupMap.get(expKey);
        // Returns null when there is no entry, when its userId is null, or when it belongs to a
        // different user. For example, an item cached for user "u1" is ignored after switching to
        // "u2", so a fresh fetch follows.
        if (cachedItemModel != null && cachedItemModel.userId != null &&
                cachedItemModel.userId.equals(UserSession.getInstance().getUserId())) {
            return cachedItemModel;
        }
        return null;
    }

    /***
     * 从接口中获取实验分组
     *
     * @param sceneCode sc
     * @param expKey    ek
     * @param callback cb
     */
    public void fetchGroup(final String sceneCode, String expKey, SingleResultCallback callback) {
        // Always queries the server, bypassing the cache. A null callback is tolerated in both
        // outcomes.
        ApiClient.getInstance().getApiService().queryAbGroup(expKey).enqueue(new ResponseCallback<BaseResponse<ABTestModel.ABTestItemModel>>() {
            @Override
            protected void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false, false,null);
                }
                uploadMonitorTrack(sceneCode, false,
                        String.format("code:%s, message:%s", code, msg));
            }

            @Override
            protected void onSuccess(BaseResponse<ABTestModel.ABTestItemModel> response) {
                // Only a missing body or an empty group counts as failure; expVersion is not
                // checked.
                if (response.data == null || TextUtils.isEmpty(response.data.group) ) {
                    if (callback != null) {
                        callback.onResult(false, false,null);
                    }
                    uploadMonitorTrack(sceneCode, false, "dataIsNull or expGroup or expVersion is null");
                    return;
                }
                uploadMonitorTrack(sceneCode, true, response.toString());
                ABTestModel.ABTestItemModel item = response.data;
                // Stamping the current user lets getCachedModel match this entry later. The item
                // is stored under the response's expKey, so later cache hits need it to equal the
                // key callers pass in.
                item.userId = UserSession.getInstance().getUserId();
                auctionGroupMap.put(response.data.expKey, item);
                // The whole map is persisted before the callback runs. An existing entry for the
                // same expKey is overwritten.
                saveToSp(auctionGroupMap);
                if (callback != null) {
                    callback.onResult(true, false,item);
                }
            }
        });
    }
}
