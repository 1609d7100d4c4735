/*
 * Keeps the submit button in step with the selection. On every change to the observed map, it
 * enables the submit layout's second text only while the activity's selectedMap has at least one
 * entry.
 */
package com.cylavik.biz_auctioncar.subscription;

import com.cylavik.cspsdk.model.options.NValue;

class SubmitEnableCallback extends androidx.databinding.ObservableMap.OnMapChangedCallback<androidx.databinding.ObservableMap<String, NValue>, String, NValue> {
    final SubscribeActivity activity;

    SubmitEnableCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapChanged(androidx.databinding.ObservableMap<String, NValue> observable, String key) {
        // The check reads activity.selectedMap rather than the observable passed in, so it
        // reflects that map's state after the change.
        activity.binding.submitLayout.secondText.setEnabled(!activity.selectedMap.getMap().isEmpty());
    }
}
