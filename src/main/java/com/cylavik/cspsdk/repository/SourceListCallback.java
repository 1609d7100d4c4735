/*
 * Carries the car-source list result into the LiveData from SourceRepository2.getSourceList,
 * posting either the server's BaseResponse or one built from the failure.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class SourceListCallback extends ResponseCallback<BaseResponse<ListSourceModel>> {
    final SourceRepository2 repository;
    final MutableLiveData<BaseResponse<ListSourceModel>> liveData;

    SourceListCallback(SourceRepository2 repository,
            MutableLiveData<BaseResponse<ListSourceModel>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // On failure a new BaseResponse with only code and message set is posted, keeping the
        // LiveData's type the same for both outcomes.
        BaseResponse<ListSourceModel> response = new BaseResponse<>();
        response.code = errorCode;
        response.message = errorInfo;
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<ListSourceModel> listSourceModelBaseResponse) {
        // Posted unchanged, so checking its code is left to observers.
        liveData.postValue(listSourceModelBaseResponse);
    }
}
