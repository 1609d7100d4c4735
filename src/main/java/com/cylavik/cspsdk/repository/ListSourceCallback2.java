package com.cylavik.cspsdk.repository;

import androidx.lifecycle.r;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseBase;
import com.cylavik.cspsdk.network.base.ResponseCallback;

/**
 * Delivers both outcomes to the same liveData as BaseResponse values, so observers handle one
 * type.
 */
class ListSourceCallback2 extends ResponseCallback<BaseResponse<ListSourceModel>> {
    final SearchRepository repository;
    final r liveData;

    ListSourceCallback2(SearchRepository repository, r liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Failure builds an envelope with only code and message set, leaving data unset.
     */
    @Override
    protected void onFail(int code, String message) {
        ResponseBase response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        liveData.b(response);
    }

    @Override
    protected void onSuccess(BaseResponse<ListSourceModel> response) {
        liveData.b(response);
    }
}
