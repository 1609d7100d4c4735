/*
 * Uploads report images and videos through UploadManager, and turns stored file keys or private
 * URLs into URLs that can be shown. Images are sorted into private and public path lists; the
 * private batch goes first, then the public one, and each success writes the returned file
 * identifier back into the matching ImageEntity.url. Some failures switch the static mCurrentBiz
 * between BIZ_BD and BIZ_QN and re-run the whole image upload once with retry disabled; any other
 * failure sends a formatted message to the callback. Parameter building and tracking both read
 * mCurrentBiz, and the per-instance switch counters cap automatic switching; progress updates are
 * posted to the main looper.
 */
package com.torsavex.wuxian.saas.report;

import uploader.UploadManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import upload.UploadCallback;
import upload.UploadListener;

import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GZShowFileModel;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.network.CarStorageRequest;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.network.model.PrivateStoragePicTempUrl;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.VideoEntity;
import com.torsavex.wuxian.saas.report.utils.ContextUtil;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.NetworkUtils;

public class UploadImageService {

    /**
     * Marks a url that still holds a local cache path rather than an uploaded key. isComplete,
     * getCompleteStr, disPatchImageEntities, updateImageEntityUrl and exchangeUrl all treat a url
     * containing it as not yet uploaded.
     */
    public static final String LOCAL_TAG = "gzLocal";
    private static final String TAG = "UploadImageService";
    /**
     * Default biz code, restored by init and setBDBiz. It is only sent when SaasParams supplies no
     * biz code.
     */
    private static final String BIZ_BD = "7964";// 7964, 百度
    private static final String BIZ_QN = "8145";// 8145, 七牛
    /**
     * Caps automatic switches in each direction. With 3, changeQNCount takes the values 0, 1 and
     * 2, which each pass the check in canRetry; once it reaches 3, a failure while on BIZ_BD no
     * longer retries.
     */
    private static final int MAX_CHANGE_COUNT = 3;
    public static final int UPLOAD_ERR = -9999999;
    /**
     * Error code that dispatchFailMsg passes to onError for every SDK upload failure, whatever the
     * failure type.
     */
    public static final int UPLOAD_ERR_SDK = -9999991;
    /**
     * Codes passed to onErrorTrack to tell an image batch failure from a video batch failure.
     */
    public static final int UPLOAD_ERR_SUBMIT_IMG = -1111;
    public static final int UPLOAD_ERR_SUBMIT_VIDEO = -2222;

    /**
     * Created on the first getInstance call, so the switch counters below live as long as this
     * single instance.
     */
    private static UploadImageService mInstance;
    /**
     * Static, so a switch made by autoChangeBiz, changeBiz or the setters applies to every later
     * getUploadParams call and tracking event.
     */
    private static String mCurrentBiz = BIZ_BD;
    /**
     * Automatic switches back to BIZ_BD (changeBDCount) and to BIZ_QN (changeQNCount). Only
     * autoChangeBiz increments them, and init resets only mCurrentBiz, not these.
     */
    private int changeBDCount = 0;
    private int changeQNCount = 0;

    /**
     * Selects the message prefix in dispatchFailMsg and is reported as image_type in retry
     * tracking.
     */
    private static final int ERROR_TYPE_VIDEO = 1;
    private static final int ERROR_TYPE_PRI_IMG = 2;
    private static final int ERROR_TYPE_PUB_IMG = 3;
    /**
     * Bound to the main looper, so progress callbacks reach the UI thread whatever thread
     * UploadManager reports on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static UploadImageService getInstance() {
        if (mInstance == null) {
            mInstance = new UploadImageService();
        }
        return mInstance;
    }

    /**
     * Falls back to login type 1 when the SDK has no SaasParams.
     */
    private int getLoginType() {
        SaasParams params = SaasSDK.getInstance().getSaasParams();
        if (params != null) {
            return params.getLoginType();
        }

        return 1;
    }

