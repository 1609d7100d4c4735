package com.cylavik.cspsdk.repository;

import androidx.lifecycle.r;

import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

/**
 * Emits only a String: the failure message, or response.message on success. Observers cannot tell
 * the two apart by type, and data is never read.
 */
class SuggestCallback extends ResponseCallback<BaseResponse<String>> {
    final SuggestRepository repository;
    final r liveData;

    SuggestCallback(SuggestRepository repository, r liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        liveData.b(message);
    }

    @Override
    protected void onSuccess(BaseResponse<String> response) {
        liveData.b(response.message);
    }
}
