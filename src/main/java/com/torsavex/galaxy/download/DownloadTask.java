/*
 * Base for download runnables. It holds a volatile cancel flag that other threads set and the
 * worker thread polls.
 */
package com.torsavex.galaxy.download;

abstract class DownloadTask implements Runnable {
    
    /**
     * 是否取消
     */
    private volatile boolean cancelled;
    
    public void cancel() {
        this.cancelled = true;
    }
    
    /**
     * 是否已取消
     */
    public boolean isCancelled() {
        return cancelled;
    }
}
