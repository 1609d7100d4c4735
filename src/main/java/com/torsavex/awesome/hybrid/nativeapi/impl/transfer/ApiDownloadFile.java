/*
 * Handles a file request in two stages. First the file name from the parsed parameters goes to
 * UploadManager.uploadFiles, then the URL of the first successful entry it returns is downloaded
 * through DownloadManager, and finally the local path and size are reported. checkParams must run
 * before execute because startDownload reads params. execute only starts this chain and returns a
 * pending response. The outcome reaches the page later through callback, mostly posted to the UI
 * thread via ThreadUtils, with upload failures, download errors and failing download states mapped
 * to negative error codes.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.transfer;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.awesome.file.download.protocol.Response.State;
import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GZShowFileModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import java.util.ArrayList;
import java.util.List;

import download.DownloadCallback;
import downloadparam.DownloadParams;
import com.cylavik.cspsdk.common.Logger;
import s2.DownloadManager;
import threading.ThreadUtils;
import util.CollectionUtils;
import upload.UploadCallback;
import uploader.UploadManager;

/**
 * 下载文件(方法名 downloadFile)
 */
public class ApiDownloadFile implements NativeApi {
    @NonNull
    public Callback2 callback;
    public static final String TAG = ApiDownloadFile.class.getSimpleName();

    @Override
    public void setCallback(Callback2 cb) {
        this.callback = cb;
    }

    // 以下默认为上传的参数
    public DownloadParams params;

    /**
     * Success payload: path is the local URI reported by the downloader, and totalSize is its byte
     * count converted to a string.
     */
    public static class ResultModel extends Model {
        // 文件地址
        @JSONField(name = "path")
        public String path;
        // 文件的大小
        @JSONField(name = "totalSize")
        public String totalSize;
    }

    public void startDownload(Context context) {
        // The single file name serves both as the builder's file names and as the path list handed
        // to uploadFiles, so the list holds exactly one entry.
        List<String> pathList = new ArrayList<>();
        pathList.add(params.fileName);
        UploadParamsV2 paramsV2 = new UploadParamsV2.Builder()
                .bizId(params.bizId)
                .token(params.token)
                .loginType(params.loginType)
                .fileNames(pathList)
                .build();
        UploadManager.getInstance().uploadFiles(paramsV2, pathList, null, new UploadCallback() {

            @Override
            public void onFail(final String s) {
                // An upload failure is posted to the UI thread and reported as -30001 with the
                // uploader's message.
                ThreadUtils.runOnUiThread(() -> {
                    // onFail 失败，处理失败的情况
                    callback.onResult(Response.createError(-30001, s));
                });
            }

            @Override
            public void onSuccess(GZFileShowHandler fileShowHandler) {
                // 判空处理
                if ((CollectionUtils.isEmpty(fileShowHandler.getSuccessArray()))) {
                    callback.onResult(Response.createError(-30001, ""));
                    return;
                }
                // Only the first successful entry is downloaded; any further entries are ignored.
                GZShowFileModel showFileModel = fileShowHandler.getSuccessArray().get(0);
                DownloadManager.getInstance().download(context, showFileModel.getFileUrl(), new DownloadCallback() {
                    @Override
                    public void onError(int errorCode, String message, String... params) {
                        // Download errors are logged with their code but always reported to the
                        // page as -30001, so the downloader's own code is not passed on.
                        Logger.debug(TAG, "Download file error, code : " + errorCode + ", msg : " + message);
                        ThreadUtils.runOnUiThread(() -> {
                            callback.onResult(Response.createError(-30001, message));
                        });
                    }

                    @Override
                    public void onProgress(State state, int downloadId, int downloadPercent, long totalSize, long downloadSize, String localUri, String... extras) {
                        Logger.debug(TAG, "Download file state : " + state + ", downLoadId : " + downloadId
                                + ", downloadPercent : " + downloadPercent + ", localUri : " + localUri);
                        // Progress states decide failures. BAD_URL and REQUEST_FAILED report
                        // -10002. OK reports nothing, so the request waits for onSuccess. Any
                        // other state reports -30001 with the state name in the message.
                        switch (state) {
                            case BAD_URL:
                            case REQUEST_FAILED:
                                ThreadUtils.runOnUiThread(() -> {
                                    callback.onResult(Response.createError(-10002, "Download file failed, state : " + state));
                                });
                                break;
                            case OK:
                                break;
                            default:
                                ThreadUtils.runOnUiThread(() -> {
                                    callback.onResult(Response.createError(-30001, "Download file failed, state : " + state));
                                });
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(int downloadId, long totalSize, String localUri) {
                        Logger.debug(TAG, "Download file success, downloadId : " + downloadId
                                + ", totalSize : " + totalSize + ", localUri : " + localUri);
                        ResultModel resultModel = new ResultModel();
                        resultModel.path = localUri;
                        // For example, a totalSize of 2048 becomes the string "2048".
                        resultModel.totalSize = String.valueOf(totalSize);

                        ThreadUtils.runOnUiThread(() -> {
                            callback.onResult(Response.createSuccess(resultModel));
                        });
                    }
                });
            }
        });
    }

    @Override
    public boolean checkParams(String param) {
        // There is no try block here, so a parse exception propagates to the caller. A null result
        // or an empty fileName rejects the request.
        params = JSON.parseObject(param, DownloadParams.class);
        return params != null && !TextUtils.isEmpty(params.fileName);
    }

    @Override
    public Response execute(Context context) {
        // Only exceptions thrown synchronously while starting the upload become -20001. Failures
        // reported later arrive through callback instead.
        try {
            startDownload(context);
            return Response.createErrorWithData(1, "executing", null);
        } catch (Exception e) {
            return Response.createError(-20001, "exception");
        }
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public String getName() {
        return "downloadFile";
    }
}
