/*
 * Passes each promotion response to the activity's renderPromotion. Null responses and responses
 * without data are dropped, so the header keeps its current state.
 */
package com.cylavik.biz_carlist.promotion;

import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.model.gson.PromotionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

class PromotionDataObserver implements Observer<BaseResponse<PromotionModel>> {

    final PromotionListActivity activity;

    PromotionDataObserver(PromotionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseResponse<PromotionModel> response) {
        if (response != null && response.data != null) {
            activity.renderPromotion(response.data);
        }
    }
}
