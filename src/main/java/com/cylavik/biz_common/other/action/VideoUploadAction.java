/*
 * Records a video through the camera app for a web page, uploads it, and answers with the URL and
 * its parts. asyncExecute keeps the callback and asks for storage and camera permissions. On
 * grant, openCamera creates a temp .mp4 file, stores its path in videoPath and starts the capture
 * with request code 6001. onSuccess, given a non-null result, checks the 20 MB limit and starts
 * UploadTask. UploadTask shows the dialog, uploads in the background and hands the result to
 * handleResult, which answers with a success object, "-31002" on failure or "-31001" when the file
 * is too large.
 */
package com.cylavik.biz_common.other.action;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.ui.ToastUtil;

import com.cylavik.android.biz_common.R;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.runtime.PermissionBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.uploadimage.UploadImageController;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class VideoUploadAction extends AsyncBaseJsAction {

    /**
     * This flag is static, so every instance shares it; asyncExecute sets it to true at the start.
     */
    public static boolean isUploading=false; // whether upload video
    private WVJBWebViewClient.WVJBResponseCallback callback;
    private Activity activity;
    /**
     * The path is set when the capture file is created and cleared once its upload starts, so a
     * repeated onSuccess for the same capture does nothing.
     */
    private String videoPath;
    private ProgressDialog progressDialog;
    /**
     * The value is sent as EXTRA_VIDEO_QUALITY, where the platform reads 0 as low and 1 as high.
     * It stays 1 unless the page sends quality.
     */
    private int videoQuality = 1;
    private boolean isPrivate = false;

    private static class UploadTask extends AsyncTask<String, Void, UploadImageController.UploadImageResult> {

        /**
         * If the action has been collected, the upload is skipped and the result is never handled.
         */
        private final WeakReference<VideoUploadAction> owner;

        public UploadTask(VideoUploadAction action) {
            owner = new WeakReference<>(action);
        }

        @Override
        protected UploadImageController.UploadImageResult doInBackground(String... filePath) {
            VideoUploadAction action = owner.get();
            UploadImageController.UploadImageResult result = null;
            if (action != null) {
                UploadImageController controller = UploadImageController.getInstance();
                // The upload uses business id 40 and user id -1, with no tag and no progress
                // callback. The page's isPrivate flag is passed as the last argument.
                result = controller.uploadImages(action.getBusinessId(), -1, Arrays.asList(filePath), null, null, false,action.isPrivate);
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            VideoUploadAction action = owner.get();
            if (action != null) {
                action.showLoading();
            }
        }

        @Override
        protected void onPostExecute(UploadImageController.UploadImageResult result) {
            super.onPostExecute(result);
            VideoUploadAction action = owner.get();
            if (action != null) {
                action.handleResult(result);
            }
        }
    }

    public VideoUploadAction(Activity activity) {
        this.activity = activity;
        UploadImageController.getInstance().init(activity.getApplicationContext());
    }

    private File createImageFile() throws IOException {
        String dir = getFileProviderDirectoryPath();
        // The directory is created when missing. The file gets a unique name with the prefix
        // capture_identification_ and the suffix .mp4.
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return File.createTempFile("capture_identification_", ".mp4", file);
    }

    /**
     * The error shape is {"code", "message"}, with the code as a string such as "-31002".
     */
    private JSONObject getErrorJsonObject(String code, String msg) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
            data.put("message", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private JSONObject getVideoSuccessJsonObject(String url) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", "0");
            data.put("url", url);
            Uri uri = Uri.parse(url);
            data.put("key", uri.getLastPathSegment());
            data.put("download_domain", url.substring(0, url.indexOf(uri.getLastPathSegment())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    private void openCamera() {
        // After destroy the activity is null, so no camera opens.
        if (this.activity == null) {
            return;
        }
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, this.videoQuality);
        // Ensure that there is a activity to handle the intent
        if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the file where the video should go
            File file = null;
            // If the file cannot be created, the intent is dropped and the camera never opens; the
            // page gets -31002.
            try {
                file = createImageFile();
            } catch (IOException ex) {
                Log.i("OpenVideoAction", "create file error: " + getFileProviderDirectoryPath());
                callback.callback(getErrorJsonObject("-31002", "上传失败"));
            }
            // Continue only if the file was successfully created
            if (file != null) {
                videoPath = file.getAbsolutePath();
                // The camera app writes to the file through a FileProvider content URI under the
                // fixed authority; videoPath keeps the real path for the later upload.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        getFileProviderAuthority(), file);
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            } else {
                takeVideoIntent = null;
            }
            if (takeVideoIntent != null) {
                activity.startActivityForResult(takeVideoIntent, getRequestCode());
            }
        }
    }

    /**
     * One dialog is reused, as in ImageUploadAction: the first call creates and shows it, and
     * later calls show it again.
     */
    private void showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(activity, "提示", "正在上传请稍候...", true, false);
        }
        progressDialog.show();
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        this.callback = callback;
        VideoUploadAction.isUploading=true;

        // Only a FragmentActivity can host the permission request. For any other activity nothing
        // opens and the page gets no answer.
        if (activity instanceof FragmentActivity) {
            PermissionBuilder builder = PermissionFacade
                    .legacyRequest((FragmentActivity) activity)
                    .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA);
            builder.setRationaleMessage(activity.getString(
                    R.string.biz_common_permission_request_camera));
            builder.request(permissions -> onPermissionGranted(),
                    (permissions, permNeverRemindList) -> {
                        ToastUtil.makeSimpleToast(activity, activity.getString(R.string.biz_common_permission_denied)).show();
                        // On denial the page gets code "-31002" with the denial text as the
                        // message.
                        callback.callback(getErrorJsonObject("-31002", activity.getString(R.string.biz_common_permission_denied)));
                    });
        }
    }

    @Override
    public boolean checkParams(Object params) {
        if (params instanceof JSONObject) {
            JSONObject data = (JSONObject) params;
            if (data.has("quality")) {
                // optInt gives 0 when quality is present but not a number.
                videoQuality = data.optInt("quality");
            }
            if (data.has("isPrivate")) {
                isPrivate = data.optBoolean("isPrivate", false);
            }
        }
        return true;
    }

    /**
     * The dialog is dismissed and the activity is dropped, after which openCamera does nothing.
     */
    public void destroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        activity = null;
    }

    public void onPermissionGranted() {
        openCamera();
    }

    /**
     * This runs from onPostExecute. A null result or a code other than RESULT_OK gives "-31002".
     * Otherwise the first URL, if it is non-empty, becomes the success object.
     */
    public void handleResult(UploadImageController.UploadImageResult result) {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        if (result == null || result.resultCode != UploadImageController.RESULT_OK) {
            callback.callback(getErrorJsonObject("-31002", "上传失败"));
        } else {
            String succeedUrl = result.succeedUrlList.get(0);
            if (!TextUtils.isEmpty(succeedUrl)) {
                callback.callback(getVideoSuccessJsonObject(succeedUrl));
            } else {
                callback.callback(getErrorJsonObject("-31002", "上传失败"));
            }
        }
    }

    public void onSuccess(String dummyResult) {
        // A null argument means no capture result, so nothing happens.
        if(dummyResult == null){
            return;
        }
        if(videoPath != null){
            File videoFile = new File(videoPath);
            // The limit is 20 * 1024 * 1024 = 20971520 bytes. A larger file gets "-31001", is not
            // uploaded, and videoPath is kept. A missing file is not rejected here and still goes
            // to UploadTask.
            if (videoFile.exists() && videoFile.isFile() && videoFile.length() > 20 * 1024 * 1024) {
                callback.callback(getErrorJsonObject("-31001", "文件超过20M最大限制"));
                return;
            }
            new UploadTask(this).execute(videoPath);
            videoPath = null;
        }
    }

    public String getFileProviderDirectoryPath() {
        // This is a fixed directory under external storage, and createImageFile creates it when
        // missing.
        return Environment.getExternalStorageDirectory() + "/gz_img/video";
    }

    public String getFileProviderAuthority() {
        return "com.cylavik.android.syvetec.fileProvider";
    }

    public int getRequestCode() {
        // openCamera passes this code to startActivityForResult for the capture.
        return 6001;
    }

    @Override
    public String getActionName() {
        return "openVideo";
    }

    public int getBusinessId() {
        // UploadTask passes this as the business id, the same 40 that ImageUploadAction uses.
        return 40;
    }
}
