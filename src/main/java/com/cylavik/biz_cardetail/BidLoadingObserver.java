/*
 * When the observed property changes, reads referencePrice: true shows BidActivity's loading
 * dialog, and false calls its initLoadingView.
 */
package com.cylavik.biz_cardetail;

import androidx.databinding.Observable;

// 属性改变回调
class BidLoadingObserver extends Observable.OnPropertyChangedCallback {
    final BidActivity activity;

    BidLoadingObserver(BidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (activity.bidViewModel.referencePrice.get()) {
            activity.showLoadingDialog();
        } else {
            activity.initLoadingView();
        }
    }
}
