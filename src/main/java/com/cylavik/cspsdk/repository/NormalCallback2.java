package com.cylavik.cspsdk.repository;

import androidx.lifecycle.r;

import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class NormalCallback2 extends ResponseCallback<BaseResponse<NormalModel>> {
    final AutoBidRepository repository;

    final r<BaseResponse<NormalModel>> liveData;

    NormalCallback2(AutoBidRepository repository, r<BaseResponse<NormalModel>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // Unlike AutoBidDetailCallback, a failure here carries no code or message; liveData.a() is
        // fed back to liveData.b.
        liveData.b(liveData.a());
    }

    @Override
    protected void onSuccess(BaseResponse<NormalModel> normalModelBaseResponse) {
        liveData.b(normalModelBaseResponse);
    }
}
