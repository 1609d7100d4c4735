package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.model.gson.CustomEntryMode;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.cylavik.cspsdk.api.ApiClient;

import retrofit2.Response;

public class InitRepository {

    CustomEntryMode customEntryMode;
    InitModel initModel;

    public static InitRepository getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * fetch custom entry.
     *
     * @param listener ResultCallback
     */
    public void fetchCustomEntry(ResultCallback<CustomEntryMode> listener) {
        ApiClient.getInstance().getCustomEntryMode(new CustomEntryCallback(this, listener));
    }

    /**
     * requestInit.
     *
     * @param callback callback
     */
    public void requestInit(ResponseCallback<BaseResponse<InitModel>> callback) {
        // The caller's callback does not store its result in initModel, so this keeps requesting
        // on every call until loadInitModel has succeeded; after that it answers with the cached model.
        if (initModel == null) {
            ApiClient.getInstance().init(callback);
        } else {
            BaseResponse<InitModel> cached = new BaseResponse<>();
            cached.code = 0;
            cached.data = initModel;
            callback.onResponse(null, Response.success(cached));
        }
    }

    /**
     * loadInitModel.
     *
     * @param listener ResultCallback
     * @return InitModel
     */
    public InitModel loadInitModel(ResultCallback<InitModel> listener) {
        // Returns null while the first request is pending; the listener then gets the model later,
        // or at once when already cached.
        if (initModel == null) {
            ApiClient.getInstance().init(new InitCallback(this, listener));
        } else {
            if (listener != null) {
                listener.onSuccess(initModel);
            }
        }
        return initModel;
    }

    public InitModel getInitModel() {
        return initModel;
    }

    private static class SingletonHolder {
        private static final InitRepository instance = new InitRepository();
    }
}
