/*
 * Renders one expandable child row of the exam report and records a tracking event when the row is
 * tapped. onUpdateViews copies the ExpandableCardGroup's tag and flags into the data binding, then
 * sets the margins and the status arrow from the stored expanded state. onExpansionToggled repeats
 * the margin and arrow work during a live toggle. It uses the group kept in a field, since no new
 * data arrives on that path. onBindViews must run before any update, because every other method
 * reads the binding it creates.
 */
package com.cylavik.biz_cardetail.examreport.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;

import app.util.ViewRotator;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamReportChildBinding;
import com.cylavik.biz_cardetail.examreport.model.ExpandableCardGroup;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.statistic.StatisticTrack;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

public class ExamChildItem extends AbstractExpandableAdapterItem {
    private ExamReportChildBinding binding;
    /**
     * Last group passed to onUpdateViews, kept for the toggle path; it is null until then, and
     * isDividerVisible treats null as no divider.
     */
    private ExpandableCardGroup item;
    private String clueId;

    public ExamChildItem(String clueId) {
        this.clueId = clueId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.exam_report_list_child;
    }

    @Override
    public void onBindViews(View view) {
        binding = ExamReportChildBinding.bind(view);
        view.setOnClickListener(v -> {
            if (binding.getItem() != null) {
                String trackId;
                // Here isLastItem holds the expanded state. It is read before doExpandOrUnexpand
                // below, so the track ID reflects the state at the moment of the tap.
                if (binding.getIsLastItem()) {
                    trackId = "901545644381";
                } else {
                    trackId = "901545644382";
                }
                StatisticTrack track = new PageStatisticTrack(PageType.REPORT, trackId);
                track.putParam("clue_id", clueId);
                track.putParam("title", binding.getItem().name);
                track.putParam("subTitle", binding.getItem().type);
                track.commit();
            }
            // Runs whether or not an item is bound; only the tracking depends on it.
            doExpandOrUnexpand();
        });
    }

    @Override
    public void onSetViews() {

    }

    public void bindData(ExpandableCardGroup item) {
        // The group's tag must be an ExamListChildItem or null; any other type makes this cast
        // throw.
        binding.setItem((ExamReportModel.ExamListChildItem) item.tag);
        binding.setIsTopItem(item.checked);

        binding.setIsBottomItem(item.hidden);
        binding.setIsLastItem(item.isExpanded());
    }

    @Override
    public void onUpdateViews(Object data, int position) {
        super.onUpdateViews(data, position);
        if (data instanceof ExpandableCardGroup) {
            item = (ExpandableCardGroup) data;
            bindData(item);

            updateMargins(isDividerVisible(item, item.isExpanded()));
            ViewRotator.setRotated(binding.statusView, item.isExpanded());
        }
    }

    private void updateMargins(boolean isDividerVisible) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        if (null != params) {
            int leftAndRight = (int) DisplayUtils.dpToPx(20);
            // Example: a collapsed row whose group has hidden set gets 12dp below it. Expanding it
            // drops the bottom margin to 0, while the 20dp sides stay.
            int bottom =  isDividerVisible ? (int) DisplayUtils.dpToPx(12) : 0;
            params.setMargins(leftAndRight, 0, leftAndRight, bottom);
            binding.getRoot().setLayoutParams(params);
        }
    }

    @Override
    public void onExpansionToggled(boolean isExpand) {
        binding.setIsLastItem(isExpand);
        updateMargins(isDividerVisible(item, isExpand));
        if (isExpand) {
            ViewRotator.rotateHalfTurn(binding.statusView);
        } else {
            ViewRotator.rotateFullTurn(binding.statusView);
            ViewBindings.setVisible(binding.statusView,true);
        }
    }

    private boolean isDividerVisible(ExpandableCardGroup item, boolean isExpanded) {
        return item != null && item.hidden && !isExpanded;
    }
}
