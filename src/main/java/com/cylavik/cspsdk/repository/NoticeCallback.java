/*
 * Passes the reply for ImEntranceRepository.loadNotice to its listener unwrapped: success gives
 * the NoticeModel, and an error gives the code and message. A null listener makes both do nothing,
 * and the repository is never changed.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.NoticeModel;

class NoticeCallback extends ResponseObserver<NoticeModel> {

    final ImEntranceRepository repository;
    final ResultCallback listener;

    NoticeCallback(ImEntranceRepository repository, ResultCallback listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onSuccess(NoticeModel data, String s) {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    @Override
    public void onError(int code, String name) {
        if (listener != null) {
            listener.onFail(code, name);
        }
    }
}
