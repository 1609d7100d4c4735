/*
 * Completes InitRepository.loadInitModel. On success data.data is stored as the repository's
 * initModel before the listener, which may be null, receives it. On failure only the listener is
 * told.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class InitCallback extends ResponseCallback<BaseResponse<InitModel>> {

    final InitRepository repository;
    final ResultCallback listener;

    InitCallback(InitRepository repository, ResultCallback listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    protected void onFail(int code, String message) {
        if (listener != null) {
            listener.onFail(code, message);
        }
    }

    @Override
    protected void onSuccess(BaseResponse<InitModel> data) {
        // Once this is non-null, loadInitModel and requestInit answer from it instead of calling
        // init again.
        repository.initModel = data.data;
        if (listener != null) {
            listener.onSuccess(data.data);
        }
    }
}
