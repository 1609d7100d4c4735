/*
 * Handles the server reply to adding a car to the collection. On success it clears loading and
 * reports the id through CollectCarAction before it reads the body, so the report is made even
 * when the model is null. A nonzero status shows a success toast and commits a detail-page SHOW
 * statistic. A status of zero hands the model to the view model's subscribe dialog instead. Errors
 * show the message and restore favorite.
 */
package com.cylavik.biz_cardetail.main;

import androidx.fragment.app.FragmentActivity;

import app.ui.ToastUtil;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.CollectionSubscribeModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.Arrays;

class CollectionSubscribeCallback extends ResponseObserver<CollectionSubscribeModel> {
    final DetailViewModel viewModel;
    final String collectionId;
    final FragmentActivity activity;
    CollectionSubscribeCallback(DetailViewModel viewModel, String collectionId, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.collectionId = collectionId;
        this.activity = activity;
    }

    @Override
    public void onSuccess(CollectionSubscribeModel collectionSubscribeModel, String json) {
        viewModel.loading = false;
        CollectCarAction.collect(Arrays.asList(collectionId), null);
        if (collectionSubscribeModel == null) {
            return;
        }
        if (collectionSubscribeModel.status != 0) {
            ToastUtil.makeToast(
                    activity,
                    activity.getResources().getString(R.string.collection_add_success),
                    activity.getString(R.string.collection_read), R.drawable.ic_collection_success_toast).show();

            PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, "93649811");
            // detailEntity and its generics are read here without null checks, so the view model
            // must hold them before this reply arrives.
            track.putParam("refer_id", viewModel.detailEntity.generics.referId);
            track.putParam("clue_id", viewModel.detailEntity.generics.clueId);
            track.commit();
        } else {
            viewModel.showSubscribeDialog(activity, collectionSubscribeModel);
        }
    }

    @Override
    public void onError(int code, String error) {
        ToastUtil.makeSimpleToast(activity, error).show();
        // Setting favorite to false is the opposite of the cancel callback's reset, so favorite
        // returns to the value it had before the request.
        viewModel.favorite.set(false);
        viewModel.loading = false;
    }
}
