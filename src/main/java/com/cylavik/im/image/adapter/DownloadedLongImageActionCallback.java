/*
 * Holds the actions for the save/forward popup of a long image that was loaded at reduced size
 * because its original is not stored locally yet. Save writes the bitmap decoded at long-press
 * time through the adapter's activity, and Forward hands the file to the adapter's forward
 * handling.
 */
package com.cylavik.im.image.adapter;

import android.graphics.Bitmap;

import com.cylavik.im.image.bean.IImageFile;

import imageloader.ImageLoader2;
public class DownloadedLongImageActionCallback implements ViewPageAdapter.ImageActionListener {

    public final DownloadedLongImageClickListener clickListener;
    private final Bitmap bitmap;

    public DownloadedLongImageActionCallback(DownloadedLongImageClickListener clickListener, Bitmap bitmap) {
        this.clickListener = clickListener;
        this.bitmap = bitmap;
    }

    @Override
    public void onSave() {
        ImageLoader2.saveBitmap(clickListener.callback.adapter.mActivity, bitmap);
    }

    @Override
    public void onForward2(IImageFile imageFile) {
        clickListener.callback.adapter.handleForward(imageFile);
    }
}
