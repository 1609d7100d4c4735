/*
 * Drives a multi-photo capture screen: the user moves through a strip of image slots, fills each
 * one by shooting with the live camera or picking from the gallery, can mark defect tags at
 * touched points, and can edit the photo in the mosaic or sticker screens. A captured or picked
 * bitmap passes optional sharpness and rule checks, is saved to disk asynchronously, shown in the
 * preview and stored as the slot's tempPath. Saving copies tempPath into localPath and url, moves
 * on to the next slot and starts a background upload. Closing runs the photo count, tag and
 * image-recognition checks before onUploadSuccess returns the whole list with RESULT_OK. The
 * selected index, per-photo rule-check attempt counts, the shutter guard and isForceClose are
 * shared across these callbacks.
 */
package com.torsavex.wuxian.saas.business.camera;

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
import androidx.lifecycle.ViewModelProviders;

import com.torsavex.wuxian.modelchecking.core.ocrCls;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.camera.sticker.StickerActivity;
import com.torsavex.wuxian.saas.business.camera.view.CameraOperationView;
import com.torsavex.wuxian.saas.business.camera.view.CameraSaasView;
import com.torsavex.wuxian.saas.business.camera.view.LabelBadView;
import com.torsavex.wuxian.saas.business.camera.view.SaasCameraContainer;
import com.torsavex.wuxian.saas.databinding.ActivitySaasCameraBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.report.model.detect.ReportPhoto;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.BitmapUtil;
import com.torsavex.wuxian.saas.util.FrescoUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.PhotoRuleUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ThreadManager;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.knowledge.KnowledgeDialog;

import picker.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives captured bitmaps from the camera container through TakePictureListener, taps on the
 * reject-reason view through OnClickListener, and flash mode changes from the operation view.
 */
