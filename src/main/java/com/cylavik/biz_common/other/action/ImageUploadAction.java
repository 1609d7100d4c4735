/*
 * Lets a web page pick one image, from the camera or the gallery, upload it, and get back its URL.
 * asyncExecute stores the callback and asks for storage and camera permissions. On grant,
 * openImagePicker opens the picker with PhotoPickCallback, which shows the loading dialog and
 * calls uploadSelectedImages. The upload runs on a two-thread pool and posts its result as a
 * message to UploadHandler, which dismisses the dialog and answers the page. checkParams sets
 * isPrivate for the upload, and destroy stops the pool, drops pending messages and releases the
 * activity.
 */
package com.cylavik.biz_common.other.action;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.base.init.AppContext;
import app.ui.ToastUtil;

import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.runtime.PermissionBuilder;
import com.torsavex.awesome.choosefile.config.MimeType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import imageloader.ImageEngine;
import picker.PictureOptions;
import picker.PictureSelector;
import provider.FileConfig;

import tech.cylavik.component.uploadimage.UploadImageController;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.UploadImageAction;

public class ImageUploadAction extends UploadImageAction {

    /**
     * This flag is static, so every instance shares it; asyncExecute sets it to true when an
     * action starts.
     */
    public static boolean isUploading=false;  // whether upload image
    private ExecutorService executor;
    /**
     * The handler holds the action only weakly, so a pending message does not keep the action
     * alive.
     */
    private final UploadHandler handler = new UploadHandler(this);
    private Activity activity;
    private ProgressDialog loadingDialog;

    /**
     * This field is package-private so PhotoPickCallback can send the cancel answer through it.
     */
    WVJBWebViewClient.WVJBResponseCallback callback;

    /**
     * The flag is passed as the last argument to uploadImages. It stays false unless the page
     * sends isPrivate.
     */
    private boolean isPrivate = false;

    // 1: upload failed, 2: upload finished with resultCode -1
    private static class UploadHandler extends Handler{

        private final WeakReference<ImageUploadAction> owner;

        public UploadHandler(ImageUploadAction action){
            owner = new WeakReference<>(action);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the action has already been collected, the message is dropped and the page gets
            // nothing.
            ImageUploadAction action = owner.get();
            if(action != null){
                int what=msg.what;
                // The dialog is dismissed for every message and before the callback check, so the
                // loading state clears even when no page is waiting.
                if(action.loadingDialog != null){
                    action.loadingDialog.dismiss();
                }
                if(action.callback==null) return;
                switch(what){

                    case 1:
                        action.callback.callback(getErrorJsonObject());
                        break;

                    case 2:
                        Object obj = msg.obj;
                        // A what-2 message that carries no UploadImageResult counts as a failure.
                        if(obj == null || !(obj instanceof UploadImageController.UploadImageResult)){
                            action.callback.callback(getErrorJsonObject());
                        }else {
                            UploadImageController.UploadImageResult uploadImageResult = (UploadImageController.UploadImageResult) obj;
                            // Only the first URL is used, because the picker allows exactly one
                            // image. An empty URL is a failure. On success a toast is shown too,
                            // but only while the activity is still set.
                            String url = uploadImageResult.succeedUrlList.get(0);
                            if(!TextUtils.isEmpty(url)){
                                if(action.activity != null){
                                    ToastUtil.makeSimpleToast(action.activity, action.activity.getString(R.string.h5_upload_success)).show();
                                }
                                action.callback.callback(getSuccessJsonObject(url));
                            }else{
                                action.callback.callback(getErrorJsonObject());
                            }
                        }
                        break;

                }
            }
        }
    }


    // 这只是为了实现缺省的override方法
    UploadImageController.UploadImageCallback uploadCallback = (currentIndex, totalCount) -> {};

    public ImageUploadAction(Activity activity) {
        this.activity=activity;
        // With two threads, at most two uploads run at once; further ones wait in the pool's
        // queue.
        executor = Executors.newFixedThreadPool(2);
        UploadImageController.getInstance().init(AppContext.getContext());
    }

