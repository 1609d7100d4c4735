package download;

/** Hands out one download task per link. */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public DownloadTask getTask(String url) {
        return new DownloadTask(url);
    }
}
