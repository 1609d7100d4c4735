/*
 * Renders the summary exam report segment: condition labels in a flow layout, a conclusion list,
 * evaluator layout and two tracked click targets. Unlike FullReportBinder, it converts nothing and
 * accepts only data that is already an ExamReportEntity. It also has no image carousel or tabs.
 * The conclusion adapter is created on the first bind that has conclusions and is then reused.
 * referId and clueId are replaced on each bind and read by createTrack when a click happens.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.html.HtmlFormatter;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamErrorLabelBinding;
import com.cylavik.biz_cardetail.binding.ExamReportSummaryBinding;
import com.cylavik.biz_cardetail.binding.TitleContentBinding;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_cardetail.popup.CarConditionDialog;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测报告渲染
 */
public class ReportBinder implements ItemDelegate<ExamReportSummaryBinding, DetailEntity.SegmentBean> {
    private String referId;
    private String clueId;
    private ConclusionAdapter conclusionAdapter = null;

    @Override
    public boolean bind(ExamReportSummaryBinding binding, DetailEntity.SegmentBean segment, DetailEntity.GenericsBean genericsBean) {
        //每项的类型转换
        if (binding == null || segment == null || genericsBean == null || !(segment.data instanceof ExamReportEntity)) {
            // A missing argument or another data type returns false before any field changes.
            return false;
        }
        referId = genericsBean.referId;
        clueId = genericsBean.clueId;
        ExamReportEntity entity = (ExamReportEntity) segment.data;
        segment.data = entity;
        binding.setSummary(segment.title);
        binding.setReportEntity(entity);
        // The click listeners capture this bind's entity. The label, conclusion and evaluator
        // steps each return early on missing data.
        bindClicks(binding, entity);
        bindErrorLabels(binding, entity);
        bindConclusions(binding, entity);
        bindEvaluator(binding, entity);
        return true;
    }

    /**
     * 绑定车况关键数据
     */
    private void bindErrorLabels(ExamReportSummaryBinding binding, ExamReportEntity entity) {
        // Clearing first keeps rebinds from stacking labels; a present but empty list still ends
        // with the arrow view.
        binding.flowLayout.removeAllViews();
        if (entity == null || entity.carInfo == null || entity.carInfo.errorLabelList == null) {
            return;
        }
        for (String text : entity.carInfo.errorLabelList) {
            addErrorLabel(binding.flowLayout, text);
        }
        View view = View.inflate(binding.flowLayout.getContext(), R.layout.detail_exam_error_arrow, null);
        binding.flowLayout.addView(view);
    }

    /**
     * 绑定检测师信息
     */
    private void bindEvaluator(ExamReportSummaryBinding binding, ExamReportEntity entity) {
        ExamReportEntity.EvaluatorInfo evaluatorInfo = entity.evaluatorInfo;
        if (evaluatorInfo == null) {
            return;
        }
        // The name is centered vertically only when the evaluator has no description.
        if (!TextUtils.isEmpty(evaluatorInfo.desc)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.textThree.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    }

    /**
     * 绑定车况结论
     */
    private void bindConclusions(ExamReportSummaryBinding binding, ExamReportEntity entity) {
        if (entity.carInfo == null || CollectionUtils.isEmpty(entity.carInfo.formatConclusionList)) {
            return;
        }
        // One-time list setup. The item animator is cast to SimpleItemAnimator, as RecyclerView's
        // default animator is, to turn off change animations.
        if (conclusionAdapter == null) {
            conclusionAdapter = new ConclusionAdapter();
            binding.recyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(
                    binding.getRoot().getContext(), RecyclerView.VERTICAL, false));
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setAdapter(conclusionAdapter);
        }
        // All rows share one width taken from the longest title.
        conclusionAdapter.setConclusions(entity.carInfo.formatConclusionList, entity.carInfo.getMaxConclusionTitleLength());
    }

