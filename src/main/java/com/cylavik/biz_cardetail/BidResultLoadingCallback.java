package com.cylavik.biz_cardetail;

import androidx.databinding.Observable;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;

/**
 * Starts the animated loading image whenever a property change finds loading true.
 */
class BidResultLoadingCallback extends Observable.OnPropertyChangedCallback {
    final BidResultActivity activity;

    BidResultLoadingCallback(BidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // Any property change of the observed object re-checks this; nothing is stopped or cleared
        // when showTip turns false.
        if (activity.viewModel.showTip.get()) {
            ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
            builder.setAnimate();
            builder.setPlaceholderRes(R.drawable.bid_rank_loading);
            builder.setTarget(activity.binding.ivArrow);
            GlideImageLoader.load(activity, builder.build());
        }
    }
}
