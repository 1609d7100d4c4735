/*
 * Renders one detection-project row whose layout is inflated off the main thread, while its data
 * may arrive before that finishes. A context passed to fillData before the binding exists is
 * stored and replayed once inflation completes. A full fill reads the current report's edit
 * permission, then refreshes, in order, the title and quj flags, the 7-column point grid, and the
 * result tags with their photos. Clicks on the row, the title or the status text mark the quj data
 * as checked and report it through OnQujCheckedListener. Picking a tag may open the camera and
 * pushes changes to updateCallback, notifyOther and OnQujResultUpdateListener, and partial
 * refreshes arrive as integer payloads.
 */
package com.torsavex.wuxian.saas.form.factory.view;

import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.databinding.FormItemQujTemplateBinding;
import com.torsavex.wuxian.saas.form.OnQujCheckedListener;
import com.torsavex.wuxian.saas.form.OnQujResultUpdateListener;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.view.adapter.PhotoMultiTypeAdapter;
import com.torsavex.wuxian.saas.form.factory.view.adapter.TagAdapter;
import com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;
import com.torsavex.wuxian.saas.form.quj.PointGridAdapter;
import com.torsavex.wuxian.saas.report.ProjectCheckController;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ThreadManager;
import com.torsavex.wuxian.saas.widget.RelationTipDialog;
import com.torsavex.wuxian.saas.widget.knowledge.KnowledgeDialog;

import java.util.ArrayList;
import java.util.List;

public class QujFormView extends FormView<DetectProjectItem, DetectResultItem> implements TagAdapter.OnTagSelectCallback {

    /**
     * Payload codes read by fillDataWithPayload; its switch compares for equality, so a payload
     * must carry exactly one of these values.
     */
    public static final int PAYLOAD_CHECK_STATUS = 1;
    public static final int PAYLOAD_QUJ_POINT = 1 << 1;

    /**
     * Observable flags the layout binds for the photo strip.
     */
    public static class PhotoHolder {
        public ObservableBoolean showDelete = new ObservableBoolean();
        public ObservableBoolean showPhoto = new ObservableBoolean();
    }

    /**
     * Binding state for the whole row: needQuj and checked are only true while the report may be
     * edited and quj data exists, and ignoreQuj is true when there is no quj data or its metal
     * value is 0.
     */
    public static class QujHolder {
        public ObservableBoolean checked = new ObservableBoolean(false);
        public ObservableBoolean ignoreQuj = new ObservableBoolean(false);
        public ObservableBoolean needQuj = new ObservableBoolean(false);
        public PhotoHolder photoHolder = new PhotoHolder();
        public TitleHolder titleHolder = new TitleHolder();
        public MarkHolder markHolder = new MarkHolder();
    }

    private final QujHolder qujHolder = new QujHolder();
    /**
     * Cells for the point grid, rebuilt in place by updateQujList and handed to PointGridAdapter.
     */
    private final List<String> mPointDataList = new ArrayList<>();
    private FormItemQujTemplateBinding mBinding;
    private final Context context;
    private FormContext<DetectProjectItem> mFormContext;

    /**
     * Stays true until fillData finds a report with a car condition; it gates quj clicks and tag
     * selection, and decides whether the photo callback opens the camera or only shows the image.
     */
    private boolean canModify = true;
    private final OnQujCheckedListener mOnQujCheckedListener;
    private PointGridAdapter mPointGridAdapter;
    private TagAdapter mTagAdapter;
    private PhotoMultiTypeAdapter mPhotoMultiTypeAdapter;
    private final OnQujResultUpdateListener mOnResultUpdateListener;

