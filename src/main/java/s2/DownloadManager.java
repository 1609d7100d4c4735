/*
 * Runs downloads on a shared pool of two worker threads, so at most two transfer at once and the
 * rest wait in a queue. Each call gets an increasing id at once and returns it before any bytes
 * move. The body streams into a file in the temp folder and is renamed to its final place only
 * after the whole body has been read. The shorter overloads fill in the folders and adapt the
 * callbacks, then hand off to the full one, whose callbacks run on the worker thread.
 */
package s2;

import android.content.Context;

import com.torsavex.awesome.file.download.protocol.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import x2.HashUtils;

/**
 * Downloads files in the background: each is written under the temp folder first and moved to
 * savePath/saveFileName once complete; the callback hears the id, size and local path.
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();
    private final ExecutorService worker = Executors.newFixedThreadPool(2);
    /**
     * Ids start at 1 and stay unique across threads.
     */
    private final AtomicInteger ids = new AtomicInteger();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Downloads url into the app's download folder (under HashUtils' name for it). */
    public int download(Context context, String url, download.DownloadCallback callback) {
        // Both the final folder and its temp subfolder come from HashUtils' download folder, and
        // the file name is HashUtils' name for the url.
        String dir = HashUtils.getInstance().getDownloadDir(context);
        return download(context, url, dir, HashUtils.getInstance().getFileName(url), "", "", false,
                dir + File.separator + "temp", new DownloadCallback() {
                    @Override
                    public void onSuccess(int downloadId, long totalSize, String localUri) {
                        callback.onSuccess(downloadId, totalSize, localUri);
                    }

                    @Override
                    public void onFailed(int downloadId, String error, String... originUrls) {
                        callback.onError(downloadId, error, originUrls);
                    }

                    @Override
                    public void onStatusChanged(Response.State state, int priority, int code, long fileSize,
                                                long downloadedSize, String msg, String... originUrls) {
                        // Progress is a whole percent: 512 of 2048 bytes gives 25, and a size of 0
                        // gives 0 instead of a division by zero. The full download sends this
                        // status once, at the end: 100 on success and 0 on failure.
                        callback.onProgress(state, 0, fileSize > 0 ? (int) (downloadedSize * 100 / fileSize) : 0,
                                fileSize, downloadedSize, "", originUrls);
                    }
                });
    }

    /** Downloads url into savePath/saveFileName (the photo preview's save). */
    public int download(Context context, String url, String savePath, String saveFileName, boolean wifiOnly, String tag,
                        DownloadCallback callback) {
        // The temp folder sits inside savePath itself.
        return download(context, url, savePath, saveFileName, "", tag, wifiOnly, savePath + File.separator + "temp", callback);
    }

    public int download(Context context, String url, String savePath, String saveFileName, String md5, String tag,
                        boolean wifiOnly, String tempPath, DownloadCallback callback) {
        int id = ids.incrementAndGet();
        worker.execute(() -> {
            File temp = new File(tempPath, saveFileName);
            File target = new File(savePath, saveFileName);
            HttpURLConnection connection = null;
            try {
                // The temp folder is created first so that the FileOutputStream below can open its
                // file.
                temp.getParentFile().mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                // Any status other than 200 ends the download, with a REQUEST_FAILED status
                // carrying the server's message, then onFailed.
                if (code != HttpURLConnection.HTTP_OK) {
                    callback.onStatusChanged(Response.State.REQUEST_FAILED, 0, code, 0, 0, connection.getResponseMessage(), url);
                    callback.onFailed(id, "HTTP " + code, url);
                    return;
                }
                long size = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        size += n;
                    }
                }
                target.getParentFile().mkdirs();
                // The file appears at its final path only through this rename, so savePath never
                // holds a partial file. If the rename fails, onFailed is sent without a status
                // change.
                if (!temp.renameTo(target)) {
                    callback.onFailed(id, "cannot move to " + target, url);
                    return;
                }
                callback.onStatusChanged(Response.State.OK, 0, code, size, size, "", url);
                callback.onSuccess(id, size, target.getAbsolutePath());
            } catch (Exception e) {
                callback.onStatusChanged(Response.State.BAD_URL, 0, -1, 0, 0, String.valueOf(e.getMessage()), url);
                callback.onFailed(id, String.valueOf(e.getMessage()), url);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        return id;
    }
}
