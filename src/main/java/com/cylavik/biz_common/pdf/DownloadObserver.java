/*
 * Turns the download result into UI state: a non-empty path shows the content and renders the
 * file, while an empty string shows the error view and reports failure.
 */
package com.cylavik.biz_common.pdf;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

/**
 * 下载结果回调
 *
 */
class DownloadObserver implements Observer<String> {
    final PDFActivity activity;

    DownloadObserver(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String path) {
        if (!TextUtils.isEmpty(path)) {
            activity.binding.loadingView.showContent();
            activity.onDataLoaded(path);
        } else {
            activity.binding.loadingView.showDefaultError();
            activity.onLoadError(-1, "PDF下载失败");
        }
    }
}
