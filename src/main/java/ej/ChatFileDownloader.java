/*
 * All work runs on one background thread, so requests are handled one at a time in submission
 * order. The cache check and the HTTP fetch both happen there, and only the callback is posted to
 * the main looper.
 */
package ej;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a chat file (a voice clip) into a folder, keeping one copy per address: getInstance() is the
 * shared instance, download(context, url, folder, callback) fetches (or finds the copy already there) and
 * answers on the main thread.
 */
public class ChatFileDownloader {
    public interface DownloadCallback {
        void onSuccess(String path);

        void onFail();
    }

    private static final ChatFileDownloader INSTANCE = new ChatFileDownloader();
    /**
     * A single thread means two requests for the same url never write the target file at once.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ChatFileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(Context context, final String url, final String folder, final DownloadCallback callback) {
        io.execute(() -> {
            File dir = new File(folder);
            dir.mkdirs();
            // The name is the hex hash of the full url, an underscore, and the last path segment
            // with query and fragment cut off, so "…/v/a.mp3?t=1" ends in "_a.mp3".
            File target = new File(dir, Integer.toHexString(url.hashCode()) + "_" + new File(url.split("[?#]")[0]).getName());
            // The short-circuit skips fetch when a non-empty copy exists; an empty leftover file
            // is downloaded again over itself.
            boolean ok = target.isFile() && target.length() > 0 || fetch(url, target);
            main.post(() -> {
                if (ok) {
                    callback.onSuccess(target.getAbsolutePath());
                } else {
                    callback.onFail();
                }
            });
        });
    }

    private boolean fetch(String url, File target) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            // Deleting on any failure keeps a partial file from passing the length check in
            // download as a cached copy.
            target.delete();
            return false;
        }
    }
}
