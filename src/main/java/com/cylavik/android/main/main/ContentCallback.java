/*
 * Observes the tab content fetched for a TabSelectPopup. Non-empty content is wrapped in a
 * ContentEvent and given to EventBusHelper.register, and the popup stays at the head of the queue
 * until removeTabSelectPopup releases it. A null model, empty content or an error calls proceed at
 * once, so later popups are not held up.
 */
package com.cylavik.android.main.main;

import android.text.TextUtils;

import com.cylavik.biz_common.globalpop.GlobalPopQueue;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.ContentModel;

import app.eventbus.EventBusHelper;

class ContentCallback extends ResponseObserver<ContentModel> {

    final MainInitService.TabSelectPopup popup;

    ContentCallback(MainInitService.TabSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(ContentModel contentModel, String message) {

        if (contentModel != null && !TextUtils.isEmpty(contentModel.content)) {
            EventBusHelper.getInstance().register(new com.cylavik.biz_common.other.event.ContentEvent(contentModel));
        } else {
            GlobalPopQueue.getInstance().proceed(popup);
        }
    }

    @Override
    public void onError(int code, String message) {
        GlobalPopQueue.getInstance().proceed(popup);
    }
}
