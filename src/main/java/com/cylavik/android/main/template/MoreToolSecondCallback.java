package com.cylavik.android.main.template;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.view.SupportRvMoreToolView;

/**
 * Hands the wrapped adapter, the only page of a single-page tool block, to the tool view.
 */
public final class MoreToolSecondCallback implements SupportRvMoreToolView.ToolItem {
    private final SegmentViewHolder2.TemplateItemAdapter target;

    public MoreToolSecondCallback(SegmentViewHolder2.TemplateItemAdapter templateItemAdapter) {
        this.target = templateItemAdapter;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return this.target;
    }
}
