/*
 * A task is configured builder-style: set a path and a listener, then start hands url and path to
 * a new Downloader and relays its callbacks to the listener. The Downloader fills totalSize
 * through setTotalSize, and the progress, pause and pending reports read it back.
 */
package download;

import app.base.init.AppContext;

import com.torsavex.galaxy.download.Downloader;

/**
 * Downloads one link to a file through the app's Downloader, and reports to its listener.
 */
public class DownloadTask {

    private final String url;
    private String path;
    private DownloadListener listener;
    /**
     * Written only by the Downloader through setTotalSize; it stays 0 until then, so early reports
     * carry zero sizes.
     */
    private long totalSize;

    DownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The listener must be set before start, because every relayed callback calls it directly.
     */
    public void start() {
        final DownloadTask task = this;
        new Downloader().download(AppContext.getContext(), url, path, new com.torsavex.galaxy.download.DownloadListener() {
            @Override
            public long getTotalSize() {
                return totalSize;
            }

            @Override
            public void setTotalSize(long fileTotalSize) {
                totalSize = fileTotalSize;
            }

            @Override
            public void onError(int errorCode, Object object) {
                listener.error(task, new Exception(object == null ? String.valueOf(errorCode) : String.valueOf(object)));
            }

            @Override
            public void onSuccess(String fileStorePath) {
                listener.completed(task);
            }

            @Override
            public void onCancel() {
                listener.paused(task, 0, (int) totalSize);
            }

            @Override
            public void onProgress(int progress) {
                // progress is a percentage: with totalSize 2000 and progress 25, soFarBytes is
                // 2000 * 25 / 100 = 500, computed as a long and then cast to int.
                listener.progress(task, (int) (totalSize * progress / 100), (int) totalSize);
            }

            @Override
            public void onStart() {
                listener.pending(task, 0, (int) totalSize);
            }
        });
    }
}
