/*
 * Adapts the network layer's ResponseCallback for the global config request to the SDK's
 * ResultCallback. On success it passes on only the response data, and on failure it passes on the
 * code and message unchanged.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.model.gson.GlobleConfig;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ConfigCallback extends ResponseCallback<BaseResponse<GlobleConfig>> {
    final ConfigViewModel owner;
    final ResultCallback callback;

    ConfigCallback(ConfigViewModel owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected void onFail(int code, String message) {
        // A null callback is allowed, and the outcome is then dropped.
        if (callback != null) {
            callback.onFail(code, message);
        }
    }

    @Override
    protected void onSuccess(BaseResponse<GlobleConfig> response) {
        if (callback != null) {
            // Only response.data reaches the caller; the response's code and message are not
            // passed on.
            callback.onSuccess(response.data);
        }
    }
}
