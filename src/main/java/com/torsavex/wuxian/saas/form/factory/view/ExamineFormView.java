/*
 * Renders one inspection item as a form row, with its possible results as selectable tags, a
 * horizontal photo strip, and title actions for explanation, tips, records and video. The
 * constructor returns a placeholder at once and inflates the real layout asynchronously. When that
 * finishes, it wires both adapters and replays any context that fillData had to park in
 * tempContext. Picking a tag goes through onTabSelected and onTabClick to refresh photos, inform
 * updateCallback and notify related items. A camera result rebuilds a FormContext and re-fills the
 * row through notifyData.
 */
package com.torsavex.wuxian.saas.form.factory.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.base.delegate.ActResultRequest;
import com.torsavex.wuxian.saas.business.video.VideoManager;
import com.torsavex.wuxian.saas.databinding.FormItemCarExamineTemplateBinding;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.TitleKeyTools;
import com.torsavex.wuxian.saas.form.factory.view.adapter.PhotoMultiTypeAdapter;
import com.torsavex.wuxian.saas.form.factory.view.adapter.TagAdapter;
import com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;
import com.torsavex.wuxian.saas.report.ProjectCheckController;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ThreadManager;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.RelationTipDialog;
import com.torsavex.wuxian.saas.widget.knowledge.KnowledgeDialog;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineFormView extends FormView<DetectProjectItem, DetectResultItem> implements TagAdapter.OnTagSelectCallback {

    /**
     * Null until the asynchronous inflation finishes; fillData checks it and defers, and every
     * other use of it comes from adapters created after it is set.
     */
    private FormItemCarExamineTemplateBinding mBinding;
    private final Context context;
    private PhotoMultiTypeAdapter photoMultiTypeAdapter;
    private TagAdapter tagAdapter;
    /**
     * Starts true but is replaced on every successful fillData by the current report's car
     * condition.
     */
    private boolean canModify = true;
    /**
     * True when the FormContext extras contain "confirm_option_can_selected"; together with
     * canModify, it decides whether a photo tap opens the camera.
     */
    private boolean isConfirm = false;
    /**
     * Holds the most recent context that fillData received before it could bind; it is replayed
     * from the inflation callback.
     */
    private FormContext<DetectProjectItem> tempContext = null;
    /**
     * The object set into the binding; the layout reads its observable fields, so changing them
     * updates the view without touching widgets directly.
     */
    private ExamineHolder holder = new ExamineHolder();

    public ExamineFormView(int id, ViewGroup parent) {
        super(id);
        context = parent.getContext();
        //先放占位布局，真实布局异步加载后再添加进来
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_saas_page_placeholder, parent, false);
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(parent.getContext());
        // The inflated view is not attached to mView, so the callback adds the binding root
        // itself.
        asyncLayoutInflater.inflate(getLayoutId(), (ViewGroup) mView, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                // The binding must exist before the holder is set and the adapters are created,
                // because every later method reaches the views through mBinding.
                mBinding = DataBindingUtil.bind(view);
                mBinding.setHolder(holder);
                ((ViewGroup) mView).addView(mBinding.getRoot());
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, 1, 1);
                mBinding.rvTag.setLayoutManager(flexboxLayoutManager);

                // Vertical scrolling is forced off, so the photo strip scrolls only sideways.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                mBinding.rvPhotos.setLayoutManager(linearLayoutManager);


                // Passing this as the select callback routes tag taps back into onTabSelected.
                tagAdapter = new TagAdapter(viewGroup.getContext(), ExamineFormView.this);
                photoMultiTypeAdapter = new PhotoMultiTypeAdapter(viewGroup.getContext());
                // When the row is editable or in confirm mode, a tap opens the camera for the
                // current tag at the tapped position. Otherwise it is read-only: an empty slot
                // shows a toast and a filled one opens the network image viewer.
                photoMultiTypeAdapter.setCameraCallback((showImage, position) -> {
                    if (canModify || isConfirm) {
                        processCamera(tagAdapter.getCurrentTag(), showImage, position);
                    } else {
                        if (showImage == null) {
                            ToastUtil.show("当前模块不可编辑，并且没有图片信息");
                        } else {
                            SaasUtil.showNetworkImage(ExamineFormView.this.getView().getContext(), showImage.getUrl(), false, showImage.buildContent());
                        }

                    }
                });

                // After a delete, the current tag is reported to updateCallback so the owner sees
                // the changed result.
                photoMultiTypeAdapter.setOnPicDeleteCallback(imageSelected -> {
                    if (updateCallback != null) {
                        updateCallback.onUpdate(tagAdapter.getCurrentTag());
                    }
                });

                mBinding.rvTag.setAdapter(tagAdapter);
                mBinding.rvPhotos.setAdapter(photoMultiTypeAdapter);
                // A fillData that arrived before inflation is replayed here, and pending bindings
                // are flushed at once so the row does not show empty for a frame.
                if (tempContext != null) {
                    ThreadManager.runOnUiThread(() -> {
                        fillData(tempContext);
                        mBinding.executePendingBindings();
                    });

                }
            }
        });
    }

    /**
     * Clears the pending-edit flag and calls notifyData only when the item goes from needEdit to
     * completed, so repeated calls do nothing after the first.
     */
    private void changeTitleColor() {
        if (mData == null) {
            return;
        }

        //检测完成后取消待编辑标记
        if (mData.needEdit && mData.isCompleted()) {
            mData.needEdit = false;
            notifyData();
        }

    }

    @Override
    public void fillData(FormContext<DetectProjectItem> formContext) {
        // Defers when the binding is not ready, or when the current report or its car condition is
        // missing; the context waits in tempContext.
        if (mBinding == null || ReportManager.getInstance().getCurrentReport() == null
                || ReportManager.getInstance().getCurrentReport().getCarCondition() == null) {
            tempContext = formContext;
            return;
        }
        mIndex = formContext.postion;
        canModify = ReportManager.getInstance().getCurrentReport().getCarCondition().canModify();
        isConfirm = formContext.extra.containsKey("confirm_option_can_selected");
        mData = formContext.data;
        specialType = TitleKeyTools.getFormSpecialType(mData.getItemName());
        // A zero special type from the item name falls back to 1001.
        if (specialType == 0) {
            specialType = 1001;
        }
        // Tags can be selected only when the report allows modification.
        tagAdapter.setSelected(canModify);
        tagAdapter.setItems(mData.getResultList());
        tagAdapter.notifyDataSetChanged();
        holder.titleHolder.title.set(mData.getItemName());

        holder.titleHolder.videoTitle.set(
                SaasUtil.isEmpty(mData.videoList) ? "上传视频" : "查看视频"
        );

        holder.titleHolder.uploadRecordTitle.set(
                SaasUtil.isEmpty(mData.records) ? "记录/补充说明" : "查看记录"
        );

        holder.titleHolder.needCheck.set(mData.needEdit);
        holder.titleHolder.needVideo.set(mData.needVideo == 1);
        // The record entry shows when the item accepts records and is not normal, or when records
        // already exist, even on a normal result.
        holder.titleHolder.showUploadRecord.set((mData.showUploadRecord() && !mData.isNormal())
                || mData.hasRecords());
        holder.titleHolder.isWarning.set(mData.needWarning);
        holder.titleHolder.isReject.set(0);
        holder.titleHolder.isForce.set(1);
        holder.titleHolder.showMoreInfo.set(mData.existExplanation == 1);
        // The info action exists only when existExplanation is 1, and the dialog opens only if the
        // context is a BaseActivity that can supply a fragment manager.
        holder.titleHolder.onClickListener.set(mData.existExplanation == 1 ? new SaasClickListener() {
            @Override
            public void onViewClick(View view) {
                if (context instanceof BaseActivity) {
                    KnowledgeDialog dialog = new KnowledgeDialog(mData.getItemId());
                    dialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
                }
            }
        } : null);

        // Does nothing when checkTip is empty.
        holder.titleHolder.onRelativeTipClickListener.set(new SaasClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!TextUtils.isEmpty(mData.checkTip)) {
                    if (context instanceof BaseActivity) {
                        RelationTipDialog relationTipDialog = new RelationTipDialog(mData.checkTip);
                        relationTipDialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
                    }
                }
            }
        });
        // These two flags are exclusive: both need isNeedImage, and an empty checkTip picks the
        // doubt marker while a non-empty one picks the relative-check marker.
        holder.titleHolder.isDoubt.set(mData.isNeedImage() && TextUtils.isEmpty(mData.checkTip));
        holder.titleHolder.isRelativeCheck.set(mData.isNeedImage() && !TextUtils.isEmpty(mData.checkTip));
        holder.markHolder.mark.set(mData.remark);

        holder.markHolder.needLine.set(true);

        //结果列表为空时直接返回，不执行后续展示逻辑
        if (SaasUtil.isEmpty(mData.getResultList())) return;
        // The photo strip is reset and hidden, and only a selected result below can show it again.
        photoMultiTypeAdapter.clearItems();
        holder.photoHolder.showPhoto.set(false);
        photoMultiTypeAdapter.setIsConfirm(isConfirm);
        photoMultiTypeAdapter.notifyDataSetChanged();
        // Each selected result is replayed through onTabClick. For results [abnormal (selected),
        // normal], only index 0 runs. With several selected, the last one decides what the photo
        // adapter shows.
        for (int i = 0; i < mData.getResultList().size(); i++) {
            DetectResultItem item = mData.getResultList().get(i);
            if (item.isSelected()) {
                onTabClick(i, item);
            }
        }

        // The content block is made visible on the first successful fill.
        if (mBinding.clInit.getVisibility() == View.GONE) {
            mBinding.clInit.setVisibility(View.VISIBLE);
        }

        // These listeners are set again on every fill and read mData when clicked, so they follow
        // the current item.
        mBinding.tvUploadRocord.setOnClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View view) {
                if (context instanceof FragmentActivity) {
                    RouteManager.getInstance().startViewImageActivity(((FragmentActivity) context), mData.records,
                            canModify, (resultCode, data) -> {
                                // Records are replaced only when the screen returns RESULT_OK with
                                // a "data" extra; a cancel leaves them unchanged.
                                if (resultCode == Activity.RESULT_OK && (data != null) && (data.hasExtra("data"))) {
                                    List list = (List) data.getSerializableExtra("data");
                                    mData.records = list;
                                    holder.titleHolder.uploadRecordTitle.set(
                                            SaasUtil.isEmpty(mData.records) ? "记录/补充说明" : "查看记录"
                                    );
                                }
                            });
                }
            }
        });

        mBinding.tvVideo.setOnClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View view) {
                // Passes the first video if there is one, plus whether one exists; only the first
                // is handed to the video screen.
                RouteManager.getInstance().startVideoActivity(context,
                        SaasUtil.isNotEmpty(mData.videoList) ? mData.videoList.get(0) : null,
                        SaasUtil.isNotEmpty(mData.videoList), canModify, new VideoManager.OnRecordCallBack() {
                            @Override
                            public void onDelete(String path) {
                                // Removes every video, not just the one at path. The label uses
                                // the "视频已上传" wording here and in onSuccess until the next
                                // fillData sets it back to "查看视频".
                                mData.clearVideos();
                                holder.titleHolder.videoTitle.set(
                                        SaasUtil.isEmpty(mData.videoList) ? "上传视频" : "视频已上传"
                                );
                            }

                            @Override
                            public void onSuccess(String path) {
                                if (!TextUtils.isEmpty(path)) {
                                    mData.addVideo(path);
                                    holder.titleHolder.videoTitle.set(
                                            SaasUtil.isEmpty(mData.videoList) ? "上传视频" : "视频已上传"
                                    );
                                    // The whole video list is uploaded after each addition, and
                                    // the callbacks are empty, so no upload outcome reaches this
                                    // row.
                                    UploadImageService.getInstance().uploadVideo(context, mData.videoList, new UploadCallBack() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(int type, String msg) {

                                        }

                                        @Override
                                        public void onProgress(int total, int progress, String msg) {

                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.form_item_car_examine_template;
    }

    @Override
    public void onTabSelected(int position, DetectResultItem item) {
        // The result name is sent as "if_normal", so the tracked value is whatever text the result
        // has.
        TrackReporter.commitClickTrack(pageType, pageKey,
                MtiModel.newInstance().setModule(moduleId).setAction("item")
                        .putExtraParam("item_name", mData.getItemName())
                        .putExtraParam("pagekeyName", partName)
                        .putExtraParam("moduleName", moduleName)
                        //正常或异常
                        .putExtraParam("if_normal", item.getResultName()));
        // The camera opens at index 0 with no image to show; it runs in another activity, so the
        // steps below run right away, without waiting for it.
        if (item.getNeedImage() == 1) {
            //自动调起拍摄图片的功能
            processCamera(item, null, 0);
        }

        // Choosing a normal result throws away any records.
        if (item.isNormal()) {
            mData.records = null;
        }
        // Unlike fillData, existing records do not keep the entry visible here.
        holder.titleHolder.showUploadRecord.set((mData.showUploadRecord() && !mData.isNormal()));
        holder.titleHolder.uploadRecordTitle.set(
                SaasUtil.isEmpty(mData.records) ? "记录/补充说明" : "查看记录"
        );

        changeTitleColor();
        onTabClick(position, item);
        // The controller returns the related items affected by this choice; when there are any,
        // they are passed to notifyOther with code 102.
        List<DetectProjectItem> list = ProjectCheckController.getInstance().checkClickProjectItem(mData);

        if (!SaasUtil.isEmpty(list)) {
            notifyOther(list, 102, null);
        }
    }

    @Override
    public DetectResultItem getValue() {
        return mResult;
    }

    private void onTabClick(int position, DetectResultItem item) {
        // The strip shows when the row is editable and the result needs images, or when it already
        // has images. For example, with canModify false, needImage 1 and no images, it stays
        // hidden.
        holder.photoHolder.showPhoto.set((canModify && item.getNeedImage() == 1) || SaasUtil.isNotEmpty(item.getImages()));
        photoMultiTypeAdapter.updateData(item);
        // The owner is told twice: once with the result alone and once with the item id and the
        // result.
        if (updateCallback != null) {
            updateCallback.onUpdate(item);
            updateCallback.onUpdate(mData.getItemId(), item);
        }
    }


    private void processCamera(DetectResultItem detectProjectItem, ImageEntity showImage, int index) {
        // The current tag can be null, for example before any is selected, and then no camera
        // opens.
        if (detectProjectItem == null) {
            return;
        }
        // The binding root's context is cast to BaseActivity, so the host must be one.
        RouteManager.getInstance().startCameraActivity(((BaseActivity) mBinding.getRoot().getContext()), 3,
                "", mData.getItemId(), detectProjectItem.getResultId(), index, true,
                !detectProjectItem.isNormal(), new ActResultRequest.Callback() {

                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // Runs for any result code, including a cancel. The extras carry the
                        // page-tracking values, and the confirm flag is kept so that re-filling
                        // through notifyData stays in confirm mode.
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("saas_page_key", pageKey);
                        extra.put("saas_page_type", pageType);
                        extra.put("saas_page_module", moduleId);
                        extra.put("saas_part_name", partName);
                        extra.put("saas_module_id", moduleName);
                        if (isConfirm) {
                            extra.put("confirm_option_can_selected", true);
                        }
                        FormContext<DetectProjectItem> formContext = new FormContext<>(mData, mIndex, extra);

                        // Related items are sent with code 105 after a capture, not 102 as after a
                        // tag tap.
                        List<DetectProjectItem> list = ProjectCheckController.getInstance().checkClickProjectItem(mData);
                        if (!SaasUtil.isEmpty(list)) {
                            notifyOther(list, 105, null);
                        }
                        // When the tag now has images, notifyOther gets an empty list with code
                        // 106 and this row's index.
                        if (detectProjectItem != null && SaasUtil.isNotEmpty(detectProjectItem.getImages())) {
                            if (mData != null) {
                                notifyOther(new ArrayList<>(), 106, mIndex);
                            }
                        }

                        // Re-filling first and calling changeTitleColor afterwards lets the
                        // cleared needEdit flag trigger one more notifyData.
                        notifyData(formContext);

                        changeTitleColor();
                    }
                });
    }

    /**
     * Groups the state for the title bar, photo strip and remark that the layout binds to.
     */
    public static class ExamineHolder {
        public TitleHolder titleHolder = new TitleHolder();
        public PhotoHolder photoHolder = new PhotoHolder();
        public MarkHolder markHolder = new MarkHolder();

    }

    public static class PhotoHolder {
        //true 删除按钮展示
        public ObservableBoolean showDelete = new ObservableBoolean(false);
        //true 展示图片
        public ObservableBoolean showPhoto = new ObservableBoolean(false);
    }

}
