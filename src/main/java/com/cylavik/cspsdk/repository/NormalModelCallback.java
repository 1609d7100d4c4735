/*
 * Passes the reply for ImEntranceRepository.loadNormal to its listener unwrapped: success gives
 * the NormalModel, and an error gives the code and message. A null listener makes both do nothing,
 * and the repository is never changed.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.NormalModel;

class NormalModelCallback extends ResponseObserver<NormalModel> {

    final ImEntranceRepository repository;
    final ResultCallback listener;

    NormalModelCallback(ImEntranceRepository repository, ResultCallback listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onSuccess(NormalModel data, String s) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    @Override
    public void onError(int code, String name) {
        if (listener != null) {
            listener.onFail(code, name);
        }
    }
}
