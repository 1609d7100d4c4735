package com.torsavex.awesome.hybrid.nativeapi.impl.media;

import android.text.TextUtils;

import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import threading.ThreadUtils;
import upload.UploadListener;
import uploader.UploadManager;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the first upload stage's outcome for ApiPickImage. Success keeps the non-empty
 * identifiers. When there are none it fails; when isNeedUrl is set it starts a display-URL request
 * through ShowFileCallback; otherwise it returns identifiers with an empty file list. Failures
 * reach the callback as -40002 on the UI thread, together with closing the dialog.
 */
public class UploadCallback implements UploadListener {
    public final ApiPickImage pickImage;
    public final UploadParamsV2 params;
    public final boolean withCamera;

    public UploadCallback(ApiPickImage pickImage, UploadParamsV2 params, boolean withCamera) {
        this.pickImage = pickImage;
        this.params = params;
        this.withCamera = withCamera;
    }

    /**
     * ShowFileCallback uses this entry point, so both stages report failures the same way.
     */
    public static void reportFailure(UploadCallback callback, String msg) {
        callback.postFailure(msg);
    }

    @Override
    public void onFailure(List<GzUploadResultModel> list, List<GzUploadResultModel> list1, int i, String msg) {
        // Only the message is surfaced; the result lists and the integer argument are not used.
        postFailure(msg);
    }

    @Override
    public void onSuccess(List<GzUploadResultModel> list) {
        List<String> identifiers = new ArrayList<>();
        // Files without an identifier are skipped, and partial success counts as success. For
        // example, three files with one empty identifier yield two identifiers.
        for (GzUploadResultModel tmp : list) {
            if (!TextUtils.isEmpty(tmp.fileIdentifier)) {
                identifiers.add(tmp.fileIdentifier);
            }
        }
        if (CollectionUtils.isEmpty(identifiers)) {
            postFailure("Failed to upload all of the files.");
        } else {
            // 获取回显地址
            if (ApiPickImage.getPickParams(pickImage).isNeedUrl) {
                UploadManager.getInstance().uploadFiles(params, identifiers, null, new ShowFileCallback(this, identifiers));
            } else {
                // The result is sent on the listener's thread; only closing the dialog is posted
                // to the UI thread.
                ApiPickImage.getCallback(pickImage).onResult(Response.createSuccess(pickImage.new Result(identifiers, new ArrayList<>(), withCamera)));
                ThreadUtils.runOnUiThread(this::dismissDialog);
            }
        }
    }

    private void respondFailure(String msg) {
        ApiPickImage.getCallback(pickImage).onResult(Response.createError(-40002, msg));
        if (ApiPickImage.getDialog(pickImage) != null && ApiPickImage.getDialog(pickImage).isShowing()) {
            ApiPickImage.getDialog(pickImage).dismiss();
        }
    }

    private void dismissDialog() {
        if (ApiPickImage.getDialog(pickImage) != null && ApiPickImage.getDialog(pickImage).isShowing()) {
            ApiPickImage.getDialog(pickImage).dismiss();
        }
    }

    /**
     * Posts the error reply and the dialog dismissal to the UI thread.
     */
    public final void postFailure(String msg) {
        ThreadUtils.runOnUiThread(() -> respondFailure(msg));
    }
}
