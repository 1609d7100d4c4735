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
 * Fetches a chat file (a voice clip) into a folder, keeping one copy per address: c() is the
 * shared instance, b(context, url, folder, callback) fetches (or finds the copy already there) and
 * answers on the main thread.
 */
public class a_2 {
    public interface d_2 {
        void onSuccess(String path);

        void onFail();
    }

    private static final a_2 INSTANCE = new a_2();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static a_2 c() {
        return INSTANCE;
    }

    public void b(Context context, final String url, final String folder, final d_2 callback) {
        io.execute(() -> {
            File dir = new File(folder);
            dir.mkdirs();
            File target = new File(dir, Integer.toHexString(url.hashCode()) + "_" + new File(url.split("[?#]")[0]).getName());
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
            target.delete();
            return false;
        }
    }
}
