package com.cylavik.android.main.template;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.view.SupportRvMoreToolView;

/**
 * Hands the wrapped adapter to the tool view after running refreshAdapter on it.
 */
public final class MoreToolSecondCallback implements SupportRvMoreToolView.ToolItem {
    private final SegmentViewHolder2.TemplateItemAdapter target;

    public MoreToolSecondCallback(SegmentViewHolder2.TemplateItemAdapter templateItemAdapter) {
        this.target = templateItemAdapter;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        SegmentViewHolder2.TemplateItemAdapter templateItemAdapter = this.target;
        SegmentViewHolder2.refreshAdapter(templateItemAdapter);
        return templateItemAdapter;
    }
}
