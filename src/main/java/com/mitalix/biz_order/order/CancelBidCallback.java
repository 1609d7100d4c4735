/*
 * Receives the result of a cancel-bid request. Both outcomes clear the owner's cancelInProgress
 * flag so that another cancel can be sent. A non-null success model opens the confirmation dialog,
 * and an error shows its message as a toast.
 */
package com.mitalix.biz_order.order;

import app.base.init.AppContext;
import app.ui.ToastUtil;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.CancelBidModel;

class CancelBidCallback extends ResponseObserver<CancelBidModel> {
    final OrderDetailFragment owner;

    CancelBidCallback(OrderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(CancelBidModel cancelBidModel, String success) {
        owner.cancelInProgress = false;
        if (cancelBidModel != null) {
            OrderDetailFragment.openCancelBidDialog(owner, cancelBidModel);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtil.makeSimpleToast(AppContext.getContext(), errorMsg).show();
        owner.cancelInProgress = false;
    }
}
