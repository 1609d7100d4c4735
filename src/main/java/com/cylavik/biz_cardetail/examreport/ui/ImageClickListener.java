/*
 * Handles a tap on an image card. It first tells the adapter's OnImageClickListener, if one is
 * set, then opens the model's linkAppUrl through OpenApiUtils.
 */
package com.cylavik.biz_cardetail.examreport.ui;

import android.app.Activity;
import android.view.View;

import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;

class ImageClickListener implements View.OnClickListener {
    final ImageCardAdapter adapter;
    final ImageInfoModel model;

    ImageClickListener(ImageCardAdapter adapter, ImageInfoModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onImageClick(model);
        }
        if (view.getContext() != null) {
            // The cast requires the view's context to be an Activity.
            OpenApiUtils.open((Activity) view.getContext(), model.linkAppUrl, null);
        }
    }
}
