/*
 * Runs a camera screen that steps through a list of photo slots passed in by intent and fills each
 * slot with a captured, album-picked or mosaic-edited image. onCreate reads the list and index,
 * wires the buttons, sizes the preview to 4:3, shows the current slot and then asks for camera and
 * storage permission before showing the camera. A shutter press goes takePicture → the container's
 * takePhoto → onTakePictureEnd → savePicture, which writes a JPEG on an IO thread and then, on the
 * main thread, records the file path in the slot. The static list, index and current model are
 * shared by every handler and changed in place. The updated list goes back to the caller as
 * "images_config" when the last slot is saved or exit is confirmed.
 */
package com.cylavik.android.main.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.ActivityCameraBinding;
import com.cylavik.android.view.CommonDialog;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.view.RxHelper;
import com.cylavik.cspsdk.model.ImageConfigModel;


import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import permission.PermissionRequester;
import picker.PictureOptions;
import picker.PictureSelector;
import io.reactivex.Observable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.utils.ToastUtil2;

/**
 * 上传照片展示页面
 */
@Route(path = "/main/camera", name = "自定义相机页面")
public class CameraActivity extends BaseActivity implements CameraContainer.TakePictureListener {
    /**
     * Slot models from the "images_config" extra; handlers write paths into these objects, and the
     * same list is returned as the result.
     */
    private static ArrayList<ImageConfigModel> imageConfigList;
    /**
     * Model of the slot on screen; set in initData and initCurrentView and read by
     * showDemoGuideHint and showDemoPhoto.
     */
    private static ImageConfigModel mCurrentModel;
    /**
     * Index of the slot on screen, -1 when the extra is absent; the previous, next and save
     * buttons move it.
     */
    private static int mCurIndex;

    /**
     * Request code for the mosaic screen; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_MOSAIC = 1000;
    private static final int REQUEST_CODE_FOR_MATISSE = 1001;

    /**
     * Set in takePicture and cleared in initCurrentView, when the slot has neither a local
     * path nor a preview URL and the container is opened, or when saving the picture fails.
     * Until then, further shutter presses are ignored.
     */
    private boolean mIsTaking;
    /**
     * Public Pictures directory with a trailing separator, so a file name can be appended
     * directly; it is created once permission is granted.
     */
    public static final String DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;
    /**
     * Permission subscription, disposed in onDestroy if still live.
     */
    private Disposable requestCameraPermission;

    public static final String TAG = CameraActivity.class.getSimpleName();
    private ActivityCameraBinding mBinding;
    private PopupWindow mPopupWindow;
    /**
     * True while the flash popup is shown, so the flash button alternates between showing and
     * dismissing it.
     */
    private boolean isShowPopup = false;
    /**
     * Flash option views kept as fields so each option's listener can hide itself and show the
     * other three.
     */
    private ImageView mFlashTorch;
    private ImageView mFlashAuto;
    private ImageView mFlashOff;
    private ImageView mFlashOn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        initData();
        setListener();
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //高度
        int measuredHeight = display.heightPixels;

        RelativeLayout.LayoutParams cParams = (RelativeLayout.LayoutParams) mBinding.cameraContainer.getLayoutParams();
        // Preview width is height × 1.33 for a 4:3 frame; a 1080 px high display gives
        // (int)(1436.4) = 1436 px.
        cParams.width = (int) (measuredHeight * 1.33f);

        RelativeLayout.LayoutParams gParams = (RelativeLayout.LayoutParams) mBinding.ivGuides.getLayoutParams();
        // The guide overlay copies the preview width so the guide lines sit over the camera frame.
        gParams.width = cParams.width;

        mBinding.cameraContainer.setLayoutParams(cParams);
        mBinding.ivGuides.setLayoutParams(gParams);

