package com.cylavik.cspsdk.repository;

import androidx.lifecycle.r;

import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class SourceOptionCallback extends ResponseCallback<BaseResponse<OptionModel>> {
    final SourceRepository2 repository;
    final r<OptionModel> liveData;

    SourceOptionCallback(SourceRepository2 repository, r<OptionModel> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // No error code or message reaches observers; liveData.a() is handed back to liveData.b.
        liveData.b(liveData.a());
    }

    @Override
    protected void onSuccess(BaseResponse<OptionModel> optionModelBaseResponse) {
        if (optionModelBaseResponse != null) {
            // Only the response is null-checked, so a null data field is passed on as it is.
            liveData.b(optionModelBaseResponse.data);
        } else {
            liveData.b(liveData.a());
        }
    }
}
