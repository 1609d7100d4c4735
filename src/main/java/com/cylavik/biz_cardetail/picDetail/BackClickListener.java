/*
 * Finishes the given picture detail activity when the view it is attached to is clicked.
 */
package com.cylavik.biz_cardetail.picDetail;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PictureDetailActivity activity;

    BackClickListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
