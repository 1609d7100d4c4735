/*
 * Receives the outcome of a download: status changes with their codes and sizes, then either
 * success with the local path or failure with an error text.
 */
package s2;

import com.torsavex.awesome.file.download.protocol.Response;

/** The outcome of one download started through DownloadManager. */
public interface DownloadCallback {

    void onSuccess(int downloadId, long totalSize, String localUri);

    void onFailed(int downloadId, String error, String... originUrls);

    void onStatusChanged(Response.State state, int priority, int code, long fileSize, long downloadedSize, String msg,
                         String... originUrls);
}
