// Stand-in for the cloud upload SDK (storage providers are not reachable here): uploads each local
// file to the stand-in backend's storage (storage/upload: its key and its bytes in Base64); a file
// that reads and is stored gets its identifier (the storage key: the storage's marker gzbds, which
// the SDK's callers look for in a key, then the upload's bucket), one that doesn't is a failure, as
// the SDK reports it. URL exchange answers each key's download URL (storage/file/<key>).
package uploader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GZShowFileModel;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import upload.UploadCallback;
import upload.UploadListener;

public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    private Context context;
    private Object uploadParamsListener;

    /** Keeps the app context the SDK uploads with (the IM's DealerManager starts it). */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The host's source of upload parameters (kept; the stand-in signs nothing with them). */
    public void setUploadParamsListener(Object listener) {
        this.uploadParamsListener = listener;
    }

    public void uploadFiles(UploadParamsV2 params, List<String> urls, Object extra, UploadCallback callback) {
        List<GZShowFileModel> shown = new ArrayList<>();
        for (String url : urls) {
            shown.add(new GZShowFileModel(url, System.getProperty("cylavik.api.base") + "storage/file/" + url));
        }
        callback.onSuccess(new GZFileShowHandler(shown));
    }

    public void submit(Request request) {
        IO.execute(() -> {
            List<GzUploadResultModel> ok = new ArrayList<>();
            List<GzUploadResultModel> failed = new ArrayList<>();
            List<String> names = request.params.getFileNames();
            int count = 0;
            for (String name : names) {
                File file = new File(name);
                try {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    ok.add(new GzUploadResultModel(store(key(request.params, file, bytes.length), bytes), true, file));
                } catch (Exception e) {
                    failed.add(new GzUploadResultModel(null, false, file));
                }
                count++;
                if (request.progress != null) {
                    request.progress.onProgress(names.size(), count);
                }
            }
            MAIN.post(() -> {
                if (failed.isEmpty()) {
                    request.listener.onSuccess(ok);
                } else {
                    request.listener.onFailure(ok, failed, -4000003, "uploadV2-failure fileNotExistOrCannotRead");
                }
            });
        });
    }

    /** The storage's name for an object: the local file's name (which may carry the caller's own markers) isn't kept. */
    static String key(UploadParamsV2 params, File file, long size) {
        String name = file.getName();
        return "gzbds/" + params.getBizId() + "/" + size + "-" + java.util.UUID.nameUUIDFromBytes(file.getAbsolutePath().getBytes())
                + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')));
    }

    /** Posts the bytes to the storage under the key; the key once the storage answers that it holds them. */
    static String store(String key, byte[] bytes) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("cylavik.api.base") + "storage/upload").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("key=" + URLEncoder.encode(key, "UTF-8") + "&data="
                    + URLEncoder.encode(Base64.getEncoder().encodeToString(bytes), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            if (JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getIntValue("code") != 0) {
                throw new IOException("not stored: " + key);
            }
        }
        return key;
    }

    public interface ProgressListener {
        void onProgress(int total, int count);
    }

    public static class Request {
        final UploadParamsV2 params;
        final UploadListener listener;
        ProgressListener progress;

        Request(UploadParamsV2 params, UploadListener listener) {
            this.params = params;
            this.listener = listener;
        }

        public static class Builder {
            private final Request request;

            public Builder(Context context, UploadParamsV2 params, UploadListener listener) {
                request = new Request(params, listener);
            }

            public Builder onProgress(ProgressListener listener) {
                request.progress = listener;
                return this;
            }

            public Request build() {
                return request;
            }
        }
    }
}
