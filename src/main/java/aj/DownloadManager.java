/*
 * Runs downloads on a pool of two threads that share one OkHttp client. startDownload streams a
 * URL into a ".part" file beside the target and reports progress per chunk to
 * DownloadProgressManager under the URL. Only when the whole body has arrived is the file renamed
 * to its final name. A stop flag per URL, checked before each chunk is written, ends the stream
 * and deletes the partial file. downloadFile instead hands the copy to
 * gj.TableResultCallback.copyFile and reports only success.
 */
package aj;

import android.content.Context;

import com.cylavik.im.image.download.body.ProgressInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a chat picture's original into a folder (under LocalFileManager's name for it),
 * reporting progress to DownloadProgressManager's listeners. A stopped download leaves no file.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Stop flags keyed by URL. startDownload resets a URL's flag to false so that an earlier stop
     * does not cancel a new download.
     */
    private final Map<String, Boolean> mStopped = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void startDownload(Context context, final String url, final String dir) {
        mStopped.put(url, false);
        mExecutor.execute(() -> download(url, new File(dir, LocalFileManager.getInstance().getFileName(url))));
    }

    public interface DownloadCallback {
        void onComplete(String path);
    }

    /** Saves the file at url into dir and tells the callback where (not called on failure). */
    public void downloadFile(Context context, final String url, final String dir, final DownloadCallback callback) {
        mExecutor.execute(() -> {
            File target = new File(dir, LocalFileManager.getInstance().getFileName(url));
            if (gj.TableResultCallback.copyFile(url, target.getAbsolutePath())) {
                // The callback gets the folder, not the file's full path, and it runs on the pool
                // thread.
                callback.onComplete(dir);
            }
        });
    }

    public void stopDownload(String url) {
        mStopped.put(url, true);
    }

    public void removeTask(String url) {
        DownloadProgressManager.getInstance().removeListeners(url);
    }

    private void download(String url, File target) {
        // The task id is the URL's hash, so downloads of the same URL share an id.
        long taskId = url.hashCode();
        File part = new File(target.getPath() + ".part");
        try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            ProgressInfo info = new ProgressInfo(taskId);
            info.contentLength = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    // The flag is checked after a chunk is read but before it is written, so a
                    // stop takes effect at most one chunk late and sends no further progress.
                    if (Boolean.TRUE.equals(mStopped.get(url))) {
                        part.delete();
                        return;
                    }
                    out.write(buf, 0, n);
                    info.currentBytes += n;
                    // eachBytes is this chunk's size and currentBytes the running total.
                    // contentLength is -1 when the server gives no length.
                    info.eachBytes = n;
                    DownloadProgressManager.getInstance().progress(url, info);
                }
            }
            // Writing to ".part" and renaming at the end means the target name only ever holds a
            // complete file.
            if (!part.renameTo(target)) {
                throw new IllegalStateException("cannot keep " + target);
            }
            info.finished = true;
            DownloadProgressManager.getInstance().progress(url, info);
        } catch (Exception e) {
            // Any failure, a bad HTTP status or a failed rename included, deletes the partial file
            // and reports the error under the URL with the task id.
            part.delete();
            DownloadProgressManager.getInstance().error(url, taskId, e);
        }
    }
}
