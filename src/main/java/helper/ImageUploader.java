package helper;

import android.app.Activity;
import android.app.ProgressDialog;

import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

import org.json.JSONObject;

import java.util.List;

import upload.UploadListener;
import uploader.UploadManager;

/**
 * Uploads a page's photos to the file storage with the upload settings the page gives (appKey,
 * bizId, channel, isPrivate, expire; isCspEnabled: the page wants display URLs back rather than
 * file identifiers), showing a loading dialog while it runs.
 */
public class ImageUploader {

    private final UploadParamsV2.Builder builder = new UploadParamsV2.Builder();
    private boolean cspEnabled;
    private ProgressDialog loading;

    public void initParams(String params, int fileType, int loginType) {
        JSONObject json;
        try {
            json = new JSONObject(params);
        } catch (Exception e) {
            json = new JSONObject();
        }
        builder.fileType(fileType).loginType(loginType)
                .appKey(json.optString("appKey")).bizId(json.optString("bizId")).channel(json.optString("channel"))
                .isPrivate(json.optBoolean("isPrivate")).expire(json.optInt("expire"));
        cspEnabled = json.optBoolean("isCspEnabled");
    }

    public UploadParamsV2.Builder getBuilder() {
        return builder;
    }

    public boolean isCspEnabled() {
        return cspEnabled;
    }

    public void upload(Activity activity, List<String> paths, UploadListener listener) {
        loading = ProgressDialog.show(activity, null, "上传中", true, false);
        UploadManager.getInstance().submit(new UploadManager.Request.Builder(activity, builder.fileNames(paths).build(), listener).build());
    }

    public void hideLoading(Activity activity) {
        if (loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
        loading = null;
    }
}
