/*
 * Handles the subscribe-check reply for the title bar's add button. A flag of "1" shows the
 * server's title and message in a confirm dialog. Any other flag, a null model or an error opens
 * the subscription settings page instead.
 */
package com.cylavik.biz_auctioncar.subscription;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.SubscribeCheckModel;

class SubscribeCheckCallback extends ResponseObserver<SubscribeCheckModel> {
    final SubscribeFragment fragment;

    SubscribeCheckCallback(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SubscribeCheckModel mModel, String requestId) {
        if (mModel == null || !"1".equals(mModel.flag)) {
            fragment.openSettings();
            return;
        }
        // Only the dialog path needs an attached fragment, so when the fragment is detached a
        // positive check is dropped without any action.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.showConfirmDialog(mModel.title, mModel.message);
    }

    @Override
    public void onError(int code, String errorMsg) {
        fragment.openSettings();
    }
}
