/*
 * Unwraps a bid-rank response for BidPriceRepository.getBidRank and posts only its data part, so
 * observers receive a bare BidRankModel.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.gson.BidRankModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class BidRankCallback extends ResponseCallback<BaseResponse<BidRankModel>> {

    final BidPriceRepository repository;
    final MutableLiveData<BidRankModel> liveData;

    BidRankCallback(BidPriceRepository repository, MutableLiveData<BidRankModel> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    protected void onFail(int errorCode, String errorInfo) {
        // This LiveData has no room for a code or message, so null is the only failure signal.
        liveData.postValue(null);
    }

    @Override
    protected void onSuccess(BaseResponse<BidRankModel> bidRankModel) {
        // A null response and a response with null data both collapse to null, the same value a
        // failure posts.
        if (bidRankModel != null && bidRankModel.data != null) {
            liveData.postValue(bidRankModel.data);
        } else {
            liveData.postValue(null);
        }
    }
}
