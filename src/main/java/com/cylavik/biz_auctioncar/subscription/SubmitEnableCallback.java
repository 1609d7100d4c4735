package com.cylavik.biz_auctioncar.subscription;

class SubmitEnableCallback extends androidx.databinding.ObservableMap.OnMapChangedCallback<androidx.databinding.ObservableMap<String, Object>, String, Object> {
    final SubscribeActivity activity;

    SubmitEnableCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapChanged(androidx.databinding.ObservableMap<String, Object> observable, String key) {
        activity.binding.bottomLayout.btnSubmit.setEnabled(!activity.selectedMap.getMap().isEmpty());
    }
}
