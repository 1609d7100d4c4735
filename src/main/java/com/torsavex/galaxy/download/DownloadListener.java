/*
 * Callback contract for a download: lifecycle events, progress in percent, and the expected total
 * size that saveStream reads to compute percentages.
 */
package com.torsavex.galaxy.download;

public interface DownloadListener {

    public long getTotalSize();

    public void setTotalSize(long fileTotalSize);

    public void onError(int errorCode, Object object);

    public void onSuccess(String fileStorePath);

    public void onCancel();

    public void onProgress(int progress);

    public void onStart();

}
