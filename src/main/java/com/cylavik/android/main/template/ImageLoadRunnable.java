/*
 * Carries an image view and its item so SevenTemplateHolder can post the image load and click
 * setup to run later on the UI thread.
 */
package com.cylavik.android.main.template;

import android.widget.ImageView;

import com.cylavik.cspsdk.model.gson.Segment;

class ImageLoadRunnable implements Runnable {
    ImageLoadRunnable(SevenTemplateHolder owner, ImageView imageView, Segment.DataBean data) {
        this.owner = owner;
        this.imageView = imageView;
        this.data = data;
    }
    final SevenTemplateHolder owner;
    final ImageView imageView;
    final Segment.DataBean data;

    @Override
    public void run() {
        owner.loadImage(imageView,data);
    }
}
