package com.cylavik.biz_common.other.action;

import app.ui.CollectionUtils;

import com.zhihu.matisse.b_2;

import java.util.List;

import tech.cylavik.component.webviewbridge.api.UploadImageAction;

class PhotoPickCallback implements b_2.a_2 {

    final ImageUploadAction owner;

    PhotoPickCallback(ImageUploadAction action){
        owner = action;
    }

    @Override
    public void a(boolean isCompressed, List<String> paths) {
        // An empty or null selection does nothing: no loading dialog and no answer to the page.
        if(!CollectionUtils.isEmpty(paths)){
            owner.showLoading();
            owner.uploadSelectedImages(paths, owner.uploadCallback);
        }
    }

    @Override
    public void a(String event) {
        // The event text is ignored; the page always gets the cancel payload.
        owner.callback.callback(UploadImageAction.getCancelJsonObject());
    }
}
