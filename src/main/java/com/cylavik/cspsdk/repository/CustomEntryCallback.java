/*
 * Completes InitRepository.fetchCustomEntry. On success it stores data.data in the repository's
 * customEntryMode field and then hands the same value to the listener. On failure only the
 * listener is told, so a mode stored earlier stays as it was.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.model.gson.CustomEntryMode;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class CustomEntryCallback extends ResponseCallback<BaseResponse<CustomEntryMode>> {

    final InitRepository repository;
    final ResultCallback listener;

    CustomEntryCallback(InitRepository repository, ResultCallback listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    protected void onFail(int code, String message) {
        // The listener may be null; the stored mode is still updated on success.
        if (listener != null) {
            listener.onFail(code, message);
        }
    }

    @Override
    protected void onSuccess(BaseResponse<CustomEntryMode> data) {
        repository.customEntryMode = data.data;
        if (listener != null) {
            listener.onSuccess(data.data);
        }
    }
}
