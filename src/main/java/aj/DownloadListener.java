package aj;

import com.cylavik.im.image.download.body.ProgressInfo;

/** Progress of a picture download (on the download's thread), or its failure. */
public interface DownloadListener {
    void onProgress(ProgressInfo progress);

    void onError(long taskId, Exception e);
}
