/*
 * Bridges downloader events to PdfViewModel. Success publishes the saved file path to
 * downloadResult. Error publishes an empty string, which DownloadObserver treats as failure, and
 * shows a toast with the error code.
 */
package com.cylavik.biz_common.pdf.viewmodel;

import com.torsavex.galaxy.download.DownloadListener;

import app.ui.ToastUtil;

/**
 * 下载回调
 *
 */
class DownloadCallback implements DownloadListener {
    final PdfViewModel viewModel;
    DownloadCallback(PdfViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess(String path) {
        viewModel.downloadResult.setValue(path);
    }

    @Override
    public void onError(int errorCode, Object cancelObject) {
        viewModel.downloadResult.setValue("");
        ToastUtil.makeSimpleToast(viewModel.getApplication(), "下载失败，错误码:" + errorCode).show();
    }

    @Override
    public void onCancel() {

    }

    /**
     * Size is not tracked: this reports 0 and setTotalSize discards its argument.
     */
    @Override
    public long getTotalSize() {
        return 0;
    }

    @Override
    public void setTotalSize(long fileTotalSize) {
    }
}
