/*
 * Carries the buy-prices detail result into the LiveData from
 * BidPriceRepository.getBuyPricesDetail, so observers always get a BaseResponse, whether it came
 * from the server or from the failure.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class BuyPricesDetailCallback extends ResponseCallback<BaseResponse<BuyPricesDetailModel>> {

    final BidPriceRepository repository;
    final MutableLiveData<BaseResponse<BuyPricesDetailModel>> liveData;

    BuyPricesDetailCallback(BidPriceRepository repository,
            MutableLiveData<BaseResponse<BuyPricesDetailModel>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // Builds a new BaseResponse for the failure so observers read errors from the same code
        // and message fields as server answers.
        BaseResponse<BuyPricesDetailModel> response = new BaseResponse<>();
        response.message = errorInfo;
        response.code = errorCode;
        liveData.postValue(response);
    }

    @Override
    protected void onSuccess(BaseResponse<BuyPricesDetailModel> buyPricesDetailModelBaseResponse) {
        // The server response is posted as is, with whatever code it carries.
        liveData.postValue(buyPricesDetailModelBaseResponse);
    }
}
