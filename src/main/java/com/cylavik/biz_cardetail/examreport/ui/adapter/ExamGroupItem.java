/*
 * Shows an expandable group header of the exam report, sends a tracking event on tap and then
 * toggles expansion. onUpdateViews copies the ExpandableGroup2 tag and its expanded flag into the
 * binding. The click handler reads that flag before toggling to choose between two track IDs.
 * onExpansionToggled keeps the flag and the arrow in step during live toggles.
 */
package com.cylavik.biz_cardetail.examreport.ui.adapter;

import android.view.View;

import app.util.ViewRotator;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamReportGroupBinding;
import com.cylavik.biz_cardetail.examreport.model.ExpandableGroup2;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.statistic.StatisticTrack;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

/**
 * Group header row. Tracking and arrow rotation follow the bound ExpandableGroup2 and its
 * ExamListGroupItem tag.
 */
public class ExamGroupItem extends AbstractExpandableAdapterItem {
    private ExamReportGroupBinding binding;
    private String clueId;

    public ExamGroupItem(String clueId) {
        this.clueId = clueId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.exam_report_list_group;
    }

    @Override
    public void onBindViews(View view) {
        binding = ExamReportGroupBinding.bind(view);
        view.setOnClickListener(v -> {
            if (binding.getItem() != null) {
                String trackId;
                if (binding.getIsExpanded()) {
                    trackId = "901545644380";
                } else {
                    trackId = "901545644379";
                }
                StatisticTrack track = new PageStatisticTrack(PageType.REPORT, trackId);
                track.putParam("clue_id", clueId);
                track.putParam("item_second_sort", binding.getItem().name);
                // The second count is pointsNum minus exception_count; with pointsNum 5 and
                // exception_count 2, the string carries 2 and then 3.
                track.putParam("second_sort_result", "异常" + binding.getItem().exception_count + ",正常" + (binding.getItem().pointsNum - binding.getItem().exception_count) );
                track.commit();
            }
            doExpandOrUnexpand();
        });
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object data, int position) {
        super.onUpdateViews(data, position);
        if (data instanceof ExpandableGroup2) {
            ExpandableGroup2 el = (ExpandableGroup2) data;
            boolean isExpand = el.isExpanded();
            // The tag must be an ExamListGroupItem or null; another type makes this cast throw.
            binding.setItem((ExamReportModel.ExamListGroupItem) el.tag);
            binding.setIsExpanded(isExpand);

            // Binding sets the arrow from the stored expanded state, so recycled rows match their
            // item. onExpansionToggled handles live toggles.
            ViewRotator.setRotated(binding.arrowView, isExpand);
        }
    }

    @Override
    public void onExpansionToggled(boolean isExpand) {
        // Keeping the binding flag equal to the new state means the next tap picks the other track
        // ID.
        binding.setIsExpanded(isExpand);
        if (isExpand) {
            ViewRotator.rotateHalfTurn(binding.arrowView);
        } else {
            ViewRotator.rotateFullTurn(binding.arrowView);
            // Collapsing also forces the arrow visible after the rotation.
            ViewBindings.setVisible(binding.arrowView,true);
        }
    }
}
