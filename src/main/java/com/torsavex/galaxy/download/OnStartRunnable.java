/*
 * Runs on the main looper and delivers the start event to the listener wrapped by
 * MainThreadListener.
 */
package com.torsavex.galaxy.download;

class OnStartRunnable implements Runnable {
    
    final MainThreadListener downloadListener;
    
    OnStartRunnable(MainThreadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
    
    @Override
    public void run() {
        downloadListener.delegate.onStart();
    }
}
