/*
 * Receives the share image for ShowShareDialogAction and posts the dialog display to the UI
 * thread. It uses the downloaded bitmap or, when that is null, the default icon.
 */
package com.cylavik.biz_component.share;

import android.app.Activity;
import android.graphics.Bitmap;

import app.ui.ImageDownloader;

class ImageShareCallback implements ImageDownloader.BitmapCallback {
    final ShowShareDialogAction outer;
    final Activity activity;
    final ShareDialog.ShareData data;
    final ShareDialog dialog;
    ImageShareCallback(ShowShareDialogAction outer, Activity activity, ShareDialog.ShareData data, ShareDialog dialog) {
        this.outer = outer;
        this.activity = activity;
        this.data = data;
        this.dialog = dialog;
    }
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            this.activity.runOnUiThread(new DefaultIconShareRunnable(this));
        } else {
            this.activity.runOnUiThread(new BitmapShareRunnable(this, bitmap));
        }
        // The page is told true right after posting in both branches, so this reply does not wait
        // for the dialog to appear.
        outer.sendObjectToJS(true);
    }
}
