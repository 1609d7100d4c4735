/*
 * Handles a long press on a long image whose original is not local yet. When the adapter allows
 * long clicks, it decodes the bound file into a bitmap and opens the adapter's save/forward popup
 * with it.
 */
package com.cylavik.im.image.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.File;

public class DownloadedLongImageClickListener implements View.OnLongClickListener {

    public final DownloadedLongImageCallback callback;
    private final File file;

    public DownloadedLongImageClickListener(DownloadedLongImageCallback callback, File file) {
        this.callback = callback;
        this.file = file;

    }

    @Override
    public boolean onLongClick(View v) {
        if (!callback.adapter.mNeedLongClick) {
            return false;
        }
        final Bitmap cropBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        callback.adapter.showPopWindow(callback.view, callback.imageFile, new DownloadedLongImageActionCallback(this, cropBitmap));
        // Returning false leaves the long-press event unconsumed, and the same happens when long
        // clicks are turned off.
        return false;
    }
}
