/*
 * Glide listener that, once a bitmap loads, posts a ResizeRunnable to the ImageView so the view's
 * layout size is changed on the view's thread by the rule its mode selects, 1 to 4, as read by
 * ResizeRunnable.
 */
package com.cylavik.android.component.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载完成后监听
 */

public class ImageSizeListener implements RequestListener<Bitmap> {

    private final String tag;
    final int mode;

    final ImageView imageView;

    public ImageSizeListener(ImageView view, String tag, int mode) {
        this.tag = tag;
        this.mode = mode;
        this.imageView = view;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (resource != null && imageView != null) {

            int w = resource.getWidth();
            int h = resource.getHeight();
            // Zero sizes are skipped because ResizeRunnable divides by them in modes 2 and 3.
            if (w != 0 && h != 0){
                imageView.post(new ResizeRunnable(this, w, h));
            }
        }
        // Returning false lets Glide still deliver the bitmap to the target.
        return false;
    }
}
