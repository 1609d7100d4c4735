/*
 * Handles a phone-number request for OrderListFragment. Both outcomes ask the fragment to close
 * its loading dialog after a delay. A success with data dials the returned number, and an error
 * shows the message as a toast.
 */
package com.mitalix.biz_order.order;

import app.ui.PhoneUtil;
import app.ui.ToastUtil;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.PhoneModel;

class PhoneCallback2 extends ResponseObserver<PhoneModel> {
    final OrderListFragment owner;

    PhoneCallback2(OrderListFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onSuccess(PhoneModel data, String msg) {
        owner.dismissLoadingDialogDelayed();
        // Dials using the context of the view returned by binding.getRoot().
        if (data != null) {
            PhoneUtil.dial(owner.binding.getRoot().getContext(), data.phone);
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        owner.dismissLoadingDialogDelayed();
        ToastUtil.makeSimpleToast(owner.getContext(), msg).show();
    }
}
