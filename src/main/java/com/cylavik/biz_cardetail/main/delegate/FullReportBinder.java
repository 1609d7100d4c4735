/*
 * Renders the full exam report segment: a header tab row of error categories tied to a horizontal
 * carousel of error images, a flow of condition labels, a conclusion list, evaluator layout and
 * tracked click targets. bind converts segment.data with ItemDelegate.JsonUtil.convert and writes
 * the result back into the segment. It then fills each part, creating the image adapter first
 * because the tab, scroll and image-listener steps skip while it is null. A tab click scrolls the
 * carousel, and ExamScrollListener calls syncSelectedTab on scroll-state changes to move the tab
 * back. The two share tabClicked, so the scroll a tab click causes does not reselect a tab.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.html.HtmlFormatter;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.FlowLayout;
import com.cylavik.android.view.speedrecyclerview.CustomLinearLayoutManager;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamErrorLabelBinding;
import com.cylavik.biz_cardetail.binding.ExamReportBinding;
import com.cylavik.biz_cardetail.binding.TitleContentBinding;
import com.cylavik.biz_cardetail.examreport.ui.ImageCardAdapter;
import com.cylavik.biz_cardetail.examreport.ui.TabItem;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_cardetail.popup.CarConditionDialog;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测报告渲染
 */
public class FullReportBinder implements ItemDelegate<ExamReportBinding, DetailEntity.SegmentBean> {
    /**
     * Set just before the tab-driven scroll. ExamScrollListener skips one sync while it is true
     * and resets it on every state change.
     */
    boolean tabClicked = false; // 记录是否点击tab
    private String referId;
    private String clueId;
    /**
     * Written by syncSelectedTab as the first fully visible adapter position, and possibly -1. The
     * tab click uses it to stay in the same multiple of the image count.
     */
    private int currentPosition = 0;
    private ImageCardAdapter adapter;
    /**
     * Kept because syncSelectedTab runs from scroll callbacks that receive no binding.
     */
    private ExamReportBinding binding;
    private ConclusionAdapter conclusionAdapter = null;

    /**
     * 绑定车况关键数据
     */
    private void bindErrorLabels(ExamReportBinding binding, ExamReportEntity entity) {
        // Clearing first keeps rebinds from stacking labels. Missing data leaves the flow empty,
        // while an empty list still gets the trailing arrow view.
        binding.tagFlowLayout.removeAllViews();
        if (entity == null || entity.carInfo == null || entity.carInfo.errorLabelList == null) {
            return;
        }
        for (String text : entity.carInfo.errorLabelList) {
            addErrorLabel(binding.tagFlowLayout, text);
        }
        View view = View.inflate(binding.tagFlowLayout.getContext(), R.layout.detail_exam_error_arrow, null);
        binding.tagFlowLayout.addView(view);
    }

