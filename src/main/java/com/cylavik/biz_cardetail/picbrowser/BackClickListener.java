/*
 * Closes the picture browser screen when the title bar back button is clicked, by finishing the
 * activity it holds.
 */
package com.cylavik.biz_cardetail.picbrowser;

import android.view.View;

/**
 * 车源图片详情点击返回事件
 *
 */
class BackClickListener implements View.OnClickListener {

    final PictureBrowserActivity activity;

    BackClickListener(PictureBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
