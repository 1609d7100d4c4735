/*
 * Records a video with the device camera for a web page request and uploads it, answering the page
 * through a bridge callback. checkParams reads the quality and privacy options, and asyncExecute
 * stores the callback and launches the capture intent aimed at a temp .mp4 file. The host later
 * calls onSuccess, which checks the file size and starts UploadTask. UploadTask shows a blocking
 * dialog, uploads on a background thread and passes the outcome to handleResult, which dismisses
 * the dialog and sends either the URL fields or an error code. The subclass supplies the IDs, the
 * request code, and the FileProvider authority and directory.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.uploadimage.UploadImageController;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public abstract class OpenVideoAction extends AsyncBaseJsAction {

    private static final String TAG = "OpenVideoAction";
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; onSuccess rejects a file strictly larger than this.
     */
    private static final long MB_SIZE_20 = 20 * 1024 * 1024L;
    /**
     * Absolute path of the temp file handed to the camera; openCamera sets it, and onSuccess reads
     * it and then clears it so one capture is uploaded once.
     */
    private String mCameraVideoPath;
    private int mVideoQuality = 1; // 0 分辨率低，1 分辨率高
    private Activity activity;
    private WVJBWebViewClient.WVJBResponseCallback wvjbResponseCallback;
    private ProgressDialog progressDialog;
    /**
     * Passed through to the upload call; it keeps its last value if a later request omits
     * isPrivate.
     */
    private boolean isPrivate = false;

    public abstract int getClueId();

    public abstract int getBusinessId();

    public abstract int getRequestCode();

    public abstract String getFileProviderAuthority();

    public abstract String getFileProviderDirectoryPath();

    /**
     * Initialises the upload controller singleton with the application context rather than the
     * activity itself.
     */
    public OpenVideoAction(Activity activity) {
        this.activity = activity;
        UploadImageController.getInstance().init(activity.getApplicationContext());
    }

    //创建一个空的视频文件，为视频的保存位置做准备
    private File createImageFile() throws IOException {
        File file = new File(getFileProviderDirectoryPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        // createTempFile puts a unique part between the prefix and the suffix, so repeated
        // captures get separate files; it throws IOException if the file cannot be created.
        return File.createTempFile("cylavik_identification_", ".mp4", file);
    }

    /**
     * Static, with a WeakReference, so a pending upload does not hold the action, and through it
     * the activity, in memory; each stage re-reads the reference and skips its work once it is
     * cleared.
     */
    private static class UploadTask extends AsyncTask<String, Void, UploadImageController.UploadImageResult> {

        private final WeakReference<OpenVideoAction> actionWeakReference;

        public UploadTask(OpenVideoAction action) {
            actionWeakReference = new WeakReference<>(action);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            OpenVideoAction action = actionWeakReference.get();
            if (action != null) {
                action.showLoading();
            }
        }

        @Override
        protected UploadImageController.UploadImageResult doInBackground(String... strings) {
            UploadImageController.UploadImageResult result = null;
            OpenVideoAction action = actionWeakReference.get();
            if (action != null) {
                result = UploadImageController.getInstance().uploadImages(
                        action.getBusinessId(),
                        action.getClueId(),
                        Arrays.asList(strings),
                        "img",
                        null,
                        false,
                        action.isPrivate
                );
            }
            return result;
        }

        @Override
        protected void onPostExecute(UploadImageController.UploadImageResult result) {
            super.onPostExecute(result);
            OpenVideoAction action = actionWeakReference.get();
            if (action != null) {
                action.handleResult(result);
            }
        }
    }

    @Override
    public boolean checkParams(Object params) {
        if (params instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) params;
            if (jsonObject.has("quality")) {
                mVideoQuality = jsonObject.optInt("quality");
            }
            if (jsonObject.has("isPrivate")) {
                isPrivate = jsonObject.optBoolean("isPrivate", false);
            }
        }
        return true;
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback responseCallback) {
        wvjbResponseCallback = responseCallback;
        openCamera();
    }

    private JSONObject getErrorJsonObject(String code, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getVideoSuccessJsonObject(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", "0");
            jsonObject.put("url", url);
            Uri uri = Uri.parse(url);
            jsonObject.put("key", uri.getLastPathSegment());
            // Splits the URL at its last path segment: for a URL ending in "/dir/abc.mp4", key is
            // "abc.mp4" and download_domain is all the text before the first occurrence of
            // "abc.mp4", so it ends in "/dir/". Any exception is caught, and the reply keeps
            // whatever fields were already put.
            jsonObject.put("download_domain", url.substring(0, url.indexOf(uri.getLastPathSegment())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void openCamera() {
        // destroy sets activity to null, so no capture is started after it.
        if (activity == null) {
            return;
        }
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, mVideoQuality);
        // Continues only when some installed app can handle video capture.
        if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
            File videoFile = null;
            try {
                videoFile = createImageFile();
            } catch (IOException ex) {
                Log.i("OpenVideoAction", "create file error: " + getFileProviderDirectoryPath());
                // When file creation fails, the page gets -31002 and videoFile stays null, so the
                // intent is dropped below.
                wvjbResponseCallback.callback(getErrorJsonObject("-31002", "上传失败"));
            }
            if (videoFile != null) {
                mCameraVideoPath = videoFile.getAbsolutePath();
                // The camera app writes through a content URI from FileProvider, so the subclass's
                // authority and directory must match the app's FileProvider setup.
                Uri photoURI = FileProvider.getUriForFile(
                        activity,
                        getFileProviderAuthority(),
                        videoFile
                );
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            } else {
                takeVideoIntent = null;
            }

            if (takeVideoIntent != null) {
                activity.startActivityForResult(takeVideoIntent, getRequestCode());
            }
        }

    }

    private void showLoading() {
        // Created once with indeterminate progress and not cancellable by the user; later calls
        // reuse the same dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(
                    activity,
                    "提示",
                    "正在上传请稍候...",
                    true,
                    false
            );
        }
        progressDialog.show();
    }

    public void destroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The dialog is dismissed before the activity reference is dropped, and the null activity
        // then stops openCamera.
        activity = null;
    }

    public void handleResult(UploadImageController.UploadImageResult result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Only resultCode RESULT_OK with a non-empty first URL counts as success. A null result or
        // any other code answers -31002.
        if (result != null && result.resultCode == UploadImageController.RESULT_OK) {
            String videoUrl = result.succeedUrlList.get(0);
            if (!TextUtils.isEmpty(videoUrl)) {
                wvjbResponseCallback.callback(getVideoSuccessJsonObject(videoUrl));
            } else {
                wvjbResponseCallback.callback(getErrorJsonObject("-31002", "上传失败"));
            }
        } else {
            wvjbResponseCallback.callback(getErrorJsonObject("-31002", "上传失败"));
        }
    }

    public void onSuccess(String filePath) {
        // filePath only has to be non-null; the path that is uploaded is the one openCamera
        // recorded.
        if (filePath != null && mCameraVideoPath != null) {
            File file = new File(mCameraVideoPath);
            // Above 20,971,520 bytes the page gets -31001 and no upload starts; the recorded path
            // is not cleared on this branch.
            if (file.exists() && file.isFile() && file.length() > MB_SIZE_20) {
                wvjbResponseCallback.callback(getErrorJsonObject("-31001", "文件超过20M最大限制"));
                return;
            }
            UploadTask uploadTask = new UploadTask(this);
            uploadTask.execute(mCameraVideoPath);
            // Cleared after the task starts so that a repeated onSuccess call does not upload the
            // same file again.
            mCameraVideoPath = null;
        }
    }

    @Override
    public String getActionName() {
        return "openVideo";
    }
}
