/*
 * Runs the pickVideo bridge call. execute checks the storage permission and, once it is granted,
 * either opens the video picker or starts the camera recorder, depending on the sources parsed by
 * checkParams. Chosen or recorded files go to UploadManager with an UploadResultHandler. After a
 * successful upload, ShowFilesCallback resolves a file URL, and getVideoInfo reads the duration
 * and dimensions from it and reports them through the stored callback. The two helper classes
 * reach the shared callback and dialog fields through the static accessors, and permission answers
 * come back through accept as request codes.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSON;
import com.cylavik.android.main.camera2record.Camera2RecordActivity;
import com.torsavex.awesome.choosefile.config.MimeType;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.hybrid.nativeapi.impl.media.launcher.RouterCallbacks;
import com.torsavex.awesome.hybrid.nativeapi.impl.media.model.PickParams;
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;

import picker.PictureOptions;
import picker.PictureSelector;
import record.CameraRecordKeys;
import uploader.UploadManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import hybridcommon.AppUtils;
import hybridcommon.LoadingDialog2;
import hybridcommon.MessageDialog;
import x4.TableResultCallback;

/**
 * @Description pickVideo.
 */
public class ApiPickVideo implements Consumer, NativeApi {

    /**
     * Optional source of the signed-in user. It is read once per execute, and its token is the
     * fallback upload token when the page passes none.
     */
    public Provider<UserInfo> userInfoProvider;

    /**
     * Receives every outcome of a run, so it must be set through setCallback before execute.
     * Success, cancel, upload and permission errors are all reported only here.
     */
    @NonNull
    private NativeApi.Callback2 callback;

    private Context context;

    /**
     * Starts with defaults and is replaced by each non-null parse in checkParams. A null parse or
     * a parse exception keeps the previous value.
     */
    private PickParams pickParams = new PickParams();

    private LoadingDialog2 dialog;
    /**
     * Records which sources the page asked for. After a normal parse checkParams leaves at least
     * one of them true, and the pair selects between picker and recorder in openVideo and accept.
     */
    private boolean useAlbum = false;
    private boolean useCamera = false;
    private final String TAG_ALBUM = "album";
    private final String TAG_CAMERA = "camera";

    /**
     * BridgeWebView对象
     */
    public BridgeWebView webview;

    /**
     * Code passed to requestPermissions. accept matches it against the Integer the bridge
     * delivers, while 4096 marks the return from the settings page.
     */
    private static final int REQUEST_CODE = 10000;

    private static final int DEFAULT_FRAME_RATE = 20;

    private UserInfo info;
    /**
     * Reused across runs and filled in stages: uploadVideo sets size, then getVideoInfo sets the
     * metadata, file and identify before sending it.
     */
    private final Result mResult = new Result();

    /**
     * These static helpers let UploadResultHandler and ShowFilesCallback read the callback and
     * dialog, and continue the flow, without touching private fields.
     */
    public static NativeApi.Callback2 getCallback(ApiPickVideo video) {
        return video.callback;
    }

    public static LoadingDialog2 getDialog(ApiPickVideo video) {
        return video.dialog;
    }

    public static void setDialog(ApiPickVideo video, LoadingDialog2 dialog) {
        video.dialog = dialog;
    }

    public static void fetchVideoInfo(ApiPickVideo video, String identify, String file) {
        video.getVideoInfo(identify, file);
    }

    public static void startUpload(ApiPickVideo video, List list) {
        video.uploadVideo(list);
    }

    @Override
    public Response execute(Context context) {
        // The context must be an Activity, because openVideo, pick and accept cast it for
        // permission requests, the picker, the recorder and the rationale checks.
        this.context = context;
        if (userInfoProvider != null && userInfoProvider.get() != null) {
            info = userInfoProvider.get();
        } else {
            info = null;
        }
        // 获取读内存卡权限和打开视频
        openVideo();
        // Code 1 only signals that the call has started. The actual result arrives later through
        // callback.
        return Response.createErrorWithData(1, "executing", null);
    }

