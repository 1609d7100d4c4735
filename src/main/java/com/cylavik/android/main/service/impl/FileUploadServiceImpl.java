package com.cylavik.android.main.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetec.android.api.service.FileUploadService;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

import java.util.ArrayList;
import java.util.List;

import app.base.init.AppContext;
import upload.UploadCallback;
import upload.UploadListener;
import uploader.UploadManager;

/**
 * The file upload service of the web pages: files go to the file storage through the upload
 * manager, and the stored files' identifiers are exchanged for the URLs that show them.
 */
@Route(path = "/service/minotor/file_upload")
public class FileUploadServiceImpl implements FileUploadService {

    @Override
    public void init(Context context) {
    }

    /** As the upload image action calls it: (files, file type, compressed, private, login type, callback). */
    @Override
    public void uploadImages(List<String> photoList, int fileType, boolean compressed, boolean isPrivate, int loginType,
                             UploadCallback callback) {
        uploadFileWithCallback(new UploadParamsV2.Builder().fileType(fileType).compressed(compressed)
                .isPrivate(isPrivate).loginType(loginType).fileNames(photoList).build(), callback);
    }

    @Override
    public void uploadFiles(UploadParamsV2 params, List<String> uploadFiles, UploadCallback callback) {
        UploadManager.getInstance().uploadFiles(params, uploadFiles, null, callback);
    }

    /** Uploads params' files, then hands on their URLs. */
    @Override
    public void uploadFileWithCallback(UploadParamsV2 params, UploadCallback callback) {
        uploadFile(params, new UploadListener() {
            @Override
            public void onSuccess(List<GzUploadResultModel> completed) {
                List<String> identifiers = new ArrayList<>();
                for (GzUploadResultModel file : completed) {
                    identifiers.add(file.fileIdentifier);
                }
                uploadFiles(params, identifiers, callback);
            }

            @Override
            public void onFailure(List<GzUploadResultModel> completed, List<GzUploadResultModel> failure, int errorCode,
                                  String error) {
                callback.onFail(error);
            }
        });
    }

    @Override
    public void uploadFile(UploadParamsV2 params, UploadListener listener) {
        UploadManager.getInstance().submit(new UploadManager.Request.Builder(AppContext.get(), params, listener).build());
    }
}