    /**
     * Reads the token from the "X-Token" header entry. It returns an empty string when the params
     * or the header map are missing; a map without that key gives whatever get returns.
     */
    private String getToken() {
        SaasParams params = SaasSDK.getInstance().getSaasParams();
        if (params != null && params.getHeaderMap() != null) {
            return params.getHeaderMap().get("X-Token");
        }

        return "";
    }

    /**
     * The biz id prefers a non-empty biz code from SaasParams, so mCurrentBiz and the automatic
     * switching only take effect when none is configured. The https flag is inverted: true is sent
     * as "0" and false as "1". compressed follows isVideo, so only video uploads request it.
     */
    private UploadParamsV2 getUploadParams(boolean isPrivate, List<String> names, boolean https, boolean isVideo) {
        return new UploadParamsV2.Builder()
                .bizId(SaasSDK.getInstance().getSaasParams() != null
                        && !TextUtils.isEmpty(SaasSDK.getInstance().getSaasParams().getBizCode()) ? SaasSDK.getInstance().getSaasParams().getBizCode() : mCurrentBiz)
                .loginType(getLoginType())
                .isPrivate(isPrivate)
                .https(https ? "0" : "1")
                .compressed(isVideo)
                .useSignV2Post(true)
                .token(getToken())
                .fileNames(names)
                .build();
    }

    /**
     * Image overload: always uncompressed.
     */
    private UploadParamsV2 getUploadParams(boolean isPrivate, List<String> names, boolean https) {
        return getUploadParams(isPrivate, names, https, false);
    }

    /**
     * Resets only the current biz; both switch counters keep their values.
     */
    public void init() {
        mCurrentBiz = BIZ_BD;
    }

    public void setQNBiz() {
        mCurrentBiz = BIZ_QN;
    }

    public void setBDBiz() {
        mCurrentBiz = BIZ_BD;
    }

    public String getBiz() {
        return mCurrentBiz;
    }

    /**
     * Any value other than BIZ_BD reports the second name, including a value set through setQNBiz.
     */
    public String getBizName() {
        if (BIZ_BD.equals(mCurrentBiz)) {
            return "百度";
        }
        return "7牛";
    }

