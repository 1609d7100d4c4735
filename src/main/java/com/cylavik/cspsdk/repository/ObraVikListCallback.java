package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.network.base.BaseArrayResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class ObraVikListCallback extends ResponseCallback<BaseArrayResponse<ObraVikModel>> {

    final ObraVikViewModel viewModel;
    final MutableLiveData liveData;

    ObraVikListCallback(ObraVikViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    protected void onSuccess(BaseArrayResponse<ObraVikModel> data) {
        // A null response or null list takes the failure path: liveData.getValue() is handed back to b
        // instead of data.data, and nothing else changes.
        if (data == null || data.data == null) {
            liveData.postValue(liveData.getValue());
        } else {
            liveData.postValue(data.data);
        }
    }

    @Override
    protected void onFail(int code, String message) {
        liveData.postValue(liveData.getValue());
    }
}
