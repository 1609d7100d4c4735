/*
 * Runs on the main looper and delivers a cancellation to the listener wrapped by
 * MainThreadListener.
 */
package com.torsavex.galaxy.download;

class CancelRunnable implements Runnable {
    
    final MainThreadListener downloadListener;
    
    CancelRunnable(MainThreadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
    
    @Override
    public void run() {
        downloadListener.delegate.onCancel();
    }
}