    @Override
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean checkParams(String param) {
        try {
            // A parse exception is swallowed, so the source flags below may not be recomputed and
            // verify then runs on the earlier parameters.
            PickParams parsed = JSON.parseObject(param, PickParams.class);
            if (parsed != null) {
                pickParams = parsed;
            }
            useAlbum = false;
            useCamera = false;
            if (pickParams.sourceType != null && pickParams.sourceType.size() > 0) {
                useAlbum = pickParams.sourceType.contains(TAG_ALBUM);
                useCamera = pickParams.sourceType.contains(TAG_CAMERA);
            }
            // A list with no recognised source means both sources. For example, sourceType
            // ["camera"] gives camera only, while an empty list or ["video"] gives album and
            // camera.
            if (!useAlbum && !useCamera) {
                useAlbum = true;
                useCamera = true;
            }
        } catch (Exception e) {
        }
        // The verdict rests only on pickParams.verify(); the source flags do not affect it.
        return pickParams.verify();
    }

    public String getGroup() {
        return "default";
    }

    @Override
    public String getName() {
        return "pickVideo";
    }

    @Override
    public boolean isAsync() {
        return false;
    }


    /**
     * Payload of the success response: duration in whole seconds, width and height from the video
     * metadata, size as a formatted string, the upload identifier and, optionally, the file URL.
     */
    public class Result extends Model {
        public String file;
        public int duration;
        public int width;
        public int height;
        public String size;
        public String identify;
    }