    /**
     * 绑定检测师信息
     */
    private void bindEvaluator(ExamReportBinding binding, ExamReportEntity entity) {
        ExamReportEntity.EvaluatorInfo evaluatorInfo = entity.evaluatorInfo;
        if (evaluatorInfo == null) {
            return;
        }
        // The name is centered vertically only when the evaluator has no description; otherwise
        // the layout is left unchanged.
        if (!TextUtils.isEmpty(evaluatorInfo.desc)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.evaluatorNameText.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    }

    /**
     * 绑定车况结论
     */
    private void bindConclusions(ExamReportBinding binding, ExamReportEntity entity) {
        if (entity.carInfo == null || CollectionUtils.isEmpty(entity.carInfo.formatConclusionList)) {
            return;
        }
        // One-time list setup. The item animator is cast to SimpleItemAnimator, as RecyclerView's
        // default animator is, to turn off change animations.
        if (conclusionAdapter == null) {
            conclusionAdapter = new ConclusionAdapter();
            binding.conclusionList.setLayoutManager(new RecyclerViewLinearLayoutManager(binding.getRoot().getContext(),
                    RecyclerView.VERTICAL, false));
            ((SimpleItemAnimator) binding.conclusionList.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.conclusionList.setAdapter(conclusionAdapter);
        }
        // Passes the longest title length so all rows share one width.
        conclusionAdapter.setConclusions(entity.carInfo.formatConclusionList, entity.carInfo.getMaxConclusionTitleLength());
    }

    /**
     * 初始化横向list
     */
    private void initErrorAdapter(ExamReportBinding binding, String clueId) {
        // Runs once: a second PagerSnapHelper would throw because a fling listener is already set,
        // and a second ExamScrollListener would be added.
        if (adapter != null) {
            return;
        }
        adapter = new ImageCardAdapter(clueId);
        binding.errorLabelList.setAdapter(adapter);
        new PagerSnapHelper().attachToRecyclerView(binding.errorLabelList);
        binding.errorLabelList.setLayoutManager(new CustomLinearLayoutManager(binding.errorLabelList.getContext(),
                RecyclerView.HORIZONTAL, false));
        binding.errorLabelList.addOnScrollListener(new ExamScrollListener(this));
    }

    @Override
    public boolean bind(ExamReportBinding binding, DetailEntity.SegmentBean segment, DetailEntity.GenericsBean genericsBean) {
        //每项的类型转换
        if (binding == null || segment == null || genericsBean == null) {
            // Rejects missing arguments before any field changes.
            return false;
        }
        referId = genericsBean.referId;
        clueId = genericsBean.clueId;
        this.binding = binding;
        // A null conversion result rejects the bind, but only after referId, clueId and binding
        // have already been updated.
        ExamReportEntity entity = ItemDelegate.JsonUtil.convert(segment.data, ExamReportEntity.class);
        if (entity == null) {
            return false;
        }
        // Leaves the segment holding the typed entity.
        segment.data = entity;
        // Must come before bindClicks, bindErrorTabs and updateLayoutScroll. updateLayoutScroll
        // follows bindErrorTabs so it counts the fresh images.
        initErrorAdapter(binding, genericsBean.clueId);
        binding.setTabTitle(segment.title);
        binding.setReportEntity(entity);
        bindClicks(binding, entity, genericsBean);
        bindErrorTabs(binding, entity);
        updateLayoutScroll(binding);
        bindErrorLabels(binding, entity);
        bindConclusions(binding, entity);
        bindEvaluator(binding, entity);
        return true;
    }

    /**
     * 添加关键数据
     */
    private void addErrorLabel(FlowLayout layout, String text) {
        ExamErrorLabelBinding binding = ExamErrorLabelBinding.inflate(LayoutInflater.from(layout.getContext()), layout, false);
        binding.errorLabel.setText(HtmlFormatter.fromHtml(text));
        layout.addView(binding.getRoot());
        //布局完成后根据标签是否位于行首设置状态
        binding.getRoot().post(() -> binding.setEnabled(binding.getRoot().getLeft() != 0));
    }

    /**
     * 点击跳转
     */
    private void bindClicks(ExamReportBinding binding, ExamReportEntity entity, DetailEntity.GenericsBean genericsBean) {
        binding.extraImage.setOnClickListener(v -> {
            // The dialog opens on the first value getEvaluateDesc delivers; the click event is
            // committed at once without waiting for it.
            observeOnce(ApiClient.getInstance().getService().getEvaluateDesc(), carCondition -> {
                new CarConditionDialog(v.getContext()).showCarCondition(carCondition,
                        binding.getRoot().getContext());
            });
            StatisticTrack track = createTrack("901545644331");
            track.commit();
        });
        binding.tagFlowLayout.setOnClickListener(v -> {
            if (entity.carInfo != null) {
                // The cast requires this view to sit in an Activity context.
                OpenApiUtils.open((Activity) binding.tagFlowLayout.getContext(), entity.carInfo.linkAppUrl, null);
                StatisticTrack track = createTrack("901545644332");
                track.putParams("main_condition", entity.carInfo.getLabels());
                track.commit();
            }
        });

        // 检测视频
        binding.constraintRoot.setOnClickListener(v -> {
            if (entity == null || entity.video == null) {
                return;
            }
            OpenApiUtils.open((Activity) binding.constraintRoot.getContext(), entity.video.detectionVideoLink, null);
            StatisticTrack track = createTrack("901545642940");
            track.commit();
        });

        // 跳转检测报告页
        binding.titleText.setOnClickListener(v -> {
            if (genericsBean == null) {
                return;
            }
            // Opens the exam report route for the clue captured at bind time, always at position
            // 0.
            ARouter.getInstance().build("/detail/examReport").withString("id",
                    genericsBean.clueId).withInt("position", 0).navigation();
            StatisticTrack track = createTrack("93688473");
            track.putParams("current_page", "car_source_detail");
            track.commit();
        });

        // 头部 item
        binding.headTabLayout.setOnHeadTabClickListener((view, position) -> {
            // Ignores positions outside carError and categories without images.
            if (entity.carError == null || position < 0
                    || position >= entity.carError.size()) {
                return;
            }
            ExamReportEntity.CarErrorInfo errorInfo = entity.carError.get(position);
            if (errorInfo == null || errorInfo.newErrorPoint == null || errorInfo.newErrorPoint.size() <= 0) {
                return;
            }
            // Keeps the current multiple of the image count and adds the tapped category's first
            // realIndex. For example, position 7, 5 images and realIndex 3 give 7 - 2 + 3 = 8.
            // With currentPosition -1, Java's -1 % 5 is -1, which gives realIndex itself.
            int itemIndex = currentPosition - currentPosition % adapter.getImageCount() + errorInfo.newErrorPoint.get(0).realIndex;
            // Set before scrolling so the state change this scroll causes does not reselect a tab.
            tabClicked = true;
            scrollToPositionWithOffset((CustomLinearLayoutManager) binding.errorLabelList.getLayoutManager(), itemIndex);
            StatisticTrack track = createTrack("150325001000003");
            track.putParams("item_sort", errorInfo.name);
            track.putParams("sort_result", errorInfo.errorNumber);
            track.commit();
        });

        // 缺陷图片埋点
        if (adapter != null) {
            // A tapped image is tracked with its realIndex, the total image count and its
            // description.
            adapter.setListener(image -> {
                if (image != null) {
                    StatisticTrack track = createTrack("901545644335");
                    track.putParams("position", String.valueOf(image.realIndex));
                    track.putParams("total", String.valueOf(adapter.getImageCount()));
                    track.putParams("item_name", image.desc);
                    track.commit();
                }
            });
        }
    }

    /** Hands the first value to observer, then stops observing; ReportBinder uses it too. */
    static <T> void observeOnce(LiveData<T> data, Observer<T> observer) {
        // observeForever needs no lifecycle owner and delivers a value the LiveData already holds
        // right away.
        data.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Removing before forwarding keeps the callback to one run, even if it sets a new
                // value on the same LiveData.
                data.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

    /**
     * 绑定 tab 列表
     */
    private void bindErrorTabs(ExamReportBinding binding, ExamReportEntity entity) {
        // Returns with the old images and tabs untouched when the adapter is null or there are no
        // categories.
        if (adapter == null) {
            return;
        }
        if (entity.carError == null || entity.carError.size() <= 0) {
            return;
        }

        adapter.getImages().clear();
        List<String> tabTexts = new ArrayList<>();
        List<TabItem> tabs = new ArrayList<>();
        int imageIndex = 0;
        // Each category adds one tab, even with no images. Its images get surveyIndex (the
        // category index) and realIndex (a running count across categories). For example,
        // categories with 2, 0 and 3 images give realIndex 0 to 1 with surveyIndex 0, then 2 to 4
        // with surveyIndex 2.
        for (int surveyIndex = 0; surveyIndex < entity.carError.size(); surveyIndex++) {
            ExamReportEntity.CarErrorInfo error = entity.carError.get(surveyIndex);
            tabTexts.add(error.name);
            tabs.add(new ErrorTabItem(error.errorNumber));
            if (error.newErrorPoint != null && error.newErrorPoint.size() > 0) {
                for (ImageInfoModel image : error.newErrorPoint) {
                    image.surveyIndex = surveyIndex;
                    image.realIndex = imageIndex ++;
                }
                adapter.addImages(error.newErrorPoint);
            }
        }
        adapter.notifyDataSetChanged();
        // New tab data keeps the row's current selection.
        binding.headTabLayout.setData(tabTexts, tabs, binding.headTabLayout.getSelectPosition());
    }

    /**
     * 根据列表长度，决定是否支持滚动
     */
    private void updateLayoutScroll(ExamReportBinding binding) {
        CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) binding.errorLabelList.getLayoutManager();
        if (layoutManager == null) return;
        if (adapter == null) {
            return;
        }
        if (adapter.getImageCount() > 1) {
            layoutManager.setScrollEnabled(true);
        } else {
            layoutManager.setScrollEnabled(false);
        }
    }

    /**
     * 左右滑动锚点，使tab跟随
     */
    void syncSelectedTab(RecyclerView recyclerView, int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // This is -1 when no item is fully visible; the value is stored before the early return.
        currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (currentPosition < 0) return;
        // Maps the adapter position onto the images by the image count; position 12 with 5 images
        // reads image 2.
        int imageIndex = currentPosition % adapter.getImageCount();
        ImageInfoModel image = adapter.getImages().get(imageIndex);
        if (image == null) {
            return;
        }
        // On idle the tab follows the image's category and on drag the swipe is tracked; settling
        // does nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.headTabLayout.setSelectedItem(image.surveyIndex);

        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            StatisticTrack track = createTrack("901545644336");
            track.putParams("position", String.valueOf(image.realIndex));
            track.putParams("total", String.valueOf(adapter.getImageCount()));
            track.putParams("item_name", image.desc);
            track.commit();
        }
    }

    /**
     * 缺陷图片列表滚动至指定距离
     */
    public void scrollToPositionWithOffset(LinearLayoutManager lm, int position) {
        if (lm != null) {
            // Places the item 15 dp, converted to pixels, from the list's start edge; a null
            // manager is ignored.
            lm.scrollToPositionWithOffset(position, (int) DisplayUtils.dpToPx(15f));
        }
    }

    private StatisticTrack createTrack(String clickId) {
        // Every event is a DETAIL page click carrying the latest bind's referId and clueId.
        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, clickId);
        track.putParams("refer_id", referId);
        track.putParams("clue_id", clueId);

        return track;
    }