public class CameraActivity extends BaseActivity implements SaasCameraContainer.TakePictureListener,
        View.OnClickListener, CameraOperationView.OnFlashLightOperationListener {

    private static final int IMAGE_REQUEST_CODE = 200;

    /**
     * Action names passed to the location upload in trackCamera; each one is sent only while the
     * matching first-use flag on the current report's photos is still set.
     */
    private static final String TRACK_CAMERA = "EVALUATE_TASK_PHOTOGRAPH";
    private static final String TRACK_GALLERY = "EVALUATE_TASK_ALBUM";

    /**
     * Generated binding for the layout set in onCreate; every view in this screen is reached
     * through it.
     */
    ActivitySaasCameraBinding binding;
    private SaasCameraViewModel viewModel;

    /**
     * Whether the guide image and description are visible. It is set true when an empty slot is
     * shown or a retake starts, set false once a picture is taken or a filled slot is shown, and
     * flipped by the grid button.
     */
    private boolean takeGuideSwitch = true;
    /**
     * Read by the delayed task from forceClose. Any upload progress or success callback, or an
     * error while the upload dialog is shown, sets it to false, so the timer only closes the
     * screen when none of those has arrived within 3000 ms.
     */
    private boolean isForceClose = true;
    /**
     * Position of the selected slot in the photo strip. It is clamped to at least 0 from the
     * launch parameter and kept in step with taps, retakes, saves and auto-append.
     */
    private int index = 0;

    /**
     * Failed rule-check attempts per photo id. Once an id reaches 2, the rule check is skipped for
     * that photo, and a passing check resets the count to 0.
     */
    private Map<Integer, Integer> imagesJudgeCount = new HashMap<>();

    /**
     * After two failed sharpness checks in a row, the third capture is accepted. The count is
     * reset to 0 when a check passes and whenever a slot is shown.
     */
    private int definitionCount;//清晰度识别次数

    /**
     * Shutter guard. It is cleared when a capture starts and set again in onTakePictureEnd, so
     * repeated taps or volume keys cannot start overlapping captures.
     */
    private boolean takePhotoFinished = true;

    /**
     * Request codes for the mosaic and sticker editors. onActivityResult handles both the same way
     * and reads the edited file path from the targetPath extra.
     */
    private static final int REQUEST_CODE_MOSAIC = 1000;
    private static final int REQUEST_CODE_STICKER = 1001;

    /**
     * Built once, on first use, by onShowResultTip and then reused; only its message is replaced
     * each time.
     */
    private ConfirmDialog mRecheckTipDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CameraActivity.this, R.layout.activity_saas_camera);
        viewModel = ViewModelProviders.of(this).get(SaasCameraViewModel.class);
        initData();
        initListener();
    }

    /**
     * Reads the CameraParam passed under saas_camera_param, hands it to the view model, and fills
     * the photo strip and the mark view from what the view model derives. The launching intent
     * must carry this extra because it is used right away.
     */
    private void initData() {
        binding.takePhoneOptionView.setCameraStatus(10);
        Intent intent = getIntent();
        CameraParam cameraParam = (CameraParam) intent.getSerializableExtra("saas_camera_param");
        // A negative index from the caller becomes 0; the upper bound is checked later in
        // onWindowFocusChanged before the slot is rendered.
        index = Math.max(0, cameraParam.getIndex());
        viewModel.setCameraParam(cameraParam);
        List<ImageEntity> initImages = viewModel.getInitImages();
        binding.photoSetView.setImageEntityList(viewModel.getInitImages());
        // 设置检测结果标记项list
        binding.markView.addDetectResultItemList(viewModel.getResultItems());
        binding.markView.setTitle(viewModel.getDetectProjectItemName());
        // Only scrolls the strip to the default slot; the camera, preview and guide views for that
        // slot are set up on first window focus.
        binding.photoSetView.move(viewModel.getDefaultIndex(initImages));
        binding.cameraOperationView.showTvKnowledge();
    }

    private void initListener() {
        DetectProjectItem detectProjectItem = viewModel.getDetectProjectItem();
        // The knowledge button gets a listener only when the project item exists and its
        // existExplanation is 1; otherwise null is passed.
        binding.cameraOperationView.setOnExamineExplainListener(detectProjectItem != null && detectProjectItem.existExplanation == 1 ? new SaasClickListener() {
            @Override
            public void onViewClick(View v) {
                new KnowledgeDialog(1,
                        viewModel.getCameraParam().getProjectId())
                        .show(getSupportFragmentManager(), "");
            }
        } : null);
        binding.cameraOperationView.setOnFlashLightOperationListener(this);
        binding.cameraOperationView.setOnGridSwitchListener(v -> onTakePhotoGuide());
        binding.cameraOperationView.setOnReverseCameraListener(v -> binding.cameraContainer.changeCamera());
        // index is updated before the slot is rendered, so later save and retake logic works on
        // the tapped position.
        binding.photoSetView.setOnItemClickListener((position, data, itemView) -> {
            index = position;
            onPhotoItemClick(data);
        });
        binding.takePhoneOptionView.setOnTakePhotoAgainListener(v -> onReTakePhoto());
        binding.takePhoneOptionView.setOnAlbumSelectListener(v -> showPhotoActivity());
        binding.takePhoneOptionView.setOnlyCamera(viewModel.getCameraParam().isOnlyCamera());
        binding.takePhoneOptionView.setOnTakePhotoListener(this::onTakePhoto);
        binding.takePhoneOptionView.setOnSavePhotoListener(v -> onClickSave());
        binding.takePhoneOptionView.setOnCloseCameraListener(v -> onCloseClick());
        binding.cameraOperationView.setOnMosaicListener(this::onMosaic);
        binding.cameraOperationView.setOnStickerListener(this::onSticker);
        binding.markView.setOnAddTagListener(v -> onAddTag(v));
        binding.markView.setOnSpaceListener(v -> {
            binding.markView.setVisibility(View.GONE);
            binding.takePhoneOptionView.setVisibility(View.VISIBLE);
        });
        binding.markView.setOnCancelTagListener(v -> {
            binding.takePhoneOptionView.setVisibility(View.VISIBLE);
        });
        // Releasing a touch on the preview opens the tag picker with a cleared selection, but only
        // when the project has result items. onAddTag later reads the touch position through
        // getLastX and getLastY.
        binding.ivPreview.setOnViewEventUpListener(view -> {
            List<DetectResultItem> resultItems = binding.markView.getDetectResultItemList();
            if (resultItems == null || resultItems.isEmpty()) {
                return;
            }
            binding.markView.resetSelectData();
            binding.markView.setVisibility(View.VISIBLE);
            binding.takePhoneOptionView.setVisibility(View.INVISIBLE);
        });

        // Each time the camera container reports it has finished, a stored flash status of 1 is
        // applied again to the operation view's flash control.
        binding.cameraContainer.setFinishListener(() -> {
            if (ReportManager.getInstance().flashStatus == 1) {
                binding.cameraOperationView.onClickFlash(1, R.drawable.flash_always_light_saas_icon);
            }

        });

        binding.cameraOperationView.setOnRecheckTipListener(this::onShowResultTip);
        // The recheck tip button is shown only for items where isC2bRecheck holds. The tip is also
        // shown once at startup, and onShowResultTip does nothing when the view model has no tip
        // text.
        binding.cameraOperationView.setRecheckTipVisible(viewModel.isC2bRecheck(detectProjectItem) ? View.VISIBLE : View.GONE);
        onShowResultTip(null);
    }

    /**
     * Builds a PointData chain from the tags picked in the mark view, placed at the point where
     * the preview was last touched. It then either attaches the chain to the selected image or
     * replaces the label that was being edited, and draws a label for it.
     */
    private void onAddTag(View v) {
        binding.markView.setVisibility(View.GONE);
        binding.takePhoneOptionView.setVisibility(View.VISIBLE);
        List<DetectResultItem> datas = binding.markView.getSelectedMark();
        // When nothing is picked, the blemish hint is shown again and no point is created.
        if (datas.isEmpty()) {
            binding.tvBlemishText.setVisibility(View.VISIBLE);
            return;
        }
        // Without a selected image, the label is still drawn, but its point is not stored on any
        // entity and the url on the chain stays empty.
        ImageEntity imageEntity = binding.photoSetView.getSelectedPreviewBean();
        String photoId = "";
        if (imageEntity != null) {
            photoId = imageEntity.getUrl();
        }
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).getResultName();
            datas.size();
        }
        //构建标记点
        PointData pointData = new PointData();
        // The position is stored twice as a share of the preview size, once in whole percent and
        // once in hundredths of a percent. Example: a touch at x=270 on a 1080-wide preview gives
        // 0.25, so x=25 and strictX=2500.
        int x = (int) ((float) binding.ivPreview.getLastX() / binding.ivPreview.getWidth() * 100.0F);
        int y = (int) ((float) binding.ivPreview.getLastY() / binding.ivPreview.getHeight() * 100.0F);
        int strictX = (int) ((float) binding.ivPreview.getLastX() / binding.ivPreview.getWidth() * 10000.0F);
        int strictY = (int) ((float) binding.ivPreview.getLastY() / binding.ivPreview.getHeight() * 10000.0F);
        // The picked tags become a linked list through setNext, and only the last node carries the
        // photo url. With two tags, the head holds tag 0, and its next node holds tag 1 and the
        // url.
        if (datas.size() == 1) {
            pointData.setId(datas.get(0).getResultId());
            pointData.setName(datas.get(0).getResultName());
            pointData.setUrl(photoId);
        } else if (datas.size() == 2) {
            pointData.setId(datas.get(0).getResultId());
            pointData.setName(datas.get(0).getResultName());
            PointData next = new PointData();
            next.setId(datas.get(1).getResultId());
            next.setName(datas.get(1).getResultName());
            next.setUrl(photoId);
            pointData.setNext(next);
        } else if (datas.size() == 3) {
            pointData.setId(datas.get(0).getResultId());
            pointData.setName(datas.get(0).getResultName());
            PointData next = new PointData();
            next.setId(datas.get(1).getResultId());
            next.setName(datas.get(1).getResultName());
            pointData.setNext(next);
            PointData next2 = new PointData();
            next2.setId(datas.get(2).getResultId());
            next2.setName(datas.get(2).getResultName());
            next2.setUrl(photoId);
            next.setNext(next2);
        }
        // Coordinates are set on the head node only; the following nodes hang off it through next.
        pointData.setLastX(x);
        pointData.setLastY(y);
        pointData.setLastStrictX(String.valueOf(strictX));
        pointData.setLastStrictY(String.valueOf(strictY));

        // A non-null target means an existing label was tapped for editing. The new chain keeps
        // the old position and takes the old chain's place in the image's list, so the order of
        // labels is kept.
        LabelBadView labelBadView = binding.markView.getTargetBadView();
        if (labelBadView != null) {
            //需要移除原有的label
            if (imageEntity != null) {
                PointData lastData = labelBadView.getPointData();
                pointData.setLastX(lastData.getLastX());
                pointData.setLastY(lastData.getLastY());
                pointData.setLastStrictX(lastData.getLastStrictX());
                pointData.setLastStrictY(lastData.getLastStrictY());
                // This local index shadows the field and does not change the selected slot. The
                // new chain is inserted at the found position, and the element pushed to index+1,
                // which is the old chain, is removed. Example: with the old chain at 2, the new
                // chain goes in at 2, the old one moves to 3 and is removed.
                int index = imageEntity.getSelectedResults().indexOf(lastData);
                if (index != -1) {
                    imageEntity.getSelectedResults().add(index, pointData);
                    imageEntity.getSelectedResults().remove(index + 1);
                } else {
                    imageEntity.addPointData(pointData);
                }
            }
            // The old label view is removed here; a fresh view for the updated chain is added
            // below through addBadView.
            binding.badViewContainer.removeView(labelBadView);
            binding.markView.setTargetBadView(null);
        } else {
            if (imageEntity != null) {
                imageEntity.addPointData(pointData);
            }
        }
        List<PointData> pointDataList = new ArrayList<>();
        pointDataList.add(pointData);
        addBadView(pointDataList);

        // Switches the option bar to status 12, the same status set after a photo is captured or
        // edited.
        binding.takePhoneOptionView.setCameraStatus(12);
        binding.tvBlemishText.setVisibility(View.GONE);
    }

    /**
     * Creates one LabelBadView per point on the label container. Null points and points with an
     * empty point name are skipped, so they stay in the image data without a visible label.
     */
    private void addBadView(List<PointData> originList) {
        if (originList == null || originList.isEmpty()) {
            return;
        }
        for (PointData data : originList) {
            if (data == null || TextUtils.isEmpty(data.getPointName())) {
                continue;
            }
            LabelBadView badView = new LabelBadView(CameraActivity.this);
            badView.setParentContainer(binding.badViewContainer);
            badView.setPointData(data);
            badView.init();
            // Closing a label removes both the view and its point from the currently selected
            // image. The blemish hint is shown again once the container has no children left.
            badView.setOnCloseClickListener(v -> {
                badView.setParentContainer(null);
                binding.badViewContainer.removeView(v);
                ImageEntity bean = binding.photoSetView.getSelectedPreviewBean();
                if (bean != null) {
                    bean.removePointData(((LabelBadView) v).getPointData());
                }
                int index = binding.badViewContainer.getChildCount();
                binding.tvBlemishText.setVisibility(index > 0 ? View.GONE : View.VISIBLE);
            });
            badView.setOnTagClickListener((v, originData) -> onTagClick(v, originData));
            binding.badViewContainer.addView(badView);
        }
    }

    /**
     * Reopens the mark view with the label's point data and stores the label as the target, so the
     * next onAddTag replaces that label instead of adding a new one.
     */
    private void onTagClick(LabelBadView badView, PointData originData) {
        binding.markView.setVisibility(View.VISIBLE);
        binding.markView.setDetectResultList(originData);
        binding.markView.setTargetBadView(badView);
    }

    /**
     * Labels are collected first and removed afterwards, because removing children while walking
     * by index would shift the later ones and skip some. Children that are not labels stay in
     * place.
     */
    private void clearBadView() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < binding.badViewContainer.getChildCount(); i++) {
            View child = binding.badViewContainer.getChildAt(i);
            if (child instanceof LabelBadView) {
                list.add(child);
            }
        }
        for (View badView : list) {
            binding.badViewContainer.removeView(badView);
        }
    }

    /**
     * Decides whether the screen may close; it also handles back presses and auto-close after a
     * save. An empty strip, or an append session whose only slot has neither a local path nor a
     * url, closes at once without setting a result. Otherwise the count, tag and recognition
     * checks run in that order, and the first failure shows a toast and keeps the screen open.
     */
    private void onCloseClick() {
        LogUtil.d("CameraProxy", "onCloseClick");
        List<ImageEntity> imageList = binding.photoSetView.getImageEntityList();
        if (imageList.isEmpty() || (viewModel.getCameraParam().isAppend() && imageList.size() == 1
                && TextUtils.isEmpty(imageList.get(0).localPath) && TextUtils.isEmpty(imageList.get(0).getUrl()))) {
            binding.cameraContainer.closeCamera();
            LogUtil.d("CameraProxy", " finish");
            finish();
            return;
        }
        //判断张数是否满足
        if (viewModel.isNeedCompleteCamera(imageList)) {
            LoadingDialogUtil.getInstance().dismissLoadingDialog();
            ToastUtil.show("请满足上传张数要求", true);
            return;
        }
        //是否需要选择标签
        if (isNeedSelectTag()) {
            LoadingDialogUtil.getInstance().dismissLoadingDialog();
            ToastUtil.show("请点击屏幕选择损伤位置", true);
            return;
        }
        //图片是否需要识别
        if (viewModel.needJudgeImageStrategy()) {
            String needJudgeTip = viewModel.getNeedJudgeTip(imageList);
            if (!TextUtils.isEmpty(needJudgeTip)) {
                new ConfirmDialog.Builder(this)
                        .setTitle("图片识别提示")
                        .setMsg(needJudgeTip)
                        .setSingleBtn(true)
                        .setOkBtnText("我知道了")
                        .setOnOkClickListener(new SaasClickListener() {
                            @Override
                            public void onViewClick(View v) {
                                // The tip is read again at click time rather than reused, so the
                                // screen closes only if getNeedJudgeTip now returns empty;
                                // otherwise the dialog just goes away and the screen stays.
                                String needJudgeTip = viewModel.getNeedJudgeTip(imageList);
                                if (TextUtils.isEmpty(needJudgeTip)) {
                                    onUploadSuccess(imageList);
                                }
                            }
                        })
                        .build()
                        .show();
            } else {
                upload(imageList, true, true);
            }
        } else {
            // Without recognition, the list is returned at once and this path does no upload.
            onUploadSuccess(imageList);
        }
    }

    private boolean isNeedSelectTag() {
        List<DetectResultItem> resultItems = binding.markView.getDetectResultItemList();
        List<ImageEntity> imageEntities = binding.photoSetView.getImageEntityList();
        return viewModel.isNeedSelectTag(resultItems, imageEntities);
    }

    /**
     * Uploads images through the view model. isFinished marks the closing flow: it arms the
     * 3-second forced close and, after a successful upload, makes judgeImage show its dialog and
     * close the screen. needShowUploadDialog controls the loading dialog and whether an upload
     * error still closes the screen with the list.
     */
    private void upload(List<ImageEntity> originList, boolean isFinished, boolean needShowUploadDialog) {
        if (SaasUtil.isEmpty(originList)) {
            return;
        }
        if (needShowUploadDialog) {
            LoadingDialogUtil.getInstance().showLoadingDialog(CameraActivity.this, "正在上传图片");
        }
        // The forced-close timer is started before the upload call, so it still fires if the
        // upload never reports back.
        if (isFinished) {
            forceClose(originList);
        }
        // Progress and success clear isForceClose, and so does an error when the dialog is shown;
        // once it is cleared, the delayed task from forceClose no longer finishes the screen.
        viewModel.upload(CameraActivity.this, originList, new UploadCallBack() {
            @Override
            public void onError(int code, String msg) {
                if (needShowUploadDialog) {
                    isForceClose = false;
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    onUploadSuccess(originList);
                }
            }

            @Override
            public void onProgress(int total, int current, String message) {
                isForceClose = false;
                if (needShowUploadDialog) {
                    LoadingDialogUtil.getInstance().setTitle(message);
                }
            }

            @Override
            public void onSuccess() {
                isForceClose = false;
                if (needShowUploadDialog) {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                }
                // A single image that needs masking is sent for partition masking instead of
                // recognition. The mask url, or an empty string on failure, is written back
                // through setVinMask and the strip is refreshed.
                if (originList.size() == 1 && viewModel.needMask(originList.get(0))) {
                    LoadingDialogUtil.getInstance().showLoadingDialog(CameraActivity.this, "正在进行图片打码");
                    viewModel.partitionMask(CameraActivity.this, originList.get(0), new MaskCallBack() {
                        @Override
                        public void onError(int code, String msg) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            viewModel.setVinMask("", binding.photoSetView.getImageEntityList());
                            binding.photoSetView.notifyDataSetChanged();
                            // The failure dialog appears only when the error carries a message;
                            // the empty mask is applied either way.
                            if (!TextUtils.isEmpty(msg)) {
                                new ConfirmDialog.Builder(CameraActivity.this)
                                        .setTitle("脱敏失败")
                                        .setMsg("VIN脱敏打码失败，请手动进行操作并在下方铭牌照片（脱敏）栏进行上传")
                                        .setSingleBtn(true)
                                        .setOkBtnText("我知道了")
                                        .build()
                                        .show();
                            }
                        }

                        @Override
                        public void onSuccess(String url) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            viewModel.setVinMask(url, binding.photoSetView.getImageEntityList());
                            binding.photoSetView.notifyDataSetChanged();
                        }
                    });
                } else {
                    judgeImage(originList, isFinished);
                }
            }
        });
    }

    /**
     * Runs image recognition when the strategy asks for it. When called from upload, the flag is
     * isFinished: when true, a progress dialog is shown and the screen closes with the list
     * afterwards. On error it closes regardless; on success it closes only when no image still
     * needs recognition. Both outcomes refresh the need-judge banner.
     */
    private void judgeImage(List<ImageEntity> imageList, boolean needShowUploadDialog) {
        if (!viewModel.needJudgeImageStrategy()) {
            return;
        }
        if (needShowUploadDialog) {
            LoadingDialogUtil.getInstance().showLoadingDialog(CameraActivity.this, "正在识别图片");
        }
        viewModel.judgeImage(CameraActivity.this, imageList, new JudgeCallBack() {

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("CameraProxy", "onError code = " + code + " message = " + msg);
                List<ImageEntity> needList = viewModel.getNeedJudgeImages(binding.photoSetView.getImageEntityList());
                LogUtil.d("CameraProxy", "onError onSuccess needList = " + !SaasUtil.isEmpty(needList));
                binding.tvNeedJudge.setVisibility(SaasUtil.isEmpty(needList) ? View.GONE : View.VISIBLE);
                binding.photoSetView.notifyDataSetChanged();
                if (needShowUploadDialog) {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    onUploadSuccess(imageList);
                }
            }

            @Override
            public void onSuccess() {
                List<ImageEntity> needList = viewModel.getNeedJudgeImages(binding.photoSetView.getImageEntityList());
                LogUtil.d("CameraProxy", "judgeImage onSuccess needList = " + !SaasUtil.isEmpty(needList));
                binding.tvNeedJudge.setVisibility(SaasUtil.isEmpty(needList) ? View.GONE : View.VISIBLE);
                binding.photoSetView.notifyDataSetChanged();
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                if (needShowUploadDialog) {
                    if (SaasUtil.isEmpty(needList)) {
                        onUploadSuccess(imageList);
                    }
                }
            }
        });
    }

    /**
     * Final exit: closes the camera, passes the list to the view model, and returns it under the
     * data extra. The list is copied into an ArrayList because Intent.putExtra has no overload for
     * a plain List.
     */
    private void onUploadSuccess(List<ImageEntity> imageList) {
        LogUtil.d("CameraProxy", "onUploadSuccess");
        binding.cameraContainer.closeCamera();
        viewModel.notifyImage(imageList);
        ArrayList<ImageEntity> list = new ArrayList<>();
        list.addAll(imageList);
        Intent intent = new Intent();
        intent.putExtra("data", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Renders the screen for one slot. Every call resets the sharpness retry count, removes all
     * labels and hides the mark view. An empty slot shows the example image and the guide over a
     * live preview. A filled slot with a reject reason shows its remote image if it has one,
     * otherwise the live camera. A filled slot without a reason prefers its local path to its url.
     */
    private void onPhotoItemClick(ImageEntity bean) {
        binding.tvTip.setVisibility(View.GONE);
        definitionCount = 0;
        clearBadView();
        binding.markView.setVisibility(View.GONE);
        binding.tvBlemishText.setVisibility(View.GONE);
        binding.takePhoneOptionView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getRejectReason())) {
            binding.tvRejectReason.setVisibility(View.GONE);
        } else {
            binding.tvRejectReason.setVisibility(View.VISIBLE);
            // The reason text travels in the view tag, and onClick shows it in a dialog.
            binding.tvRejectReason.setTag(bean.getRejectReason());
            binding.tvRejectReason.setOnClickListener(this);
        }
        if (TextUtils.isEmpty(bean.getUrl()) && TextUtils.isEmpty(bean.localPath)) {
            binding.takePhoneOptionView.setCameraStatus(10);
            takeGuideSwitch = true;
            showGuideImage();
            binding.ivExampleImg.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(bean.getExampleUrl());
            binding.ivExampleImg.setImageURI(uri);

            binding.cameraContainer.setVisibility(View.VISIBLE);
            binding.ivPreview.setVisibility(View.GONE);
            binding.tvBlemishText.setVisibility(View.GONE);
            binding.cameraOperationView.showMosaicOrFlashContainer(false);
            binding.cameraContainer.startPreview();
        } else {
            binding.cameraOperationView.showMosaicOrFlashContainer(true);
            takeGuideSwitch = false;
            showGuideImage();
            // Labels are restored from the slot's saved points before its image is shown.
            addBadView(bean.getSelectedResults());
            if (!TextUtils.isEmpty(bean.getRejectReason())) {
                binding.takePhoneOptionView.setCameraStatus(40);
                binding.cameraContainer.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    binding.ivPreview.setVisibility(View.VISIBLE);
                    FrescoUtil.showImage(binding.ivPreview, bean.getUrl(), bean.isPrivate());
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
                if (!TextUtils.isEmpty(bean.localPath)) { //编辑后有本地图库
                    FrescoUtil.showImage(binding.ivPreview, bean.localPath, bean.isPrivate());
                } else if (!TextUtils.isEmpty(bean.getUrl())) {
                    FrescoUtil.showImage(binding.ivPreview, bean.getUrl(), bean.isPrivate());
                } else {
                    binding.ivPreview.setImageBitmap(null);
                    binding.ivPreview.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * With the switch on and no selected slot, the default guide drawable shows with empty text.
     * For a slot, a subline url takes precedence. Without one, the default drawable shows only
     * when there is also no description; otherwise the guide image is hidden and only the text
     * shows.
     */
    private void showGuideImage() {
        ImageEntity bean = binding.photoSetView.getSelectedPreviewBean();
        if (takeGuideSwitch) {
            binding.ivGuides.setVisibility(View.VISIBLE);
            binding.tvGuideDesc.setVisibility(View.VISIBLE);
            if (bean == null) {
                binding.ivGuides.setImageResource(R.drawable.guides);
                binding.tvGuideDesc.setText("");
            } else {
                if (TextUtils.isEmpty(bean.getSublineUrl())) {
                    if (TextUtils.isEmpty(bean.getDescribe())) {
                        binding.ivGuides.setImageResource(R.drawable.guides);
                    } else {
                        binding.ivGuides.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.ivGuides.setImageURI(Uri.parse(bean.getSublineUrl()));
                }
                if (TextUtils.isEmpty(bean.getDescribe())) {
                    binding.tvGuideDesc.setText("");
                } else {
                    binding.tvGuideDesc.setText(bean.getDescribe());
                }
            }
        } else {
            binding.ivGuides.setVisibility(View.INVISIBLE);
            binding.tvGuideDesc.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears the selected slot's local, temp and remote paths and its points, then returns the
     * screen to live preview with the example image and guide. It is also the retry path after
     * failed sharpness or rule checks.
     */
    private void onReTakePhoto() {
        binding.tvTip.setVisibility(View.GONE);
        ImageEntity imageEntity = binding.photoSetView.getSelectedPreviewBean();
        // With no selected slot, the camera state is left as it is and the user is asked to reopen
        // the camera.
        if (imageEntity == null) {
            ToastUtil.show("拍照出错，请退出重新打开相机");
            return;
        }
        imageEntity.localPath = null;
        imageEntity.tempPath = null;
        imageEntity.setUrl(null);
        imageEntity.clearPointData();

        List<ImageEntity> imageEntityList = binding.photoSetView.getImageEntityList();
        if (SaasUtil.isNotEmpty(imageEntityList)) {
            // If the entity is not found in the strip list, the method stops here, after its data
            // has already been cleared and with the screen unchanged.
            int findIndex = imageEntityList.indexOf(imageEntity);
            if (findIndex < 0) {
                return;
            }
            index = findIndex;
            binding.photoSetView.toPosition(findIndex);
        }

        binding.takePhoneOptionView.setCameraStatus(10);
        binding.tvBlemishText.setVisibility(View.GONE);
        takeGuideSwitch = true;
        showGuideImage();
        Uri uri = Uri.parse(imageEntity.getExampleUrl());
        binding.ivExampleImg.setVisibility(View.VISIBLE);
        binding.ivExampleImg.setImageURI(uri);

        binding.cameraContainer.setVisibility(View.VISIBLE);
        binding.ivPreview.setVisibility(View.GONE);
        binding.cameraOperationView.showMosaicOrFlashContainer(false);
        binding.cameraContainer.startPreview();
        clearBadView();

        // Only an index inside the list is refreshed in the strip.
        if (index < binding.photoSetView.getImageEntityList().size()) {
            binding.photoSetView.notifyItemDataChanged(index);
        }
    }

    /**
     * Commits the photo shown in the selected slot. When tags are mandatory and the project has
     * result items, a slot with no points is refused. Otherwise tempPath becomes both localPath
     * and url, and the screen either closes through onCloseClick, moves to the next slot, or goes
     * through autoAppend. Finally the saved image alone is uploaded in the background.
     */
    public void onClickSave() {
        ImageEntity imageEntity = binding.photoSetView.getSelectedPreviewBean();
        if (imageEntity == null) {
            ToastUtil.show("保存照片失败，请退出重试！");
            return;
        }

        List<DetectResultItem> detectResultItems = binding.markView.getDetectResultItemList();
        // Same tag rule as the blemish hint in onShowImage: it applies only when isMustSelectTag
        // is set and the project has at least one result item.
        boolean b = viewModel.getCameraParam().isMustSelectTag()
                && detectResultItems != null
                && detectResultItems.size() > 0
                && (imageEntity.getSelectedResults() == null || imageEntity.getSelectedResults().isEmpty());
        if (b) {
            ToastUtil.show("请点击屏幕，在图片上标记损伤点", true);
            return;
        }
        imageEntity.isModified = true;
        if (!TextUtils.isEmpty(imageEntity.tempPath)) {
            // Both fields get the temp file path; an empty tempPath leaves the previous paths as
            // they were.
            imageEntity.localPath = imageEntity.url = imageEntity.tempPath;
        }

        binding.takePhoneOptionView.setCameraStatus(20);
        binding.cameraOperationView.showMosaicOrFlashContainer(true);
        ToastUtil.show("保存成功");
        // Auto-close returns before the upload below, so onCloseClick's own checks and upload
        // decide what happens to this image.
        if (viewModel.isAutoClose(binding.photoSetView.getSelectedPreviewBean(), binding.photoSetView.getImageEntityList())) {
            onCloseClick();
            return;
        }
        viewModel.initImageJudge(imageEntity);
        // The last slot is refreshed in place here, since there is no existing next slot to move
        // to.
        if (index == (binding.photoSetView.getImageEntityList().size() - 1)) {
            binding.photoSetView.notifyItemDataChanged(index);
        }

        // An existing next slot is selected and rendered. At the end of the list, or when the view
        // model does not allow moving, autoAppend decides whether to add an empty slot. Example:
        // with 3 slots and index 1, index becomes 2 and slot 2 is shown.
        if (viewModel.canMoveNext(imageEntity)) {
            if (index + 1 < binding.photoSetView.getImageEntityList().size()) {
                binding.photoSetView.move(++index);
                onPhotoItemClick(binding.photoSetView.getImageEntityList().get(index));
            } else {
                autoAppend();
            }
        } else {
            autoAppend();
        }
        // Runs after the selection may have moved, so it uses the saved entity held above rather
        // than the newly selected slot. isFinished is false, so there is no forced close and no
        // closing after recognition; the dialog is shown only when the image needs masking.
        upload(Arrays.asList(imageEntity), false, viewModel.needMask(imageEntity));
    }

    /**
     * Appends an empty ImageEntity and moves onto it when the view model allows another slot;
     * otherwise it only refreshes the current slot. An index past the end of the list does
     * nothing.
     */
    private void autoAppend() {
        if (index > binding.photoSetView.getImageEntityList().size() - 1) {
            return;
        }
        if (viewModel.canAppendEmptyImage(binding.photoSetView.getImageEntityList())) {
            binding.photoSetView.appendEntity(new ImageEntity());
            binding.photoSetView.notifyDataSetChanged();

            binding.photoSetView.move(++index);
            onPhotoItemClick(binding.photoSetView.getImageEntityList().get(index ));
        } else {
            binding.photoSetView.notifyItemDataChanged(index);
        }
    }

    /**
     * Shows the tip built from all result items, both at startup and from the tip button. The view
     * argument is ignored, so null can be passed at startup.
     */
    private void onShowResultTip(View v) {
        String tip = viewModel.getAllResultTip();
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        if (mRecheckTipDialog == null) {
            mRecheckTipDialog = new ConfirmDialog.Builder(this)
                    .setTitle("")
                    .setSingleBtn(true)
                    .setOkBtnText("我知道了")
                    .build();
        }
        mRecheckTipDialog.setMessage("该项：" + tip + "\n\n复检时认真核对车况、规范留痕！", false);
        mRecheckTipDialog.show();
    }

    /**
     * Writes the size into the given params object and assigns it to the view. calcCameraUiSize
     * passes one shared object for three views, so their sizes move together.
     */
    private void setLayoutParams(RelativeLayout.LayoutParams layoutParams, int width, int height, View view) {
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Opens the gallery picker. The first returned path is turned into a bitmap and goes through
     * the same rule check as camera captures before it is saved. Paths containing gzLocal are
     * loaded whole and saved at quality 100; any other path, including null, is cut by
     * getCutBitmap and saved at 80.
     */
    private void showPhotoActivity() {
        CameraUtil.requestForMatisse(CameraActivity.this, true, new PictureSelector.SelectCallback() {
            @Override
            public void onHandleFailure(int requestCode, String errorMsg) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onHandleSuccess(boolean isCompressed, List<String> paths) {
                trackCamera(TRACK_GALLERY);
                if (paths != null && paths.size() > 0) {
                    try {
                        int quality = 80;
                        Bitmap bitmap;
                        if (paths.get(0) == null || !paths.get(0).contains("gzLocal")) {
                            bitmap = BitmapUtil.getCutBitmap(paths.get(0));//处理照片
                        } else {
                            bitmap = BitmapUtil.getBitmap(paths.get(0));//处理照片
                            quality = 100;
                        }
                        // Unlike a camera capture, a failed rule check here does not start a
                        // retake; it only counts the failure, and after two failures for a photo
                        // id the bitmap is saved without checking. With no selected slot nothing
                        // is saved, and a load error thrown synchronously shows the error dialog
                        // from the catch.
                        int judgeCount = 0;
                        ImageEntity imageEntity = binding.photoSetView.getSelectedPreviewBean();
                        if (imageEntity != null) {
                            if (imagesJudgeCount.containsKey(imageEntity.getPhotoId())) {
                                judgeCount = imagesJudgeCount.get(imageEntity.getPhotoId());
                            }
                            binding.tvTip.setVisibility(viewModel.showTip(imageEntity.getPhotoId()) ? View.VISIBLE : View.GONE);
                            if (PhotoRuleUtil.needCheck(imageEntity) && judgeCount < 2) {
                                LoadingDialogUtil.getInstance().showLoadingDialog(CameraActivity.this);
                                // The attempt count is copied into an effectively final local
                                // because the lambda cannot capture judgeCount, which is
                                // reassigned above.
                                int finalJudgeCount = judgeCount;
                                PhotoRuleUtil.checkRules(imageEntity, bitmap, judgeCount + 1).subscribe(resultBean -> {
                                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                                    if (!TextUtils.isEmpty(resultBean.message)) {
                                        ToastUtil.show(resultBean.message);
                                    }
                                    if (resultBean.result != 1) {
                                        imagesJudgeCount.put(imageEntity.getPhotoId(), finalJudgeCount + 1);
                                    } else {
                                        imagesJudgeCount.put(imageEntity.getPhotoId(), 0);
                                        // Quality is recomputed from the path because quality is
                                        // reassigned above, so the lambda cannot capture it.
                                        int finalQuality = paths.get(0) == null || !paths.get(0).contains("gzLocal") ? 80 : 100;
                                        onTakePictureFinished(bitmap, finalQuality);
                                    }
                                }, throwable -> LoadingDialogUtil.getInstance().dismissLoadingDialog());
                            } else {
                                onTakePictureFinished(bitmap, quality);
                            }
                        }
                    } catch (Exception e) {
                        new ConfirmDialog.Builder(CameraActivity.this)
                                .setTitle("照片错误")
                                .setMsg(e.getMessage())
                                .setSingleBtn(true)
                                .setOkBtnText("我知道了")
                                .build()
                                .show();
                    }
                } else {
                    ToastUtil.show("选择照片失败");
                }
            }
        });
    }

    /**
     * Passes when the detector returns at least three values and the third exceeds 70. A null
     * bitmap, a null result or a shorter array counts as a failure, which leads to a retake in
     * onTakePictureEnd.
     */
    private boolean checkPhotoDefinition(Bitmap bitmap, int photoId) {
        if (bitmap == null) {
            return false;
        }

        int[] points = ocrCls.getInstance(this).detect(bitmap, photoId);
        if (points == null || points.length < 3) {
            return false;
        } else {
            return points[2] > 70;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MOSAIC || requestCode == REQUEST_CODE_STICKER) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String p = data.getStringExtra("targetPath");
                    ImageEntity bean = binding.photoSetView.getSelectedPreviewBean();
                    if (bean != null) {
                        bean.localPath = p;
                        bean.url = p;
                        bean.tempPath = p;
                        bean.isModified = true;
                        if (!TextUtils.isEmpty(p)) {
                            // The preview reads bean.localPath, just set to the returned path, as
                            // a file Uri.
                            binding.ivPreview.setImageURI(Uri.fromFile(new File(bean.localPath)));
                        }
                    }
                    binding.ivPreview.setVisibility(View.VISIBLE);
                    binding.takePhoneOptionView.setCameraStatus(12);
                } else {
                    ToastUtil.show("保存失败");
                }
            } else {
                ToastUtil.show("保存失败");
            }
        }
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    @Override
    public void onTakePictureEnd(Bitmap bitmap) {
        trackCamera(TRACK_CAMERA);
        takePhotoFinished = true;
        binding.cameraContainer.setVisibility(View.INVISIBLE);
        ImageEntity bean = binding.photoSetView.getSelectedPreviewBean();
        if (bean == null) {
            return;
        }
        binding.tvTip.setVisibility(viewModel.showTip(bean.getPhotoId()) ? View.VISIBLE : View.GONE);
        if (bean.needLimpid == 1 && !LogUtil.isDebug) {
            // Example: counts 0 and 1 force retakes; at 2, a blurry shot goes through and the
            // count returns to 0.
            if (!checkPhotoDefinition(bitmap, bean.getPhotoId()) && definitionCount < 2) { //不清晰重新拍摄
                ToastUtil.show("照片清晰度较低或者不符合当前拍照部位特征，请重新拍摄。");
                onReTakePhoto();
                definitionCount += 1;
                return;
            } else {
                definitionCount = 0;
            }
        }
        int judgeCount = 0;
        if (imagesJudgeCount.containsKey(bean.getPhotoId())) {
            judgeCount = imagesJudgeCount.get(bean.getPhotoId());
        }
        if (PhotoRuleUtil.needCheck(bean) && judgeCount < 2) {
            LoadingDialogUtil.getInstance().showLoadingDialog(CameraActivity.this);
            int finalJudgeCount = judgeCount;
            PhotoRuleUtil.checkRules(bean, bitmap, judgeCount + 1).subscribe(resultBean -> {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                if (!TextUtils.isEmpty(resultBean.message)) {
                    ToastUtil.show(resultBean.message);
                }
                // A failed check raises the photo's attempt count before the retake, so after two
                // failures the third shot skips the rule check.
                if (resultBean.result != 1) {
                    imagesJudgeCount.put(bean.getPhotoId(), finalJudgeCount + 1);
                    onReTakePhoto();
                } else {
                    imagesJudgeCount.put(bean.getPhotoId(), 0);
                    onTakePictureFinished(bitmap);
                }
            }, throwable -> {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                ToastUtil.show("照片检测失败，请重新拍摄");
                onReTakePhoto();
            });
        } else {
            onTakePictureFinished(bitmap);
        }
    }

    private void onTakePhotoGuide() {
        takeGuideSwitch = !takeGuideSwitch;
        showGuideImage();
    }

    /**
     * Starts a capture only when no other capture is running. The guard is cleared before the
     * selected-slot check and restored if no slot is selected, so a tap with nothing selected
     * never locks the shutter.
     */
    private void onTakePhoto(View v) {
        if (!takePhotoFinished) {
            return;
        }
        takePhotoFinished = false;
        binding.ivPreview.setVisibility(View.GONE);
        binding.cameraContainer.startPreview();
        if (binding.photoSetView.getSelectedPreviewBean() == null) {
            takePhotoFinished = true;
            return;
        }
        binding.cameraContainer.takePicture(this);
    }

    /**
     * After 3000 ms on the UI thread, closes the screen with the list if isForceClose is still
     * true. In that case no upload callback has cleared it, and the list is returned without
     * waiting for the upload.
     */
    private void forceClose(List<ImageEntity> originList) {
        ThreadManager.postOnUiThreadDelayed(() -> {
            if (isForceClose) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                onUploadSuccess(originList);
            }
        }, 3000);
    }

    /**
     * Picks the editor source in this order: localPath, then a url containing gzLocal, then
     * tempPath; a chosen path missing on disk shows a toast instead of opening the editor. When
     * none of them applies, a non-empty url (one without gzLocal) gets a retake toast, and an
     * empty slot gets nothing.
     */
    private void onMosaic(View view) {
        ImageEntity imageEntity = binding.photoSetView.getSelectedPreviewBean();
        if (imageEntity == null)
            return;
        if (!TextUtils.isEmpty(imageEntity.localPath)) {
            if (new File(imageEntity.localPath).exists()) {
                Intent intent = new Intent(CameraActivity.this, SaasMosaicActivity.class);
                intent.putExtra("srcPath", imageEntity.localPath);
                startActivityForResult(intent, REQUEST_CODE_MOSAIC);
            } else {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
            }
        } else if (!TextUtils.isEmpty(imageEntity.url) && imageEntity.getUrl().contains("gzLocal")) {
            if (new File(imageEntity.url).exists()) {
                Intent intent = new Intent(CameraActivity.this, SaasMosaicActivity.class);
                intent.putExtra("srcPath", imageEntity.url);
                startActivityForResult(intent, REQUEST_CODE_MOSAIC);
            } else {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
            }
        } else if (!TextUtils.isEmpty(imageEntity.tempPath)) {
            if (new File(imageEntity.tempPath).exists()) {
                Intent intent = new Intent(CameraActivity.this, SaasMosaicActivity.class);
                intent.putExtra("srcPath", imageEntity.tempPath);
                startActivityForResult(intent, REQUEST_CODE_MOSAIC);
            } else {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
            }
        } else {
            if (!TextUtils.isEmpty(imageEntity.getUrl())) {
                ToastUtil.show("请重拍照片");
            }
        }
    }

    /**
     * Same source order and messages as onMosaic, but it opens StickerActivity with
     * REQUEST_CODE_STICKER; the result comes back through the same branch of onActivityResult.
     */
    private void onSticker(View view) {
        ImageEntity imageEntity = binding.photoSetView.getSelectedPreviewBean();
        if (imageEntity == null)
            return;
        if (!TextUtils.isEmpty(imageEntity.localPath)) {
            if (new File(imageEntity.localPath).exists()) {
                Intent intent = new Intent(CameraActivity.this, StickerActivity.class);
                intent.putExtra("srcPath", imageEntity.localPath);
                startActivityForResult(intent, REQUEST_CODE_STICKER);
            } else {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
            }
        } else if (!TextUtils.isEmpty(imageEntity.url) && imageEntity.getUrl().contains("gzLocal")) {
            if (new File(imageEntity.url).exists()) {
                Intent intent = new Intent(CameraActivity.this, StickerActivity.class);
                intent.putExtra("srcPath", imageEntity.url);
                startActivityForResult(intent, REQUEST_CODE_STICKER);
            } else {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
            }
        } else if (!TextUtils.isEmpty(imageEntity.tempPath)) {
            if (new File(imageEntity.tempPath).exists()) {
                Intent intent = new Intent(CameraActivity.this, StickerActivity.class);
                intent.putExtra("srcPath", imageEntity.tempPath);
                startActivityForResult(intent, REQUEST_CODE_STICKER);
            } else {
                ToastUtil.show("照片还没有保存到文件系统，请稍后重试");
            }
        } else {
            if (!TextUtils.isEmpty(imageEntity.getUrl())) {
                ToastUtil.show("请重拍照片");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvRejectReason) {
            Object obj = v.getTag();
            if (obj != null && obj instanceof String) {
                new ConfirmDialog.Builder(CameraActivity.this)
                        .setMsg((String) obj)
                        .setSingleBtn(true)
                        .setOkBtnText("知道了")
                        .build()
                        .show();
            }
        }
    }

    /**
     * Camera captures always save at quality 80; only gallery picks choose between 80 and 100.
     */
    private void onTakePictureFinished(Bitmap bitmap) {
        onTakePictureFinished(bitmap, 80);
    }

    /**
     * Switches the UI to the captured-photo state, then saves asynchronously. If
     * saveImageByVersion fails, a second attempt uses saveBitmap with the same quality. If that
     * also fails, a monitor event carrying the error text is reported. On either success, the path
     * goes to onShowImage.
     */
    private void onTakePictureFinished(Bitmap bitmap, int quality) {
        binding.ivGuides.setVisibility(View.GONE);
        binding.takePhoneOptionView.setCameraStatus(12);
        binding.cameraOperationView.showMosaicOrFlashContainer(true);
        takeGuideSwitch = false;
        LoadingDialogUtil.getInstance().showLoadingDialog(CameraActivity.this, "正在保存");
        BitmapUtil.saveImageByVersion(CameraActivity.this, bitmap, quality)
                .subscribe(p -> {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    onShowImage(p);
                }, e -> {
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    ToastUtil.show("保存文件失败，error = " + e.toString());
                    LoadingDialogUtil.getInstance().showLoadingDialog(CameraActivity.this, "正在重试保存");
                    BitmapUtil.saveBitmap(CameraActivity.this, bitmap, quality).subscribe(p -> {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        onShowImage(p);
                    }, e2 -> {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        ToastUtil.show("重试保存文件失败,error = " + e2.toString());
                        TrackReporter.commitMonitorTrack(PageType.CAMERA_VIEW, "saascamera", MtiModel.newInstance()
                                .setModule("image")
                                .setAction("save")
                                .putExtraParam("fun", "onTakePictureFinished")
                                .putExtraParam("error_msg", e2.toString()));
                    });
                });
    }

    /**
     * Shows the saved file and stores it only as tempPath; the slot's localPath and url stay as
     * they were until onClickSave copies tempPath over. The blemish hint appears when tags are
     * mandatory, the project has result items and the slot has no points yet.
     */
    private void onShowImage(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtil.show("保存图片失败，请重拍");
            return;
        }
        ImageEntity bean = binding.photoSetView.getSelectedPreviewBean();
        if (bean == null) {
            ToastUtil.show("图片信息异常，请退出相机重试");
            return;
        }
        binding.ivPreview.setVisibility(View.VISIBLE);
        bean.isModified = true;
        bean.tempPath = path;
        FrescoUtil.showImage(binding.ivPreview, path);

        List<DetectResultItem> detectResultItems = binding.markView.getDetectResultItemList();
        boolean b = viewModel.getCameraParam().isMustSelectTag()
                && detectResultItems != null
                && detectResultItems.size() > 0
                && (bean.getSelectedResults() == null || bean.getSelectedResults().isEmpty());
        binding.tvBlemishText.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFlashOperationClicked(int status) {
        ReportManager.getInstance().flashStatus = status;
        if (status == 0) {
            binding.cameraContainer.setFlashMode(CameraSaasView.FlashMode.OFF);
        } else if (status == 1) {
            binding.cameraContainer.setFlashMode(CameraSaasView.FlashMode.TORCH);
        } else if (status == 2) {
            binding.cameraContainer.setFlashMode(CameraSaasView.FlashMode.AUTO);
        } else if (status == 3) {
            binding.cameraContainer.setFlashMode(CameraSaasView.FlashMode.TORCH);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (binding.cameraContainer != null && takePhotoFinished) {
                takePhotoFinished = false;
                binding.cameraContainer.takePicture(CameraActivity.this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the location once per report for camera use and once for gallery use, and only for
     * camera params of type 2. The first-use flag is cleared only after a send, so when clueId is
     * 0 nothing is sent and the flag stays set.
     */
    private void trackCamera(String action) {
        if (viewModel == null
                || viewModel.getCameraParam() == null
                || viewModel.getCameraParam().getType() != 2) {
            return;
        }
        if (!canTrack(action)) {
            return;
        }
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        if (detectReport == null || detectReport.getPhotos() == null) {
            return;
        }
        int clueId = detectReport.getClueId();
        int taskId = detectReport.getTaskId();
        if (clueId != 0) {
            SaasSDK.getInstance().uploadLocation(clueId, taskId, action);
            if (TRACK_CAMERA.equals(action)) {
                detectReport.getPhotos().isFirstCamera = false;
            }
            if (TRACK_GALLERY.equals(action)) {
                detectReport.getPhotos().isFirstAlum = false;
            }
        }
    }

    /**
     * True only while the matching first-use flag is still set on the current report's photos.
     * Unknown actions, or a missing report or photos, give false.
     */
    private boolean canTrack(String action) {
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null) return false;
        ReportPhoto reportPhoto = report.getPhotos();
        if (reportPhoto == null) return false;
        if (TRACK_CAMERA.equals(action)) {
            return reportPhoto.isFirstCamera;
        } else if (TRACK_GALLERY.equals(action)) {
            return reportPhoto.isFirstAlum;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        viewModel.clearSelected(binding.photoSetView.getImageEntityList());
        binding.cameraContainer.closeCamera();
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Makes the setup in onWindowFocusChanged run once; later focus changes skip it.
     */
    boolean firstInit = false;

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

    /**
     * Fits a 4:3 area inside the photo container by shrinking the longer side. Example: 1080x900
     * gives 1.2, below 4/3, so height becomes 3*1080/4 = 810; 1600x900 gives about 1.78, so width
     * becomes 4*900/3 = 1200. A container at exactly 4:3 is left alone.
     */
    private void calcCameraUiSize() {
        //是不是需要重新计算一个相机比例
        int width = binding.photoContainer.getWidth();
        int height = binding.photoContainer.getHeight();
        float search = width / (float) height;
        if (search == (4 / 3f)) {
            return;
        }
        if (search > (4 / 3f)) {
            width = 4 * height / 3;
        } else {
            height = 3 * width / 4;
        }
        // The camera, guide and preview views all receive the one params object taken from the
        // camera container, so they end up the same size; the label container keeps its own
        // params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cameraContainer.getLayoutParams();
        setLayoutParams(layoutParams, width, height, binding.cameraContainer);
        setLayoutParams(layoutParams, width, height, binding.ivGuides);
        setLayoutParams(layoutParams, width, height, binding.ivPreview);
        setLayoutParams((RelativeLayout.LayoutParams) binding.badViewContainer.getLayoutParams(), width, height,
                binding.badViewContainer);
    }
}
