/*
 * LiveData observer for a subscription reply; it hands each emitted response, unchecked, straight
 * to the activity's handleSubscribeResponse.
 */
package com.cylavik.biz_auctioncar.subscription;

import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.model.gson.SubscribeModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

class SubscribeResponseObserver implements Observer<BaseResponse<SubscribeModel>> {
    final SubscribeActivity activity;

    SubscribeResponseObserver(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseResponse<SubscribeModel> response) {
        activity.handleSubscribeResponse(response);
    }
}
