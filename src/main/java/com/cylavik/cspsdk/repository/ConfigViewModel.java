/*
 * Process-wide object that starts the global config request through the ApiClient singleton and
 * reports the outcome to a ResultCallback.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.ViewModel;

import com.cylavik.cspsdk.model.gson.GlobleConfig;
import com.cylavik.cspsdk.api.ApiClient;

public class ConfigViewModel extends ViewModel {
    /**
     * Uses the holder-class idiom, so the instance is created on first use and the JVM's class
     * initialization makes that thread-safe.
     */
    public static ConfigViewModel getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void fetchConfig(ResultCallback<GlobleConfig> callback) {
        // The outcome reaches callback through ConfigCallback, which unwraps response.data.
        ApiClient.getInstance().fetchGlobalConfig(new ConfigCallback(this, callback));
    }

    private static class InstanceHolder {
        private static final ConfigViewModel INSTANCE = new ConfigViewModel();
    }
}
