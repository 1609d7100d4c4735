/*
 * Carries one percent value off the worker thread and passes it to the wrapped listener's
 * onProgress on the main looper.
 */
package com.torsavex.galaxy.download;

class ProgressRunnable implements Runnable {

    final MainThreadListener downloadListener;
    final int progress;

    ProgressRunnable(MainThreadListener downloadListener, int progress) {
        this.downloadListener = downloadListener;
        this.progress = progress;
    }

    @Override
    public void run() {
        downloadListener.delegate.onProgress(progress);
    }
}
