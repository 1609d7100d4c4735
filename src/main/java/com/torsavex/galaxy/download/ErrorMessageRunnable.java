/*
 * Carries a saved file path to the main looper. When run, it hands that path to the wrapped
 * listener's onSuccess.
 */
package com.torsavex.galaxy.download;

class ErrorMessageRunnable implements Runnable {
    final MainThreadListener downloadListener;
    final String message;

    ErrorMessageRunnable(MainThreadListener downloadListener, String message) {
        this.downloadListener = downloadListener;
        this.message = message;
    }

    @Override
    public void run() {
        downloadListener.delegate.onSuccess(message);
    }
}
