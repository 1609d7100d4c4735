package com.cylavik.biz_auctioncar.search;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;

/**
 * Shows one batch of hot tags and moves on to the next batch (back to the first after the last).
 */
class HotTagRequestCallback extends ResponseObserver<SearchHotTagModel> {
    final SearchHintFragment fragment;

    HotTagRequestCallback(SearchHintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SearchHotTagModel model, String requestId) {
        done();
        if (model == null || model.tags == null) {
            return;
        }
        fragment.batch = model.batchNum >= model.maxBatchNum ? 1 : model.batchNum + 1;
        fragment.hotTagList.setItems(model.tags);
    }

    @Override
    public void onError(int code, String errorMsg) {
        done();
    }

    private void done() {
        fragment.viewModel.loading.set(true);
        fragment.binding.emptyHintIcon.clearAnimation();
    }
}
