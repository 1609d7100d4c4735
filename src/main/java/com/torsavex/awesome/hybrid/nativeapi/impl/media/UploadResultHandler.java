/*
 * Receives upload results from UploadManager for ApiPickVideo. Successful uploads are reduced to
 * their non-empty file identifiers and passed back to UploadManager.uploadFiles with a
 * ShowFilesCallback. Each failure becomes error -40005 on the UI thread and closes the loading
 * dialog.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.media;

import android.text.TextUtils;

import upload.UploadListener;
import uploader.UploadManager;

import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import hybridcommon.AppUtils;

public class UploadResultHandler implements UploadListener {

    public final ApiPickVideo video;
    public final UploadParamsV2 params;

    public UploadResultHandler(ApiPickVideo video,
                               UploadParamsV2 params) {
        this.video = video;
        this.params = params;
    }

    public static void fail(UploadResultHandler uploader, String error) {
        uploader.postFailure(error);
    }

    /**
     * Reports through the picker's callback first, then dismisses the dialog and clears it so the
     * next upload creates a new one.
     */
    private void sendFailure(String error) {
        ApiPickVideo.getCallback(video).onResult(Response.createError(-40005, error));
        if (ApiPickVideo.getDialog(video) != null &&
                ApiPickVideo.getDialog(video).isShowing()) {
            ApiPickVideo.getDialog(video).dismiss();
            ApiPickVideo.setDialog(video, null);
        }
    }

    /**
     * Always posts to the UI thread, because sendFailure touches the dialog.
     */
    public final void postFailure(String error) {
        AppUtils.runOnUiThread(() -> sendFailure(error));
    }

    @Override
    public void onFailure(List<GzUploadResultModel> uploadResult, List<GzUploadResultModel> list1,
                          int code, String msg) {
        postFailure(msg);
    }

    @Override
    public void onSuccess(List<GzUploadResultModel> list) {
        // Entries with an empty identifier are dropped; for example, two results with one blank
        // identifier leave a one-element list.
        List<String> identifiers = new ArrayList<>();
        for (GzUploadResultModel item : list) {
            if (!TextUtils.isEmpty(item.fileIdentifier)) {
                identifiers.add(item.fileIdentifier);
            }
        }
        // If no identifiers remain, the run fails instead of asking for file URLs.
        if (CollectionUtils.isEmpty(identifiers)) {
            postFailure("Failed to upload all of the files.");
        } else {
            // The same params are reused to resolve the uploaded identifiers, and
            // ShowFilesCallback continues the flow from there.
            UploadManager.getInstance().uploadFiles(params, identifiers, null,
                    new ShowFilesCallback(this, identifiers));
        }
    }
}
