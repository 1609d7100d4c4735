/*
 * Runs a guided photo-capture screen that walks through a list of image slots, lets the user shoot
 * or pick a photo for each, mark damage labels on it, optionally mosaic it, and finally upload the
 * whole set. OpenCameraProxy supplies the slot list and detection items in onCreate; once its
 * prepare callback succeeds, initData fills the photo strip and mark view and initListener wires
 * the controls. The field index tracks the selected slot and is shared by strip clicks,
 * onClickSave, toNext and onReTakePhoto, while the strip's selected entity receives every capture,
 * tag or mosaic result. A capture flows from onTakePhoto to onTakePictureEnd,
 * onTakePictureFinished, saveBitMap and onShowImage, which stores the file as tempPath;
 * onClickSave then promotes tempPath to localPath and url and moves on or uploads. The first
 * window focus shows the starting slot and sizes the camera area, since view sizes are only known
 * after layout.
 */
package com.torsavex.wuxian.saas.openplatform.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.camera.CameraUtil;
import com.torsavex.wuxian.saas.business.camera.SaasMosaicActivity;
import com.torsavex.wuxian.saas.business.camera.view.CameraOperationView;
import com.torsavex.wuxian.saas.business.camera.view.CameraSaasView;
import com.torsavex.wuxian.saas.business.camera.view.LabelBadView;
import com.torsavex.wuxian.saas.business.camera.view.SaasCameraContainer;
import com.torsavex.wuxian.saas.databinding.ActivitySaasCameraOpenBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.BitmapUtil;
import com.torsavex.wuxian.saas.util.FrescoUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import picker.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OpenCameraV2Activity extends BaseActivity implements SaasCameraContainer.TakePictureListener, View.OnClickListener, CameraOperationView.OnFlashLightOperationListener {
    /**
     * Set in onCreate; every view access goes through it, so nothing here may run before
     * setContentView.
     */
    ActivitySaasCameraOpenBinding binding;
    /**
     * Counts consecutive unclear captures for the current slot; onTakePictureEnd forces a retake
     * while it is below 2, and onPhotoItemClick resets it to 0 when a slot is shown.
     */
    private int definitionCount;

    //默认显示辅助线
    private boolean takeGuideSwitch = true;
    /**
     * Position of the selected slot in the photo strip; it starts from the launch parameter, is
     * replaced by the proxy's index after prepare, and is range-checked before use as a list
     * position.
     */
    private int index = 0;
    /**
     * Guards against overlapping captures: it is cleared when a capture starts from the button or
     * a volume key, and set again in onTakePictureEnd, or right away in onTakePhoto when no slot
     * is selected.
     */
    private boolean takePhotoFinished = true;
    /**
     * Request code that routes the mosaic editor's result back into onActivityResult.
     */
    private static final int REQUEST_CODE_MOSAIC = 1000;
    /**
     * Holds the camera parameters, slot list and detection items; it exists from construction, so
     * it is ready when onCreate calls setCameraParam and prepare.
     */
    private OpenCameraProxy mCameraProxy = new OpenCameraProxy(); // 用于处理数据的代理类
    /**
     * Makes the first-focus setup in onWindowFocusChanged run once; later focus changes leave the
     * layout and selection alone.
     */
    boolean firstInit = false;

    /**
     * Builds one LabelBadView per point and adds it to the overlay; null points and points with an
     * empty name are skipped, and a null or empty list adds nothing. Each view gets a close
     * handler and a tag-click handler that tie it back to the selected slot's data.
     */
    private void addBadView(List<PointData> pointDatas) {
        if (pointDatas != null && !pointDatas.isEmpty()) {
            for (PointData pointData : pointDatas) {
                if (pointData == null || TextUtils.isEmpty(pointData.getPointName())) {
                    continue;
                }
                LabelBadView labelBadView = new LabelBadView(this);
                // The parent is set before init; the close handler clears it again before the view
                // is removed.
                labelBadView.setParentContainer(binding.badViewContainer);
                labelBadView.setPointData(pointData);
                labelBadView.init();
                labelBadView.setOnCloseClickListener(view -> {
                    labelBadView.setParentContainer(null);
                    binding.badViewContainer.removeView(view);
                    // Closing a label also removes its point from the currently selected slot, so
                    // the slot's data matches what is on screen.
                    ImageEntity selectedPreviewBean = binding.photoSetView.getSelectedPreviewBean();
                    if (selectedPreviewBean != null) {
                        selectedPreviewBean.removePointData(((LabelBadView) view).getPointData());
                    }
                    // The hint asking for a damage mark reappears only once the overlay has no
                    // children left.
                    int count = binding.badViewContainer.getChildCount();
                    if (count > 0) {
                        binding.tvBlemishText.setVisibility(View.GONE);
                    } else {
                        binding.tvBlemishText.setVisibility(View.VISIBLE);
                    }
                });
                // Tapping a label reopens the mark view in edit mode for that label; see
                // onTagClick.
                labelBadView.setOnTagClickListener((labelBadView1, pointData1) -> onTagClick(labelBadView1, pointData1));
                binding.badViewContainer.addView(labelBadView);
            }
        }
    }

    /**
     * Shrinks the camera area to a 4:3 box inside photoContainer and gives the same size to the
     * camera view, guide image, preview and label overlay so marks line up with the photo.
     * Example: a 1080x1920 container has ratio 0.5625, below 4/3, so height becomes 1080*3/4 = 810
     * and width stays 1080; a 2000x1000 container gives width 1000*4/3 = 1333.
     */
    private void calcCameraUiSize() {
        //相机实际可是区域
        int cameraWidth = binding.photoContainer.getWidth();
        int cameraHeight = binding.photoContainer.getHeight();
        // Called from onWindowFocusChanged after layout; with a zero height the ratio would not be
        // meaningful.
        float cameraRatio = (float) cameraWidth / cameraHeight;
        //相机4：3的子控件
        if (cameraRatio == 4f / 3) {
            //符合4：3区域，不需要调制高度
            return;
        }

        int width = cameraWidth;
        int height = cameraHeight;
        // Wider than 4:3 keeps the full height and trims the width; taller keeps the full width
        // and trims the height. Integer math truncates, giving 1333 rather than 1333.33.
        if (cameraRatio > 4f / 3) {
            width = cameraHeight * 4 / 3;
        } else {
            height = cameraWidth * 3 / 4;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cameraContainer.getLayoutParams();
        setLayoutParams(layoutParams, width, height, binding.cameraContainer);
        // The guide and preview views are handed the camera container's own LayoutParams object,
        // so they take its size and layout rules.
        RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) binding.cameraContainer.getLayoutParams();
        setLayoutParams(relativeLayout, width, height, binding.ivGuides);
        RelativeLayout.LayoutParams relativeLayout1 = (RelativeLayout.LayoutParams) binding.cameraContainer.getLayoutParams();
        setLayoutParams(relativeLayout1, width, height, binding.ivPreview);
        RelativeLayout.LayoutParams relativeLayout3 = (RelativeLayout.LayoutParams) binding.badViewContainer.getLayoutParams();
        setLayoutParams(relativeLayout3, width, height, binding.badViewContainer);


    }

    /**
     * Removes only LabelBadView children from the overlay, leaving any other child in place. Views
     * are collected first and removed in a second pass, because removing while walking by index
     * would shift later children down and skip some.
     */
    private void clearBadView() {
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < binding.badViewContainer.getChildCount(); i++) {
            View childView = binding.badViewContainer.getChildAt(i);
            if (childView instanceof LabelBadView) {
                viewList.add(childView);
            }
        }
        for (View labelBadView : viewList) {
            binding.badViewContainer.removeView(labelBadView);
        }

    }

    /**
     * Fills the UI from the proxy after prepare succeeds: status 10, the slot list into the strip,
     * detection items into the mark view when present, and the strip scrolled to index. It does
     * not show the slot itself; that happens on first focus or on a strip click.
     */
    private void initData() {
        binding.takePhoneOptionView.setCameraStatus(10);
        List<ImageEntity> imageEntityList = mCameraProxy.getImageEntityList();
        binding.photoSetView.setImageEntityList(imageEntityList);
        if (mCameraProxy.getResultItems() != null) {
            binding.markView.addDetectResultItemList(mCameraProxy.getResultItems());
        }
        binding.photoSetView.move(index);
    }

    /**
     * Runs only from prepare's success callback, so this activity's handlers are attached only
     * once the slot data is ready.
     */
    private void initListener() {
        binding.cameraOperationView.setOnFlashLightOperationListener(this::onFlashOperationClicked);
        binding.cameraOperationView.setOnGridSwitchListener((v) -> onTakePhotoGuide());
        binding.cameraOperationView.setOnReverseCameraListener((v) -> binding.cameraContainer.changeCamera());

        // A strip click updates index before showing the slot, so later saves and toNext act on
        // the clicked position.
        binding.photoSetView.setOnItemClickListener((position, imageEntity, photoView) -> {
            index = position;
            onPhotoItemClick(imageEntity);
        });

        binding.takePhoneOptionView.setOnTakePhotoAgainListener((v) -> onReTakePhoto());
        binding.takePhoneOptionView.setOnAlbumSelectListener((view) -> showPhotoActivity());
        binding.takePhoneOptionView.setOnlyCamera(mCameraProxy.getCameraParam().isOnlyCamera());
        binding.takePhoneOptionView.setOnTakePhotoListener((v) -> onTakePhoto(v));
        // The save button saves and advances; the close path saves without advancing.
        binding.takePhoneOptionView.setOnSavePhotoListener((v) -> onClickSave(true));
        binding.takePhoneOptionView.setOnCloseCameraListener((v) -> onCloseClick());
        binding.cameraOperationView.setOnMosaicListener((v) -> onMosaic(v));
        binding.markView.setOnAddTagListener((v) -> onAddTag(v));
        // Tapping empty space in the mark view closes it without adding a tag.
        binding.markView.setOnSpaceListener((v) -> {
            binding.markView.setVisibility(View.GONE);
            binding.takePhoneOptionView.setVisibility(View.VISIBLE);
        });
        binding.markView.setOnCancelTagListener((view) -> {
            binding.takePhoneOptionView.setVisibility(View.VISIBLE);
        });
        // Lifting a finger on the preview opens the mark view in add mode, but only when detection
        // items exist; onAddTag later reads that touch position through getLastX and getLastY.
        binding.ivPreview.setOnViewEventUpListener((view) -> {
            List<DetectResultItem> resultItems = binding.markView.getDetectResultItemList();
            if (resultItems == null || resultItems.isEmpty()) {
                return;
            }
            binding.markView.resetSelectData();
            binding.markView.isAddMode = true;
            binding.markView.setVisibility(View.VISIBLE);
            binding.takePhoneOptionView.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * 标签
     */
    private void onAddTag(View view) {
        // Closes the mark view, then turns the selected detection items into one chained PointData
        // at the last touch position and attaches it to the selected slot; with nothing selected
        // it only shows the hint. When the mark view has a target label from onTagClick, that
        // label is replaced rather than a new one added.
        binding.markView.setVisibility(View.GONE);
        binding.takePhoneOptionView.setVisibility(View.VISIBLE);
        List<DetectResultItem> selectedResultItems = binding.markView.getSelectedMark();

        if (selectedResultItems.isEmpty()) {
            binding.tvBlemishText.setVisibility(View.VISIBLE);
            return;
        }

        ImageEntity selectedPreviewImageEntity = binding.photoSetView.getSelectedPreviewBean();
        String url = selectedPreviewImageEntity != null ? selectedPreviewImageEntity.getUrl() : "";
        for (int j = 0; j < selectedResultItems.size(); j++) {
            selectedResultItems.get(j).getResultName();
            selectedResultItems.size();
        }

        // Up to four selected items are chained through setNext in selection order, with the first
        // item stored in pointData itself.
        final PointData pointData = new PointData();
        // The position is stored as a whole percentage of the preview size, plus a finer value in
        // hundredths of a percent as a string. Example: lastX 270 on a 1080-wide preview gives
        // 0.25, so pointX is 25 and pointStrictXStr is "2500".
        int pointX = (int) ((float) binding.ivPreview.getLastX() / binding.ivPreview.getWidth() * 100f);
        int pointY = (int) ((float) binding.ivPreview.getLastY() / binding.ivPreview.getHeight() * 100f);
        String pointStrictXStr = String.valueOf((int) ((float) binding.ivPreview.getLastX() / binding.ivPreview.getWidth() * 10000f));
        String pointStrictYStr = String.valueOf((int) ((float) binding.ivPreview.getLastY() / binding.ivPreview.getHeight() * 10000f));
        if (selectedResultItems.size() == 1) {
            pointData.setId(selectedResultItems.get(0).getResultId());
            pointData.setName(selectedResultItems.get(0).getResultName());
            pointData.setUrl(url);
        } else if (selectedResultItems.size() == 2) {
            pointData.setId(selectedResultItems.get(0).getResultId());
            pointData.setName(selectedResultItems.get(0).getResultName());

            PointData pointData2 = new PointData();
            pointData2.setId(selectedResultItems.get(1).getResultId());
            pointData2.setName(selectedResultItems.get(1).getResultName());
            pointData2.setUrl(url);
            pointData.setNext(pointData2);
        } else if (selectedResultItems.size() == 3) {
            pointData.setId(selectedResultItems.get(0).getResultId());
            pointData.setName(selectedResultItems.get(0).getResultName());

            PointData pointData2 = new PointData();
            pointData2.setId(selectedResultItems.get(1).getResultId());
            pointData2.setName(selectedResultItems.get(1).getResultName());
            pointData.setNext(pointData2);

            PointData pointData3 = new PointData();
            pointData3.setId(selectedResultItems.get(2).getResultId());
            pointData3.setName(selectedResultItems.get(2).getResultName());
            pointData3.setUrl(url);

            pointData2.setNext(pointData3);
        } else if (selectedResultItems.size() == 4) {
            pointData.setId(selectedResultItems.get(0).getResultId());
            pointData.setName(selectedResultItems.get(0).getResultName());

            PointData pointData2 = new PointData();
            pointData2.setId(selectedResultItems.get(1).getResultId());
            pointData2.setName(selectedResultItems.get(1).getResultName());
            pointData.setNext(pointData2);

            PointData pointData3 = new PointData();
            pointData3.setId(selectedResultItems.get(2).getResultId());
            pointData3.setName(selectedResultItems.get(2).getResultName());
            pointData3.setUrl(url);

            pointData2.setNext(pointData3);

            PointData pointData4 = new PointData();
            pointData4.setId(selectedResultItems.get(3).getResultId());
            pointData4.setName(selectedResultItems.get(3).getResultName());
            pointData4.setUrl(url);

            pointData3.setNext(pointData4);
        }

        pointData.setLastX(pointX);
        pointData.setLastY(pointY);
        pointData.setLastStrictX(pointStrictXStr);
        pointData.setLastStrictY(pointStrictYStr);
        // Non-null here means the user came from tapping an existing label, so the new point
        // replaces it.
        LabelBadView labelBadView = binding.markView.getTargetBadView();
        if (labelBadView != null) {
            if (selectedPreviewImageEntity != null) {
                PointData removePointData = labelBadView.getPointData();
                //复制下最后一个点位置，使得范例图使用的正确
                pointData.setLastX(removePointData.getLastX());
                pointData.setLastY(removePointData.getLastY());
                pointData.setLastStrictX(removePointData.getLastStrictX());
                pointData.setLastStrictY(removePointData.getLastStrictY());
                // This local index shadows the field, which keeps the slot position. The new point
                // takes the old one's place by adding at i and removing i+1: [A, B, C] with B at 1
                // becomes [A, N, B, C], then [A, N, C].
                int index = selectedPreviewImageEntity.getSelectedResults().indexOf(removePointData);
                if (index != -1) {
                    selectedPreviewImageEntity.getSelectedResults().add(index, pointData);
                    selectedPreviewImageEntity.getSelectedResults().remove(index + 1);
                } else {
                    // When the old point is not found in the slot's list, the new point is
                    // appended instead.
                    selectedPreviewImageEntity.addPointData(pointData);
                }
            }
            // The old label view is dropped here, and addBadView below builds a fresh one for the
            // new point.
            binding.badViewContainer.removeView(labelBadView);
            binding.markView.setTargetBadView(null);
        } else {
            if (selectedPreviewImageEntity != null) {
                selectedPreviewImageEntity.addPointData(pointData);
            }
        }
        List<PointData> list = new ArrayList<>();
        list.add(pointData);
        addBadView(list);
        // Status 12, the value also set after a capture or mosaic, makes closing the screen save
        // this slot first.
        binding.takePhoneOptionView.setCameraStatus(12);
        binding.tvBlemishText.setVisibility(View.GONE);
    }

    /**
     * Handles both the close button and back: an unsaved capture or tag (status 12) is saved
     * without advancing. The set is then uploaded when there is photo data; otherwise the camera
     * is closed and the screen finished.
     */
    private void onCloseClick() {
        if (binding.takePhoneOptionView.getState() == 12) {
            onClickSave(false);
        }
        List<ImageEntity> imageEntityList = binding.photoSetView.getImageEntityList();
        // An empty list, or a list of exactly one entry with an empty url, counts as having no
        // photo data.
        if (!imageEntityList.isEmpty() && (imageEntityList.size() != 1 || !TextUtils.isEmpty(imageEntityList.get(0).getUrl()))) {//存在照片数据，则进行上传操作
            // When hasTag reports true, a toast asks the user to tap the screen to pick a damage
            // position and the screen stays open; otherwise upload runs and finishes the screen on
            // success.
            boolean isExistNoPoint = mCameraProxy.hasTag(binding.markView.getDetectResultItemList(), binding.photoSetView.getImageEntityList());
            if (isExistNoPoint) {
                ToastUtil.show("请点击屏幕选择损伤位置", true);
            } else {
                upload();
            }
        } else {
            binding.cameraContainer.closeCamera();
            this.finish();
        }
    }

    /**
     * 拍照模式的马赛克处理
     */
    private void onMosaic(View v) {
        // Picks the first usable source for the mosaic editor in this order: localPath, then a url
        // containing "gzLocal", then tempPath. The chosen file must exist on disk, or a toast asks
        // to retry later; a slot with only another kind of url is asked to be retaken, and a slot
        // with nothing does nothing.
        final ImageEntity selectedImageEntity = binding.photoSetView.getSelectedPreviewBean();
        if (selectedImageEntity == null) {
            return;
        }

        // localPath is the copy saved by onClickSave or a previous mosaic, so it takes priority.
        if (!TextUtils.isEmpty(selectedImageEntity.localPath)) {
            File files = new File(selectedImageEntity.localPath);
            if (!files.exists()) {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
                return;
            }
            Intent mosaicIntent = new Intent(this, SaasMosaicActivity.class);
            mosaicIntent.putExtra("srcPath", selectedImageEntity.localPath);
            startActivityForResult(mosaicIntent, REQUEST_CODE_MOSAIC);
            return;
        }

        if (!TextUtils.isEmpty(selectedImageEntity.url) && selectedImageEntity.getUrl().contains("gzLocal")) {
            File files = new File(selectedImageEntity.url);
            if (!files.exists()) {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
                return;
            }
            Intent mosaicIntent = new Intent(this, SaasMosaicActivity.class);
            mosaicIntent.putExtra("srcPath", selectedImageEntity.url);
            startActivityForResult(mosaicIntent, REQUEST_CODE_MOSAIC);
            return;
        }

        // tempPath covers a capture that was shown but not yet saved.
        if (!TextUtils.isEmpty(selectedImageEntity.tempPath)) {
            File files = new File(selectedImageEntity.tempPath);
            if (!files.exists()) {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
                return;
            }
            Intent mosaicIntent = new Intent(this, SaasMosaicActivity.class);
            mosaicIntent.putExtra("srcPath", selectedImageEntity.tempPath);
            startActivityForResult(mosaicIntent, REQUEST_CODE_MOSAIC);
            return;
        }

        if (!TextUtils.isEmpty(selectedImageEntity.getUrl())) {
            ToastUtil.show("请重拍照片");
            return;
        }
    }

    /**
     * Shows one slot in one of three modes: capture mode when it has neither url nor localPath, a
     * rejected-photo view (status 40) when it has a reject reason, or a plain preview (status 20).
     * Labels, the mark view and the blemish hint are cleared first, so nothing from the previous
     * slot remains.
     */
    private void onPhotoItemClick(ImageEntity imageEntity) {
        // Each shown slot starts with a fresh count of unclear captures.
        definitionCount = 0;
        clearBadView();
        binding.markView.setVisibility(View.GONE);
        binding.tvBlemishText.setVisibility(View.GONE);
        binding.takePhoneOptionView.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(imageEntity.getRejectReason())) {
            binding.tvRejectReason.setVisibility(View.GONE);
        } else {
            binding.tvRejectReason.setVisibility(View.VISIBLE);
            // The reason is kept in the view tag so onClick can show it in a dialog.
            binding.tvRejectReason.setTag(imageEntity.getRejectReason());
            binding.tvRejectReason.setOnClickListener(this);
        }
        //预览
        if (TextUtils.isEmpty(imageEntity.getUrl()) && TextUtils.isEmpty(imageEntity.localPath)) {//尚未拍照，需要进入拍照模式
            // Capture mode: guides on, the example photo shown over the live preview, the mosaic
            // and flash container hidden, and the preview restarted.
            binding.takePhoneOptionView.setCameraStatus(10);
            takeGuideSwitch = true;
            showGuideImage();
            binding.ivExampleImg.setVisibility(View.VISIBLE);
            Uri exampleImgUri = Uri.parse(imageEntity.getExampleUrl());
            binding.ivExampleImg.setImageURI(exampleImgUri);
            binding.cameraContainer.setVisibility(View.VISIBLE);
            binding.ivPreview.setVisibility(View.GONE);
            binding.tvBlemishText.setVisibility(View.GONE);
            binding.cameraOperationView.showMosaicOrFlashContainer(false);
            binding.cameraContainer.startPreview();
        } else {//已有照片,则显示预览界面
            binding.cameraOperationView.showMosaicOrFlashContainer(true);

            takeGuideSwitch = false;
            showGuideImage();
            // Restores the slot's saved labels before choosing which preview to show.
            addBadView(imageEntity.getSelectedResults());
            if (!TextUtils.isEmpty(imageEntity.getRejectReason())) {
                binding.takePhoneOptionView.setCameraStatus(40);
                binding.cameraContainer.setVisibility(View.GONE);
                // A rejected slot with a url shows that photo; without one it falls back to the
                // live camera.
                if (!TextUtils.isEmpty(imageEntity.getUrl())) {
                    binding.ivPreview.setVisibility(View.VISIBLE);
                    FrescoUtil.showImage(binding.ivPreview, imageEntity.getUrl(), imageEntity.isPrivate());
                } else {
                    binding.ivPreview.setVisibility(View.GONE);
                    binding.cameraContainer.setVisibility(View.VISIBLE);
                }
                binding.ivExampleImg.setVisibility(View.GONE);

            } else {
                binding.takePhoneOptionView.setCameraStatus(20);
                binding.cameraOperationView.showMosaicOrFlashContainer(true);
                binding.ivExampleImg.setVisibility(View.GONE);
                binding.ivPreview.setVisibility(View.VISIBLE);
                binding.cameraContainer.setVisibility(View.GONE);
                // The preview source order is the url through Fresco, honoring the private flag,
                // then the local file; otherwise the preview is emptied.
                if (!TextUtils.isEmpty(imageEntity.getUrl())) {
                    FrescoUtil.showImage(binding.ivPreview, imageEntity.getUrl(), imageEntity.isPrivate());
                } else if (!TextUtils.isEmpty(imageEntity.localPath)) {
                    binding.ivPreview.setImageURI(Uri.fromFile(new File(imageEntity.localPath)));
                } else {
                    binding.ivPreview.setImageBitmap(null);
                    binding.ivPreview.setImageDrawable(null);
                }
            }

        }
    }

    /**
     * Clears the selected slot's paths, url and points and returns the screen to capture mode for
     * the same slot. onTakePictureEnd also calls it to force a retake of an unclear photo.
     */
    private void onReTakePhoto() {
        ImageEntity selectedPreviewBean = binding.photoSetView.getSelectedPreviewBean();
        if (selectedPreviewBean == null) {
            ToastUtil.show("拍照出错，请退出重新打开相机");
            return;
        }
        binding.takePhoneOptionView.setCameraStatus(10);
        selectedPreviewBean.localPath = null;
        selectedPreviewBean.tempPath = null;
        selectedPreviewBean.setUrl(null);
        List<ImageEntity> imageEntityList = binding.photoSetView.getImageEntityList();
        if (SaasUtil.isNotEmpty(imageEntityList)) {
            selectedPreviewBean.clearPointData();
            // The strip is moved to the entity's actual position so index matches it; if the
            // entity is not in the list the method stops after clearing.
            int indexOf = imageEntityList.indexOf(selectedPreviewBean);
            if (indexOf < 0) {
                return;
            }
            index = indexOf;
            binding.photoSetView.toPosition(index);
        }
        binding.takePhoneOptionView.setCameraStatus(10);
        binding.tvBlemishText.setVisibility(View.GONE);
        takeGuideSwitch = true;
        showGuideImage();
        // The example image is shown again, as on the first visit to this slot.
        Uri exampleImgUri = Uri.parse(selectedPreviewBean.getExampleUrl());
        binding.ivExampleImg.setVisibility(View.VISIBLE);
        binding.ivExampleImg.setImageURI(exampleImgUri);
        binding.cameraContainer.setVisibility(View.VISIBLE);
        binding.ivPreview.setVisibility(View.GONE);
        binding.cameraOperationView.showMosaicOrFlashContainer(false);
        binding.cameraContainer.startPreview();
        // Labels are removed last; the slot's point data was already cleared above.
        clearBadView();
    }

    /**
     * Receives the saved file path from saveBitMap and records it as tempPath on the selected
     * slot, marking it modified; localPath and url are set later by onClickSave. An empty path or
     * a missing selection stops with a toast.
     */
    private void onShowImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.show("保存文件失败，请重拍");
            return;
        }
        ImageEntity selectedImage = binding.photoSetView.getSelectedPreviewBean();
        if (selectedImage == null) {
            ToastUtil.show("图片信息异常，请退出相机重试");
            return;
        }
        binding.ivPreview.setVisibility(View.VISIBLE);
        selectedImage.isModified = true;
        selectedImage.tempPath = imagePath;
        FrescoUtil.showImage(binding.ivPreview, imagePath);

        List<DetectResultItem> items = binding.markView.getDetectResultItemList();
        // The hint shows only when the proxy requires a tag, detection items exist and the slot
        // has no points yet.
        boolean isNeedTag = mCameraProxy.isNeedSelectTag() && SaasUtil.isNotEmpty(items) && (selectedImage.getSelectedResults() == null || selectedImage.getSelectedResults().isEmpty());
        binding.tvBlemishText.setVisibility(isNeedTag ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the mark view in edit mode for an existing label; targeting it makes the next onAddTag
     * replace that label instead of adding one.
     */
    private void onTagClick(LabelBadView badView, PointData pointData) {
        binding.markView.setVisibility(View.VISIBLE);
        binding.markView.setDetectResultList(pointData);
        binding.markView.setTargetBadView(badView);
        binding.markView.isAddMode = false;
    }

    /**
     * Starts a capture unless one is already running; the preview image is hidden and the camera
     * preview restarted first. With no selected slot the guard is released and nothing is shot.
     */
    private void onTakePhoto(View view) {
        if (!takePhotoFinished) {
            return;
        }
        takePhotoFinished = false;
        binding.ivPreview.setVisibility(View.GONE);
        binding.cameraContainer.startPreview();

        if (binding.photoSetView.getSelectedPreviewBean() == null) { //没选中
            takePhotoFinished = true;
            return;
        }

        // The activity is the listener, so the result comes back through onTakePictureEnd.
        binding.cameraContainer.takePicture(this);
    }

    /**
     * The grid button toggles guide visibility.
     */
    private void onTakePhotoGuide() {
        takeGuideSwitch = !takeGuideSwitch;
        showGuideImage();
    }

    /**
     * Shared end of a camera capture and an album pick: it hides the guides, sets status 12, shows
     * the mosaic and flash controls, and saves the bitmap at quality 80.
     */
    private void onTakePictureFinished(Bitmap bitmap) {
        binding.ivGuides.setVisibility(View.GONE);
        binding.takePhoneOptionView.setCameraStatus(12);
        binding.cameraOperationView.showMosaicOrFlashContainer(true);
        takeGuideSwitch = false;
        saveBitMap(bitmap, 80);
    }

    /**
     * Saves the bitmap asynchronously behind a loading dialog and passes the path to onShowImage.
     * A failure of the first saver is reported to tracking and retried once with
     * BitmapUtil.saveBitmap; a second failure is reported too and leaves the slot without a new
     * path.
     */
    private void saveBitMap(Bitmap bitmap, int quality) {
        LoadingDialogUtil.getInstance().showLoadingDialog(OpenCameraV2Activity.this, "正在保存");
        BitmapUtil.saveImageByVersion(this, bitmap, quality)
                .subscribe(s -> {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    onShowImage(s);
                }, throwable -> {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    ToastUtil.show("保存文件失败，请重拍 error = " + throwable.toString());
                    TrackReporter.commitMonitorTrack(PageType.CAMERA_VIEW, "saascamera", MtiModel.newInstance()
                            .setModule("image")
                            .setAction("save")
                            .putExtraParam("fun", "onTakePictureFinished")
                            .putExtraParam("error_msg", throwable.toString()));

                    // The retry opens its own dialog, because the first one was already dismissed.
                    LoadingDialogUtil.getInstance().showLoadingDialog(OpenCameraV2Activity.this, "正在重试保存");
                    BitmapUtil.saveBitmap(this, bitmap, quality)
                            .subscribe(s -> {
                                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                                onShowImage(s);
                            }, throwable2 -> {
                                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                                ToastUtil.show("重试保存文件失败,error = " + throwable2.toString());
                                TrackReporter.commitMonitorTrack(PageType.CAMERA_VIEW, "saascamera", MtiModel.newInstance()
                                        .setModule("image")
                                        .setAction("save")
                                        .putExtraParam("fun", "onTakePictureFinished")
                                        .putExtraParam("error_msg", throwable2.toString()));
                            });
                });
    }

    /**
     * Writes the size into the given params and reapplies them so the view lays out again.
     */
    private void setLayoutParams(RelativeLayout.LayoutParams layoutParams, int width, int height, View view) {
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Applies takeGuideSwitch: on shows the guide image and description, off hides both as
     * INVISIBLE so the layout does not shift. A slot's own subline image wins; without one, the
     * default guide is used only when there is no description, otherwise only the text is shown.
     */
    private void showGuideImage() {
        ImageEntity selectedImage = binding.photoSetView.getSelectedPreviewBean();
        if (takeGuideSwitch) {
            binding.ivGuides.setVisibility(View.VISIBLE);
            binding.tvGuideDesc.setVisibility(View.VISIBLE);

            if (selectedImage == null) {
                binding.ivGuides.setImageResource(R.drawable.guides_new);
                binding.tvGuideDesc.setText("");
            } else {
                if (TextUtils.isEmpty(selectedImage.getSublineUrl())) {
                    if (TextUtils.isEmpty(selectedImage.getDescribe())) {
                        binding.ivGuides.setImageResource(R.drawable.guides_new);
                    } else {
                        binding.ivGuides.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.ivGuides.setImageURI(Uri.parse(selectedImage.getSublineUrl()));
                }
                if (TextUtils.isEmpty(selectedImage.getDescribe())) {
                    binding.tvGuideDesc.setText("");
                } else {
                    binding.tvGuideDesc.setText(selectedImage.getDescribe());
                }
            }
        } else {
            binding.ivGuides.setVisibility(View.INVISIBLE);
            binding.tvGuideDesc.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the album picker and uses only the first chosen picture. It is cut to a bitmap and
     * passed to onTakePictureFinished like a camera shot, so it is saved and tagged the same way;
     * an exception while reading it shows an error dialog with the exception message.
     */
    private void showPhotoActivity() {
        CameraUtil.requestForMatisse(
                this, true,
                new PhotoPicker.SelectCallback() {
                    @Override
                    public void onHandleFailure(int type, String errMsg) {
                        ToastUtil.show(errMsg);
                    }

                    @Override
                    public void onHandleSuccess(boolean isCamera, List<String> selectePicturesList) {
                        if (selectePicturesList != null && selectePicturesList.size() > 0) {
                            try {
                                Bitmap bitmap = BitmapUtil.getCutBitmap(selectePicturesList.get(0));
                                onTakePictureFinished(bitmap);
                            } catch (Exception e) {
                                ConfirmDialog confirmDialog = new ConfirmDialog.Builder(OpenCameraV2Activity.this)
                                        .setTitle("照片错误")
                                        .setMsg(e.getMessage())
                                        .setSingleBtn(true)
                                        .setOkBtnText("我知道了")
                                        .build();
                                confirmDialog.show();
                            }
                        } else {
                            ToastUtil.show("选择照片失败");
                        }
                    }
                });
    }

    /**
     * After a save, moves to the next slot when the proxy's autoMoveNext allows it, otherwise
     * uploads the set. Example: with 3 slots and index 2, index becomes 3; in append mode the
     * strip is refreshed and the move happens only if the list now holds more than 3 entries.
     */
    private void toNext() {
        if (mCameraProxy.autoMoveNext()) {
            index++;
            if (index < binding.photoSetView.getImageEntityList().size()) {
                binding.photoSetView.move(index);
                onPhotoItemClick(binding.photoSetView.getImageEntityList().get(index));
            } else if (mCameraProxy.getCameraParam().isAppend()) {
                binding.photoSetView.notifyDataSetChanged();
                if (index < binding.photoSetView.getImageEntityList().size()) {
                    binding.photoSetView.move(index);
                    onPhotoItemClick(binding.photoSetView.getImageEntityList().get(index));
                }
            }
        } else {
            upload();
        }

    }

    /**
     * Uploads the strip's whole list through the proxy and shows progress messages as the dialog
     * title. On error the dialog closes and the screen stays open for another try; on success
     * uploadSuccess runs.
     */
    private void upload() {
        List<ImageEntity> uploadImageList = binding.photoSetView.getImageEntityList();
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "正在上传～");
        mCameraProxy.uploadImages(this, uploadImageList, new UploadCallBack() {
            @Override
            public void onError(int errCode, String errMsg) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                ToastUtil.show(errMsg);
            }

            @Override
            public void onProgress(int completeCount, int totalCount, String message) {
                LoadingDialogUtil.getInstance().setTitle(message);
            }

            @Override
            public void onSuccess() {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                uploadSuccess(uploadImageList);
            }
        });
    }

    /**
     * Reports the uploaded list as JSON through the SDK camera callback when one is registered,
     * then closes the camera and finishes.
     */
    private void uploadSuccess(List<ImageEntity> uploadImageList) {
        if (SaasSDK.getInstance().getCameraCallBack() != null) {
            SaasSDK.getInstance().getCameraCallBack().onCameraSuccess(mCameraProxy.convertToJson(uploadImageList));
        }
        binding.cameraContainer.closeCamera();
        this.finish();
    }

    /**
     * Handles the mosaic editor's result: the returned targetPath replaces localPath, url and
     * tempPath of the selected slot, and the preview shows it. Status 12 makes a later close save
     * the slot first; a non-OK result or missing data only shows a failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MOSAIC) {
            if (resultCode != Activity.RESULT_OK) {
                ToastUtil.show("马赛克保存失败");
                return;
            }

            if (data == null) {
                ToastUtil.show("马赛克保存失败");
                return;
            }

            String srcPath = data.getStringExtra("targetPath");
            final ImageEntity selectedImageEntity = binding.photoSetView.getSelectedPreviewBean();
            if (selectedImageEntity != null) {
                selectedImageEntity.localPath = srcPath;
                selectedImageEntity.url = srcPath;
                selectedImageEntity.tempPath = srcPath;
                selectedImageEntity.isModified = true;

                // Skipped for an empty path, since new File throws on null; the preview then keeps
                // its previous image.
                if (!TextUtils.isEmpty(srcPath)) {
                    binding.ivPreview.setImageURI(Uri.fromFile(new File(selectedImageEntity.localPath)));
                }
            }
            binding.ivPreview.setVisibility(View.VISIBLE);
            binding.takePhoneOptionView.setCameraStatus(12);
        }
    }

    /**
     * Back behaves like the close button, so it also saves, checks tags and uploads.
     */
    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    /**
     * Only the reject-reason text is handled; its tag holds the reason set in onPhotoItemClick.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvRejectReason) {
            Object tag = view.getTag();
            if (tag == null || !(tag instanceof String)) {
                return;
            }
            ConfirmDialog confirmDialog = new ConfirmDialog.Builder(this)
                    .setMsg((String) tag)
                    .setSingleBtn(true)
                    .setOkBtnText("知道了")
                    .build();
            confirmDialog.show();
        }
    }

    /**
     * Commits the selected slot. When isMustSelectTag is set and detection items exist, a slot
     * without points is refused with a toast; otherwise tempPath becomes localPath and url, status
     * goes to 20, the strip entry is refreshed, and turnNext moves on through toNext.
     */
    public void onClickSave(boolean turnNext) {
        ImageEntity selectedImage = binding.photoSetView.getSelectedPreviewBean();
        if (selectedImage == null) {
            ToastUtil.show("保存照片失败，请退出重试！");
            return;
        }
        List<DetectResultItem> items = binding.markView.getDetectResultItemList();
        boolean isNeedWarnTag = mCameraProxy.getCameraParam().isMustSelectTag() && items != null && items.size() > 0 && (selectedImage.getSelectedResults() == null || selectedImage.getSelectedResults().isEmpty());
        if (isNeedWarnTag) {
            ToastUtil.show("请点击屏幕，在图片上标记损伤点", true);
            return;
        }
        selectedImage.isModified = true;
        // Without a tempPath the slot keeps its existing paths, as with a photo that was only
        // re-tagged.
        if (!TextUtils.isEmpty(selectedImage.tempPath)) {
            selectedImage.localPath = selectedImage.tempPath;
            selectedImage.url = selectedImage.localPath;
        }
        binding.takePhoneOptionView.setCameraStatus(20);
        binding.cameraOperationView.showMosaicOrFlashContainer(true);
        // The refresh runs only when index is a valid position, since toNext can push it past the
        // end.
        if (index <= binding.photoSetView.getImageEntityList().size() - 1) {
            binding.photoSetView.notifyItemDataChanged(index);
        }
        if (turnNext) {
            toNext();
        }
    }

    /**
     * Reads the launch parameters, then asks the proxy to prepare data asynchronously; UI setup
     * waits for its success callback, and on error the screen goes through the close path.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saas_camera_open);
        OpenCameraParam cameraParam = (OpenCameraParam) getIntent().getSerializableExtra("saas_camera_param");
        index = cameraParam == null ? 0 : cameraParam.getIndex();
        mCameraProxy.setCameraParam(cameraParam);
        mCameraProxy.prepare(this, new ICommonListener<OpenCameraData>() {
            @Override
            public void onError(int errCode, final String errMsg) {
                ToastUtil.show(errMsg);
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                onCloseClick();
            }

            @Override
            public void onSuccess(OpenCameraData cameraData) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                // Detection items are converted here, before initData hands them to the mark view.
                mCameraProxy.convertToResult(cameraData.itemList);
                // Image configs, when present, replace the proxy's slot list.
                if (!SaasUtil.isEmpty(cameraData.imageConfigs)) {
                    mCameraProxy.getImageEntityList().clear();
                    mCameraProxy.setImageConfigs(cameraData.imageConfigs);
                }
                // The proxy's index overrides the one from the launch parameters.
                index = mCameraProxy.getIndex();
                initData();
                initListener();
            }
        });
    }

    /**
     * Clears selection state on the slots and releases the camera before the base class teardown.
     */
    @Override
    public void onDestroy() {
        mCameraProxy.clearSelected(binding.photoSetView.getImageEntityList());
        binding.cameraContainer.closeCamera();
        super.onDestroy();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Maps the flash control's codes: 0 to off, 1 to torch, 2 to auto; any other value leaves the
     * mode unchanged.
     */
    @Override
    public void onFlashOperationClicked(int operation) {
        if (operation == 0) {
            binding.cameraContainer.setFlashMode(CameraSaasView.FlashMode.OFF);
        } else if (operation == 1) {
            binding.cameraContainer.setFlashMode(CameraSaasView.FlashMode.TORCH);
        } else if (operation == 2) {
            binding.cameraContainer.setFlashMode(CameraSaasView.FlashMode.AUTO);
        }
    }

    /**
     * Volume keys act as a shutter and are consumed even while a capture is running, so here they
     * never reach the base class. Other keys are passed on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (binding.cameraContainer != null && takePhotoFinished) {
                takePhotoFinished = false;
                binding.cameraContainer.takePicture(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Capture callback: it releases the guard and hides the camera view; a missing selection stops
     * here. For slots with needLimpid 1 it checks sharpness through the proxy. Up to two unclear
     * shots force a retake and the third is accepted: unclear moves the count from 0 to 1, unclear
     * again from 1 to 2, and a third unclear shot resets it to 0 and goes on to
     * onTakePictureFinished.
     */
    @Override
    public void onTakePictureEnd(Bitmap bitmap) {
        takePhotoFinished = true;

        binding.cameraContainer.setVisibility(View.INVISIBLE);
        final ImageEntity selectedImage = binding.photoSetView.getSelectedPreviewBean();
        if (selectedImage == null) {
            return;
        }

        if (selectedImage.needLimpid == 1) {
            boolean isClear = mCameraProxy.checkPhotoDefinition(this, bitmap, selectedImage.getPhotoId());
            if (!isClear && definitionCount < 2) {
                ToastUtil.show("照片清晰度较低或者不符合当前拍照部位特征，请重新拍摄。");
                // The retake runs before the increment and does not reset the count; only
                // onPhotoItemClick does.
                onReTakePhoto();
                definitionCount++;
                return;
            } else {
                definitionCount = 0;
            }
        }

        onTakePictureFinished(bitmap);
        binding.cameraOperationView.showMosaicOrFlashContainer(true);
    }

    /**
     * First focus is the earliest point where view sizes are measured, so the starting slot is
     * shown and the camera area sized here, once. An index outside the list skips showing a slot
     * but still sizes the area.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!firstInit) {
            if (index >= 0 && index <= binding.photoSetView.getImageEntityList().size() - 1) {
                onPhotoItemClick(binding.photoSetView.getImageEntityList().get(index));
            }
            calcCameraUiSize();
            firstInit = true;
        }
    }
}
