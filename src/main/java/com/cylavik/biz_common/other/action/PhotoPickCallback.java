/*
 * Receives the picker outcome for ImageUploadAction. Picked paths show the loading dialog and
 * start the upload. A failure or cancel answers the page with the cancel object through the
 * owner's stored callback.
 */
package com.cylavik.biz_common.other.action;

import app.ui.CollectionUtils;

import picker.PictureSelector;

import java.util.List;

import tech.cylavik.component.webviewbridge.api.UploadImageAction;

class PhotoPickCallback implements PictureSelector.SelectCallback {

    final ImageUploadAction owner;

    PhotoPickCallback(ImageUploadAction action){
        owner = action;
    }

    @Override
    public void onHandleSuccess(boolean isCompressed, List<String> paths) {
        // A null or empty path list does nothing: no upload starts and the page gets no answer.
        if(!CollectionUtils.isEmpty(paths)){
            owner.showLoading();
            owner.uploadSelectedImages(paths, owner.uploadCallback);
        }
    }

    @Override
    public void onHandleFailure(int cancel, String event) {
        owner.callback.callback(UploadImageAction.getCancelJsonObject());
    }
}