    /**
     * 获取视频视频时长等
     */
    private void getVideoInfo(String identify, String file) {
        // Called on a background thread from ShowFilesCallback. Here file is the URL returned by
        // the upload service, read with the header map below.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (file != null) {
                Map<String, String> optMap = new ArrayMap<>();
                optMap.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retriever.setDataSource(file, optMap);
            }
            // Milliseconds become whole seconds by integer division, so "12345" gives 12. If a key
            // is missing, Integer.valueOf throws, and the catch skips the remaining reads, so
            // those fields keep their values from any earlier run.
            mResult.duration = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            mResult.width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mResult.height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception ex) {

        } finally {
            // The retriever is released even after a failed read, and its checked IOException is
            // rethrown as an unchecked exception.
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // The URL is returned only when the page set isNeedUrl. Otherwise file is cleared, so a
        // value from an earlier run is not sent.
        if (pickParams.isNeedUrl) {
            mResult.file = file;
        } else {
            mResult.file = null;
        }

        mResult.identify = identify;
        // The callback and dialog are handled on the UI thread. The dialog is also cleared so that
        // uploadVideo creates a fresh one next time.
        AppUtils.runOnUiThread(() -> {
            callback.onResult(Response.createSuccess(mResult));
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    /**
     * 跳转调起系统视频
     */
    private void openVideo() {
        // Only the storage status decides whether the flow opens a source right away or requests
        // permission first.
        int storagePermission =
                TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "STORAGE"));
        TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "CAMERA"));
        TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "MICROPHONE"));
        // checkPermission 返回 1 表示已授权
        int permission = 1;
        // If the camera is wanted, alone or with the album, the flow goes to pick(true); album
        // only goes to pick(false). When permission is missing, the result of the request comes
        // back through accept after registering for request_permission_finish.
        if (!useAlbum || useCamera) {
            if (useCamera) {
                if (storagePermission == permission) {
                    pick(true);
                } else {
                    ActivityCompat.requestPermissions(((Activity) context),
                            new String[]{TableResultCallback.getPermissionType(context, "STORAGE")}, REQUEST_CODE);
                    webview.getBridge().register("request_permission_finish", this);
                }
            }
        } else {
            if (storagePermission == permission) {
                pick(false);
            } else {
                ActivityCompat.requestPermissions(((Activity) context),
                        new String[]{TableResultCallback.getPermissionType(context, "STORAGE")}, REQUEST_CODE);
                webview.getBridge().register("request_permission_finish", this);
            }
        }
    }

    /**
     * 调起相册选择或录制视频.
     */
    private void pick(boolean isCamera) {
        // With the album enabled, the picker shows videos and offers its camera only when isCamera
        // is set. A count of 0 means up to 9 files.
        if (useAlbum) {
            PictureSelector.open(new PictureOptions.Builder()
                    .setMimeType(MimeType.ofVideo())
                    .setMaxCount(pickParams.count == 0 ? 9 : pickParams.count)
                    .setCompressEnabled(pickParams.compressed)
                    .setShowCamera(isCamera)
                    .build());
            // Selected paths go straight to upload. An empty selection reports -20002, and any
            // picker failure is reported as a cancel (-1000).
            PictureSelector.getInstance().select((Activity) context, new PictureSelector.SelectCallback() {
                @Override
                public void onHandleSuccess(boolean finished, List<String> list) {
                    if (list == null || list.isEmpty()) {
                        callback.onResult(Response.createError(-20002, "no video"));
                    } else {
                        uploadVideo(list);
                    }
                }

                @Override
                public void onHandleFailure(int code, String message) {
                    callback.onResult(Response.createError(-1000, "cancel"));
                }
            });
        } else {
            // maxDuration and mode are set as static fields on CameraRecordKeys, not as intent
            // extras, before the recorder activity is launched.
            CameraRecordKeys.maxDuration = pickParams.maxDuration;
            CameraRecordKeys.mode = 1;
            Intent intent = new Intent(context, Camera2RecordActivity.class);
            // These recording settings are fixed: width 720, DEFAULT_FRAME_RATE of 20 and a
            // bitrate ratio of 1.0.
            intent.putExtra("video_width", 720);
            intent.putExtra("video_frame_rate", DEFAULT_FRAME_RATE);
            intent.putExtra("video_bitrate_ratio", 1.0d);
            RouterCallbacks.with(((Activity) context)).startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The recorded path arrives under CameraRecordKeys.VIDEO_PATH and is wrapped
                    // in a one-element list, so upload treats it like a picker result. A result
                    // other than RESULT_OK is reported as a cancel.
                    String id = data.getStringExtra(CameraRecordKeys.VIDEO_PATH);
                    List<String> files = new ArrayList<>(1);
                    files.add(id);
                    if (files.isEmpty()) {
                        callback.onResult(Response.createError(-20002, "no video"));
                    } else {
                        uploadVideo(files);
                    }
                } else {
                    callback.onResult(Response.createError(-1000, "cancel"));
                }
            });
        }
    }

    private void uploadFiles(List<String> identify) {
        // A token from the page takes priority. An empty one falls back to the user's token, and
        // stays empty when there is no user.
        String token = pickParams.token;
        if (TextUtils.isEmpty(token) && info != null) {
            token = info.token;
        }
        // fileType 2 and the page's bizId, login type, compression and privacy settings are sent
        // along with the list of local paths to upload.
        UploadParamsV2 uploadParamsV2 = new UploadParamsV2.Builder().bizId(pickParams.bizId).token(token).
                loginType(pickParams.loginType).fileType(2).compressed(pickParams.compressed).
                fileNames(identify).isPrivate(pickParams.isPrivate).build();

        // The handler keeps this instance and the params so it can report errors and request file
        // URLs once the upload completes.
        UploadResultHandler uploader = new UploadResultHandler(this, uploadParamsV2);

        UploadManager.getInstance().submit(new UploadManager.Request.Builder(context, uploadParamsV2, uploader).build());
    }

    private void uploadVideo(List<String> identify) {

        // The dialog appears 50 ms later on the UI thread, while the size calculation and the
        // upload submit continue on the current thread.
        AppUtils.runOnUiThreadDelayed(() -> {
            if (dialog == null) {
                dialog = new LoadingDialog2(context);
            }
            dialog.setLoadingText("");
            dialog.show();
        }, 50);
        // Only the first file's size is reported; with three picked videos, mResult.size describes
        // just the first one.
        File file = new File(identify.get(0));
        mResult.size = AppUtils.formatFileSize(AppUtils.getFileSize(file));
        uploadFiles(identify);
    }

    @Override
    public void accept(Object o) {
        // Bridge events deliver request codes as Integer values, and anything else is ignored.
        if (!(o instanceof Integer)) {
            return;
        }
        // On SDK 33 and above the album-permission wording is kept; below it, the message switches
        // to the storage wording.
        boolean v13Or33 = Build.VERSION.SDK_INT >= 33;

        if (((Integer) o).intValue() == REQUEST_CODE) {
            // The registration is one-shot: it was added in openVideo and is removed before the
            // result is acted on.
            webview.getBridge().unregister("request_permission_finish", this);
            // checkPermission 返回 1 表示已授权
            int permission = 1;
            int storagePermission =
                    TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "STORAGE"));
            TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "CAMERA"));
            TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "MICROPHONE"));
            // Uses the same source selection as openVideo. If permission was granted the run
            // continues and returns here; otherwise control falls through to the denial handling
            // below.
            if (!useAlbum || useCamera) {
                if (useCamera) {
                    if (storagePermission == permission) {
                        pick(true);
                        return;
                    }
                }
            } else {
                if (storagePermission == permission) {
                    pick(false);
                    return;
                }
            }

            boolean shouldShowTip = false;
            String message = "选择视频，需要【相册】权限，请在设置中开启";
            String tmpStorage = TableResultCallback.getPermissionType(context, "STORAGE");
            // A denial with no rationale to show makes shouldShowTip true, so the settings tip
            // appears instead of the run failing straight away.
            boolean shouldShowStorageTip =
                    ActivityCompat.shouldShowRequestPermissionRationale(((Activity) context), tmpStorage);
            tmpStorage = TableResultCallback.getPermissionType(context, "CAMERA");
            ActivityCompat.shouldShowRequestPermissionRationale(((Activity) context), tmpStorage);
            tmpStorage = TableResultCallback.getPermissionType(context, "MICROPHONE");
            ActivityCompat.shouldShowRequestPermissionRationale(((Activity) context), tmpStorage);
            // Registered before the dialog so that the return from settings (code 4096) reaches
            // accept. Each path that ends the run here removes the registration again.
            webview.getBridge().register("request_settings_finish", this);
            if (!useAlbum || useCamera) {
                if (useCamera) {
                    if (!v13Or33) {
                        message = "选择视频，需要【存储】权限，请在设置中开启";
                    }
                    shouldShowTip = storagePermission != permission && !shouldShowStorageTip;
                } else {
                    message = "";
                }
            } else {
                // Android 13 及以上提示【相册】权限，以下提示【存储】权限
                if (!v13Or33) {
                    message = "选择视频，需要【存储】权限，请在设置中开启";
                }
                shouldShowTip = !shouldShowStorageTip;
            }
            // Confirm opens the settings page with code 4096 and waits for accept. If settings
            // cannot open, or the user cancels, the run fails with -1001.
            if (shouldShowTip) {
                new MessageDialog.MessageDialogBuilder(context, false).setTitle("提示").setMessage(message).setConfirmListener(v -> {
                    // 不允许访问，跳转应用设置页报错时，通知Hybrid-SDK(H5)失败
                    if (!TableResultCallback.openSettings(context, 4096)) {
                        webview.getBridge().unregister("request_settings_finish", this);
                        callback.onResult(Response.createError(-1001, "execute none permission"));
                    }
                })
                        .setCancelListener(v -> {
                            webview.getBridge().unregister("request_settings_finish", this);
                            callback.onResult(Response.createError(-1001, "execute none permission"));
                        }).build().show();
            } else {
                webview.getBridge().unregister("request_settings_finish", this);
                callback.onResult(Response.createError(-1001, "execute none permission"));
            }
        } else if (((Integer) o).intValue() == 4096) {
            // 从应用设置页返回
            webview.getBridge().unregister("request_settings_finish", this);
            // After returning from settings only storage is rechecked. A grant resumes the same
            // source choice, and anything else reports -1001.
            int permission = 1;
            int storagePermission =
                    TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "STORAGE"));
            if (!useAlbum || useCamera) {
                if (useCamera) {
                    if (storagePermission == permission) {
                        pick(true);
                    } else {
                        callback.onResult(Response.createError(-1001, "execute none permission"));
                    }
                }
            } else {
                if (storagePermission == permission) {
                    pick(false);
                } else {
                    callback.onResult(Response.createError(-1001, "execute none permission"));
                }
            }
        }
    }

}
