/*
 * Completes the phone request started by the detail fragment. Both outcomes clear the binding's
 * loading flag. A non-null success model dials the returned number, and an error shows its message
 * as a toast, using the owner's view context.
 */
package com.mitalix.biz_order.order;

import app.ui.PhoneUtil;
import app.ui.ToastUtil;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.PhoneModel;

class PhoneCallback extends ResponseObserver<PhoneModel> {
    final OrderDetailFragment owner;

    PhoneCallback(OrderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PhoneModel phoneModel, String success) {
        owner.binding.setLoading(false);
        if (phoneModel != null) {
            PhoneUtil.callPhone(owner.binding.getRoot().getContext(), phoneModel.phone);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        owner.binding.setLoading(false);
        ToastUtil.makeSimpleToast(owner.binding.getRoot().getContext(), errorMsg).show();
    }
}
