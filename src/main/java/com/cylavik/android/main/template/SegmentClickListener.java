/*
 * Opens the target of a segment entry when tapped. It first checks that the view model holds an
 * entry and that the view is in an Activity, then records the click through the view model, and
 * finally opens the entry's uri with its title.
 */
package com.cylavik.android.main.template;

import android.app.Activity;
import android.view.View;

import com.cylavik.biz_common.other.openapi.OpenApiUtils;

class SegmentClickListener implements View.OnClickListener {
    final SegmentViewModel viewModel;

    SegmentClickListener(SegmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.data == null || viewModel.data.get() == null || !(v.getContext() instanceof Activity)) {
            return;
        }
        viewModel.trackClick();
        OpenApiUtils.open((Activity) v.getContext(), viewModel.data.get().uri, viewModel.data.get().title);
    }
}
