/*
 * Fills the LiveData that ObraVikViewModel.fetchLocateCity returned. Success posts the response
 * unchanged; failure posts a new response holding only the code and message. Observers therefore
 * see one type for both outcomes.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class LocateCityCallback extends ResponseCallback<BaseResponse<LocateCityModel>> {

    final ObraVikViewModel viewModel;
    final androidx.lifecycle.MutableLiveData liveData;

    LocateCityCallback(ObraVikViewModel viewModel, androidx.lifecycle.MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        BaseResponse response = new BaseResponse();
        response.code = code;
        response.message = message;
        // postValue may be called off the main thread; observers receive the value on the main
        // thread.
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<LocateCityModel> data) {
        liveData.postValue(data);
    }

}
