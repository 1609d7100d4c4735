/*
 * Acts as the picture adapter's zoom listener, hiding the page counter while a picture is zoomed
 * and moving the description text to match the scale.
 */
package com.cylavik.biz_cardetail.picDetail;

import android.view.View;

import com.cylavik.biz_cardetail.picDetail.ui.MatrixImageView;

class ZoomIndicatorListener implements PictureDetailActivity.ZoomListener {

    final PictureDetailActivity activity;

    ZoomIndicatorListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onZoomChanged(float scaleFactor, int position) {
        boolean showZoom = MatrixImageView.isZoomed(scaleFactor);
        // INVISIBLE keeps the counter's space, so the rest of the layout does not shift.
        activity.binding.indexView.setVisibility(showZoom ? View.INVISIBLE : View.VISIBLE);
        activity.updateTopMargin(scaleFactor, position);
    }
}
