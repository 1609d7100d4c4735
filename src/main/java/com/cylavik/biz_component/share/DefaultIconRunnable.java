/*
 * Fallback for ShareImageCallback when the download gives no bitmap. It decodes the app icon from
 * the activity's resources, sets it as the share image and shows the dialog with the caller's
 * listener.
 */
package com.cylavik.biz_component.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cylavik.biz_component.R;

class DefaultIconRunnable implements Runnable {
    final ShareImageCallback holder;
    DefaultIconRunnable(ShareImageCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeResource(holder.activity.getResources(),
                R.drawable.ic_icon);
        holder.data.setBitmap(bitmap);
        holder.dialog.show2(holder.activity, holder.data, holder.listener);
    }
}