    /**
     * 添加关键数据
     */
    private void addErrorLabel(FlowLayout layout, String text) {
        ExamErrorLabelBinding binding = ExamErrorLabelBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
        binding.errorLabel.setText(HtmlFormatter.fromHtml(text));
        // Added before the posted check, which reads getLeft once the FlowLayout has placed the
        // label.
        layout.addView(binding.getRoot());
        //布局完成后根据标签是否位于行首设置状态
        binding.getRoot().post(() -> binding.setEnabled(binding.getRoot().getLeft() != 0));
    }

    /**
     * 点击跳转
     */
    private void bindClicks(ExamReportSummaryBinding binding, ExamReportEntity entity) {
        // The dialog opens from the getEvaluateDesc callback. The track is committed at click
        // time, whatever that call returns.
        binding.iconTwo.setOnClickListener(v -> {
            // The shared helper unregisters after its first value, so each click opens at most one
            // dialog.
            FullReportBinder.observeOnce(ApiClient.getInstance().getService().getEvaluateDesc(), carCondition -> {
                new CarConditionDialog(v.getContext()).showCarCondition(carCondition,
                        binding.getRoot().getContext());
            });
            StatisticTrack track = createTrack("901545644331");
            track.commit();
        });
        //车况关键信息
        binding.flowLayout.setOnClickListener(v -> {
            // Does nothing without car info; the cast requires the flow layout to sit in an
            // Activity context.
            if (entity.carInfo != null) {
                OpenApiUtils.open((Activity) binding.flowLayout.getContext(), entity.carInfo.linkAppUrl, null);
                StatisticTrack track = createTrack("901545644332");
                track.putParams("main_condition", entity.carInfo.getLabels());
                track.commit();
            }
        });
    }

    private StatisticTrack createTrack(String clickId) {
        // Every event is a DETAIL page click carrying referId and clueId from the latest bind.
        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, clickId);
        track.putParams("refer_id", referId);
        track.putParams("clue_id", clueId);

        return track;
    }

    /**
     * Static, so it holds no reference to the binder; it behaves like the conclusion adapter in
     * FullReportBinder.
     */
    private static class ConclusionAdapter extends RecyclerView.Adapter<ConclusionAdapter.ConclusionHolder> {
        private int itemWidth = 0;
        private List<ExamReportEntity.FormatConclusionItem> conclusions = new ArrayList<>();

        public void setConclusions(List<ExamReportEntity.FormatConclusionItem> conclusions, int maxTitleLength) {
            // Ignores null, empty or CollectionUtils.isEqual-matching lists, so identical rebinds
            // skip the refresh; otherwise it copies the rows into its own list.
            if (CollectionUtils.isEmpty(conclusions) || CollectionUtils.isEqual(this.conclusions, conclusions)) {
                return;
            }
            // A longest title of 6 gives 6 * 12 + 2 = 74, which onBindViewHolder converts with
            // spToPx.
            itemWidth = maxTitleLength * 12 + 2;
            this.conclusions.clear();
            this.conclusions.addAll(conclusions);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return conclusions.size();
        }

        @Override
        public ConclusionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TitleContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_detail_exam_conclusion, parent, false);
            return new ConclusionHolder(binding);
        }

        @Override
        public void onBindViewHolder(ConclusionHolder holder, int position) {
            ExamReportEntity.FormatConclusionItem conclusionAndDesc = conclusions.get(position);
            holder.binding.setContent(conclusionAndDesc.title);
            holder.binding.setTitle(conclusionAndDesc.content);
            //按最长标题设置宽度
            holder.binding.contentView.getLayoutParams().width = DisplayUtils.spToPx(holder.binding.getRoot().getContext(), itemWidth);
        }

        private class ConclusionHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so onBindViewHolder can set data through the generated binding without view
             * lookups.
             */
            private TitleContentBinding binding;

            public ConclusionHolder(TitleContentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }
    }
}
