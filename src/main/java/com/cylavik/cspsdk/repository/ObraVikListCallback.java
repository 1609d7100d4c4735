package com.cylavik.cspsdk.repository;

import androidx.lifecycle.r;

import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.network.base.BaseArrayResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ObraVikListCallback extends ResponseCallback<BaseArrayResponse<ObraVikModel>> {

    final ObraVikViewModel viewModel;
    final r liveData;

    ObraVikListCallback(ObraVikViewModel viewModel, r liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    protected void onSuccess(BaseArrayResponse<ObraVikModel> data) {
        // A null response or null list takes the failure path: liveData.a() is handed back to b
        // instead of data.data, and nothing else changes.
        if (data == null || data.data == null) {
            liveData.b(liveData.a());
        } else {
            liveData.b(data.data);
        }
    }

    @Override
    protected void onFail(int code, String message) {
        liveData.b(liveData.a());
    }
}
