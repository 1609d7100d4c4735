/*
 * Runs on the UI thread for ShareImageCallback: stores the downloaded bitmap in the share data and
 * shows the dialog with the caller's listener.
 */
package com.cylavik.biz_component.share;

import android.graphics.Bitmap;

class ShareBitmapRunnable implements Runnable {
    final ShareImageCallback holder;
    final Bitmap bitmap;
    ShareBitmapRunnable(ShareImageCallback holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        holder.data.setBitmap(bitmap);
        holder.dialog.show2(holder.activity, holder.data, holder.listener);
    }
}
