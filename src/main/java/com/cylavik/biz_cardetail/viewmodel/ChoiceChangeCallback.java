/*
 * Change listener that BidViewModel registers on its delivery-option and selected-city fields; any
 * change to either clears the delivery city error.
 */
package com.cylavik.biz_cardetail.viewmodel;

import androidx.databinding.Observable;

class ChoiceChangeCallback extends Observable.OnPropertyChangedCallback {
    final BidViewModel viewModel;

    ChoiceChangeCallback(BidViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        viewModel.setDeliveryError(false);
    }
}