    /**
     * 缺陷数量 tab 项
     */
    private static class ErrorTabItem implements TabItem {
        /**
         * Holds the category's errorNumber; both color getters return the same parsed value.
         */
        private String text;

        public ErrorTabItem(String text) {
            this.text = text;
        }

        @Override
        public int getDefaultColor() {
            return Color.parseColor("#FE663F");
        }

        @Override
        public int getSelectedColor() {
            return Color.parseColor("#FE663F");
        }

        @Override
        public String getText() {
            return text;
        }
    }

    private class ConclusionAdapter extends RecyclerView.Adapter<ConclusionAdapter.ConclusionHolder> {
        private int itemWidth = 0;
        private List<ExamReportEntity.FormatConclusionItem> conclusions = new ArrayList<>();

        public void setConclusions(List<ExamReportEntity.FormatConclusionItem> conclusions, int maxTitleLength) {
            // Null, empty or CollectionUtils.isEqual-matching lists are ignored, so an unchanged
            // rebind skips the refresh. Otherwise the rows are copied into the adapter's own list.
            if (CollectionUtils.isEmpty(conclusions) || CollectionUtils.isEqual(this.conclusions, conclusions)) {
                return;
            }
            // A longest title of 4 gives 4 * 12 + 2 = 50, which onBindViewHolder converts with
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
            holder.binding.contentView.getLayoutParams().width = DisplayUtils.spToPx(holder.binding.getRoot().getContext(),itemWidth);
        }

        private class ConclusionHolder extends RecyclerView.ViewHolder {
            private TitleContentBinding binding;

            public ConclusionHolder(TitleContentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }
    }
}
