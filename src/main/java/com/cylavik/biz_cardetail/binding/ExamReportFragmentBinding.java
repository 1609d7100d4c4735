/*
 * Binds an ExamReportEntity and a tab title string into a 22-slot report layout. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings reads the video,
 * evaluator, car info and car error parts of the entity, derives presence and emptiness flags from
 * them, and pushes texts, images and visibility to the views. The entity and the title use
 * separate bits, so changing only the title rewrites only the subtitle view.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_common.other.adapter.ViewBindings;

import java.util.ArrayList;

public class ExamReportFragmentBinding extends ExamReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four views without binding expressions are found by id: segmentDivider in slot 18,
        // iv_dialog_condition in 19, conclusionList in 20 and tv_open_report in 21. Slots 0 to 17
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmentDivider, 18);
        sViewsWithIds.put(R.id.iv_dialog_condition, 19);
        sViewsWithIds.put(R.id.conclusionList, 20);
        sViewsWithIds.put(R.id.tv_open_report, 21);
    }
    /**
     * These four views exist only in this class: the root (slot 0), the evaluation statement text
     * (slot 13), the video cover (slot 15) and the evaluator container (slot 2).
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView evaluateStatementText;
    @NonNull
    private final ImageView videoCoverView;
    @NonNull
    private final RelativeLayout evaluatorLayout;

    /**
     * 0x1 marks a new reportEntity, 0x2 a new tabTitle and 0x4 a full rebind; the initial -1 is
     * replaced by 0x4 in the constructor.
     */
    private long dirtyFlags = -1L;

    public ExamReportFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 22 covers slot indices 0 to 21, the highest being tv_open_report.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ExamReportFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // conclusionList, extraImage, segmentDivider and titleText come from id lookup (slots 20,
        // 19, 18 and 21), so none of them gets setTag(null) below. titleText is the tv_open_report
        // view, and extraImage the iv_dialog_condition view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[14]
                , (View) bindings[11]
                , (RecyclerView) bindings[20]
                , (HeadTabLayout) bindings[16]
                , (TextView) bindings[12]
                , (FlowLayout) bindings[10]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[19]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[17]
                , (View) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[21]
                , (TextView) bindings[1]
        );
        // Tags are cleared on the eighteen tagged views only, since mapBindings has finished with
        // them.
        this.constraintRoot.setTag(null);
        this.dividerView.setTag(null);
        this.headTabLayout.setTag(null);
        this.validityText.setTag(null);
        this.tagFlowLayout.setTag(null);
        this.levelScoreText.setTag(null);
        this.carImageView.setTag(null);
        this.evaluatorIcon.setTag(null);
        this.rootLayout= (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.evaluateStatementText = (TextView) bindings[13];
        this.evaluateStatementText.setTag(null);
        this.videoCoverView = (ImageView) bindings[15];
        this.videoCoverView.setTag(null);
        this.evaluatorLayout = (RelativeLayout) bindings[2];
        this.evaluatorLayout.setTag(null);
        this.errorLabelList.setTag(null);
        this.generalConditionText.setTag(null);
        this.descText.setTag(null);
        this.evaluatorNameText.setTag(null);
        this.accidentGradeText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x5 and 0x6), so every bound
                // view is rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // The tab title is registered under BR.content, so a layout variable with that id
          // reaches setTabTitle. A value of the wrong type makes the cast throw
          // ClassCastException, and any other id returns false.
          if (BR.reportEntity == variableId) {
            setReportEntity((ExamReportEntity) variable);
        }
        else if (BR.content == variableId) {
            setTabTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportEntity(@Nullable ExamReportEntity reportEntity) {
        this.reportEntity = reportEntity;
        synchronized(this) {
            // Bit 0x1 selects only the entity-driven views; the subtitle is not rewritten.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportEntity);
        super.requestRebind();
    }
    @Override
    public void setTabTitle(@Nullable String tabTitle) {
        this.tabTitle = tabTitle;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so only subtitleText is rewritten.
            dirtyFlags |= 0x2L;
        }
        // Listeners hear BR.content, the same id setVariable uses for this value.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter racing with this pass is either
        // included now or triggers a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass is fed from the same entity and
        // title.
        ExamReportEntity reportEntity = this.reportEntity;
        String tabTitle = this.tabTitle;
        String reportEntityVideoDetectionVideoImageUrl = null;
        String reportEntityEvaluatorInfoName = null;
        String reportEntityEvaluatorInfoIcon = null;
        String reportEntityEvaluatorInfoDesc = null;
        String reportEntityCarInfoLevelScore = null;
        String reportEntityCarInfoIconUrl = null;
        String reportEntityCarInfoGeneralCondition = null;
        String reportEntityCarInfoEvaluateStatement = null;
        String reportEntityCarInfoAccidentGrade = null;
        String reportEntityCarInfoEvaluateValidityPeriod = null;
        boolean reportEntityVideoNotNull = false;
        boolean reportEntityEvaluatorInfoNotNull = false;
        boolean reportEntityCarInfoErrorLabelListNotNull = false;
        boolean reportEntityCarErrorNotEmpty = false;
        boolean evaluatorInfoDescNotEmpty = false;
        boolean evaluateStatementNotEmpty = false;
        boolean evaluateValidityPeriodNotEmpty = false;
        boolean dividerVisible = false;

        // All entity reading is skipped unless the entity changed (0x1) or a full rebind is due
        // (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            ExamReportEntity.VideoInfo reportEntityVideo = null;
            ExamReportEntity.EvaluatorInfo reportEntityEvaluatorInfo = null;
            ExamReportEntity.CarInfo reportEntityCarInfo = null;
            ArrayList<ExamReportEntity.CarErrorInfo> reportEntityCarError = null;
            ArrayList<String> reportEntityCarInfoErrorLabelList = null;
            int reportEntityCarErrorSize = 0;

            // With a null entity every part stays null, so every presence flag below ends up
            // false, every string null and the car error size 0.
            if (reportEntity != null) {
                // read reportEntity.video
                reportEntityVideo = reportEntity.video;
                // read reportEntity.evaluatorInfo
                reportEntityEvaluatorInfo = reportEntity.evaluatorInfo;
                // read reportEntity.carInfo
                reportEntityCarInfo = reportEntity.carInfo;
                // read reportEntity.carError
                reportEntityCarError = reportEntity.carError;
            }

            // read reportEntity.video != null
            reportEntityVideoNotNull = (reportEntityVideo) != (null);
            // read reportEntity.evaluatorInfo != null
            reportEntityEvaluatorInfoNotNull = (reportEntityEvaluatorInfo) != (null);
            if (reportEntityVideo != null) {
                // read reportEntity.video.detectionVideoImageUrl
                reportEntityVideoDetectionVideoImageUrl = reportEntityVideo.detectionVideoImageUrl;
            }
            if (reportEntityEvaluatorInfo != null) {
                // read reportEntity.evaluatorInfo.name
                reportEntityEvaluatorInfoName = reportEntityEvaluatorInfo.name;
                // read reportEntity.evaluatorInfo.icon
                reportEntityEvaluatorInfoIcon = reportEntityEvaluatorInfo.icon;
                // read reportEntity.evaluatorInfo.desc
                reportEntityEvaluatorInfoDesc = reportEntityEvaluatorInfo.desc;
            }
            if (reportEntityCarInfo != null) {
                // read reportEntity.carInfo.levelScore
                reportEntityCarInfoLevelScore = reportEntityCarInfo.levelScore;
                // read reportEntity.carInfo.iconUrl
                reportEntityCarInfoIconUrl = reportEntityCarInfo.iconUrl;
                // read reportEntity.carInfo.generalCondition
                reportEntityCarInfoGeneralCondition = reportEntityCarInfo.generalCondition;
                // read reportEntity.carInfo.errorLabelList
                reportEntityCarInfoErrorLabelList = reportEntityCarInfo.errorLabelList;
                // read reportEntity.carInfo.evaluateStatement
                reportEntityCarInfoEvaluateStatement = reportEntityCarInfo.evaluateStatement;
                // read reportEntity.carInfo.accidentGrade
                reportEntityCarInfoAccidentGrade = reportEntityCarInfo.accidentGrade;
                // read reportEntity.carInfo.evaluateValidityPeriod
                reportEntityCarInfoEvaluateValidityPeriod = reportEntityCarInfo.evaluateValidityPeriod;
            }
            // A null carError list counts as size 0, the same as an empty list.
            if (reportEntityCarError != null) {
                // read reportEntity.carError.size()
                reportEntityCarErrorSize = reportEntityCarError.size();
            }

            // read !TextUtils.isEmpty(reportEntity.evaluatorInfo.desc)
            evaluatorInfoDescNotEmpty = !TextUtils.isEmpty(reportEntityEvaluatorInfoDesc);
            // read reportEntity.carInfo.errorLabelList != null
            reportEntityCarInfoErrorLabelListNotNull = (reportEntityCarInfoErrorLabelList) != (null);
            // read !TextUtils.isEmpty(reportEntity.carInfo.evaluateStatement)
            evaluateStatementNotEmpty = !TextUtils.isEmpty(reportEntityCarInfoEvaluateStatement);
            // read !TextUtils.isEmpty(reportEntity.carInfo.evaluateValidityPeriod)
            evaluateValidityPeriodNotEmpty = !TextUtils.isEmpty(reportEntityCarInfoEvaluateValidityPeriod);
            // read reportEntity.carError.size() > 0
            reportEntityCarErrorNotEmpty = (reportEntityCarErrorSize) > (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (evaluateValidityPeriodNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: an empty validity period with a non-empty statement gives true, and both empty
        // gives false.
        if ((dirtyFlags & 0x5L) != 0) {
            // the divider is shown when the validity period or the statement is shown
            dividerVisible = ((evaluateValidityPeriodNotEmpty) ? (true) : (evaluateStatementNotEmpty));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // constraintRoot follows the presence of the video part, whose detectionVideoImageUrl
            // is loaded into videoCoverView below.
            ViewBindings.setVisible(this.constraintRoot, reportEntityVideoNotNull);
            ViewBindings.setVisible(this.dividerView, dividerVisible);
            ViewBindings.setVisible(this.headTabLayout, reportEntityCarErrorNotEmpty);
            // The validity period and the evaluation statement go through ViewBindings.setHtmlText
            // rather than setText, and each view's visibility follows its own emptiness flag.
            ViewBindings.setHtmlText(this.validityText, reportEntityCarInfoEvaluateValidityPeriod);
            ViewBindings.setVisible(this.validityText, evaluateValidityPeriodNotEmpty);
            ViewBindings.setVisible(this.tagFlowLayout, reportEntityCarInfoErrorLabelListNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelScoreText, reportEntityCarInfoLevelScore);
            // The car and evaluator icons pass 0, null, null, 0.0f and false as the remaining
            // arguments; only the video cover below differs, in the fifth.
            ViewBindings.loadImage(this.carImageView, reportEntityCarInfoIconUrl, 0, null, null, 0.0f, false);
            ViewBindings.loadImage(this.evaluatorIcon, reportEntityEvaluatorInfoIcon, 0, null, null, 0.0f, false);
            ViewBindings.setHtmlText(this.evaluateStatementText, reportEntityCarInfoEvaluateStatement);
            ViewBindings.setVisible(this.evaluateStatementText, evaluateStatementNotEmpty);
            ImageView videoCover = this.videoCoverView;
            // The fifth argument here is R.dimen.ds4 converted to pixels by getDimension, read
            // from the cover view's own resources.
            ViewBindings.loadImage(videoCover, reportEntityVideoDetectionVideoImageUrl, 0, null, null,
                    videoCover.getResources().getDimension(R.dimen.ds4), false);
            // The evaluator container is shown whenever evaluatorInfo exists, even if its name or
            // icon is null.
            ViewBindings.setVisible(this.evaluatorLayout, reportEntityEvaluatorInfoNotNull);
            ViewBindings.setVisible(this.errorLabelList, reportEntityCarErrorNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalConditionText, reportEntityCarInfoGeneralCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, reportEntityEvaluatorInfoDesc);
            ViewBindings.setVisible(this.descText, evaluatorInfoDescNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluatorNameText, reportEntityEvaluatorInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accidentGradeText, reportEntityCarInfoAccidentGrade);
        }
        // The subtitle is rewritten for a new tab title (0x2) or a full rebind (0x4),
        // independently of the entity.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tabTitle);
        }
    }

    /**
     * No observable objects are registered (local field count 0), so false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
