package com.cylavik.biz_cardetail.picDetail;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class IndicatorPositionUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
    final PictureDetailActivity activity;

    IndicatorPositionUpdater(PictureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int height = activity.pictureAdapter.getImageHeight(activity.index);
        if (height <= 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.indexView.getLayoutParams();
        // Puts the counter's bottom at half the image height, e.g. 600 and 40 → 260; set only when
        // it moves, as each set lays the page out again and comes back here.
        int topMargin = height / 2 - activity.binding.indexView.getMeasuredHeight();
        if (params.topMargin != topMargin) {
            params.topMargin = topMargin;
            activity.binding.indexView.setLayoutParams(params);
        }
    }
}
