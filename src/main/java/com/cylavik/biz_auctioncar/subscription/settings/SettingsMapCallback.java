/*
 * Keeps the submit button in step with the selection map: on every key change after step 1, the
 * button is enabled only while at least one group is selected.
 */
package com.cylavik.biz_auctioncar.subscription.settings;

import androidx.databinding.ObservableMap;

import com.cylavik.cspsdk.model.options.NValue;

class SettingsMapCallback extends ObservableMap.OnMapChangedCallback<ObservableMap<String, NValue>, String, NValue> {

    final SubscribeSettingsActivity activity;

    SettingsMapCallback(SubscribeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapChanged(ObservableMap<String, NValue> sender, String key) {
        // In step 1 updateButtonState always enables the next button, so map changes there are
        // ignored.
        if (1 != activity.step) {
            activity.binding.submit.setEnabled(activity.adapter.getSelectedMap().size() > 0);
        }
    }
}
