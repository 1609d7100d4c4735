/*
 * Handles the server reply to removing a car from the collection for the detail screen's view
 * model. On success it clears the view model's loading flag, reports the id through
 * CollectCarAction and shows a cancel toast. On error it shows the server message, sets favorite
 * back to true and clears loading.
 */
package com.cylavik.biz_cardetail.main;

import androidx.fragment.app.FragmentActivity;

import app.ui.ToastUtil;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.NormalModel;

import java.util.Arrays;

class CollectionCancelCallback extends ResponseObserver<NormalModel> {
    final DetailViewModel viewModel;
    final String collectionId;
    final FragmentActivity activity;
    CollectionCancelCallback(DetailViewModel viewModel, String collectionId, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.collectionId = collectionId;
        this.activity = activity;
    }

    @Override
    public void onSuccess(NormalModel normalModel, String s) {
        viewModel.loading = false;
        // The id goes in the second list, with null first. This is the reverse of
        // CollectionSubscribeCallback, which puts the id in the first list.
        CollectCarAction.collect(null, Arrays.asList(collectionId));
        ToastUtil.makeToast(
                activity,
                activity.getResources().getString(R.string.collection_cancel), "",
                R.drawable.ic_collection_cancel_toast).show();
    }

    @Override
    public void onError(int i, String s) {
        ToastUtil.makeSimpleToast(activity, s).show();
        //post failed, reset changed state
        viewModel.favorite.set(true);
        viewModel.loading = false;
    }
}
