/*
 * Resolves a URL for an image. URLs that lack the private-host prefix are passed straight back;
 * private ones are submitted to the upload manager, and its first returned file URL is used
 * instead. The result reaches the caller only through Callback, either at once or from the upload
 * callback.
 */
package com.cylavik.im.dealersdk.helper;

import uploader.UploadManager;

import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GZShowFileModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

import storage.StorageConfig;

import java.util.ArrayList;
import java.util.List;

public class StorageHelper {

    public static interface Callback {
        void onFinished(boolean result, String privateUrl);
    }

    /**
     * On every failure path the caller receives false together with the unchanged original url, so
     * it can still fall back to that url.
     */
    public static void getPrivateUrl(String originUrl, Callback callback) {
        if (!originUrl.startsWith("https://image-pri.static.example")){
            callback.onFinished(true, originUrl);
            return;
        }
        String finalUrl = originUrl;
        UploadParamsV2 uploadParams = StorageConfig.getInstance().newParamsBuilder().fileType(1).build();

        List<String> ids = new ArrayList<String>(1);
        ids.add(finalUrl);
        //获取私有链接 --- 回调接口
        UploadManager.getInstance().uploadFiles(uploadParams, ids, null, new upload.UploadCallback() {
            @Override
            public void onSuccess(GZFileShowHandler handler) {
                List<GZShowFileModel> successList = handler.getSuccessArray();
                // Only the first success entry is read, because a single id was submitted.
                if (successList.size() > 0) {
                    callback.onFinished(true, successList.get(0).getFileUrl());
                } else {
                    callback.onFinished(false, finalUrl);
                }
            }

            @Override
            public void onFail(String msg) {
                callback.onFinished(false, finalUrl);
            }
        });
    }
}
