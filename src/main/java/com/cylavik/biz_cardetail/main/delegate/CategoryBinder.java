/*
 * Binds one exam category segment: an inflated list of error descriptions, a horizontal snapping
 * carousel of error-point images and a header that can collapse both. bind rejects data that is
 * not an ExamCategoryEntity, then runs its steps in a fixed order. The carousel adapter is created
 * first because the image, scroll and image-click steps do nothing while it is null. The adapter
 * and list setup are built once and reused, while referId, clueId and category are replaced on
 * every bind.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;
import app.util.SingleClickGuard;
import app.util.ViewRotator;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.speedrecyclerview.CustomLinearLayoutManager;
import com.cylavik.biz_cardetail.binding.ExamCategoryBaseBinding;
import com.cylavik.biz_cardetail.binding.ExamCategoryDescBaseBinding;
import com.cylavik.biz_cardetail.examreport.ui.ImageCardAdapter;
import com.cylavik.biz_cardetail.main.entity.ExamCategoryEntity;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

import java.util.List;

public class CategoryBinder implements ItemDelegate<ExamCategoryBaseBinding, DetailEntity.SegmentBean> {
    /**
     * Entity from the latest successful bind.
     */
    ExamCategoryEntity category;
    private String referId;
    private String clueId;
    /**
     * Null until the first bind creates it, and kept after that; while it is null,
     * bindErrorPoints, updateLayoutScroll and the image-click listener are skipped.
     */
    private ImageCardAdapter adapter;

    @Override
    public boolean bind(ExamCategoryBaseBinding binding, DetailEntity.SegmentBean segment, DetailEntity.GenericsBean genericsBean) {
        // A missing argument or another data type returns false before any field or view changes.
        if (binding == null || segment == null || genericsBean == null || !(segment.data instanceof ExamCategoryEntity)) {
            return false;
        }
        referId = genericsBean.referId;
        clueId = genericsBean.clueId;
        this.category = (ExamCategoryEntity) segment.data;
        binding.setCategory(category);
        fillErrorDescs(binding.container, category.carErrorInfo != null ? category.carErrorInfo.errDescList : null);
        initAdapter(binding, genericsBean.clueId);
        bindErrorPoints(binding, category);
        // Runs after bindErrorPoints so the scroll rule counts this category's images.
        updateLayoutScroll(binding);
        bindListeners(binding, category);
        return true;
    }

    private void initAdapter(ExamCategoryBaseBinding binding, String clueId) {
        // Setup runs once: a second PagerSnapHelper would throw because the list already has a
        // fling listener, and another scroll listener would be added. The adapter keeps the clueId
        // from the first bind.
        if (adapter != null) {
            return;
        }
        adapter = new ImageCardAdapter(clueId);
        binding.recyclerView.setAdapter(adapter);
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        // updateLayoutScroll casts to CustomLinearLayoutManager, so this manager type must stay.
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(binding.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.addOnScrollListener(new ErrorImageScrollListener(this));
    }

    private void bindErrorPoints(ExamCategoryBaseBinding binding, ExamCategoryEntity category) {
        if (adapter == null) {
            return;
        }
        // The list from getImages is cleared before this category's points are added, so a rebind
        // does not mix two categories.
        adapter.getImages().clear();
        if (category.carErrorInfo != null && !CollectionUtils.isEmpty(category.carErrorInfo.newErrorPoint)) {
            adapter.addImages(category.carErrorInfo.newErrorPoint);
            if (adapter.getImageCount() > 0) {
                adapter.notifyDataSetChanged();
            }
            // Collapse state is applied only when there are points, as with the header click. With
            // no points the views keep their current visibility.
            applyCollapsedState(binding, category);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Restores the carousel to the saved image index; for example, 2 shows the third image.
        binding.recyclerView.scrollToPosition(category.curErrorImgIdx);
    }

    private void applyCollapsedState(ExamCategoryBaseBinding binding, ExamCategoryEntity category) {
        binding.container.setVisibility(category.collapsed ? View.GONE : View.VISIBLE);
        binding.recyclerView.setVisibility(category.collapsed ? View.GONE : View.VISIBLE);
        binding.divider.setVisibility(!category.collapsed ? View.VISIBLE : View.GONE);
        ViewRotator.setRotated(binding.iconView, category.collapsed);
        // Applies the pending data-binding changes now rather than on the next frame.
        binding.executePendingBindings();
    }

    private void fillErrorDescs(LinearLayout parent, List<ExamReportEntity.CarErrorDesc> errDescList) {
        // Old rows are removed first so a rebind replaces them. A null or empty list leaves the
        // container empty.
        parent.removeAllViews();
        if (CollectionUtils.isEmpty(errDescList)) return;
        for (ExamReportEntity.CarErrorDesc errorDesc : errDescList) {
            ExamCategoryDescBaseBinding base = ExamCategoryDescBaseBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
            base.setCarErrorDesc(errorDesc);
            parent.addView(base.getRoot());
        }
    }

    private void bindListeners(ExamCategoryBaseBinding binding, ExamCategoryEntity error) {
        if (adapter != null) {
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
        binding.reinspectView.setOnClickListener(v -> {
            // Opens the link only from an Activity context, only when the report and a non-empty
            // link exist, and only when the click is not a fast repeat.
            if (v.getContext() instanceof Activity) {
                if (error.reinspectionReport == null || TextUtils.isEmpty(error.reinspectionReport.linkUrl) || SingleClickGuard.getInstance().isFastClick()) {
                    return;
                }
                OpenApiUtils.open((Activity) v.getContext(), error.reinspectionReport.linkUrl);
                StatisticTrack track = createTrack("901577075262");
                track.commit();
            }
        });
        binding.titleLayout.setOnClickListener(v -> {
            if (SingleClickGuard.getInstance().isFastClick()) {
                return;
            }
            // Categories without error points cannot collapse. The flag lives on the entity, so
            // bindErrorPoints reapplies it on a rebind.
            if (error.carErrorInfo == null || CollectionUtils.isEmpty(error.carErrorInfo.newErrorPoint)) {
                return;
            }
            error.collapsed = !error.collapsed;
            applyCollapsedState(binding, error);
        });
    }

    private void updateLayoutScroll(ExamCategoryBaseBinding binding) {
        CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // Paging is on only with two or more images; with 0 or 1 it is off.
        if (adapter.getImageCount() > 1) {
            layoutManager.setScrollEnabled(true);
        } else {
            layoutManager.setScrollEnabled(false);
        }
    }

    private StatisticTrack createTrack(String clickId) {
        // The ids are read when the event is built, so listeners from earlier binds report the
        // latest bind's referId and clueId.
        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, clickId);
        track.putParams("refer_id", referId);
        track.putParams("clue_id", clueId);
        return track;
    }
}
