/*
 * Uploads a page's files and answers with their identifiers and display URLs. init builds the
 * upload settings from the page's JSON. startUpload adds the file names to those settings, stores
 * the activity and the built params on the UploadCallback, and submits a task to
 * uploadmanager.UploadManager. When that upload succeeds, the callback collects the identifiers
 * and passes them with the same params to uploader.UploadManager to look up the URLs. It then
 * closes the progress dialog and hands the result to the listener. Call init before startUpload;
 * otherwise the files go up with an empty builder that carries no page settings.
 */
package upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GZShowFileModel;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uploadmanager.UploadManager;

/**
 * Uploads a page's files (a video, as the upload video action hands them) with the upload settings
 * of the page's params, shows the progress, and answers with the stored files' identifiers and the
 * URLs they are shown under.
 */
public class CspUploadHelper {

    /**
     * Progress comes in off the main thread and is posted through this handler, so the listener
     * always runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * A default builder lets startUpload run without init, but with none of the page's settings.
     */
    private UploadParamsV2.Builder params = new UploadParamsV2.Builder();
    private UploadManager.ProgressListener progressListener;
    private ProgressDialog progress;

    /** The answer of one upload: the first file's name, size (MB) and type, every URL and identifier. */
    public interface UploadListener {
        void onUploadResult(boolean success, String message, String fileName, Float fileSize, String fileTypeStr,
                            List<String> files, List<String> identifies);
    }

    /** The page's params (bizId, token, isPrivate, compressed), the type of the files and the login type. */
    public void init(String json, int fileType, int loginType) {
        // A fresh builder on each init keeps settings from an earlier init from carrying over. If
        // the JSON fails to parse, the exception is swallowed and only fileType and loginType are
        // set; a missing key gives "" or false through opt*.
        params = new UploadParamsV2.Builder().fileType(fileType).loginType(loginType);
        try {
            JSONObject obj = new JSONObject(json);
            params.bizId(obj.optString("bizId")).token(obj.optString("token"))
                    .isPrivate(obj.optBoolean("isPrivate")).compressed(obj.optBoolean("compressed"));
        } catch (Exception ignored) {
        }
    }

    /** Bytes sent of all, on the main thread. */
    public void setProgressListener(UploadManager.ProgressListener listener) {
        progressListener = listener;
    }

    public void showProgress(Activity activity, String text, boolean cancelable) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The dialog is reused only for the same activity; a dialog owned by another activity is
        // replaced, not dismissed.
        if (progress == null || progress.getOwnerActivity() != activity) {
            progress = new ProgressDialog(activity);
            progress.setOwnerActivity(activity);
        }
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        // Calling again while the dialog is showing only updates its text and cancelable flag.
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    public void dismissProgress(Activity activity) {
        // Does nothing if no dialog exists, it is hidden, or the activity is already destroyed.
        if (progress != null && progress.isShowing() && !activity.isDestroyed()) {
            progress.dismiss();
        }
    }

    /**
     * The activity and params are stored on the callback before the task is submitted, because its
     * handlers need them to close the dialog and to look up URLs.
     */
    public void startUpload(Activity activity, List<String> files, UploadCallback callback) {
        callback.activity = activity;
        // fileNames is set on the shared builder, so the next upload starts from these names
        // unless it sets its own.
        UploadParamsV2 built = params.fileNames(files).build();
        callback.params = built;
        UploadManager.UploadTask.Builder task = new UploadManager.UploadTask.Builder(activity, built, callback);
        if (progressListener != null) {
            task.setProgressListener((sent, total) -> MAIN.post(() -> progressListener.onProgress(sent, total)));
        }
        UploadManager.getInstance().submit(task.build());
    }

    /** The files' upload, then their URLs, handed to the listener. */
    public class UploadCallback implements upload.UploadListener {
        private final UploadListener listener;
        Activity activity;
        UploadParamsV2 params;

        public UploadCallback(UploadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(List<GzUploadResultModel> completed) {
            List<String> identifiers = new ArrayList<>();
            for (GzUploadResultModel file : completed) {
                identifiers.add(file.fileIdentifier);
            }
            // Name, size and type describe only the first completed file.
            File first = completed.get(0).file;
            String name = first.getName();
            // Bytes to megabytes: 5,242,880 bytes / 1,048,576 gives 5.0.
            Float size = first.length() / (1024 * 1024f);
            // The text after the last dot: "clip.mp4" gives "mp4", and a name without a dot gives
            // "".
            String type = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
            uploader.UploadManager.getInstance().uploadFiles(params, identifiers, null, new upload.UploadCallback() {
                @Override
                public void onSuccess(GZFileShowHandler handler) {
                    List<String> urls = new ArrayList<>();
                    for (GZShowFileModel shown : handler.getSuccessArray()) {
                        urls.add(shown.getFileUrl());
                    }
                    dismissProgress(activity);
                    // The URLs are listed in the order of the handler's success array.
                    listener.onUploadResult(true, null, name, size, type, urls, identifiers);
                }

                @Override
                public void onFail(String errMsg) {
                    dismissProgress(activity);
                    // The files were stored but the URL look-up failed, so the first file's
                    // details and the identifiers are still reported, with no URLs.
                    listener.onUploadResult(false, errMsg, name, size, type, null, identifiers);
                }
            });
        }

        @Override
        public void onFailure(List<GzUploadResultModel> completed, List<GzUploadResultModel> failure, int errorCode,
                             String error) {
            dismissProgress(activity);
            // The upload itself failed, so every detail is null and only the error text is passed
            // on.
            listener.onUploadResult(false, error, null, null, null, null, null);
        }
    }
}