    /**
     * One dialog is reused. It is indeterminate and cannot be cancelled. The first call creates
     * and shows it, and later calls show it again.
     */
    final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(activity, "提示", "正在上传请稍候...", true, false);
        }
        loadingDialog.show();
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {

        // The callback is stored first so the denial path, the picker cancel and the upload result
        // can all reach it.
        this.callback=callback;
        ImageUploadAction.isUploading=true;

        // Only a FragmentActivity can host the permission request. For any other activity nothing
        // opens and the page gets no answer.
        if(activity instanceof FragmentActivity){

            PermissionBuilder builder = PermissionFacade.
                    legacyRequest((FragmentActivity) activity)
                    .addPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    );
            builder.setRationaleMessage(activity.getString(R.string.biz_common_permission_request_camera));
            // On denial the user sees a toast and the page gets the cancel answer.
            builder.request(
                    permissions -> onPermissionGranted(),
                    (permissions, permNeverRemindList) -> {
                        ToastUtil.makeSimpleToast(activity,
                                    activity.getString(R.string.biz_common_permission_denied))
                                    .show();
                        callback.callback(getCancelJsonObject());
                    });
        }

    }

    @Override
    public boolean checkParams(Object params) {
        // Params that are not a JSON object are ignored. If isPrivate is present but not boolean,
        // it falls back to false; if it is absent, the previous value is kept.
        if (params instanceof JSONObject) {
            JSONObject data = (JSONObject) params;
            if (data.has("isPrivate")) {
                isPrivate = data.optBoolean("isPrivate", false);
            }
        }
        return true;
    }

    /**
     * After this call the shut-down pool rejects new work. Queued handler messages are also
     * cleared, so no answer arrives after teardown.
     */
    public void destroy() {
        executor.shutdown();
        handler.removeCallbacksAndMessages(null);
        activity=null;
    }

    public void onPermissionGranted(){
        openImagePicker();
    }

    public void uploadSelectedImages(List<String> imagePathList, UploadImageController.UploadImageCallback callback) {
        // The upload runs off the calling thread with business id 40 and tag "img". The user id is
        // parsed from the session, or -1 when the session has none.
        executor.execute(() -> {
            UploadImageController.UploadImageResult result = UploadImageController.getInstance().uploadImages(40,
                    TextUtils.isEmpty(UserSession.getInstance().getUserId()) ? -1 :
                            Integer.parseInt(UserSession.getInstance().getUserId()), imagePathList, "img", callback, true, isPrivate);
            // Any result code other than RESULT_OK becomes message 1, a failure; RESULT_OK becomes
            // message 2.
            if(result.resultCode != UploadImageController.RESULT_OK){
                Message msg = handler.obtainMessage(1, result);
                handler.sendMessage(msg);
            }else {
                Message msg=handler.obtainMessage(2,result);
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * The picker shows images only, with a camera entry, cropping on and GIFs allowed. Minimum and
     * maximum are both 1, so exactly one image is chosen. Thumbnails are sized from a dimension
     * resource. The choice goes to PhotoPickCallback. This needs the activity, so it must not run
     * after destroy.
     */
    public void openImagePicker() {
        PictureOptions.Builder builder = new PictureOptions.Builder();
        builder.setTheme(R.style.Cylavik_csp);
        builder.setMimeType(MimeType.ofImage());
        builder.setShowCamera(true);
        builder.setEnableCrop(true);
        builder.setPreviewEnabled(false);
        builder.setGifEnabled(true);
        builder.setImageSize(activity.getResources().getDimensionPixelSize(R.dimen.biz_core_space_120));
        builder.setFileProvider(new FileConfig(true, "com.cylavik.android.syvetec.fileProvider"));
        builder.setMaxCount(1);
        builder.setMinCount(1);
        builder.setImageLoader(new ImageEngine());
        PictureSelector.open(builder.build());
        PictureSelector.getInstance().select(activity, new PhotoPickCallback(this));
    }
}
