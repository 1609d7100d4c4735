/*
 * Unwraps the options response for SourceRepository2.getOptions and posts only its data, so
 * observers get a bare OptionModel with no code or message.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class SourceOptionCallback extends ResponseCallback<BaseResponse<OptionModel>> {
    final SourceRepository2 repository;
    final MutableLiveData<OptionModel> liveData;

    SourceOptionCallback(SourceRepository2 repository, MutableLiveData<OptionModel> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // No error code or message reaches observers; liveData.getValue() is handed back to liveData.b.
        liveData.postValue(liveData.getValue());
    }

    @Override
    protected void onSuccess(BaseResponse<OptionModel> optionModelBaseResponse) {
        // A null response re-posts the current value, as onFail does, while a non-null response
        // with null data posts null.
        if (optionModelBaseResponse != null) {
            liveData.postValue(optionModelBaseResponse.data);
        } else {
            liveData.postValue(liveData.getValue());
        }
    }
}
