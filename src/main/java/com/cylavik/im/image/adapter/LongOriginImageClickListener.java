/*
 * On long press of a long image loaded from its local original, returns early when the adapter has
 * long clicks turned off. Otherwise it decodes the bound file and opens the popup whose Save
 * stores that bitmap.
 */
package com.cylavik.im.image.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.File;

public class LongOriginImageClickListener implements View.OnLongClickListener {

    public final LongOriginImageCallback callback;
    private final File file;

    public LongOriginImageClickListener(LongOriginImageCallback callback, File file) {
        this.callback = callback;
        this.file = file;

    }

    @Override
    public boolean onLongClick(View v) {
        if (!callback.adapter.mNeedLongClick) {
            return false;
        }
        final Bitmap cropBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        callback.adapter.showPopWindow(callback.view, callback.imageFile, new LongOriginImageActionCallback(this, cropBitmap));
        // The result is false on both paths, so the press is not consumed.
        return false;
    }
}
