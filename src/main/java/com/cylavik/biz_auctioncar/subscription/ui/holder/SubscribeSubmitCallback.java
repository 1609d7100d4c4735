/*
 * Handles the result of submitting the header's recommended conditions. On success it clears the
 * header's selection, hides the recommendation area, shows the fragment's menu and reloads the
 * fragment. It marks the user session ready only when the response flag is "1", and a null
 * response marks it not ready. On error it shows a failure toast.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.view.View;

import com.cylavik.biz_auctioncar.R;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;

import app.ui.ToastUtil;

class SubscribeSubmitCallback extends ResponseObserver<SubscribeUpdateModel> {
    final SubscribeHeaderHolder owner;

    SubscribeSubmitCallback(SubscribeHeaderHolder subscribeHeaderHolder) {
        owner = subscribeHeaderHolder;
    }

    @Override
    public void onSuccess(SubscribeUpdateModel subscribeUpdateModel, String str) {
        owner.selectedItems.clear();
        owner.presenter.setMenuVisibility(View.VISIBLE);
        owner.binding.recommendLayout.setVisibility(View.GONE);
        owner.presenter.reload();
        UserSession.getInstance().setReady(subscribeUpdateModel != null && "1".equals(subscribeUpdateModel.flag));
    }

    @Override
    public void onError(int i, String str) {
        ToastUtil.makeSimpleToast(owner.binding.getRoot().getContext(), owner.binding.getRoot().getResources().getString(R.string.subscribe_submit_failed)).show();
    }
}
