package com.cylavik.cspsdk.repository;

import androidx.lifecycle.r;

import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class NormalCallback extends ResponseCallback<BaseResponse<NormalModel>> {

    final SourceRepository repository;
    final r liveData;

    NormalCallback(SourceRepository repository, r liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int code, String message) {
        // A failure is turned into a BaseResponse holding only code and message, so observers see
        // one type for both outcomes and must check code.
        BaseResponse response = new BaseResponse();
        response.code = code;
        response.message = message;
        liveData.b(response);
    }

    @Override
    protected void onSuccess(BaseResponse<NormalModel> data) {
        liveData.b(data);
    }

}
