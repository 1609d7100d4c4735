/*
 * Binds the exam report summary layout from an ExamReportEntity and a separate summary string.
 * setReportEntity and setSummary set dirty bits 0x1 and 0x2 and request a rebind. executeBindings
 * takes and clears the bits, then refreshes either the entity-driven group or the single summary
 * text. The entity's video, evaluator and car sub-objects are each read only when present; the
 * pass derives texts, image URLs and visibility flags from them, so missing data hides the
 * matching views.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_common.other.adapter.ViewBindings;

import java.util.ArrayList;

public class ExamReportDetailBindingImpl extends ExamReportSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three views are located by id rather than by binding tag, at array slots 16 to 18;
        // they receive no bound values and are only passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmentDivider, 16);
        sViewsWithIds.put(R.id.iv_dialog_condition, 17);
        sViewsWithIds.put(R.id.conclusionList, 18);
    }
    // views
    private final LinearLayout segmentLayout;
    private final TextView evaluateStatementView;
    private final ImageView videoImageView;
    private final RelativeLayout videoLayout;

    public ExamReportDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots cover indexes 0 to 18, including the three id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ExamReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed here must follow the base constructor's parameter order; slots 16, 17
        // and 18 get no setTag below because they were not found through a binding tag.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (View) bindings[11]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[12]
            , (FlowLayout) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[17]
            , (ImageView) bindings[3]
            , (View) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.constraintRoot.setTag(null);
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        this.flowLayout.setTag(null);
        this.tagText.setTag(null);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        // Slot 0 is the root; slots 0, 13, 15 and 2 stay private to this class because only this
        // pass writes to them.
        this.segmentLayout = (LinearLayout) bindings[0];
        this.segmentLayout.setTag(null);
        this.evaluateStatementView = (TextView) bindings[13];
        this.evaluateStatementView.setTag(null);
        this.videoImageView = (ImageView) bindings[15];
        this.videoImageView.setTag(null);
        this.videoLayout = (RelativeLayout) bindings[2];
        this.videoLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks, 0x5 and 0x6, so a full invalidation refreshes the entity
            // group and the summary text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids outside this layout's two variables.
        if (BR.reportEntity == variableId) {
            setReportEntity((ExamReportEntity) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportEntity(ExamReportEntity ReportEntity) {
        this.reportEntity = ReportEntity;
        synchronized(this) {
            // Bit 0x1 only matches mask 0x5, so a new entity never rewrites the summary text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportEntity);
        super.requestRebind();
    }
    @Override
    public void setSummary(String Summary) {
        this.summary = Summary;
        synchronized(this) {
            // Bit 0x2 only matches mask 0x6, so a summary change skips all entity work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy-and-clear under the lock keeps bits set by concurrent setters for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamReportEntity reportEntity = this.reportEntity;
        String summary = this.summary;
        String videoImageUrl = null;
        String evaluatorName = null;
        String evaluatorIcon = null;
        String evaluatorDesc = null;
        String levelScore = null;
        String iconUrl = null;
        String generalCondition = null;
        String evaluateStatement = null;
        String accidentGrade = null;
        String evaluateValidityPeriod = null;
        boolean hasVideo = false;
        boolean hasEvaluatorInfo = false;
        boolean hasErrorLabels = false;
        boolean hasEvaluatorDesc = false;
        boolean hasEvaluateStatement = false;
        boolean hasValidityPeriod = false;
        boolean showDivider = false;

        // A null entity leaves all three sub-objects null, so every string stays null, every flag
        // false, and each optional view is hidden while texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            ExamReportEntity.VideoInfo video = null;
            ExamReportEntity.EvaluatorInfo evaluatorInfo = null;
            ExamReportEntity.CarInfo carInfo = null;
            if (reportEntity != null) {
                video = reportEntity.video;
                evaluatorInfo = reportEntity.evaluatorInfo;
                carInfo = reportEntity.carInfo;
            }
            // hasVideo controls constraintRoot, and hasEvaluatorInfo controls videoLayout when
            // applied below.
            hasVideo = video != null;
            hasEvaluatorInfo = evaluatorInfo != null;
            if (video != null) {
                videoImageUrl = video.detectionVideoImageUrl;
            }
            if (evaluatorInfo != null) {
                evaluatorName = evaluatorInfo.name;
                evaluatorIcon = evaluatorInfo.icon;
                evaluatorDesc = evaluatorInfo.desc;
            }
            ArrayList<String> errorLabelList = null;
            if (carInfo != null) {
                levelScore = carInfo.levelScore;
                iconUrl = carInfo.iconUrl;
                generalCondition = carInfo.generalCondition;
                errorLabelList = carInfo.errorLabelList;
                evaluateStatement = carInfo.evaluateStatement;
                accidentGrade = carInfo.accidentGrade;
                evaluateValidityPeriod = carInfo.evaluateValidityPeriod;
            }
            // TextUtils.isEmpty treats null and "" alike, so an empty string hides its view just
            // as a missing one does.
            hasEvaluatorDesc = !TextUtils.isEmpty(evaluatorDesc);
            // Only a null label list hides the flow layout; an empty list still counts as present.
            hasErrorLabels = errorLabelList != null;
            hasEvaluateStatement = !TextUtils.isEmpty(evaluateStatement);
            hasValidityPeriod = !TextUtils.isEmpty(evaluateValidityPeriod);
            // the divider shows when the validity period or the statement is shown
            showDivider = hasValidityPeriod || hasEvaluateStatement;
        }

        // Uses the same mask as the compute step; otherwise the null defaults would overwrite
        // views when only the summary changed.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setVisible(this.constraintRoot, hasVideo);
            ViewBindings.setVisible(this.dividerView, showDivider);
            ViewBindings.setHtmlText(this.titleText, evaluateValidityPeriod);
            ViewBindings.setVisible(this.titleText, hasValidityPeriod);
            ViewBindings.setVisible(this.flowLayout, hasErrorLabels);
            TextViewBindingAdapter.setText(this.tagText, levelScore);
            ViewBindings.loadImage(this.iconOne, iconUrl, 0, null, null, 0f, false);
            ViewBindings.loadImage(this.iconThree, evaluatorIcon, 0, null, null, 0f, false);
            ViewBindings.setHtmlText(this.evaluateStatementView, evaluateStatement);
            ViewBindings.setVisible(this.evaluateStatementView, hasEvaluateStatement);
            // Unlike the two loads above, this one passes a non-zero float read from dimension ds4
            // at bind time.
            ViewBindings.loadImage(this.videoImageView, videoImageUrl, 0, null, null,
                    this.videoImageView.getResources().getDimension(R.dimen.ds4), false);
            ViewBindings.setVisible(this.videoLayout, hasEvaluatorInfo);
            TextViewBindingAdapter.setText(this.textOne, generalCondition);
            TextViewBindingAdapter.setText(this.textTwo, evaluatorDesc);
            ViewBindings.setVisible(this.textTwo, hasEvaluatorDesc);
            TextViewBindingAdapter.setText(this.textThree, evaluatorName);
            TextViewBindingAdapter.setText(this.textFour, accidentGrade);
        }
        // textFive depends only on summary, so an entity update leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textFive, summary);
        }
    }
    // dirty flags: 0x1 reportEntity, 0x2 summary, 0x4 everything
    private  long mDirtyFlags = -1L;
}
