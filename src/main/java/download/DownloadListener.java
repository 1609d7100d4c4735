package download;

/** What a download task reports: started, progress, paused, failed, done, or refused. */
public interface DownloadListener {
    void pending(DownloadTask task, int soFarBytes, int totalBytes);

    void progress(DownloadTask task, int soFarBytes, int totalBytes);

    void paused(DownloadTask task, int soFarBytes, int totalBytes);

    void error(DownloadTask task, Throwable e);

    void completed(DownloadTask task);

    void warn(DownloadTask task);
}
