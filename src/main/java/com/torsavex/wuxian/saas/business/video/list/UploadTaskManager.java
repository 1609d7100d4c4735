/*
 * Starts video uploads through UploadManager and sends each upload's failure, success and progress
 * to the UploadVideoCallBack registered for it. Callbacks sit in callBackMap under the string path
 * + "-" + key. The upload listeners look the callback up again each time they fire, so whatever is
 * stored under that string when an event arrives receives it. All uploads share one instance from
 * getInstance().
 */
package com.torsavex.wuxian.saas.business.video.list;

import uploadmanager.UploadManager;

import android.content.Context;
import android.text.TextUtils;

import upload.UploadListener;

import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.wuxian.saas.util.LogUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lazily created singleton is the only instance the shown code uses, so callBackMap is shared
 * by every upload.
 */
public class UploadTaskManager {

    /**
     * Holds the callback per upload, keyed as path + "-" + key. For example, path "/sdcard/a.mp4"
     * with key "123" is stored as "/sdcard/a.mp4-123". Entries are added by upload() and are not
     * removed in this class.
     */
    public Map<String, UploadVideoCallBack> callBackMap = new HashMap<>();

    /**
     * Builds the upload parameters for a single file list. The parameter named https is mapped to
     * the string "0" when true and "1" when false. The expiry, file type and biz id are fixed
     * here. Progress reporting is always requested, which is what lets onProgress fire.
     */
    private UploadParamsV2 getUploadParams(boolean isPrivate, List<String> fileNames, boolean https, boolean compress, String token) {

        UploadParamsV2.Builder builder = new UploadParamsV2.Builder();
        return builder.bizId("1860")
                .loginType(1)
                .isPrivate(isPrivate)
                .https(https ? "0" : "1")
                .expire(600)
                .fileType(2)
                .compressed(compress)
                .needVideoProgress(true)
                .token(token)
                .fileNames(fileNames)
                .build();
    }

    private static UploadTaskManager mInstance;

    public static UploadTaskManager getInstance() {

        if (mInstance == null) {

            mInstance = new UploadTaskManager();
        }

        return mInstance;
    }

    /**
     * The error, progress and success handlers rebuild the same path-key string as upload(). An
     * event for an upload whose callback is missing is dropped.
     */
    private void onError(final int errorCode, final String errorMsg, final String key,
            final String path) {

        UploadVideoCallBack callBack = callBackMap.get(path + "-" + key);
        if (callBack != null) {

            callBack.onUploadError(errorCode, errorMsg, key, path);
        }
    }

    private void onProgress(final long totalSize, final long progress, final String key, final String path) {
        LogUtil.d("UploadTaskManager", "onProgress key is " + path + "-" + key);
        UploadVideoCallBack callBack = callBackMap.get(path + "-" + key);
        if (callBack != null) {

            callBack.onUploadProgress(totalSize, progress, key, path);
        } else {
            LogUtil.d("UploadTaskManager", "onProgress callBack is null ");
        }
    }

    private void onUploadSuccess(final List<GzUploadResultModel> successList, final String key, final String path) {

        UploadVideoCallBack callBack = callBackMap.get(path + "-" + key);
        if (callBack != null) {

            callBack.onUploadSuccess(successList, key, path);
        }
    }

    public void upload(Context context, final String key, final String path, final String token,
            UploadVideoCallBack callBack) {
        // A null callback or an empty path returns before anything is registered or submitted, so
        // the caller gets no callback at all.
        if (callBack == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // callbacks are looked up by "path-key"
        callBackMap.put(path + "-" + key, callBack);

        // Uploads exactly one file, the given path, with isPrivate, https and compress all false.
        UploadManager.UploadTask.Builder
                parameters = new UploadManager.UploadTask.Builder(context,
                getUploadParams(false, Arrays.asList(path), false, false, token),
                new UploadListener() {
                    @Override
                    public void onFailure(List<GzUploadResultModel> successList, List<GzUploadResultModel> failList, int errCode, String errMsg) {

                        onError(errCode, errMsg, key, path);
                    }

                    @Override
                    public void onSuccess(List<GzUploadResultModel> successList) {

                        onUploadSuccess(successList, key, path);
                    }
                });

        // The progress listener's first argument is forwarded as progress and its second as
        // totalSize.
        UploadManager.getInstance().submit(parameters.setProgressListener((fileProgressModel, uploadvideoSize) ->
                onProgress(uploadvideoSize, fileProgressModel, key, path)).build());
    }

}
