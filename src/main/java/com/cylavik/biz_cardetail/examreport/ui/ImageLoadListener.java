/*
 * A Glide bitmap listener that places marker labels over a loaded card image. Each point's
 * xPercent and yPercent are mapped from image coordinates to view coordinates, assuming the bitmap
 * is scaled to fill the card and centered, with the overflow cropped equally on both sides.
 * Markers go through the adapter's removeMarkViews and addMarkView, so they stay in step with the
 * clearing done in onBindViewHolder.
 */
package com.cylavik.biz_cardetail.examreport.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;

class ImageLoadListener implements RequestListener<Bitmap> {
    final ImageCardAdapter adapter;
    final ImageCardAdapter.ImageViewHolder holder;
    final ImageInfoModel model;
    final RelativeLayout.LayoutParams params;

    ImageLoadListener(ImageCardAdapter adapter, ImageCardAdapter.ImageViewHolder holder, ImageInfoModel model, RelativeLayout.LayoutParams params) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.params = params;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        adapter.removeMarkViews((ViewGroup) holder.itemView);
        if (resource != null && this.model.points != null && this.model.points.size() > 0) {
            // Checks whether the bitmap, scaled to the card width, is at least as tall as the
            // card; the float cast avoids integer division. If so, the width fills the card and
            // the height overflows; otherwise the height fills the card and the width overflows.
            if ((float) params.width / resource.getWidth() * resource.getHeight() >= params.height) {
                float layoutParamsWidth = params.width;
                float realHeight = layoutParamsWidth / resource.getWidth() * resource.getHeight();
                for(ImageInfoModel.Point markPoint:this.model.points){
                    if (markPoint == null) {
                        continue;
                    }
                    try{
                        float realPointX = Integer.parseInt(markPoint.xPercent) * layoutParamsWidth / 100.0F + params.leftMargin;
                        // Subtracts half of the vertical overflow. For example, a 1000x695 card
                        // and an 800x800 bitmap give realHeight 1000, so point (50, 50) maps to x
                        // = 500 + leftMargin and y = 500 - 152.5, which is cast to 347.
                        float realPointY = Integer.parseInt(markPoint.yPercent) * realHeight / 100.0F - (realHeight - params.height) / 2.0F;
                        adapter.addMarkView((ViewGroup) holder.itemView, markPoint.text, (int) realPointX, (int) realPointY);
                    }catch (NumberFormatException e){

                    }
                }
            } else {
                float layoutParamsHeight = params.height;
                float realWidth = layoutParamsHeight / resource.getHeight() * resource.getWidth();
                for(ImageInfoModel.Point markPoint: this.model.points){
                    if (markPoint == null) {
                        continue;
                    }

                    try{
                        // Mirrors the first branch: the height fills the card, and half of the
                        // horizontal overflow is subtracted from x before adding the left margin.
                        float realPointX = Integer.parseInt(markPoint.xPercent) * realWidth / 100.0F - (realWidth - params.width) / 2.0F + params.leftMargin;
                        float realPointY = Integer.parseInt(markPoint.yPercent) * layoutParamsHeight / 100.0F;
                        adapter.addMarkView((ViewGroup) holder.itemView, markPoint.text, (int) realPointX, (int) realPointY);
                    }catch (NumberFormatException e){

                    }

                }
            }
        }
        // Returning false lets Glide go on to set the bitmap on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's normal path.
        return false;
    }
}
