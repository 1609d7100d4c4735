/*
 * Handles the result of one cancel-bid request for OrderListFragment. Success and error both clear
 * the fragment's cancelBidPending flag. A non-null success result opens the cancel-bid dialog for
 * the order item captured at construction, and an error shows the returned message as a toast.
 */
package com.mitalix.biz_order.order;

import app.base.init.AppContext;
import app.ui.ToastUtil;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.CancelBidModel;
import com.cylavik.cspsdk.model.gson.OrderItemModel;

class CancelBidCallback2 extends ResponseObserver<CancelBidModel> {

    final OrderListFragment owner;
    final OrderItemModel model;

    CancelBidCallback2(OrderListFragment owner, OrderItemModel model) {
        this.owner = owner;
        this.model = model;
    }
    @Override
    public void onSuccess(CancelBidModel data, String msg) {
        owner.cancelBidPending = false;
        if (data != null) {
            owner.showCancelBidDialog(data, model);
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.makeSimpleToast(AppContext.getContext(), msg).show();
        owner.cancelBidPending = false;
    }
}
