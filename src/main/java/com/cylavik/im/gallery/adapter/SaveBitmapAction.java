/*
 * Save step for long-image pages: when the popup's save button fires, it passes the bitmap decoded
 * by SaveLongClickListener, which is null if decoding failed, to ImageLoader2.saveBitmap along
 * with the adapter's activity.
 */
package com.cylavik.im.gallery.adapter;

import android.graphics.Bitmap;

import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
public class SaveBitmapAction implements ImagePageAdapter.SaveCallback {

    public final SaveLongClickListener longClickListener;
    public final Bitmap bitmap;

    public SaveBitmapAction(SaveLongClickListener longClickListener, Bitmap bitmap) {
        this.longClickListener = longClickListener;
        this.bitmap = bitmap;
    }

    @Override
    public void onSave() {
        AppMethodBeat.i(31143);
        ImageLoader2.saveBitmap(longClickListener.loadCallback.adapter.mActivity, bitmap);
        AppMethodBeat.o(31143);
    }
}
