/*
 * Serves the "pickImage" bridge call: it lets a page pick images from the album or take a photo,
 * then either returns the images encoded or uploads them and returns their identifiers and URLs.
 * checkParams must run first, because it parses the JSON params and sets the useAlbum and
 * useCamera flags that every later branch reads. execute stores the context and user info and
 * calls openGallery. openGallery either starts the picker or camera at once, or requests
 * permissions and registers this object on the webview bridge so that accept resumes the flow.
 * Every picked or captured path ends in upload, which reports through the callback directly or
 * hands off to UploadManager with an UploadCallback.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.hybrid.nativeapi.impl.media.launcher.RouterCallbacks;
import com.torsavex.awesome.hybrid.nativeapi.impl.media.model.PickParams;
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;
import app.ui.ToastUtil;

import camera.CameraCallbackManager;
import camera.CameraParams;
import cameracallback.CameraListener;
import capture.CaptureHelper;
import hybridcommon.LoadingDialog2;
import hybridcommon.MessageDialog.MessageDialogBuilder;
import picker.PictureOptions;
import picker.PictureSelector;
import threading.ThreadUtils;
import x4.TableResultCallback;
import imaging.CameraConfig;
import imaging.ImageUtils;
import provider.FileConfig;
import uploader.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * 挑选图片
 */
public class ApiPickImage implements NativeApi, Consumer {

    /**
     * @property count 最大挑选数量
     * @property sourceType (String[])图片来源(可多选)
     * @values [album]
     * @values [camera]
     * @property autoUpload (boolean)是否自动上传
     * @property compressed (boolean)是否压缩
     * @property isPrivate (boolean)是否私有
     */
    private PickParams pickParams = new PickParams();

    @Override
    public boolean checkParams(String params) {
        try {
            // A parse failure is swallowed and leaves the previous pickParams in place.
            // showCameraFacing is copied only when parsing yields an object.
            PickParams parsed = JSON.parseObject(params, PickParams.class);
            if (parsed != null) {
                pickParams = parsed;
                isShowCameraFacing = pickParams.showCameraFacing;
            }
        } catch (Exception ignored) {
        }

        // Both flags are reset on every call so that a previous invocation's sources do not carry
        // over.
        useAlbum = false;
        useCamera = false;
        if (pickParams.sourceType != null && pickParams.sourceType.size() > 0) {
            useAlbum = pickParams.sourceType.contains(TAG_ALBUM);
            useCamera = pickParams.sourceType.contains(TAG_CAMERA);
        }

        // When sourceType is null, empty or names neither tag, both sources are enabled. For
        // example, ["video"] gives useAlbum = true and useCamera = true.
        if (!useAlbum && !useCamera) {
            useAlbum = true;
            useCamera = true;
        }
        // The flags are set whatever verify returns; only the params' own check decides the
        // outcome.
        return pickParams.verify();
    }

    private boolean useAlbum = false;
    private boolean useCamera = false;

    @Override
    public Response execute(Context context) {
        // The context must be an Activity for the permission, picker and camera paths, because
        // they cast it.
        this.context = context;
        // info stays null when there is no provider or it yields null; uploadFiles then has only
        // pickParams.token to use.
        if (userInfoProvider != null && userInfoProvider.get() != null) {
            this.info = userInfoProvider.get();
        } else {
            this.info = null;
        }
        this.openGallery();
        // This is an interim reply with code 1. The real outcome arrives later through callback,
        // from the picker, camera, permission or upload paths.
        return Response.createErrorWithData(1, "executing", null);
    }


    @Override
    public String getName() {
        return "pickImage";
    }

    public String getGroup() {
        return "default";
    }

    private Context context;
    /**
     * Every result path calls this field, so setCallback has to run before execute.
     */
    @NonNull
    private Callback2 callback;

    private UserInfo info;
    public Provider<UserInfo> userInfoProvider;

    @Override
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    private LoadingDialog2 dialog;

