package com.cylavik.biz_cardetail;

import androidx.databinding.Observable;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;

// 刷新状态改变回调
class RankRefreshObserver extends Observable.OnPropertyChangedCallback {
    final BidActivity activity;

    RankRefreshObserver(BidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Registered on loadFailed: a failed rank reload loads the refresh image into thirdImage (the rank
        // icon). A change to false does nothing.
        if (activity.bidViewModel.loadFailed.get()) {
            ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
            builder.setWidthPx(R.drawable.bid_rank_refresh);
            builder.setTarget(activity.binding.thirdImage);
            BidActivity target = activity.activity;
            GlideImageLoader.load(target, builder.build());
        }

    }
}
