/*
 * Renders an expandable sort header bound to an ExpandableReportGroup and tracks taps on it.
 * onUpdateViews stores the group, binds it and its expanded state, then sets the margins and the
 * sort icon. onExpansionToggled repeats the margin and icon work during live toggles, using the
 * stored group. The click handler reads the binding's expanded flag before toggling and combines
 * it with the group's visible flag to pick one of four track IDs.
 */
package com.cylavik.biz_cardetail.examreport.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.ui.DisplayUtils;

import app.util.ViewRotator;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamReportSortBinding;
import com.cylavik.biz_cardetail.examreport.model.ExpandableReportGroup;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.statistic.StatisticTrack;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

public class ExamSortItem extends AbstractExpandableAdapterItem {
    private ExamReportSortBinding binding;
    /**
     * Kept so clicks and toggles can use the group without new data; it is null until the first
     * update.
     */
    private ExpandableReportGroup item;
    private String clueId;

    public ExamSortItem(String clueId) {
        this.clueId = clueId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.exam_report_list_sort;
    }

    @Override
    public void onBindViews(View view) {
        binding = ExamReportSortBinding.bindDefault(view);
        view.setOnClickListener(v -> {
            if (binding.getItem() != null && item != null) {
                StatisticTrack track = new PageStatisticTrack(PageType.REPORT, getTrackId());
                track.putParam("clue_id", clueId);
                track.putParam("item_second_sort", item.title);
                // The group's tag must be a String or null, or this cast throws.
                track.putParam("condition_result", (String) item.tag);
                track.commit();
            }
            doExpandOrUnexpand();
        });
    }

    /**
     * item.visible selects one pair of IDs, and the expanded flag selects one ID within that pair.
     * item must be non-null, which the click handler checks first.
     */
    private String getTrackId() {
        String trackId;
        if (item.visible) {
            if (binding.getExpanded()) {
                trackId = "901545645055";
            } else {
                trackId = "901545645056";
            }
        } else {
            if (binding.getExpanded()) {
                trackId = "901545645058";
            } else {
                trackId = "901545645057";
            }
        }
        return trackId;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object data, int position) {
        super.onUpdateViews(data, position);
        if (data instanceof ExpandableReportGroup) {
            item = (ExpandableReportGroup) data;
            binding.setItem(item);
            boolean isExpand = item.isExpanded();
            binding.setExpanded(isExpand);
            updateMargins(isDividerVisible(item, item.isExpanded()));
            ViewRotator.setRotated(binding.sortIcon, isExpand);
        }
    }

    private void updateMargins(boolean isDividerVisible) {
        // Margins go on sortLayout, not the root, and it is cast to ViewGroup.MarginLayoutParams.
        // Null params skip the update.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.sortLayout.getLayoutParams();
        if (null != params) {
            int leftAndRight = (int) DisplayUtils.dpToPx(20);
            // The top margin is 12dp only when a group is present and not checked; a null item
            // gives 0.
            int top = (int) DisplayUtils.dpToPx(isCollapsible(item) ? 12 : 0);
            int bottom =  isDividerVisible ? (int) DisplayUtils.dpToPx(12) : 0;
            // Example: an unchecked, pinned group that is collapsed gets margins of 20, 12, 20 and
            // 12 dp; once expanded, the bottom becomes 0.
            params.setMargins(leftAndRight, top, leftAndRight, bottom);
            binding.sortLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onExpansionToggled(boolean isExpand) {
        // Updating the binding first lets the next tap's getTrackId see the new state.
        binding.setExpanded(isExpand);
        updateMargins(isDividerVisible(item, isExpand));
        if (isExpand) {
            ViewRotator.rotateHalfTurn(binding.sortIcon);
        } else {
            ViewRotator.rotateFullTurn(binding.sortIcon);
            ViewBindings.setVisible(binding.sortIcon,true);
        }
    }

    private boolean isDividerVisible(ExpandableReportGroup item, boolean isExpanded) {
        // A divider shows only under a collapsed, pinned group.
        return item != null && item.pinned && !isExpanded;
    }

    private boolean isCollapsible(ExpandableReportGroup item) {
        return item != null && !item.checked;
    }
}
