/*
 * Moves the single selected flag to a tapped channel, records it on the activity, redraws the list
 * and pushes the channel's actual amount to the presenter.
 */
package com.cylavik.im.paysdk.ui;

import com.cylavik.im.paysdk.bean.PayModeData;

class ChannelSelectListener implements PayChannelAdapter.OnChannelClickListener {
    final PayActivity activity;

    ChannelSelectListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(PayModeData data) {
        // Tapping the row that is already selected changes nothing.
        if (data.isSelect) {
            return;
        }
        data.isSelect = true;
        if (activity.payModeData != null) {
            activity.payModeData.isSelect = false;
        }
        activity.payModeData = data;
        activity.adapter.notifyDataSetChanged();
        activity.presenter.updateAmount(data.actualAmount);
    }
}
