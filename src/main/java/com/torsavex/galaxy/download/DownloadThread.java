/*
 * A Thread that runs a download task and keeps a reference to it, so Downloader can later cancel
 * or rebind that task.
 */
package com.torsavex.galaxy.download;

public class DownloadThread extends Thread {

    private DownloadTask task;

    public DownloadThread(DownloadTask task, String threadName) {
        super(task, threadName);
        this.task = task;
    }

    public DownloadTask getTask() {
        return task;
    }
}
