/*
 * Wraps a caller's listener so that each event is posted as its own runnable to a main-looper
 * Handler. UI code then receives the callbacks while the download runs on a worker thread. Posted
 * events keep the order in which the worker raised them.
 */
package com.torsavex.galaxy.download;

import android.os.Handler;

class MainThreadListener implements DownloadListener {

    /**
     * 下载器
     */
    final Downloader downloader;

    /**
     * 主线中程的Handler
     */
    final Handler handler;

    /**
     * 下载监听
     */
    final DownloadListener delegate;

    MainThreadListener(Downloader downloader, Handler handler, DownloadListener delegate) {
        this.downloader = downloader;
        this.handler = handler;
        this.delegate = delegate;
    }
    
    @Override
    public void onSuccess(final String fileStorePath) {
        handler.post(new ErrorMessageRunnable(this, fileStorePath));
    }
    
    @Override
    public void onCancel() {
        handler.post(new CancelRunnable(this));
    }
    
    @Override
    public void onProgress(final int progress) {
        handler.post(new ProgressRunnable(this, progress));
    }
    
    @Override
    public void onStart() {
        handler.post(new OnStartRunnable(this));
    }
    
    @Override
    public void onError(final int errorCode, final Object object) {
        handler.post(new ErrorCodeRunnable(this, errorCode, object));

    }

    @Override
    public void setTotalSize(long totalSize) {
        // Size access is not posted. It reaches the delegate directly on the calling thread,
        // because saveStream needs the number at once for each percentage.
        delegate.setTotalSize(totalSize);
    }

    @Override
    public long getTotalSize() {
        return delegate.getTotalSize();
    }
}
