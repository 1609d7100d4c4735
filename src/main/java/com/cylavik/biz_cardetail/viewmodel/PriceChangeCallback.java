package com.cylavik.biz_cardetail.viewmodel;

import androidx.databinding.Observable;

/**
 * Change listener registered on BidViewModel.priceInput by its constructor; its handler takes no
 * action on price changes.
 */
class PriceChangeCallback extends Observable.OnPropertyChangedCallback {
    final BidViewModel viewModel;

    PriceChangeCallback(BidViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
    }
}
