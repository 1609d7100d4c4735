package com.cylavik.biz_cardetail.viewmodel;

import androidx.databinding.Observable;

/**
 * Change listener holding a BidViewModel2; any property change it receives calls
 * setCityRequired(false) on that model.
 */
class ViewModelChangeCallback extends Observable.OnPropertyChangedCallback {

    final BidViewModel2 viewModel;

    ViewModelChangeCallback(BidViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        viewModel.setCityRequired(false);
    }
}
