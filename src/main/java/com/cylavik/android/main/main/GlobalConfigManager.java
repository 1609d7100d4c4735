/*
 * Lazily created singleton that starts the global config fetch and reads tab definitions back from
 * the JSON that GlobalConfigCallback caches. The fetch result never passes through this class.
 * getTabs parses the cache again on every call, so it reflects the last successful fetch. It
 * returns null when the cached text parses to no config.
 */
package com.cylavik.android.main.main;

import androidx.lifecycle.MutableLiveData;
import com.alibaba.fastjson.JSON;
import com.cylavik.cspsdk.cache.ResponseCache;
import com.cylavik.cspsdk.model.gson.GlobleConfig;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.ConfigViewModel;

import java.util.Map;

public class GlobalConfigManager {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile GlobalConfigManager instance;

    private final MutableLiveData<BaseResponse<GlobleConfig>> configLiveData = new MutableLiveData<>();

    private GlobalConfigManager() {
    }

    public static GlobalConfigManager getInstance() {
        if (instance == null) {
            synchronized (GlobalConfigManager.class) {
                if (instance == null) {
                    instance = new GlobalConfigManager();
                }
            }
        }
        return instance;
    }

    private GlobleConfig parseCachedConfig() {
        String jsonStr = ResponseCache.getInstance().get("globle_config_for_tabview");
        return JSON.parseObject(jsonStr, GlobleConfig.class);
    }

    public void fetchConfig() {
        ConfigViewModel.getInstance().fetchConfig(new GlobalConfigCallback(this));
    }

    public Map<String, GlobleConfig.TabItem> getTabs() {
        GlobleConfig model = parseCachedConfig();
        return model != null ? model.mTabs : null;
    }

    public static class GlobalConfigUpdatedEvent {

    }
}
