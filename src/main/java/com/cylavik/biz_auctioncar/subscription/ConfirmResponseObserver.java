/*
 * Watches the title-update reply started by ConfirmListener and, on any emitted reply, tells the
 * owning activity that the subscription changed to true.
 */
package com.cylavik.biz_auctioncar.subscription;

import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

class ConfirmResponseObserver implements Observer<BaseResponse<NormalModel>> {
    final ConfirmListener listener;

    ConfirmResponseObserver(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(BaseResponse<NormalModel> response) {
        // The response is never inspected, so a null or failed reply still reports true.
        listener.activity.notifySubscribeChanged(true);
    }
}
