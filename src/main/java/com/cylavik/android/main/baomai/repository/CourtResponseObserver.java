/*
 * Bridges the API LiveData to the repository's caller. A response with data is first run through
 * prepareModel, so the callback sees the indexed and reordered model. Other responses are
 * forwarded unchanged.
 */
package com.cylavik.android.main.baomai.repository;

import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

class CourtResponseObserver implements Observer<BaseResponse<BaomaiCourtModel>> {

    final BaomaiCourtRepository repository;

    final ResponseObserver callback;

    CourtResponseObserver(BaomaiCourtRepository repository, ResponseObserver callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onChanged(BaseResponse<BaomaiCourtModel> response) {
        if (response != null && response.data != null) {
            repository.prepareModel(response.data);
        }
        // The callback fires for every emission, including a null response or one without data.
        callback.onChanged(response);
    }
}
