package download;

import com.torsavex.awesome.file.download.protocol.Response.State;

/** The outcome of a download to the app's download folder (DownloadManager.download(context, url, callback)). */
public interface DownloadCallback {

    void onError(int errorCode, String message, String... params);

    void onProgress(State state, int downloadId, int downloadPercent, long totalSize, long downloadSize, String localUri,
                    String... extras);

    void onSuccess(int downloadId, long totalSize, String localUri);
}
