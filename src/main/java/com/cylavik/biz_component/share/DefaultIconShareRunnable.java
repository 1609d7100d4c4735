/*
 * Fallback for ImageShareCallback when the download gives no bitmap. It decodes the app icon
 * through the application context, sets it as the share image and shows the dialog with no
 * listener, so channel and dismiss events go unreported.
 */
package com.cylavik.biz_component.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.base.init.AppContext;

import com.cylavik.biz_component.R;

class DefaultIconShareRunnable implements Runnable {
    final ImageShareCallback holder;

    DefaultIconShareRunnable(ImageShareCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeResource(AppContext.getContext().getResources(),
                R.drawable.ic_icon);
        this.holder.data.setBitmap(bitmap);
        this.holder.dialog.show2(holder.activity, holder.data, null);
    }
}
