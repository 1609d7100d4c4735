/*
 * Receives the config fetched through GlobalConfigManager.fetchConfig and stores it as a JSON
 * string in ResponseCache under the key that GlobalConfigManager.getTabs reads. It then posts a
 * GlobalConfigUpdatedEvent so listeners can read it again. A failure leaves whatever was cached
 * before in place.
 */
package com.cylavik.android.main.main;

import com.alibaba.fastjson.JSON;
import com.cylavik.cspsdk.cache.ResponseCache;
import com.cylavik.cspsdk.repository.ResultCallback;
import com.cylavik.cspsdk.model.gson.GlobleConfig;

import app.eventbus.EventBusHelper;

class GlobalConfigCallback implements ResultCallback<GlobleConfig> {

    final GlobalConfigManager manager;

    GlobalConfigCallback(GlobalConfigManager manager) {
        this.manager = manager;
    }


    @Override
    public void onSuccess(GlobleConfig globleConfig) {
        String globleConfigCache = JSON.toJSONString(globleConfig);
        ResponseCache.getInstance().put("globle_config_for_tabview", globleConfigCache);
        EventBusHelper.getInstance().post(new GlobalConfigManager.GlobalConfigUpdatedEvent());
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {

    }
}
