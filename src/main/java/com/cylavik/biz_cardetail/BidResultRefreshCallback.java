/*
 * Data-binding callback for the view model. Whenever the observed object reports a property change
 * and the loading flag is true, it loads the refresh drawable into ivIcon through Glide as a
 * placeholder-only request.
 */
package com.cylavik.biz_cardetail;

import androidx.databinding.Observable;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;

class BidResultRefreshCallback extends Observable.OnPropertyChangedCallback {
    final BidResultActivity activity;

    BidResultRefreshCallback(BidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // The flag is read again on every change; when it is false, nothing is loaded or cleared.
        if (activity.viewModel.loading.get()) {
            ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
            builder.setPlaceholderRes(R.drawable.bid_rank_refresh);
            builder.setTarget(activity.binding.ivIcon);
            GlideImageLoader.load(activity, builder.build());
        }
    }
}
