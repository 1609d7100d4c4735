/*
 * Full-screen pager for viewing a list of ImageEntity passed in the intent, optionally with
 * editing. In edit mode the user can add images (at most 10 in total), delete the current page
 * after confirming, and submit, which returns the list through setResult. Picked images are
 * cropped and saved locally, then prepended to the list. Once every save has completed, the list
 * is uploaded and the pager is reset to its first page. imageModels and currentPosition are shared
 * by the page listener, the delete handler and the refresh logic.
 */
package com.torsavex.wuxian.saas.business.bigimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.bigimage.view.BigImageAdapter;
import com.torsavex.wuxian.saas.business.camera.CameraUtil;
import com.torsavex.wuxian.saas.databinding.ActivityViewBigImageBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.BitmapUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import picker.PictureSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewBigImageActivity extends BaseActivity implements View.OnClickListener {
    public static final int CODE_VIEW_IMAGE = 100001;
    public static final String BUNDLE_KEY_POSITION = "position";
    public static final String BUNDLE_KEY_EDIT = "canEdit";
    public static final String BUNDLE_KEY_IMAGE_MODELS = "image_models";
    /**
     * Upper bound on the offscreen page count; initView uses the smaller of this and the image
     * count.
     */
    public static final int PAGE_LIMIT = 3;
    private boolean canEdit = false;
    private int allCounts;
    private ActivityViewBigImageBinding binding;
    private List<ImageEntity> imageModels;

    private BigImageAdapter mAdapter;
    private int currentPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_big_image);
        // Must run before initView, which reads canEdit and imageModels.
        generateParams();
        initView();
    }

    private void generateParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        currentPosition = intent.getIntExtra(BUNDLE_KEY_POSITION, 0);
        canEdit = intent.getBooleanExtra(BUNDLE_KEY_EDIT, false);
        // Unchecked cast. If the extra is absent, imageModels stays null and initView treats it as
        // empty.
        imageModels = (List<ImageEntity>) intent.getSerializableExtra(BUNDLE_KEY_IMAGE_MODELS);
    }

    private void initView() {
        // Edit buttons are configured first, so they are set up even when the read-only branch
        // below returns early.
        setEditView();
        // Read-only with no images: show a toast and stop without creating an adapter.
        if (!canEdit && SaasUtil.isEmpty(imageModels)) {
            ToastUtil.show("无图片地址！");
            return;
        } else if (canEdit && SaasUtil.isEmpty(imageModels)) {
            imageModels = new ArrayList<>();
            addImages();
        }
        allCounts = imageModels.size();
        mAdapter = new BigImageAdapter(this, imageModels);
        // For example, 2 images give a limit of 2, and 8 images give 3.
        binding.bigImagePager.setOffscreenPageLimit(Math.min(allCounts, PAGE_LIMIT));
        binding.bigImagePager.setAdapter(mAdapter);
        // For a non-zero start, the title is set by onPageSelected when setCurrentItem below moves
        // the pager away from page 0.
        if (currentPosition == 0) {
            updatePageNumTitle(currentPosition);
        }
        binding.bigImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePageNumTitle(position);
                // Kept up to date because delete removes the item at currentPosition.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.bigImagePager.setCurrentItem(currentPosition);
        mAdapter.notifyDataSetChanged();
        binding.ivClose.setOnClickListener(v -> {
            finish();
        });
    }

    private void addImages() {
        // Allows up to 3 images per pick, reduced so the total never passes 10. For example, with
        // 8 images present, 8 + 3 = 11 > 10, so selectCount becomes 2.
        int selectCount = 3;
        if (imageModels.size() + 3 > 10) {
            selectCount = 10 - imageModels.size();
        }
        CameraUtil.requestForMatisse(this, false, selectCount, new PictureSelector.SelectCallback() {
            @Override
            public void onHandleFailure(int requestCode, String message) {
                // If picking fails while the list is still empty, there is nothing to view, so the
                // screen closes.
                if (SaasUtil.isEmpty(imageModels)) {
                    finish();
                } else {
                    ToastUtil.show(message);
                }
            }

            @Override
            public void onHandleSuccess(boolean isCamera, List<String> imgPaths) {

                if (SaasUtil.isEmpty(imgPaths)) {
                    return;
                }
                // Counts down once per image, saved or failed. Upload and refresh start only after
                // the last save completes.
                AtomicInteger dealCount = new AtomicInteger(imgPaths.size());
                LoadingDialogUtil.getInstance().showLoadingDialog(ViewBigImageActivity.this, "正在上传图片");
                for (String path : imgPaths) {
                    // Each picked path is cropped to a bitmap before being saved.
                    Bitmap bitmap = BitmapUtil.getCutBitmap(path, true);
                    // 保存到本地
                    BitmapUtil.saveImageByVersion(ViewBigImageActivity.this, bitmap)
                            .subscribe(url -> {
                                ImageEntity entity = new ImageEntity();
                                entity.url = url;
                                entity.localPath = url;
                                entity.isPrivate = 0;
                                // Saved images are inserted at the front. onDataChange later
                                // resets the pager to page 0, so the newest entries are shown
                                // first.
                                imageModels.add(0, entity);

                                dealCount.getAndDecrement();
                                if (dealCount.get() == 0) {
                                    uploadAndRefresh();
                                }
                            }, e -> {
                                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                                e.printStackTrace();
                                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                                ToastUtil.show("保存文件失败，请新选择 error = " + e.toString());
                                TrackReporter.commitMonitorTrack(PageType.CAMERA_VIEW, "saascamera",
                                        MtiModel.newInstance().setModule("image")
                                                .setAction("save")
                                                .putExtraParam("fun", "onTakePictureFinished")
                                                .putExtraParam("error_msg", e.toString()));
                                if (dealCount.decrementAndGet() == 0) {
                                    uploadAndRefresh();
                                }
                            });

                }

            }
        });
    }

    /**
     * If the list is now empty, setResultData returns the empty list and finishes in edit mode.
     * Otherwise the title and adapter are refreshed and the pager jumps back to the first page.
     */
    private void onDataChange() {
        if (SaasUtil.isEmpty(imageModels)) {
            setResultData();
            return;
        }
        currentPosition = 0;
        if (imageModels.size() > 0) {
            updatePageNumTitle(currentPosition);
            mAdapter.notifyDataSetChanged();
            binding.bigImagePager.setCurrentItem(currentPosition);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click listeners are attached only in edit mode. tvSubmit's visibility is not changed here.
     */
    private void setEditView() {
        binding.tvAdd.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        binding.tvDelete.setVisibility(!canEdit ? View.GONE : View.VISIBLE);
        if (canEdit) {
            binding.tvAdd.setOnClickListener(this);
            binding.tvDelete.setOnClickListener(this);
            binding.tvSubmit.setOnClickListener(this);
        }
    }

    /**
     * Recounts from the list on each call. Position 0 of 4 images shows "(1/4)", and an empty list
     * shows "0/0" without parentheses.
     */
    private void updatePageNumTitle(int positon) {

        allCounts = imageModels.size();
        if (allCounts == 0) {
            binding.tvGuide.setText("0/0");
            return;
        }
        int curPageNum = positon + 1;
        binding.tvGuide.setText("(" + curPageNum + "/" + allCounts + ")");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            // A null list also falls through to the limit toast, so the picker opens only while
            // fewer than 10 images are present.
            if (imageModels != null && imageModels.size() < 10) {
                addImages();
            } else {
                ToastUtil.show("最多支持上传10张图片");
                return;
            }
        }
        if (v.getId() == R.id.tv_submit) {
            setResultData();
        }
        if (v.getId() == R.id.tv_delete) {
            // Guards against deleting from an empty list or from a position past its end.
            if (currentPosition >= imageModels.size()) {
                return;
            }
            new ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setMsg("是否删除照片")
                    .setSingleBtn(false)
                    .setOkBtnText("删除")
                    .setCancelBtnText("取消")
                    .setOnOkClickListener(view -> {
                        // Removes the page being viewed, and onDataChange then returns to page 0,
                        // or finishes if nothing is left.
                        imageModels.remove(currentPosition);
                        onDataChange();
                    }).build().show();
        }
    }

    @SuppressWarnings("unchecked")
    public void setResultData() {
        if (canEdit && imageModels != null) {
            Intent intent = new Intent();
            // The list is either the deserialized extra or an ArrayList created in initView, so it
            // can be put as a Serializable.
            intent.putExtra("data", (Serializable) imageModels);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void upload() {
        if (SaasUtil.isEmpty(imageModels)) {
            return;
        }
        // The whole current list is passed to the upload service, including entries that were
        // already present before this pick.
        UploadImageService.getInstance().uploadImages(this,
                imageModels,
                new UploadCallBack() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        new ConfirmDialog.Builder(ViewBigImageActivity.this)
                                .setTitle("上传失败")
                                .setMsg(errorMsg)
                                .setSingleBtn(false)
                                .setOkBtnText("知道了")
                                .build()
                                .show();
                    }

                    @Override
                    public void onProgress(int i, int i1, String content) {
                        // Progress text from the service replaces the loading dialog's title.
                        LoadingDialogUtil.getInstance().setTitle(content);

                    }

                    @Override
                    public void onSuccess() {
                        // If the activity is already closing, the dialog and toast are skipped.
                        if (isFinishing()) {
                            return;
                        }
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        ToastUtil.show("上传成功");
                    }
                });
    }

    /**
     * onDataChange runs as soon as upload() returns. The loading dialog is dismissed only by the
     * upload callbacks, or immediately if upload() returns early on an empty list.
     */
    private void uploadAndRefresh() {
        upload();
        onDataChange();
    }


}