    /**
     * An entity counts as done when it has neither a local path nor a url (nothing to upload), or
     * when its url is non-empty and contains neither LOCAL_TAG nor ".jpg.jpg". For example, url
     * "a/gzLocal/x.jpg" makes the whole list incomplete; an empty or null list is complete.
     */
    public boolean isComplete(List<ImageEntity> images) {
        if (SaasUtil.isNotEmpty(images)) {
            for (final ImageEntity error : images) {
                if (error != null && TextUtils.isEmpty(error.localPath)
                        && TextUtils.isEmpty(error.url)) {
                    continue;
                }
                if (!TextUtils.isEmpty(error.url)
                        && !error.url.contains(LOCAL_TAG) && !error.url.contains(".jpg.jpg")) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * A video is incomplete only when it has a local path but no url. Null elements and videos
     * with neither field set are passed over.
     */
    public boolean isVideoComplete(List<VideoEntity> videos) {
        if (SaasUtil.isNotEmpty(videos)) {
            for (final VideoEntity error : videos) {
                if (error != null && TextUtils.isEmpty(error.url) && !TextUtils.isEmpty(error.localPath)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uses the same filter as isComplete and collects the name of each unfinished photo. Every
     * name, the last one included, is followed by "、". The header line is added only when at least
     * one name was collected. It returns "" when all photos are done and null for an empty or null
     * list.
     */
    public String getCompleteStr(List<ImageEntity> images) {
        if (SaasUtil.isNotEmpty(images)) {
            StringBuilder builder = new StringBuilder();
            for (final ImageEntity error : images) {
                if (error != null && TextUtils.isEmpty(error.localPath)
                        && TextUtils.isEmpty(error.url)) {
                    continue;
                }
                if (!TextUtils.isEmpty(error.url)
                        && !error.url.contains(LOCAL_TAG) && !error.url.contains(".jpg.jpg")) {
                    continue;
                }
                builder.append(error.getPhotoName());
                builder.append("、");
            }

            if (!TextUtils.isEmpty(builder.toString())) {
                builder.insert(0, "以下照片上传失败，请检查后重试或者重拍或者重启手机：\n");
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * Resolves a stored value into a displayable URL in one of three ways. A non-http key is sent
     * to UploadManager.uploadFiles as a file name with no file list, and the first success entry's
     * file URL is returned. A private http URL is exchanged for a temporary thumb URL. A public
     * http URL is returned unchanged. A null callback makes the call a no-op.
     */
    public void exchangeUrl(boolean isPrivate, final String url, final ShowImageCallBack callBack) {
        if (callBack == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            callBack.onError(-1, "url is null");
            return;
        }

        if (!url.startsWith("http")) {
            // url是本地缓存url || 格式不正确
            if (url.contains(LOCAL_TAG) || !isUrlDbKey(url)) {
                callBack.onSuccess(url);
                return;
            }

            List<String> urls = new ArrayList<>();
            urls.add(url);
            // https is passed as true here, which getUploadParams sends as "0".
            UploadManager.getInstance().uploadFiles(getUploadParams(isPrivate, urls, true),
                    urls, null, new UploadCallback() {
                        @Override
                        public void onSuccess(GZFileShowHandler gzFileShowHandler) {
                            if (gzFileShowHandler != null
                                    && gzFileShowHandler.getSuccessArray() != null && !gzFileShowHandler.getSuccessArray().isEmpty()) {
                                // Only the first entry of the success array is used, because
                                // exactly one key was submitted.
                                callBack.onSuccess(((GZShowFileModel) gzFileShowHandler.getSuccessArray().get(0)).getFileUrl());
                                LogUtil.d("UploadImageService", "exchangeUrl success url = " + ((GZShowFileModel) gzFileShowHandler.getSuccessArray().get(0)).getFileUrl());
                            }
                        }

                        @Override
                        public void onFail(String errMsg) {
                            // A failed lookup still reports success with the original key, so the
                            // caller always gets a value to display instead of an error.
                            callBack.onSuccess(url);
                            LogUtil.d("UploadImageService", "exchangeUrl error = " + errMsg);
                        }
                    });
        } else {
            if (isPrivate) {
                // For private storage an http URL is not shown directly; CarStorageRequest
                // supplies a temporary URL instead.
                RXLifeCycleUtil.convert(CarStorageRequest.getInstance().getThumbUrl(url), true).subscribe(new RXLifeCycleUtil.CommonObserver<PrivateStoragePicTempUrl>() {
                    @Override
                    public void success(@NonNull PrivateStoragePicTempUrl data) {
                        callBack.onSuccess(data.url);
                        LogUtil.d("UploadImageService", "getThumbUrl tempUrl = " + data.url);
                    }

                    @Override
                    public void error(ServerException error) {
                        // Unlike the key lookup above, a failure on this path reaches onError.
                        callBack.onError(-1, error.getMessage());
                        LogUtil.d("UploadImageService", "getThumbUrl error = " + error.getMessage());
                    }
                });
            } else {
                // Public http URLs need no exchange.
                callBack.onSuccess(url);
            }
        }
    }

    /**
     * Same flow as exchangeUrl for videos, but always with public parameters and with no LOCAL_TAG
     * check: a non-http string is looked up only when it contains one of the listed markers. An
     * http URL is returned unchanged.
     */
    public void exchangeVideoUrl(final String url, final ShowImageCallBack callBack) {
        if (callBack == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            callBack.onError(-1, "url is null");
            return;
        }

        if (!url.startsWith("http")) {
            // 格式不正确
            if (!url.contains("qn") && !url.contains("qs") && !url.contains("gz")
                    && !url.contains("qnbdp") && !url.contains("qsbds") && !url.contains("gzbds")) {
                callBack.onSuccess(url);
                return;
            }

            List<String> urls = new ArrayList<>();
            urls.add(url);
            UploadManager.getInstance().uploadFiles(getUploadParams(false, urls, true),
                    urls, null, new UploadCallback() {
                        @Override
                        public void onSuccess(GZFileShowHandler gzFileShowHandler) {
                            if (gzFileShowHandler != null
                                    && gzFileShowHandler.getSuccessArray() != null && !gzFileShowHandler.getSuccessArray().isEmpty()) {
                                callBack.onSuccess(((GZShowFileModel) gzFileShowHandler.getSuccessArray().get(0)).getFileUrl());
                                LogUtil.d("UploadImageService", "exchangeUrl success url = " + ((GZShowFileModel) gzFileShowHandler.getSuccessArray().get(0)).getFileUrl());
                            }
                        }

                        @Override
                        public void onFail(String errMsg) {
                            callBack.onSuccess(url);
                            LogUtil.d("UploadImageService", "exchangeUrl error = " + errMsg);
                        }
                    });
        } else {
            callBack.onSuccess(url);
        }
    }

    /**
     * Public entry point with retry enabled: one qualifying failure may switch biz and upload
     * again.
     */
    public void uploadImages(Context context,
                             final List<ImageEntity> images,
                             final UploadCallBack callBack) {
        uploadImages(context, images, true, false, callBack);
    }

    /**
     * Same upload with retry disabled, so any failure goes straight to dispatchFailMsg.
     */
    public void uploadImagesSingle(Context context,
                                   final List<ImageEntity> images,
                                   final UploadCallBack callBack) {
        uploadImages(context, images, false, false,  callBack);
    }

    /**
     * Fills the two path lists from the entities. An entity is skipped when its photoId is 0 and
     * its url is empty, or when its url is already a remote value without LOCAL_TAG. Otherwise an
     * existing file at localPath is preferred; failing that, an existing file at a url containing
     * LOCAL_TAG is used. Missing files are dropped with only a log line. For example, photoId 5,
     * url "" and an existing private "/x.jpg" adds "/x.jpg" to privateFiles.
     */
    private void disPatchImageEntities(List<ImageEntity> images, final List<String> privateFiles,
                                       final List<String> publicFiles) {
        // Walks from the last entity to the first, so each list holds paths in reverse entity
        // order.
        for (int i = images.size() - 1; i >= 0; i--) {
            ImageEntity imageEntity = images.get(i);
            if (imageEntity.getPhotoId() != 0
                    || !TextUtils.isEmpty(imageEntity.getUrl())) {
                if (!TextUtils.isEmpty(imageEntity.getUrl()) && !imageEntity.getUrl().contains(LOCAL_TAG)) {
                    continue;
                }

                LogUtil.d(TAG, "image localPath =" + imageEntity.localPath);
                if (!TextUtils.isEmpty(imageEntity.localPath)) {
                    File file = new File(imageEntity.localPath);
                    if (file.exists()) {
                        LogUtil.d(TAG, "file exists");
                        if (imageEntity.isPrivate()) {
                            privateFiles.add(imageEntity.localPath);
                        } else {
                            publicFiles.add(imageEntity.localPath);
                        }
                    } else {
                        LogUtil.d(TAG, " file not exists");
                    }
                } else {
                    if (!TextUtils.isEmpty(imageEntity.getUrl()) && imageEntity.getUrl().contains(LOCAL_TAG)) {
                        File file = new File(imageEntity.getUrl());
                        if (file.exists()) {
                            LogUtil.d(TAG, "file exists");
                            if (imageEntity.isPrivate()) {
                                privateFiles.add(imageEntity.getUrl());
                            } else {
                                publicFiles.add(imageEntity.getUrl());
                            }
                        } else {
                            LogUtil.d(TAG, " file not exists");
                        }
                    }
                }
            }
        }
    }

    /**
     * Core image upload. A null callback returns silently, and an empty list or nothing left to
     * upload reports success at once. The private batch is submitted first and the public batch
     * only after it succeeds; if there are no private files, the public batch goes out directly.
     * Because retry re-enters here with the same entity list, entities updated by an earlier
     * partial success are skipped on the second pass.
     */
    private void uploadImages(Context context,
                              final List<ImageEntity> images,
                              boolean canRetry,
                              boolean isRetry,
                              final UploadCallBack callBack) {
        if (callBack == null) {
            return;
        }

        if (SaasUtil.isEmpty(images)) {
            callBack.onSuccess();
            return;
        }

        LogUtil.d(TAG, "image size = " + images.size());
        final List<String> privateFiles = new ArrayList<>();
        final List<String> publicFiles = new ArrayList<>();
        disPatchImageEntities(images, privateFiles, publicFiles);

        // Covers lists where every entity is already uploaded or its file is gone.
        if (SaasUtil.isEmpty(privateFiles) && SaasUtil.isEmpty(publicFiles)) {
            callBack.onSuccess();
            return;
        }

        if (!SaasUtil.isEmpty(privateFiles)) {
            UploadManager.getInstance()
                    .submit(new UploadManager.Request.Builder(context, getUploadParams(true, privateFiles, false), new UploadListener() {
                        @Override
                        public void onSuccess(final List<GzUploadResultModel> completed) {
                            track(0, "success", "private", isRetry);
                            // Writes the returned identifiers into the entities before continuing,
                            // so the entities are up to date when onSuccess fires.
                            updateImageEntityUrl(images, completed);

                            if (SaasUtil.isEmpty(publicFiles)) {
                                callBack.onSuccess();
                            } else {
                                uploadPub(context, images, publicFiles, canRetry, isRetry, callBack);
                            }
                        }

                        @Override
                        public void onFailure(List<GzUploadResultModel> completed, final List<GzUploadResultModel> failure, int errorCode, String error) {
                            // Records partial successes before deciding on retry, so the retry's
                            // dispatch pass skips files that already succeeded rather than
                            // uploading them twice.
                            updateImageEntityUrl(images, completed);
                            onUploadFailure(context, images, errorCode, error, ERROR_TYPE_PRI_IMG, canRetry, callBack);
                            // Reported on every private failure, whether or not onUploadFailure
                            // has just started a retry; the trailing 1 marks the private batch.
                            callBack.onErrorTrack(UPLOAD_ERR_SUBMIT_IMG, error, privateFiles.size(), 1);
                            track(errorCode, error, "private", isRetry);
                        }
                    }).onProgress((total, count) -> {
                        // Progress is reposted to the main looper before reaching the callback.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onProgress(total, count, "正在上传照片：" + count + "/" + total);
                            }
                        });
                    }).build());
        } else {
            // Reached only when privateFiles is empty; the earlier check then guarantees
            // publicFiles is non-empty.
            uploadPub(context, images, publicFiles, canRetry, isRetry, callBack);
        }
    }

    /**
     * Matches each entity to a result by local path, taking localPath first and otherwise a url
     * containing LOCAL_TAG. The first matching result wins. For example, an entity with localPath
     * "/a.jpg" and a result with localPath "/a.jpg" and fileIdentifier "k1" gets url "k1".
     * Entities without a local value and results without a localPath are ignored.
     */
    private void updateImageEntityUrl(List<ImageEntity> images, List<GzUploadResultModel> completed) {
        if (SaasUtil.isEmpty(images) || SaasUtil.isEmpty(completed)) {
            return;
        }

        LogUtil.d(TAG, "update results = " + completed.size());
        for (ImageEntity image : images) {
            String local = "";
            if (!TextUtils.isEmpty(image.localPath)) {
                local = image.localPath;
            } else if (!TextUtils.isEmpty(image.url) && image.url.contains(LOCAL_TAG)) {
                local = image.url;
            }
            if (TextUtils.isEmpty(local)) {
                LogUtil.d(TAG, "update entity local is null= ");
                continue;
            }
            for (GzUploadResultModel result : completed) {
                if (result == null || TextUtils.isEmpty(result.localPath)) {
                    LogUtil.d(TAG, "updateImageUrl model local is null= ");
                    continue;
                }
                if (null != local && local.equals(result.localPath)) {
                    image.url = result.fileIdentifier;
                    LogUtil.d(TAG, "updateImageUrl url = " + result.fileIdentifier);
                    break;
                }
            }
        }
    }

    /**
     * Uploads the public batch and finishes the image flow. An empty list returns without calling
     * the callback, so a caller must only pass a non-empty list; both calls in this class do.
     */
    public void uploadPub(Context context,
                          final List<ImageEntity> images,
                          final List<String> publicFiles,
                          boolean canRetry,
                          boolean isRetry,
                          final UploadCallBack callBack) {
        if (SaasUtil.isEmpty(publicFiles)) {
            return;
        }

        track(0, "start", "public", isRetry);
        UploadManager.getInstance().submit(
                new UploadManager.Request.Builder(context, getUploadParams(false, publicFiles, false), new UploadListener() {
                    @Override
                    public void onSuccess(List<GzUploadResultModel> completed) {
                        track(0, "success", "public", isRetry);
                        updateImageEntityUrl(images, completed);
                        callBack.onSuccess();
                    }

                    @Override
                    public void onFailure(List<GzUploadResultModel> completed, List<GzUploadResultModel> failure, int errorCode, String error) {
                        updateImageEntityUrl(images, completed);
                        // Same retry-or-report step as the private batch, but marked
                        // ERROR_TYPE_PUB_IMG; the trailing 0 in onErrorTrack marks the public
                        // batch.
                        onUploadFailure(context, images, errorCode, error, ERROR_TYPE_PUB_IMG, canRetry, callBack);
                        callBack.onErrorTrack(UPLOAD_ERR_SUBMIT_IMG, error, publicFiles.size(), 0);
                        track(errorCode, error, "public", isRetry);
                    }
                }).onProgress((total, count) -> {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onProgress(total, count, "正在上传照片：" + count + "/" + total);
                        }
                    });
                }).build());
    }


    /**
     * Uploads videos as public, compressed files, with no retry or biz switch. A null callback, a
     * null context or an empty list returns without any callback. Only videos with no url and an
     * existing local file are sent; if none qualify, success is reported at once.
     */
    public void uploadVideo(Context context,
                            List<VideoEntity> videos,
                            final UploadCallBack callBack) {
        if (callBack == null || context == null) {
            return;
        }

        if (SaasUtil.isEmpty(videos)) {
            return;
        }

        List<String> publics = new ArrayList<>();
        for (VideoEntity video : videos) {
            if (TextUtils.isEmpty(video.url)
                    && !TextUtils.isEmpty(video.localPath)) {
                File temp = new File(video.localPath);
                if (temp.exists()) {
                    publics.add(video.localPath);
                }
            }
        }

        if (SaasUtil.isEmpty(publics)) {
            callBack.onSuccess();
        } else {
            UploadManager.getInstance()
                    .submit(new UploadManager.Request.Builder(context, getUploadParams(false, publics, false, true), new UploadListener() {
                        @Override
                        public void onSuccess(List<GzUploadResultModel> completed) {
                            // A success with no results is treated as a failure.
                            if (SaasUtil.isEmpty(completed)) {
                                callBack.onError(-1, "上传视频失败");
                                return;
                            }

                            for (GzUploadResultModel result : completed) {
                                // Unlike updateImageEntityUrl there is no break, so every video
                                // sharing the result's local path gets the same identifier.
                                for (VideoEntity entity : videos) {
                                    if (!TextUtils.isEmpty(entity.localPath) && entity.localPath.equals(result.localPath)) {
                                        entity.url = result.fileIdentifier;
                                    }
                                }
                            }
                            callBack.onSuccess();
                        }

                        @Override
                        public void onFailure(List<GzUploadResultModel> completed, List<GzUploadResultModel> failure, int errorCode, String error) {
                            // On failure, entity urls are not updated, even for the partial
                            // successes in completed.
                            dispatchFailMsg(errorCode, error, ERROR_TYPE_VIDEO, callBack);
                            callBack.onErrorTrack(UPLOAD_ERR_SUBMIT_VIDEO, error, publics.size(), 0);
                        }
                    }).onProgress((total, count) -> {
                        handler.post(() -> {
                            callBack.onProgress(total, count, "正在上传视频：" + count + "/" + total);
                        });
                    }).build());
        }
    }

    /**
     * Retries when canRetry allows it; otherwise builds the error message. canRetry may already
     * have switched mCurrentBiz before the retry starts.
     */
    private void onUploadFailure(Context context,
                                 List<ImageEntity> images,
                                 int errorCode,
                                 String error,
                                 int changeType,
                                 boolean canRetry,
                                 UploadCallBack callBack) {
        if (canRetry(errorCode, error, canRetry, changeType)) {
            retry(context, images, callBack);
        } else {
            dispatchFailMsg(errorCode, error, changeType, callBack);
        }
    }

    private void retry(Context context, List<ImageEntity> images, UploadCallBack callBack) {
        // Passes canRetry false, so each public uploadImages call retries at most once, and
        // isRetry true so tracking marks the second attempt.
        uploadImages(context, images, false, true, callBack);
    }

    /**
     * Side-effecting check. It returns true only when all of these hold: retry is allowed; the
     * network type contains "4g", "5g" or "wifi"; the error is code -4000003 with the listed text
     * markers; and the switch counter for the target biz is below MAX_CHANGE_COUNT. When it
     * returns true it also switches biz and sends a retry tracking event. For example, on BIZ_BD
     * with changeQNCount 0, over wifi, with an error containing "uploadV2-failure" and
     * "methodInvalid", it switches to BIZ_QN, sets changeQNCount to 1 and tracks "7964->8145".
     */
    private boolean canRetry(int errorCode, String error, boolean canRetry, int changeType) {
        if (!canRetry) {
            return false;
        }

        String netType = "";
        // Without an application context the network type stays empty, so isNetGood is false and
        // no retry happens.
        if (ContextUtil.getApplication() != null) {
            netType = NetworkUtils.getNetworkType(ContextUtil.getApplication());
        }

        boolean isNetGood = !TextUtils.isEmpty(netType) && (netType.contains("4g") || netType.contains("5g") || netType.contains("wifi"));
        boolean isErrValid = errorCode == -4000003 && !TextUtils.isEmpty(error)
                && !error.contains("uploadSuccessCallBack-catch")
                && !error.contains("fileNotExistOrCannotRead")
                && error.contains("uploadV2-failure") && (error.contains("methodInvalid") || error.contains("uploadV2()-catch"));
        // && binds tighter than ||, so each biz is checked only against the counter for switching
        // away from it.
        boolean isTimeValid = BIZ_QN.equals(mCurrentBiz) && changeBDCount < MAX_CHANGE_COUNT
                || BIZ_BD.equals(mCurrentBiz) && changeQNCount < MAX_CHANGE_COUNT;

        if (isNetGood && isErrValid && isTimeValid) {
            // The old biz is saved before autoChangeBiz so the tracked changeBiz value reads
            // old->new.
            String lastBiz = mCurrentBiz;
            autoChangeBiz();
            String temp = lastBiz + "->" + mCurrentBiz;
            int clueId = 0;
            SaasParams params = SaasSDK.getInstance().getSaasParams();
            if (params != null) {
                clueId = params.getClueId();
            }
            TrackReporter.commitMonitorTrack(PageType.UPLOAD_IMAGE_RETRY,
                    PageKey.UPLOAD_IMAGE_RETRY.getPageKey(),
                    MtiModel.newInstance()
                            .setModule("image")
                            .setAction("upload")
                            .putExtraParam("clue_id", clueId)
                            .putExtraParam("changeBiz", temp)
                            .putExtraParam("changeBDCount", changeBDCount)
                            .putExtraParam("changeQNCount", changeQNCount)
                            .putExtraParam("retry", Boolean.TRUE)
                            .putExtraParam("image_type", changeType)
                            .putExtraParam("error_code", errorCode));
            return true;
        }

        return false;
    }

    /**
     * Builds a multi-line message: a prefix chosen by type (none for an unknown type), a hint
     * line, then the status code and the detail text. It always sends it with UPLOAD_ERR_SDK,
     * whatever the original code was.
     */
    private void dispatchFailMsg(int errorCode, String error, int type, UploadCallBack callBack) {
        if (callBack == null) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        if (type == ERROR_TYPE_VIDEO) {
            builder.append("上传视频失败");
        } else if (type == ERROR_TYPE_PRI_IMG) {
            builder.append("上传私有云照片失败");
        } else if (type == ERROR_TYPE_PUB_IMG) {
            builder.append("上传公有云照片失败");
        }
        builder.append("\n可点击下方 ’图片上传检测‘ 按钮查看具体信息\n");
        builder.append("\n状态码：")
                .append(errorCode)
                .append("\n详细信息：")
                .append(error)
                .append("\n");
        callBack.onError(UPLOAD_ERR_SDK, builder.toString());
    }

    /**
     * Sends one monitor event per upload outcome, carrying the current biz, both switch counters,
     * whether this is the retry pass, the batch kind and the error. clue_id is 0 when no
     * SaasParams exist.
     */
    private void track(int errorCode, String errorMsg, String uploadType, boolean isRetry) {
        int clueId = 0;
        SaasParams params = SaasSDK.getInstance().getSaasParams();
        if (params != null) {
            clueId = params.getClueId();
        }
        TrackReporter.commitMonitorTrack(PageType.UPLOAD_IMAGE,
                PageKey.UPLOAD_IMAGE.getPageKey(),
                MtiModel.newInstance()
                        .setModule("image")
                        .setAction("upload")
                        .putExtraParam("clue_id", clueId)
                        .putExtraParam("biz", mCurrentBiz)
                        .putExtraParam("changeBDCount", changeBDCount)
                        .putExtraParam("changeQNCount", changeQNCount)
                        .putExtraParam("isRetry", isRetry)
                        .putExtraParam("image_type", uploadType)
                        .putExtraParam("error_code", errorCode)
                        .putExtraParam("error_msg", errorMsg));
    }

    private void autoChangeBiz() {
        // Increments the counter named after the target biz: moving from BIZ_BD raises
        // changeQNCount, and moving from any other value raises changeBDCount.
        if (BIZ_BD.equals(mCurrentBiz)) {
            changeQNCount++;
            mCurrentBiz = BIZ_QN;
        } else {
            changeBDCount++;
            mCurrentBiz = BIZ_BD;
        }
    }

    // 切换百度、七牛
    public void changeBiz() {
        // Manual toggle with a toast. Unlike autoChangeBiz it leaves both counters untouched, so
        // it never uses up the automatic retry limit.
        if (BIZ_BD.equals(mCurrentBiz)) {
            mCurrentBiz = BIZ_QN;
            ToastUtil.show("已经切换到七牛上传");
        } else {
            mCurrentBiz = BIZ_BD;
            ToastUtil.show("已经切换到百度上传");
        }
    }

    public boolean isUrlDbKey(String str) {
        // True for a non-empty string that does not start with "http" and contains one of the
        // listed markers. A local path containing a marker also passes, which is why exchangeUrl
        // checks LOCAL_TAG first.
        return !TextUtils.isEmpty(str) && !str.startsWith("http")
                && (str.contains("qn") || str.contains("qs") || str.contains("gz")
                || str.contains("qnbdp") || str.contains("qsbds") || str.contains("gzbds"));
    }

}