        // Runs before the permission result, so a missing list finishes the screen without asking
        // for permission.
        initCurrentView();
        requestCameraPermission = new PermissionRequester(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxHelper.transformer(this))
                .subscribe(result -> {
                    // On grant the preview becomes visible with AUTO flash, and DIR is created so
                    // savePicture can create its file there.
                    if (result) {
                        mBinding.cameraContainer.setVisibility(View.VISIBLE);
                        mBinding.cameraContainer.setFlashMode(CameraView.FlashMode.AUTO);
                        final File dir = new File(DIR);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    } else {
                        // If either permission is refused the screen cannot work, so it shows a
                        // toast and closes.
                        ToastUtil2.make("请打开相机以及文件读写权限").show();
                        finish();
                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Volume keys act as a shutter, but only while the current slot has no local path. Returning
     * true consumes the key, so the volume does not change. Back and menu are swallowed too, so
     * leaving goes through the quit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (TextUtils.isEmpty(imageConfigList.get(mCurIndex).localPath)) {
                    takePicture();
                }
                return true;
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return true;
            case KeyEvent.KEYCODE_MENU:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the permission request so its callback cannot touch views after destroy.
        if (requestCameraPermission != null && !requestCameraPermission.isDisposed()) {
            requestCameraPermission.dispose();
        }
    }

    /**
     * 显示当前位置和初始化当前展示的图片
     */
    private void initCurrentView() {
        // Without a slot list there is nothing to show, so the screen closes.
        if (imageConfigList == null) {
            finish();
            return;
        }
        mCurrentModel = imageConfigList.get(mCurIndex);
        mBinding.tvShowPosition.setText(mCurrentModel.positionText);

        // Previous is hidden on the first slot and next on the last; with 3 slots and index 2,
        // next is GONE.
        mBinding.btnPrePic.setVisibility(mCurIndex <= 0 ? View.GONE : View.VISIBLE);
        mBinding.btnNextPic.setVisibility(mCurIndex >= imageConfigList.size() - 1 ? View.GONE : View.VISIBLE);

        ImageConfigModel localModel = imageConfigList.get(mCurIndex);
        ImageConfigModel imageConfigModel = imageConfigList.get(mCurIndex);
        File localFile = null;
        // A slot's image comes from its local file if that file still exists, otherwise from
        // previewUrl, otherwise the camera is shown.
        if (!TextUtils.isEmpty(localModel.localPath)) {
            localFile = new File(localModel.localPath);
        }
         /*如果有本地图片则继续使用本地，没有则重新加载*/

        if (localFile != null && localFile.exists()) {
            //使用本地
            Glide.with(this).load(localFile).into(mBinding.ivBigImage);
        } else {
            if (!TextUtils.isEmpty(imageConfigModel.previewUrl)) {
                //显示图片
                Glide.with(this).load(imageConfigModel.previewUrl).into(mBinding.ivBigImage);
            } else {
                // Clears the shutter guard only when the container is open, then stops the
                // container's preview.
                if (mBinding.cameraContainer.opened) {
                    mIsTaking = false;
                    mBinding.cameraContainer.stopPreview();
                }
                // Hiding the cover reveals the camera preview, guide and hint views for a slot
                // with no image.
                mBinding.rlCover.setVisibility(View.GONE);
                showDemoGuideHint();
            }
        }
        // showCoverLayer returns at once for an empty slot, so the cover only appears when a local
        // path or preview URL is set.
        showCoverLayer();
    }

    private void initData() {
        imageConfigList = getIntent().getParcelableArrayListExtra("images_config");
        // -1 when the extra is missing; the model is then only read if a list exists and an index
        // was given.
        mCurIndex = getIntent().getIntExtra("current_index", -1);
        if (imageConfigList != null && mCurIndex != -1) {
            mCurrentModel = imageConfigList.get(mCurIndex);
        }
    }

    private void quitCameraDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        CommonDialog dialog = builder.setType(2)
                .setMessage("确定退出吗")
                .setPositiveButton("确定", v -> {
                    // Confirming exit returns the list as it stands, slots without images
                    // included, with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("images_config", imageConfigList);
                    setResult(RESULT_OK, intent);
                    finish();
                }).setNegativeButton("取消", null).create();
        dialog.show();
    }

    /**
     * 重拍当前图片
     */
    private void reTakePhoto() {
        // Clearing both the path and the URL makes initCurrentView take its camera branch for this
        // slot.
        ImageConfigModel imageConfigModel = imageConfigList.get(mCurIndex);
        imageConfigModel.localPath = "";
        imageConfigModel.previewUrl = "";
        initCurrentView();
    }

    /**
     * 保存拍摄的照片
     */
    private void savePicture(Bitmap bitmap) {
        // The progress dialog stays up until the save result or an error reaches the subscriber.
        showProgressDialog();
        ImageConfigModel model = imageConfigList.get(mCurIndex);
        // A millisecond timestamp names the file, so successive captures do not share a name.
        String fileName = System.currentTimeMillis() + ".jpg";
        String fileDir = DIR + fileName;
        // The lambda can only capture an effectively final variable, so the result is kept in a
        // mutable holder.
        AtomicBoolean success = new AtomicBoolean(false);
        Observable.<Boolean>create(emitter -> {
            FileOutputStream stream = null;
            try {
                File image = new File(fileDir);
                image.createNewFile();
                stream = new FileOutputStream(fileDir);
                // JPEG at quality 80; compress returns false when it cannot write, which becomes
                // the emitted result.
                success.set(bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream));
                stream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // An IO error is reported as false, so the subscriber shows the failure toast
                // instead of the error handler running.
                success.set(false);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            emitter.onNext(success.get());
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aBoolean -> {
            hideProgressDialog();
            // On success the captured bitmap is shown, the slot records the file path, and the
            // media scanner is told about the file. mIsTaking stays set, so the shutter is ignored
            // until initCurrentView clears it.
            if (aBoolean) {
                showPicture(bitmap);
                model.changeLocalPath(fileDir);
                scanFileAsync(this, fileDir);
            } else {
                // On failure the guard is cleared so the user can press the shutter again.
                mIsTaking = false;
                ToastUtil2.make("拍照失败，请检查 SD 卡空间是否充足，再重试").show();
            }
        }, throwable -> {
            hideProgressDialog();
            throwable.printStackTrace();
        });
    }


    /**
     * 设置监听事件
     */
    private void setListener() {
        // Second press dismisses the popup; otherwise showPopup builds it or shows it again.
        mBinding.ivFlashMode.setOnClickListener(v -> {
            if (mPopupWindow != null && isShowPopup) {
                isShowPopup = false;
                mPopupWindow.dismiss();
            } else {
                showPopup();
            }

        });

        //拍摄按钮监听
        mBinding.btnTakePhotoRight.setOnClickListener(v -> takePicture());

        //辅助线隐藏显示监听
        mBinding.ivGuidesSwitch.setOnClickListener(v -> {
            // The icon is chosen from the visibility before the toggle: guides that were visible
            // become GONE and get switch_on.
            int guidesVisibility = mBinding.ivGuides.getVisibility();
            mBinding.ivGuides.setVisibility(guidesVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            mBinding.ivGuidesSwitch.setImageResource(guidesVisibility == View.VISIBLE ? R.drawable.icon_camera_guides_switch_on : R.drawable.icon_camera_guides_switch_off);
        });

        //马赛克处理监听
        mBinding.btnMosaic.setOnClickListener(v -> {

            ImageConfigModel model = imageConfigList.get(mCurIndex);

            // Mosaic edits the local file when there is one, else the preview URL; the edited path
            // returns through onActivityResult.
            String path = TextUtils.isEmpty(model.localPath) ? model.previewUrl : model.localPath;
            ARouter.getInstance()
                    .build("/main/mosaic")
                    .withString("srcPath", path)
                    .navigation(CameraActivity.this, REQUEST_CODE_MOSAIC);

        });

        //保存按钮监听
        mBinding.btnSave.setOnClickListener(v -> {

            // Save does nothing while the cover is hidden, that is while the slot has no image on
            // screen.
            if (mBinding.rlCover.getVisibility() == View.GONE) {
                return;
            }

            // On the last slot the list is returned and the screen closes; on any other slot it
            // moves to the next one.
            if (mCurIndex == imageConfigList.size() - 1) {

                Intent intent = new Intent();
                intent.putExtra("images_config", imageConfigList);
                setResult(RESULT_OK, intent);


                String models = Build.MODEL;
                if (TextUtils.isEmpty(models)) {
                    finish();
                } else {
                    // For one specific device model, finishing is delayed 500 ms through a
                    // Handler; an empty or other model finishes at once.
                    if (models.equals("MI MAX 2")) {
                        new Handler().postDelayed(CameraActivity.this::finish, 500);
                    } else {
                        finish();
                    }
                }
            } else {
                mCurIndex++;
                initCurrentView();
            }
        });

        //重拍按钮事件
        mBinding.btnRetake.setOnClickListener(v -> {
            // Retake asks for confirmation before reTakePhoto clears the slot.
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            CommonDialog dialog = builder.setType(2)
                    .setMessage("确定重拍此部位的照片吗")
                    .setPositiveButton("确定", v1 -> reTakePhoto())
                    .setNegativeButton("取消", null).create();
            dialog.show();
        });

        mBinding.btnSelectAlbum.setOnClickListener(v -> showPhotoActivity());

        //往前一张
        mBinding.btnPrePic.setOnClickListener(v -> {
            // Previous is visible only when the index is above 0, so the decrement stays in range.
            mCurIndex--;
            initCurrentView();
        });

        //往后
        mBinding.btnNextPic.setOnClickListener(v -> {
            // Next is visible only below the last index, so the increment stays in range.
            mCurIndex++;
            initCurrentView();
        });

        //退出编辑
        mBinding.btnQuitEdit.setOnClickListener(v -> quitCameraDialog());
    }

    /**
     * 显示快门时预览的照片
     */
    private void showCoverLayer() {
        // Empty slot: the cover stays as it is, leaving the camera visible.
        if (TextUtils.isEmpty(imageConfigList.get(mCurIndex).localPath) && TextUtils.isEmpty(imageConfigList.get(mCurIndex).previewUrl)) {
            return;
        }
        // The cover shows the image with retake, save, album and mosaic actions.
        mBinding.rlCover.setVisibility(View.VISIBLE);
        mBinding.btnRetake.setVisibility(View.VISIBLE);
        mBinding.btnSave.setVisibility(View.VISIBLE);
        mBinding.btnSelectAlbum.setVisibility(View.VISIBLE);
        mBinding.btnMosaic.setVisibility(View.VISIBLE);
    }

    /**
     * Reads mCurrentModel, so it relies on initCurrentView having set it first.
     */
    private void showDemoGuideHint() {
        showDemoPhoto();
        //显示图片提醒
        String guideUrl = mCurrentModel.guideUrl;
        if (!TextUtils.isEmpty(guideUrl)) {
            // The guide image loads at 1024×768, the same 4:3 ratio as the preview; without a URL
            // a default drawable is shown.
            Glide.with(this).load(guideUrl).override(1024, 768).into(mBinding.ivGuides);
        } else {
            mBinding.ivGuides.setImageResource(R.drawable.icon_camera_no_text);
        }

        //显示文本提醒
        if (!TextUtils.isEmpty(mCurrentModel.guideText)) {
            mBinding.tvHint.setText(mCurrentModel.guideText);
            mBinding.tvHint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHint.setVisibility(View.GONE);
        }
    }

    /**
     * 拍照例图
     */
    private void showDemoPhoto() {
        // The example image loads at 256×192, also 4:3, and is hidden when the slot has no example
        // URL.
        if (!TextUtils.isEmpty(mCurrentModel.exampleUrl)) {
            mBinding.ivImageHint.setVisibility(View.VISIBLE);
            Glide.with(this).load(mCurrentModel.exampleUrl).override(256, 192).into(mBinding.ivImageHint);
        } else {
            mBinding.ivImageHint.setVisibility(View.GONE);
        }
    }

    private void showPhotoActivity() {
        // The picker allows one image, compresses it and offers no camera entry.
        PictureSelector.open(new PictureOptions.Builder().setMaxCount(1).setCompressEnabled(true)
                .setShowCamera(false).build());
        PictureSelector.getInstance().select(CameraActivity.this, new PictureSelector.SelectCallback() {
                    @Override
                    public void onHandleSuccess(boolean isCompress, List<String> result) {
                        // Only the first returned path is used; a null or empty result leaves the
                        // slot unchanged.
                        if (result != null && result.size() > 0) {
                            imageConfigList.get(mCurIndex).changeLocalPath(result.get(0));
                            initCurrentView();
                        }
                    }

                    @Override
                    public void onHandleFailure(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * 显示拍摄后的照片
     */
    private void showPicture(Bitmap bitmap) {
        // Shows the bitmap already in memory rather than reloading the saved file.
        mBinding.rlCover.setVisibility(View.VISIBLE);
        mBinding.ivBigImage.setImageBitmap(bitmap);
        mBinding.btnMosaic.setVisibility(View.VISIBLE);
    }


    //===============================================================================
    //            Camera CallBack Start
    //===============================================================================

    /**
     * 拍摄下照片后处理
     */
    @Override
    public void onTakePictureEnd(Bitmap bitmap) {
        // A capture that completes while the screen is closing is neither saved nor shown.
        if (isFinishing()) {
            return;
        }
        // A null bitmap closes the screen with a toast instead of saving.
        if (bitmap == null) {
            finish();
            ToastUtil2.make("拍照失败，请退出app重试").show();
            return;
        }
        savePicture(bitmap);
    }

    private void takePicture() {
        // Ignores the shutter while a capture is pending.
        if (mIsTaking) {
            return;
        }
        mIsTaking = true;
        // The activity is the listener, so the capture result arrives in onTakePictureEnd.
        mBinding.cameraContainer.takePhoto(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful mosaic result counts; its "targetPath" replaces the slot's local path
        // and the slot is redrawn.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_MOSAIC) {
            String targetLocalPath = data.getStringExtra("targetPath");
            imageConfigList.get(mCurIndex).changeLocalPath(targetLocalPath);
            initCurrentView();
        }
    }

    //===============================================================================
    //            Camera CallBack End
    //===============================================================================

    private void showPopup() {
        // An existing popup is reused and only repositioned.
        if (mPopupWindow != null) {
            int[] location = new int[2];
            mBinding.ivFlashMode.getLocationOnScreen(location);
            int measuredWidth = mPopupWindow.getContentView().getMeasuredWidth();
            int measuredHeight = mPopupWindow.getContentView().getMeasuredHeight();
            // The popup's right edge meets the button's left and it sits vertically centred on the
            // button's top; for a button at (900, 400) and a 200×300 popup it shows at (700, 250).
            mPopupWindow.showAtLocation(mBinding.ivFlashMode, Gravity.NO_GRAVITY, location[0] - measuredWidth, location[1] -
                    measuredHeight / 2);
            isShowPopup = true;
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_item_flash, null);
        mFlashTorch = view.findViewById(R.id.iv_flash_torch);
        mFlashAuto = view.findViewById(R.id.iv_flash_auto);
        mFlashOff = view.findViewById(R.id.iv_flash_off);
        mFlashOn = view.findViewById(R.id.iv_flash_on);
        // Each option sets the button icon, hides itself, shows the other three, sets that flash
        // mode and dismisses the popup.
        mFlashTorch.setOnClickListener(v -> {
            mBinding.ivFlashMode.setImageResource(R.drawable.ic_flash_torch_pressed);
            mFlashTorch.setVisibility(View.GONE);
            mFlashOn.setVisibility(View.VISIBLE);
            mFlashAuto.setVisibility(View.VISIBLE);
            mFlashOff.setVisibility(View.VISIBLE);
            mBinding.cameraContainer.setFlashMode(CameraView.FlashMode.TORCH);
            isShowPopup = false;
            mPopupWindow.dismiss();
        });
        mFlashAuto.setOnClickListener(v -> {
            mBinding.ivFlashMode.setImageResource(R.drawable.ic_flash_auto_pressed);
            mFlashAuto.setVisibility(View.GONE);
            mFlashOn.setVisibility(View.VISIBLE);
            mFlashTorch.setVisibility(View.VISIBLE);
            mFlashOff.setVisibility(View.VISIBLE);
            mBinding.cameraContainer.setFlashMode(CameraView.FlashMode.AUTO);
            isShowPopup = false;
            mPopupWindow.dismiss();
        });
        mFlashOff.setOnClickListener(v -> {
            mBinding.ivFlashMode.setImageResource(R.drawable.ic_flash_off_pressed);
            mFlashOff.setVisibility(View.GONE);
            mFlashOn.setVisibility(View.VISIBLE);
            mFlashAuto.setVisibility(View.VISIBLE);
            mFlashTorch.setVisibility(View.VISIBLE);
            mBinding.cameraContainer.setFlashMode(CameraView.FlashMode.OFF);
            isShowPopup = false;
            mPopupWindow.dismiss();
        });
        mFlashOn.setOnClickListener(v -> {
            mBinding.ivFlashMode.setImageResource(R.drawable.ic_flash_on_pressed);
            mFlashOn.setVisibility(View.GONE);
            mFlashAuto.setVisibility(View.VISIBLE);
            mFlashTorch.setVisibility(View.VISIBLE);
            mFlashOff.setVisibility(View.VISIBLE);
            mBinding.cameraContainer.setFlashMode(CameraView.FlashMode.ON);
            isShowPopup = false;
            mPopupWindow.dismiss();
        });
        // Measuring before the first show fills getMeasuredWidth and getMeasuredHeight for the
        // position calculation below.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Touches outside dismiss the popup; the transparent background lets the content define
        // the look.
        mPopupWindow.setOutsideTouchable(true);
        view.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] location = new int[2];
        mBinding.ivFlashMode.getLocationOnScreen(location);
        int measuredWidth = mPopupWindow.getContentView().getMeasuredWidth();
        int measuredHeight = mPopupWindow.getContentView().getMeasuredHeight();
        mPopupWindow.showAtLocation(mBinding.ivFlashMode, Gravity.NO_GRAVITY, location[0] - measuredWidth, location[1] -
                measuredHeight / 2);
        isShowPopup = true;
    }

    /**
     * Broadcasts a media-scanner request for the file so gallery apps can list the new picture.
     */
    public void scanFileAsync(Context ctx, String filePath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        ctx.sendBroadcast(scanIntent);
    }
}
