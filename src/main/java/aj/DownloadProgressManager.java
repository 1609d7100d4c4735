/*
 * A process-wide registry, reached through one shared instance, that maps each URL to its download
 * listeners. progress and error pass each report to every listener of that URL. Listeners stay
 * registered until removeListeners drops the whole list for a URL, and a report for a URL with no
 * list is ignored.
 */
package aj;

import com.cylavik.im.image.download.body.ProgressInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of picture downloads, by address. */
public class DownloadProgressManager {
    private static final DownloadProgressManager INSTANCE = new DownloadProgressManager();
    private final Map<String, List<DownloadListener>> mListeners = new ConcurrentHashMap<>();

    public static DownloadProgressManager getInstance() {
        return INSTANCE;
    }

    public void addListener(String url, DownloadListener listener) {
        // computeIfAbsent creates the first list for a URL atomically, and the copy-on-write list
        // lets a report loop keep running while another thread adds a listener.
        mListeners.computeIfAbsent(url, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void removeListeners(String url) {
        mListeners.remove(url);
    }

    void progress(String url, ProgressInfo info) {
        List<DownloadListener> list = mListeners.get(url);
        if (list != null) {
            for (DownloadListener l : list) {
                l.onProgress(info);
            }
        }
    }

    void error(String url, long taskId, Exception e) {
        List<DownloadListener> list = mListeners.get(url);
        if (list != null) {
            for (DownloadListener l : list) {
                l.onError(taskId, e);
            }
        }
    }
}
