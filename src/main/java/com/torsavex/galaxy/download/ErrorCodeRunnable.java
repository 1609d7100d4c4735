/*
 * Carries an error code and its data off the worker thread. When the main looper runs it, it
 * passes both to the wrapped listener's onError.
 */
package com.torsavex.galaxy.download;

class ErrorCodeRunnable implements Runnable {
    
    final MainThreadListener downloadListener;
    
    final Object data;
    
    final int code;
    
    ErrorCodeRunnable(MainThreadListener downloadListener, int code, Object data) {
        this.downloadListener = downloadListener;
        this.code = code;
        this.data = data;
    }
    
    @Override
    public void run() {
        downloadListener.delegate.onError(code, data);
    }
}
