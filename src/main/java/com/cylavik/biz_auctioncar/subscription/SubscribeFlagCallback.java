/*
 * Copies the subscribe-check flag into UserSession, where ready becomes true only when the flag
 * equals "1". A null model or an error leaves the stored value as it was, so the previous ready
 * state stays in place.
 */
package com.cylavik.biz_auctioncar.subscription;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.SubscribeCheckModel;

class SubscribeFlagCallback extends ResponseObserver<SubscribeCheckModel> {
    final SubscribeFragment fragment;

    SubscribeFlagCallback(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SubscribeCheckModel mModel, String requestId) {
        if (mModel == null) {
            return;
        }
        UserSession.getInstance().setReady("1".equals(mModel.flag));
    }

    @Override
    public void onError(int code, String errorMsg) {
    }
}