    /**
     * The placeholder is inflated synchronously so the view has a root at once, and the real
     * layout is inflated asynchronously into it; everything that needs mBinding or the adapters is
     * set up only in the finish callback.
     */
    public QujFormView(int position, ViewGroup container, OnQujCheckedListener onQujCheckedListener, OnQujResultUpdateListener onResultUpdateListener) {
        super(position);
        context = container.getContext();
        mOnQujCheckedListener = onQujCheckedListener;
        mOnResultUpdateListener = onResultUpdateListener;
        mView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_saas_page_placeholder, container, false);
        new AsyncLayoutInflater(container.getContext()).inflate(getLayoutId(), (ViewGroup) mView, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int i, @Nullable ViewGroup viewGroup) {
                mBinding = DataBindingUtil.bind(view);
                mBinding.setQujHolder(qujHolder);
                ((ViewGroup) mView).addView(mBinding.getRoot());

                // The first callback marks unchecked quj data as checked, the same as a row click;
                // the second empties the recorded values and rebuilds the grid.
                mPointGridAdapter = new PointGridAdapter(() -> {
                    if (mData.getQujData() != null && !mData.getQujData().isQujChecked()) {
                        mData.getQujData().setQujChecked(true);
                        qujHolder.checked.set(true);
                        mOnQujCheckedListener.onChecked(mFormContext.postion, mData.hintImageUrl);
                    }
                }, () -> {
                    mData.getQujs().clear();
                    updateQujList();
                });

                // Seven columns, matching the row padding arithmetic in updateQujList.
                mBinding.qujPointGridview.setLayoutManager(new GridLayoutManager(mBinding.getRoot().getContext(), 7));
                mBinding.qujPointGridview.setAdapter(mPointGridAdapter);

                mTagAdapter = new TagAdapter(mBinding.getRoot().getContext(), QujFormView.this);
                // Scrolling is turned off so the tag grid lays out at full height instead of
                // scrolling on its own.
                mBinding.qujRvTag.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                mBinding.qujRvTag.setAdapter(mTagAdapter);

                mPhotoMultiTypeAdapter = new PhotoMultiTypeAdapter(viewGroup.getContext());
                // Read-only reports only preview the existing image instead of opening the camera.
                mPhotoMultiTypeAdapter.setCameraCallback(((imageEntity, index) -> {
                    if (canModify) {
                        processCamera(mTagAdapter.getCurrentTag(), imageEntity, index);
                    } else {
                        SaasUtil.showNetworkImage(getView().getContext(), imageEntity.getUrl());
                    }
                }));

                mBinding.qujRvPhotos.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mBinding.qujRvPhotos.setAdapter(mPhotoMultiTypeAdapter);
                // fillData or fillDataWithPayload ran before inflation finished; the last context
                // they stored is replayed as a full fill on the UI thread and then cleared.
                if (tempContext != null) {
                    ThreadManager.runOnUiThread(() -> {
                        fillData(tempContext);
                        tempContext = null;
                        mBinding.executePendingBindings();
                    });
                }
            }
        });
    }

    /**
     * Pushes item state into qujHolder and rewires click listeners. It runs again from
     * changeTitleColor and on the check-status payload, so each call replaces the listeners, or
     * sets them to null when needQuj is false, rather than stacking them.
     */
    private void updateBaseInfo() {
        qujHolder.needQuj.set(canModify && mData.getQujData() != null);
        qujHolder.checked.set(canModify && mData.getQujData() != null && mData.getQujData().isQujChecked());
        qujHolder.ignoreQuj.set(mData.getQujData() == null || mData.getQujData().getMetal() == 0);

        qujHolder.titleHolder.title.set(mData.getItemName());
        qujHolder.titleHolder.needCheck.set(mData.needEdit);
        qujHolder.titleHolder.isWarning.set(mData.needWarning);
        qujHolder.titleHolder.isReject.set(0);
        qujHolder.titleHolder.isForce.set(1);
        // isDoubt and isRelativeCheck never hold together: both need an image, and whether
        // checkTip is empty picks one.
        qujHolder.titleHolder.isDoubt.set(mData.isNeedImage() && TextUtils.isEmpty(mData.checkTip));
        qujHolder.titleHolder.isRelativeCheck.set(mData.isNeedImage() && !TextUtils.isEmpty(mData.checkTip));
        qujHolder.markHolder.mark.set(mData.remark);
        qujHolder.titleHolder.showMoreInfo.set(mData.existExplanation == 1);
        qujHolder.titleHolder.onClickListener.set(mData.existExplanation == 1 ? new SaasClickListener() {
            @Override
            public void onViewClick(View view) {
                if (context instanceof BaseActivity) {
                    KnowledgeDialog dialog = new KnowledgeDialog(mData.getItemId());
                    dialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
                }
            }
        } : null);

        qujHolder.titleHolder.onRelativeTipClickListener.set(new SaasClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!TextUtils.isEmpty(mData.checkTip) && context instanceof BaseActivity) {
                    RelationTipDialog dialog = new RelationTipDialog(mData.checkTip);
                    dialog.show(((BaseActivity) context).getSupportFragmentManager(), "");
                }
            }
        });

        // Reads the needQuj value set above, so these listeners exist only for editable rows that
        // have quj data.
        if (qujHolder.needQuj.get()) {
            mBinding.getRoot().setOnClickListener(v -> {
                if (mData.getQujData() != null && !mData.getQujData().isQujChecked()) {
                    mData.getQujData().setQujChecked(true);
                    qujHolder.checked.set(true);
                    mOnQujCheckedListener.onChecked(mFormContext.postion, mData.hintImageUrl);
                }
            });
            mBinding.qujItemLayoutTitle.getRoot().setOnClickListener(v -> {
                if (mData.getQujData() != null && !mData.getQujData().isQujChecked()) {
                    mData.getQujData().setQujChecked(true);
                    qujHolder.checked.set(true);
                    mOnQujCheckedListener.onChecked(mFormContext.postion, mData.hintImageUrl);
                }
            });
            mBinding.qujItemStatusTv.setOnClickListener(v -> {
                // Toggles metal between 0 and 1: 0 becomes 1 and 1 becomes 0. Turning it off
                // clears the check through the listener; turning it on marks the data checked if
                // it was not already.
                mData.getQujData().setMetal((mData.getQujData().getMetal() + 1) % 2);
                qujHolder.ignoreQuj.set(mData.getQujData().getMetal() == 0);
                if (qujHolder.ignoreQuj.get()) {
                    mOnQujCheckedListener.clearCheck(mFormContext.postion);
                } else {
                    if (mData.getQujData() != null && !mData.getQujData().isQujChecked()) {
                        mData.getQujData().setQujChecked(true);
                        qujHolder.checked.set(true);
                        mOnQujCheckedListener.onChecked(mFormContext.postion, mData.hintImageUrl);
                    }
                }
                // Sends mResult to updateCallback after either branch.
                notifyData();
            });
        } else {
            mBinding.qujItemStatusTv.setOnClickListener(null);
            mBinding.getRoot().setOnClickListener(null);
            mBinding.qujItemLayoutTitle.getRoot().setOnClickListener(null);
        }

    }

    /**
     * Builds the grid cells: recorded values as strings, then "- -" placeholders up to the
     * expected count capped at 20, then blank cells and the final label cell so the label closes a
     * row of 7. With 3 values and number 5 there are 5 cells, remainEmptySize is 2, and one blank
     * plus the label make 7. With exactly 7 cells, remainEmptySize is 7, so six blanks and the
     * label fill a second row. Without quj data the list is not rebuilt before it is passed to the
     * adapter.
     */
    private void updateQujList() {
        if (mData.getQujData() != null) {
            mPointDataList.clear();
            int dataSize = mData.getQujs().size();
            for (int i = 0; i < dataSize; i++) {
                mPointDataList.add(mData.getQujs().get(i).toString());
            }
            if (dataSize < mData.getQujData().getNumber()) {
                // The cap only limits placeholders; with 20 or more recorded values, none are
                // added.
                int fillSize = Math.min(mData.getQujData().getNumber(), 20);

                for (int i = dataSize; i < fillSize; i++) {
                    mPointDataList.add("- -");
                }
            }
            // Pad the last grid row (7 columns) so the clear button ends it
            int remainEmptySize = 7 - (mPointDataList.size() % 7);
            for (int i = 0; i < remainEmptySize - 1; i++) {
                mPointDataList.add(" ");
            }
            mPointDataList.add("清空数据");
        }
        mPointGridAdapter.setData(mPointDataList);
    }

    /**
     * Reloads the tags from the result list, passing canModify to setSelected, and empties the
     * photo strip. It then replays selectResultTab for each selected tag in list order, so the
     * photo strip and updateCallback reflect the current selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateResultList() {
        mTagAdapter.clearItems();
        mTagAdapter.setItems(mData.getResultList().isEmpty() ? new ArrayList<>() : mData.getResultList());
        mTagAdapter.setSelected(canModify);
        mTagAdapter.notifyDataSetChanged();

        mPhotoMultiTypeAdapter.clearItems();
        mPhotoMultiTypeAdapter.notifyDataSetChanged();

        for (int i = 0; i < mData.getResultList().size(); i++) {
            DetectResultItem tag = mData.getResultList().get(i);
            if (tag != null && tag.isSelected()) {
                selectResultTab(tag);
            }
        }

    }

    /**
     * Latest context received before mBinding exists; only one is kept, so earlier early calls are
     * dropped.
     */
    private FormContext<DetectProjectItem> tempContext = null;

    /**
     * Resolves canModify from the current report's car condition, defaulting to true when either
     * is missing, then refreshes the three parts in order; updateResultList relies on canModify
     * already being set.
     */
    @Override
    public void fillData(FormContext<DetectProjectItem> context) {
        if (mBinding == null) {
            tempContext = context;
            return;
        }
        mData = context.data;
        mFormContext = context;
        if (ReportManager.getInstance().getCurrentReport() != null && ReportManager.getInstance().getCurrentReport().getCarCondition() != null) {
            canModify = ReportManager.getInstance().getCurrentReport().getCarCondition().canModify();
        } else {
            canModify = true;
        }
        updateBaseInfo();
        updateQujList();
        updateResultList();
        mBinding.executePendingBindings();
    }

    /**
     * Uses the same storing rule as fillData. After that only the first payload is read, and only
     * when it is an Integer equal to one of the PAYLOAD codes; canModify is not recomputed here.
     */
    @Override
    public void fillDataWithPayload(FormContext<DetectProjectItem> context, List<Object> payLoads) {
        if (mBinding == null) {
            tempContext = context;
            return;
        }
        mData = context.data;
        mFormContext = context;
        if (payLoads.get(0) instanceof Integer) {
            int statusCode = (int) payLoads.get(0);
            switch (statusCode) {
                case PAYLOAD_CHECK_STATUS:
                    updateBaseInfo();
                    mBinding.executePendingBindings();
                    break;
                case PAYLOAD_QUJ_POINT:
                    // Rebuilds the grid and reports mResult without touching the title or the
                    // tags.
                    updateQujList();
                    notifyData();
                    mBinding.executePendingBindings();
                    break;
            }
        }
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.form_item_quj_template;
    }

    @Override
    public DetectResultItem getValue() {
        return mResult;
    }

    /**
     * Forwards mResult, not a selected tag, to updateCallback when one is set.
     */
    @Override
    public void notifyData() {
        if (updateCallback != null) {
            updateCallback.onUpdate(getValue());
        }
    }

    /**
     * Shows the photo strip when the tag requires images and the view is either editable or
     * already has images; for example, a read-only report with no images hides it. The tag itself,
     * not mResult, goes to updateCallback, and the title may then lose its needs-edit mark.
     */
    private void selectResultTab(DetectResultItem tag) {
        boolean showPhoto = (canModify || !tag.getImages().isEmpty()) && tag.getNeedImage() != 0;
        qujHolder.photoHolder.showPhoto.set(showPhoto);
        mPhotoMultiTypeAdapter.updateData(tag);
        if (updateCallback != null) {
            updateCallback.onUpdate(tag);
        }
        changeTitleColor();
    }

    /**
     * Opens the camera for this item and result id (0 without a tag) at photo index i. When it
     * returns with a tag, the tag list and photos are rebuilt and mResult is reported, and if the
     * tag now has images, code 106 goes to notifyOther with this row's position. With no tag, the
     * result is ignored.
     */
    private void processCamera(DetectResultItem tag, ImageEntity imageEntity, int i) {

        RouteManager.getInstance().startCameraActivity(((BaseActivity) mBinding.getRoot().getContext()), 3, "", mData.getItemId(),
                (tag == null) ? 0 : tag.getResultId(), i, true, false, (resultCode, data) -> {
                    if (tag != null) {
                        updateResultList();

                        notifyData();
                        changeTitleColor();
                        if (SaasUtil.isNotEmpty(tag.getImages())) {
                            notifyOther(new ArrayList<>(), 106, mFormContext.postion);
                        }
                    }
                });
    }

    /**
     * Records a click event, and opens the camera first when the tag needs an image; that result
     * comes back later. Items that ProjectCheckController changed because of this click go to
     * notifyOther with code 105, then the tag is selected and its name reported.
     */
    @Override
    public void onTabSelected(int i, DetectResultItem value) {
        // if_normal is 1 for a normal result and 2 for any other isNormal value.
        TrackReporter.commitClickTrack(this.pageType, this.pageKey,
                MtiModel.newInstance()
                        .setModule("list")
                        .setAction("item")
                        .putExtraParam("item_name", mData.getItemName())
                        .putExtraParam("pagekeyName", this.partName)
                        .putExtraParam("moduleName", this.moduleName)
                        .putExtraParam("if_normal", value.isNormal == 1 ? 1 : 2)
        );
        if (value.getNeedImage() == 1) {
            processCamera(value, null, 0);
        }
        List<DetectProjectItem> changedItems = ProjectCheckController.getInstance().checkClickProjectItem(mData);
        if (!SaasUtil.isEmpty(changedItems)) {
            notifyOther(changedItems, 105, null);
        }
        selectResultTab(value);
        if (mOnResultUpdateListener != null) {
            mOnResultUpdateListener.onChanged(mData.getItemId(), mData.hintImageUrl, value.getResultName());
        }
    }

    /**
     * Once an item flagged for editing is completed, the flag is cleared and base info is redrawn;
     * after that needEdit is false, so this runs at most once per flag.
     */
    private void changeTitleColor() {
        if (mData != null && mData.needEdit && mData.isCompleted()) {
            mData.needEdit = false;
            updateBaseInfo();
        }
    }
}
