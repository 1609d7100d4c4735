/*
 * On long press of a long preview image, does nothing when the adapter's mNeedLongClick is false.
 * Otherwise it decodes the reported file into a full bitmap and opens the adapter's popup with
 * that bitmap.
 */
package com.cylavik.im.image.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.File;

public class LongPreviewImageClickListener implements View.OnLongClickListener {

    public final LongPreviewImageCallback callback;
    private final File file;

    public LongPreviewImageClickListener(LongPreviewImageCallback callback, File file) {
        this.callback = callback;
        this.file = file;

    }

    @Override
    public boolean onLongClick(View v) {
        if (!callback.adapter.mNeedLongClick) {
            return false;
        }
        final Bitmap cropBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        callback.adapter.showPopWindow(callback.view, callback.imageFile, new LongPreviewImageActionCallback(this, cropBitmap));
        // Returning false in both cases leaves the event unconsumed.
        return false;
    }
}