    /**
     * accept compares the integer delivered by the bridge event against REQUEST_CODE; 4096 marks a
     * return from the settings screen.
     */
    private static final int REQUEST_CODE = 10000;
    private static final int REQUEST_CODE_CAPTURE = 24;

    /**
     * This is an inner class, so it is built as pickImage.new Result(...). The flag maps true to
     * cameraFacing 0 and false to 1.
     */
    public class Result extends Model {
        @JSONField(name = "identify")
        public List<String> identify;
        @JSONField(name = "files")
        public List<String> files;

        @JSONField(name = "cameraFacing")
        public int cameraFacing;

        public Result(List<String> objects, List<String> urls, boolean showCameraFacing) {
            identify = objects;
            files = urls;
            cameraFacing = showCameraFacing ? 0 : 1;
        }
    }

    /**
     * When permission is missing, the bridge registration goes through this field, so it must be
     * assigned before execute.
     */
    public BridgeWebView webview;
    private final String TAG_ALBUM = "album";
    private final String TAG_CAMERA = "camera";

    private boolean isShowCameraFacing;

    /**
     * A status of 1 is treated as granted. Album-only and album-plus-camera both gate on storage
     * alone, and camera-only gates on the camera permission. On API 33 and above the video and
     * images permission types are requested instead of storage. After a request, the
     * REQUEST_PERMISSION_FINISH registration routes the outcome to accept.
     */
    private void openGallery() {
        int storageStatus = TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "STORAGE"));

        int cameraStatus = TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "CAMERA"));
        // After checkParams at least one flag is true, so exactly one of these three branches
        // runs.
        if (useAlbum && !useCamera) {
            if (storageStatus == 1) {
                select(false);
            } else {
                String storageP = TableResultCallback.getPermissionType(context, "STORAGE");
                String videoP = TableResultCallback.getPermissionType(context, "VIDEO");
                String imagesP = TableResultCallback.getPermissionType(context, "IMAGES");
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{videoP, imagesP}, REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{storageP}, REQUEST_CODE);
                }
                webview.getBridge().register(REQUEST_PERMISSION_FINISH, this);
            }
        } else if (!useAlbum && useCamera) {
            if (cameraStatus == 1) {
                camera();
            } else {
                String cameraP = TableResultCallback.getPermissionType(context, "CAMERA");
                ActivityCompat.requestPermissions((Activity) context, new String[]{cameraP}, REQUEST_CODE);
                webview.getBridge().register(REQUEST_PERMISSION_FINISH, this);
            }
        } else if (useAlbum && useCamera) {
            if (storageStatus == 1) {
                // The combined mode opens the picker with its camera entry enabled and checks only
                // storage, not the camera permission.
                select(true);
            } else {
                String storageP = TableResultCallback.getPermissionType(context, "STORAGE");
                String videoP = TableResultCallback.getPermissionType(context, "VIDEO");
                String imagesP = TableResultCallback.getPermissionType(context, "IMAGES");

                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{videoP, imagesP}, REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{storageP}, REQUEST_CODE);
                }
                webview.getBridge().register(REQUEST_PERMISSION_FINISH, this);
            }
        }
    }

    /**
     * A count of 0 becomes a maximum of 9; any other count is passed through. The picker's results
     * go to upload with camera-facing false, and its failures are reported as -1000 with the
     * picker's message.
     */
    private void select(boolean showCameraFacing) {
        PictureSelector.open(new PictureOptions.Builder()
                .setMaxCount(pickParams.count == 0 ? 9 : pickParams.count)
                .setCompressEnabled(pickParams.compressed)
                .setShowCamera(showCameraFacing)
                .build());
        PictureSelector.getInstance().select((Activity) context, new PictureSelector.SelectCallback() {
            @Override
            public void onHandleSuccess(boolean selected, List<String> list) {
                dispatchUpload(ApiPickImage.this, list, false);
            }

            @Override
            public void onHandleFailure(int code, String msg) {
                getCallback(ApiPickImage.this).onResult(Response.createError(-1000, "img select fail, " + msg));
            }
        });
    }

    /**
     * 调用系统相机拍照
     */
    private void systemCamera() {
        // When the context is not an Activity, nothing is launched and the callback is never
        // called.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            CaptureHelper helper = new CaptureHelper(activity);
            // The capture file provider's authority is the package name plus ".fileprovider", with
            // the given directory for images.
            helper.setFileProviderConfig(new FileConfig(false, context.getPackageName() + ".fileprovider", "/cars/.webview/.images/"));

            final Intent intent = helper.createCaptureIntent(context, REQUEST_CODE_CAPTURE, false);
            RouterCallbacks callbacks = RouterCallbacks.from(activity);
            callbacks.startForResult(intent, new RouterCallbacks.ActivityResultCallback2() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    try {
                        // Any result other than RESULT_OK, including the user backing out, is
                        // reported as a -1000 "cancel" error.
                        if (resultCode != Activity.RESULT_OK) {
                            getCallback(ApiPickImage.this).onResult(Response.createError(-1000, "cancel"));
                            return;
                        }
                        helper.handleResult();
                        String path = helper.getPhotoPath();
                        // When the photo carries a rotation, it is decoded, rotated by that angle
                        // and saved again. For 90 degrees the saved bitmap has its width and
                        // height swapped. If rotating or saving throws, path keeps the original
                        // file; only an empty path from saveBitmap ends the capture with an error.
                        int degree = ImageUtils.getRotationDegree(path);
                        if (degree != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate((float) degree);
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            try {
                                Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                        bitmap.getHeight(), matrix, true);
                                path = ImageUtils.saveBitmap(path, bit);
                            } catch (OutOfMemoryError oom) {
                                oom.printStackTrace();
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }

                            if (TextUtils.isEmpty(path)) {
                                ToastUtil.makeText(activity, "照片拍摄失败，请重新拍摄！", 3000).show();
                                getCallback(ApiPickImage.this).onResult(Response.createError(-1000, "img capture fail"));
                                return;
                            }
                        }
                        List<String> files = new ArrayList<>();
                        // Below Android 11 the file is inserted into the media store and its own
                        // path is uploaded. From Android 11 onward saveImage works asynchronously
                        // and the path it returns is used. A null path or result still dispatches
                        // an empty list.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (path != null) {
                                helper.insertImage(getContext(ApiPickImage.this).getContentResolver(), new File(path));
                                files.add(path);
                            }
                            dispatchUpload(ApiPickImage.this, files, false);
                        } else {
                            helper.saveImage(activity, new File(path), new CaptureHelper.SaveCallback() {
                                @Override
                                public void onSaved(String str) {
                                    if (str != null) {
                                        files.add(str);
                                    }
                                    dispatchUpload(ApiPickImage.this, files, false);
                                }
                            });
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                        getCallback(ApiPickImage.this).onResult(Response.createError(-1000, "img capture fail"));
                    }
                }
            });
        }
    }

    /**
     * These static accessors let UploadCallback and ShowFileCallback read this object's private
     * state when they report results and dismiss the dialog.
     */
    public static Callback2 getCallback(ApiPickImage image) {
        return image.callback;
    }

    public static Context getContext(ApiPickImage image) {
        return image.context;
    }

    public static LoadingDialog2 getDialog(ApiPickImage image) {
        return image.dialog;
    }

    public static PickParams getPickParams(ApiPickImage image) {
        return image.pickParams;
    }

    /**
     * @param list 选取的图片列表
     */
    public static void dispatchUpload(ApiPickImage image, List list, boolean isCameraFacing) {
        // The raw list must hold file path strings, because upload reads its elements as String.
        image.upload(list, isCameraFacing);
    }

    /**
     * @param tmpFiles 选取的图片列表
     */
    private void upload(List<String> tmpFiles, boolean isCameraFacing) {
        // Without autoUpload, each file is decoded and encoded through ImageUtils. The encodings
        // are returned in input order as identify, with an empty files list.
        if (pickParams.autoUpload) {
            uploadFiles(tmpFiles, isCameraFacing);
        } else {
            List<String> identify = new ArrayList<>();
            for (int i = 0; i < tmpFiles.size(); i++) {
                identify.add(ImageUtils.encodeBitmap(BitmapFactory.decodeFile(tmpFiles.get(i))));
            }
            callback.onResult(Response.createSuccess(new Result(identify, new ArrayList<>(), isCameraFacing)));
        }
    }

    /**
     * These are the bridge event names this object registers for; the bridge passes accept an
     * Integer request code.
     */
    private final String REQUEST_PERMISSION_FINISH = "request_permission_finish";
    private final String REQUEST_SETTINGS_FINISH = "request_settings_finish";

    /**
     * 获取权限结果的回调，根据requestCode区分权限和跳转设置页面
     */
    @Override
    public void accept(Object request) {
        // Payloads that are not an Integer are ignored, so the registrations stay active.
        if (!(request instanceof Integer)) {
            return;
        }
        int requestCode = (int) request;
        // The permission registration is dropped first, then the statuses are checked again. A
        // granted source starts right away; otherwise the user is told why the operation stopped.
        if (requestCode == REQUEST_CODE) {
            webview.getBridge().unregister(REQUEST_PERMISSION_FINISH, this);
            int permissionMode = 0;
            // On Android 13 and above the message names the album permission; below that it names
            // storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionMode = 1;
            }

            int storageStatus = TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "STORAGE"));
            int cameraStatus = TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "CAMERA"));
            if (useAlbum && !useCamera) {
                if (storageStatus == 1) {
                    select(false);
                    return;
                }
            } else if (!useAlbum && useCamera) {
                if (cameraStatus == 1) {
                    camera();
                    return;
                }
            } else if (useAlbum && useCamera) {
                if (storageStatus == 1) {
                    select(true);
                    return;
                }
            }

            String msg = "";
            boolean shouldJump = false;
            String storageP = TableResultCallback.getPermissionType(context, "STORAGE");
            boolean shouldShowStorage = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, storageP);
            String cameraP = TableResultCallback.getPermissionType(context, "CAMERA");
            boolean shouldShowCamera = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, cameraP);
            // This registers before the dialog, so that a return from settings reaches the 4096
            // branch. Every path that ends without opening settings unregisters it again.
            webview.getBridge().register(REQUEST_SETTINGS_FINISH, this);
            if (useAlbum && !useCamera) {
                msg = "选择图片，需要【相册】权限，请在设置中开启";
                if (permissionMode == 0) {
                    msg = "选择图片，需要【存储】权限，请在设置中开启";
                }
                // A settings prompt is offered only when the platform no longer gives a rationale
                // for the permission; otherwise the call fails at once.
                shouldJump = !shouldShowStorage;
            } else if (!useAlbum && useCamera) {
                msg = "选择图片，需要【相机】权限，请在设置中开启";
                shouldJump = !shouldShowCamera;
            } else if (useAlbum && useCamera) {
                msg = "选择图片，需要【相册】权限，请在设置中开启";
                if (permissionMode == 0) {
                    msg = "选择图片，需要【存储】权限，请在设置中开启";
                }
                // storageStatus cannot be 1 here, since that case returned above, so this equals
                // !shouldShowStorage.
                shouldJump = !(storageStatus == 1 || shouldShowStorage);
            }
            if (shouldJump) {
                new MessageDialogBuilder(context, false).setTitle("提示").setMessage(msg).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Request code 4096 matches the settings branch below. If settings cannot
                        // be opened, the registration is dropped and -1001 is reported.
                        boolean startSuccess = TableResultCallback.openSettings(context, 4096);
                        if (!startSuccess) {
                            webview.getBridge().unregister(REQUEST_SETTINGS_FINISH, ApiPickImage.this);
                            callback.onResult(Response.createError(-1001, "execute none permission"));
                        }
                    }
                }).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        webview.getBridge().unregister(REQUEST_SETTINGS_FINISH, ApiPickImage.this);
                        callback.onResult(Response.createError(-1001, "execute none permission"));
                    }
                }).build().show();
            } else {
                webview.getBridge().unregister(REQUEST_SETTINGS_FINISH, ApiPickImage.this);
                callback.onResult(Response.createError(-1001, "execute none permission"));
            }
        } else if (requestCode == 4096) {
            // Returning from settings gives exactly one re-check; if permission is still missing,
            // the call ends with -1001.
            webview.getBridge().unregister(REQUEST_SETTINGS_FINISH, this);
            // 判断权限后的操作
            int storageStatus = TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "STORAGE"));
            int cameraStatus = TableResultCallback.checkPermissionStatus(context, TableResultCallback.getPermissionType(context, "CAMERA"));
            if (useAlbum && !useCamera) {
                if (storageStatus == 1) {
                    select(false);
                } else {
                    callback.onResult(Response.createError(-1001, "execute none permission"));
                }
            } else if (!useAlbum && useCamera) {
                if (cameraStatus == 1) {
                    camera();
                } else {
                    callback.onResult(Response.createError(-1001, "execute none permission"));
                }
            } else if (useAlbum && useCamera) {
                if (storageStatus == 1) {
                    select(true);
                } else {
                    callback.onResult(Response.createError(-1001, "execute none permission"));
                }
            }
        }
    }

    /**
     * @param tmpFiles 选取的图片列表
     */
    private void uploadFiles(List<String> tmpFiles, boolean isCameraFacing) {
        // The token from the params takes priority; the user info token is used only when the
        // param is empty and info is present.
        String token = pickParams.token;
        if (TextUtils.isEmpty(token) && info != null) {
            token = info.token;
        }

        UploadParamsV2 params = new UploadParamsV2.Builder()
                .bizId(pickParams.bizId)
                .token(token)
                .loginType(pickParams.loginType)
                .fileType(1)
                .compressed(pickParams.compressed)
                .fileNames(tmpFiles)
                .isPrivate(pickParams.isPrivate)
                .build();

        // 延时显示加载弹窗
        ThreadUtils.postDelayed(() -> {
            if (dialog == null) {
                dialog = new LoadingDialog2(context);
            }
            dialog.setLoadingText("");
            dialog.show();
        }, 50);
        // UploadCallback gets this object and the same params, which it reuses for the display-URL
        // request.
        UploadManager.getInstance().submit(new UploadManager.Request.Builder(context, params, new UploadCallback(this, params, isCameraFacing)).build());
    }

    private void camera() {
        // The built-in camera is used unless the params ask for the system camera or CameraConfig
        // forces it.
        if (!pickParams.useSystemCamera && !CameraConfig.forceSystemCamera) {
            CameraParams.Builder cameraParamsBuilder = new CameraParams.Builder();
            CameraParams params = cameraParamsBuilder.setPhotoEnabled(true)
                    .setVideoEnabled(false)
                    .setAlbumEnabled(false)
                    .setShowCameraFacing(isShowCameraFacing)
                    .setMaxCount(1)
                    .build();
            CameraCallbackManager.getInstance().setParams(context, params);
            CameraCallbackManager.getInstance().setListener(new CameraListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onError(int code, String msg) {
                    // Code -2 is passed on as -1000, the same code the cancel paths use; every
                    // other camera error becomes -40001.
                    if (code == -2) {
                        getCallback(ApiPickImage.this).onResult(Response.createError(-1000, msg));
                    } else {
                        getCallback(ApiPickImage.this).onResult(Response.createError(-40001, msg));
                    }
                }

                @Override
                public void onResult(List<String> imgPath, boolean isPortrait, boolean isCameraFacing) {
                    // 拍摄回调
                    dispatchUpload(ApiPickImage.this, imgPath, isCameraFacing);
                }
            });
            CameraCallbackManager.getInstance().start((Activity) context, 0, true, "", 1200, false);
        } else {
            systemCamera();
        }
    }
}
