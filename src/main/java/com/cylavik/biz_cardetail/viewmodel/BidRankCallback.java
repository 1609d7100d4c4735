/*
 * Updates a BidTipViewModel from the rank request that its fetchRankData starts, and hides the tip
 * on every outcome. A non-empty current_sequence fills the hint title and text and clears loading.
 * An empty sequence or a failure sets loading instead.
 */
package com.cylavik.biz_cardetail.viewmodel;

import android.text.TextUtils;

import com.cylavik.cspsdk.model.gson.BidRankModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

class BidRankCallback extends ResponseCallback<BaseResponse<BidRankModel>> {

    /**
     * Owner whose observable fields each outcome writes.
     */
    final BidTipViewModel viewModel;

    BidRankCallback(BidTipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onFail(int code, String rawMessage) {
        viewModel.showTip.set(false);
        viewModel.loading.set(true);
    }

    @Override
    protected void onSuccess(BaseResponse<BidRankModel> response) {
        viewModel.showTip.set(false);
        if (!TextUtils.isEmpty(response.data.current_sequence)) {
            viewModel.loading.set(false);
            viewModel.hintTitle.set(response.data.current_sequence_text);
            viewModel.hintText.set(response.data.current_sequence);
            viewModel.loading.set(false);
        } else {
            viewModel.loading.set(true);
        }
    }
}
