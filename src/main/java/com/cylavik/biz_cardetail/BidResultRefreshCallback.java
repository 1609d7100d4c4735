package com.cylavik.biz_cardetail;

import androidx.databinding.Observable;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;

/**
 * Same pattern as the loading callback but keyed on needRefresh, and the image is loaded without
 * setAnimate.
 */
class BidResultRefreshCallback extends Observable.OnPropertyChangedCallback {
    final BidResultActivity activity;

    BidResultRefreshCallback(BidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // Only a true value loads the image; false leaves the view as it was.
        if (activity.viewModel.needRefresh.get()) {
            ImageRequest.Builder builder = ImageRequest.builder();
            builder.setWidthPx(R.drawable.bid_rank_refresh);
            builder.setTarget(activity.binding.refreshImage);
            GlideImageLoader.load(activity, builder.build());
        }
    }
}
