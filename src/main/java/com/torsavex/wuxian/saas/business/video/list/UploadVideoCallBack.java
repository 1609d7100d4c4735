/*
 * Receives the outcome of one upload. key and path are the values given to
 * UploadTaskManager.upload, so one callback can tell uploads apart.
 */
package com.torsavex.wuxian.saas.business.video.list;

import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;

import java.util.List;

public interface UploadVideoCallBack {

    void onUploadError(int errorCode, String errorMsg, String key, String path);

    void onUploadSuccess(List<GzUploadResultModel> successList, String key, String path);

    void onUploadProgress(long totalSize, long progress, String key, String path);
}
