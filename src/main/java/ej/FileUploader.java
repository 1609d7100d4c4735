/*
 * Work is queued on one static background thread. upload wraps post's outcome in a FileResult and
 * posts it back through a main-looper Handler, choosing onSuccess or onFail by whether a url came
 * back. post reads the whole file into memory and sends it as a form, then unwraps data.url from
 * the JSON reply. The image, video and voice entry points differ only in the kind they send.
 */
package ej;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import android.util.Base64;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fj.FileResult;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a chat file (picture, video, voice, document) to the IM file service
 * ({@code fileHelp/upload} on the IM host, the setting "cylavik.im.base": its name and its bytes in
 * Base64) and hands back the address it is served at. Results come on the main thread.
 */
public class FileUploader {
    private static final FileUploader INSTANCE = new FileUploader();
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface UploadCallback {
        void onSuccess(FileResult fileResult);

        void onFail(FileResult fileResult);
    }

    public interface ProgressCallback extends UploadCallback {
        void onProgress(int progress);
    }

    public static FileUploader getInstance() {
        return INSTANCE;
    }

    public void uploadVideo(String path, UploadCallback callback, boolean isPrivate) {
        upload(path, "video", callback);
    }

    public void uploadVoice(String path, UploadCallback callback, boolean isPrivate) {
        upload(path, "voice", callback);
    }

    public void uploadImage(String path, UploadCallback callback, boolean isPrivate) {
        upload(path, "image", callback);
    }

    public void upload(final String path, final String kind, final UploadCallback callback) {
        IO.execute(() -> {
            FileResult result;
            try {
                result = new FileResult(post(path, kind), null);
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null", so a failed result
                // always carries a non-null error.
                result = new FileResult(null, String.valueOf(e.getMessage()));
            }
            final FileResult done = result;
            main.post(() -> {
                // Progress callers get a single 100 just before onSuccess; nothing is reported
                // while the upload runs.
                if (callback instanceof ProgressCallback && done.getUrl() != null) {
                    ((ProgressCallback) callback).onProgress(100);
                }
                if (done.getUrl() != null) {
                    callback.onSuccess(done);
                } else {
                    callback.onFail(done);
                }
            });
        });
    }

    /** Posts the file and returns its address; throws when it can't. */
    public String post(String path, String kind) throws Exception {
        // The host comes from a JVM system property, so System.setProperty must have set it before
        // any upload.
        String host = System.getProperty("cylavik.im.base");
        File file = new File(path == null ? "" : path);
        if (host == null || host.isEmpty() || !file.isFile()) {
            throw new IllegalStateException("no file service or no file: " + path);
        }
        RequestBody body = new FormBody.Builder()
                .add("kind", kind)
                .add("name", file.getName())
                .add("data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP))
                .build();
        // Trailing slashes are trimmed first, so "h/im//" gives "h/im/fileHelp/upload".
        Request request = new Request.Builder().url(host.replaceAll("/+$", "") + "/fileHelp/upload").post(body).build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject json = JSON.parseObject(response.body().string());
            // Success needs code 0 and a data object; the HTTP status only appears in the error
            // text. A missing url inside data returns null, and upload then treats that as a
            // failure.
            if (json == null || json.getIntValue("code") != 0 || json.getJSONObject("data") == null) {
                throw new IllegalStateException("upload refused: " + response.code());
            }
            return json.getJSONObject("data").getString("url");
        }
    }
}
