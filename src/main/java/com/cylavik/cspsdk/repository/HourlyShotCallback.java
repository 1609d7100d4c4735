/*
 * Fills the LiveData that ObraVikViewModel.fetchHourlyShots returned. Success posts the whole
 * response unchanged, and failure posts a newly built response carrying only the code and message.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.model.gson.HourlyShotModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class HourlyShotCallback extends ResponseCallback<BaseResponse<HourlyShotModel>> {

    final ObraVikViewModel viewModel;
    final androidx.lifecycle.MutableLiveData liveData;

    HourlyShotCallback(ObraVikViewModel viewModel, androidx.lifecycle.MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        // Building a response here lets observers handle both outcomes as one type, telling them
        // apart by code and message.
        BaseResponse response = new BaseResponse();
        response.code = code;
        response.message = message;
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<HourlyShotModel> data) {
        liveData.postValue(data);
    }

}
