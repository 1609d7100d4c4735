/*
 * Handles the second upload stage, which fetches display URLs after identifiers exist. Success
 * collects each success entry's file URL in order, then, on the UI thread, sends a Result with the
 * identifiers and URLs through ApiPickImage's callback and closes the loading dialog. Failure is
 * forwarded to the UploadCallback, which reports -40002.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.media;

import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GZShowFileModel;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import threading.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowFileCallback implements upload.UploadCallback {
    public final UploadCallback uploadCallback;
    public final List identifiers;

    public ShowFileCallback(UploadCallback uploadCallback, List finalIdentifier) {
        this.uploadCallback = uploadCallback;
        this.identifiers = finalIdentifier;
    }

    @Override
    public void onFail(String msg) {
        UploadCallback.reportFailure(uploadCallback, msg);
    }

    @Override
    public void onSuccess(GZFileShowHandler handler) {
        List<String> urls = new ArrayList<>();
        // Only success entries give URLs, so urls can be shorter than identifiers and is not
        // index-aligned when some lookups fail.
        for (int i = 0; i < handler.getSuccessArray().size(); i++) {
            GZShowFileModel model = handler.getSuccessArray().get(i);
            urls.add(model.getFileUrl());
        }
        ThreadUtils.runOnUiThread(() -> respondSuccess(identifiers, urls, uploadCallback.withCamera));
    }

    private void respondSuccess(List finalIdentifier, List<String> urls, boolean withCamera) {
        ApiPickImage.getCallback(uploadCallback.pickImage).onResult(Response.createSuccess(uploadCallback.pickImage.new Result(finalIdentifier, urls, withCamera)));
        if (ApiPickImage.getDialog(uploadCallback.pickImage) != null && ApiPickImage.getDialog(uploadCallback.pickImage).isShowing()) {
            ApiPickImage.getDialog(uploadCallback.pickImage).dismiss();
        }
    }
}
