package com.cylavik.biz_auctioncar.subscription;

class SubmitEnableCallback extends androidx.databinding.w.a_2 {
    final SubscribeActivity activity;

    SubmitEnableCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(androidx.databinding.w observable, Object o) {
        activity.binding.bottomLayout.btnSubmit.setEnabled(!activity.selectedMap.getMap().isEmpty());
    }
}
