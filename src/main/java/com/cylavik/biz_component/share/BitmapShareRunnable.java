/*
 * Runs on the UI thread for ImageShareCallback: puts the downloaded bitmap into the share data and
 * shows the dialog without a listener.
 */
package com.cylavik.biz_component.share;

import android.graphics.Bitmap;

class BitmapShareRunnable implements Runnable {
    final ImageShareCallback holder;
    final Bitmap bitmap;
    BitmapShareRunnable(ImageShareCallback holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.holder.data.setBitmap(bitmap);
        this.holder.dialog.show2(holder.activity, holder.data, null);
    }
}
