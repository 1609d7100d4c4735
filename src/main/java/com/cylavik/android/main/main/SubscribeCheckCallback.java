/*
 * Handles the subscription check started by MainInitService.requestSubscribeCheck. A non-null
 * model sets UserSession ready to true only when flag equals "1", and any other flag, including
 * null, gives false. A null model or an error leaves the session unchanged.
 */
package com.cylavik.android.main.main;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.SubscribeCheckModel;

class SubscribeCheckCallback extends ResponseObserver<SubscribeCheckModel> {

    final MainInitService manager;

    SubscribeCheckCallback(MainInitService manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(SubscribeCheckModel subscribeCheckModel, String message) {

        if (subscribeCheckModel != null) {
            com.cylavik.cspsdk.common.UserSession.getInstance().setReady("1".equals(subscribeCheckModel.flag));
        }
    }

    @Override
    public void onError(int code, String message) {
    }
}
