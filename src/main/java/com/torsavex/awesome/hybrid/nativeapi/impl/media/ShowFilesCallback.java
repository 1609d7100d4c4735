/*
 * Final upload step. It receives the resolved files for the identifiers uploaded by
 * UploadResultHandler and passes the first identifier and first file URL to
 * ApiPickVideo.getVideoInfo on a background thread. Failures and an empty success list are routed
 * through UploadResultHandler.fail.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.media;

import upload.UploadCallback;
import app.ui.CollectionUtils;

import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;

import java.util.List;

import hybridcommon.AppUtils;

public class ShowFilesCallback implements UploadCallback {

    public final UploadResultHandler uploadHandler;
    public final List identifiers;

    public ShowFilesCallback(UploadResultHandler handler, List list) {
        uploadHandler = handler;
        identifiers = list;
    }

    private void handleShownFiles(List identifiers,
                                  GZFileShowHandler successResult) {
        // Only element 0 of each list is used, so with several uploads only the first video is
        // described.
        ApiPickVideo.fetchVideoInfo(uploadHandler.video, (String) identifiers.get(0),
                successResult.getSuccessArray().get(0).getFileUrl());
    }

    private void dismissDialog() {
        if (ApiPickVideo.getDialog(uploadHandler.video) != null &&
                ApiPickVideo.getDialog(uploadHandler.video).isShowing()) {
            ApiPickVideo.getDialog(uploadHandler.video).dismiss();
        }
    }

    @Override
    public void onFail(String s) {
        UploadResultHandler.fail(uploadHandler, s);
    }

    @Override
    public void onSuccess(GZFileShowHandler successResult) {
        if (CollectionUtils.isEmpty(successResult.getSuccessArray())) {
            UploadResultHandler.fail(uploadHandler, "Failed to show the files.");
        } else {
            AppUtils.runInBackground(() -> handleShownFiles(identifiers, successResult));
        }
        // Every success call dismisses the dialog on the UI thread, without waiting for the
        // background metadata read to finish.
        AppUtils.runOnUiThread(() -> dismissDialog());
    }
}
