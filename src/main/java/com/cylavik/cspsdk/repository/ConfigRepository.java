/*
 * Fetches the global config through the network client and hands the response's data field, or the
 * failure code and message, to a caller-supplied callback. One shared instance is built lazily
 * through a nested holder class.
 */
package com.cylavik.cspsdk.repository;

import android.arch.lifecycle.r;
import android.support.annotation.NonNull;

import com.cylavik.cspsdk.model.gson.GlobleConfig;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.cylavik.cspsdk.repository.remote.NetworkClient;

public class ConfigRepository extends r {

    public static ConfigRepository getInstance() {
        return InstanceHolder.instance;
    }

	public void fetchConfig(final DataCallback<GlobleConfig> callback) {
        NetworkClient.getInstance().requestGlobalConfig(new ResponseCallback() {
			@Override
			protected void onSuccess(@NonNull Object data) {
				handleSuccess((BaseResponse) data);
			}

            // Receives the raw response cast in onSuccess; a null callback simply drops the
            // result.
            protected void handleSuccess(@NonNull BaseResponse<GlobleConfig> baseResponse) {
                if (callback != null) {
                    callback.onSuccess(baseResponse.data);
                }
            }

            @Override
            protected void onFail(@NonNull int code, String message) {
                if (callback != null) {
                    callback.onFail(code, message);
                }
            }
        });
    }

    /**
     * The JVM initializes this holder only on the first getInstance call, so construction happens
     * once.
     */
    private static class InstanceHolder {

        private final static ConfigRepository instance = new ConfigRepository();
    }
}
