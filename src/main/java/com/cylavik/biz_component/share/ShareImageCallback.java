/*
 * Receives the share image for ShareHelper and posts the dialog display to the UI thread,
 * whichever thread the downloader calls back on. A null bitmap falls back to the app icon. Either
 * way the caller's listener is passed on, and nothing is reported to a web page.
 */
package com.cylavik.biz_component.share;

import android.app.Activity;
import android.graphics.Bitmap;

import app.ui.ImageDownloader;

class ShareImageCallback implements ImageDownloader.BitmapCallback {

    final ShareHelper helper;
    final Activity activity;
    final ShareDialog.ShareData data;
    final ShareDialog dialog;
    final ShareDialog.ShareDialogListener listener;

    ShareImageCallback(ShareHelper helper, Activity activity, ShareDialog.ShareData data, ShareDialog dialog, ShareDialog.ShareDialogListener listener) {
        this.helper = helper;
        this.activity = activity;
        this.data = data;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            activity.runOnUiThread(new DefaultIconRunnable(this));
        } else {
            activity.runOnUiThread(new ShareBitmapRunnable(this, bitmap));
        }
    }
}
