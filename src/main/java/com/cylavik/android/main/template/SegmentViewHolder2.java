/*
 * Lays out a segment's items as pages of a horizontal tool view. When the item count exceeds
 * LayoutConfig.pageSize, the items are cut into pages of exactly pageSize, the last one padded
 * with empty DataBean entries, and each page gets its own TemplateItemAdapter wrapped in
 * MoreToolFirstCallback. Otherwise one adapter wrapped in MoreToolSecondCallback holds every item.
 * Each adapter binds its cards through SegmentViewModel objects that carry the segment template as
 * their click type.
 */
package com.cylavik.android.main.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.ItemCardBinding;
import com.cylavik.android.main.databinding.ToolsViewBinding;
import com.cylavik.biz_common.view.LayoutConfig;
import com.cylavik.biz_common.view.SupportRvMoreToolView;
import com.cylavik.cspsdk.model.gson.Segment;

import java.util.ArrayList;
import java.util.List;


public class SegmentViewHolder2 extends SegmentViewHolder {
    private SupportRvMoreToolView toolView;

    public SegmentViewHolder2 (ToolsViewBinding binding) {
        super(binding.getRoot());
        toolView = binding.toolsView;
    }

    @Override
    public void bind(Segment data) {
        if (data == null || data.data == null) {
            return;
        }
        // The page size is read from LayoutConfig on every bind.
        int totalSize = data.data.size();
        int colSize = LayoutConfig.pageSize;
        List<SupportRvMoreToolView.ToolItem> tools = new ArrayList<>();
        if (totalSize > colSize) {
            // Example: 10 items with pageSize 4 gives ceil(2.5) = 3 pages, holding items 0-3,
            // items 4-7, then items 8, 9 and two empty entries.
            int page = (int) Math.ceil(totalSize * 1.0f / colSize);
            for (int i = 0; i < page; i++) {
                TemplateItemAdapter adapter = new TemplateItemAdapter();
                List<Segment.DataBean> items = new ArrayList<>(colSize);
                // Walks the absolute indices of page i, from i*colSize up to but not including
                // (i+1)*colSize.
                for (int col = i * colSize; col < (i + 1) * colSize; col++) {
                    if (col < totalSize) {
                        items.add(data.data.get(col));
                    } else {
                        // 当元素不够时，创建空元素
                        items.add(new Segment.DataBean());
                    }
                }
                adapter.bindItems(data.template, items);
                tools.add(new MoreToolFirstCallback(adapter));
            }
        } else {
            // A count equal to pageSize also lands here, so 4 items with pageSize 4 make one
            // unpadded page.
            TemplateItemAdapter adapter = new TemplateItemAdapter();
            adapter.bindItems(data.template, data.data);
            tools.add(new MoreToolSecondCallback(adapter));
        }
        // All pages are handed over together with a 6dp gap converted to pixels.
        toolView.setTools(tools, DisplayUtils.dpToPx(toolView.getContext(), 6));
    }

    final class TemplateItemAdapter extends RecyclerView.Adapter<TemplateItemViewHolder> {
        private List<Segment.DataBean> items = new ArrayList<>();
        private int templateId;

        /**
         * A null or empty list is ignored and the previous items stay; otherwise the items are
         * copied into the adapter's own list before the refresh.
         */
        public void bindItems(int templateId, List<Segment.DataBean> items) {
            if (app.ui.CollectionUtils.isEmpty(items)) {
                return;
            }
            this.items.clear();
            this.items.addAll(items);
            this.templateId = templateId;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public TemplateItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_template_two_grid_item, null, false);
            return new TemplateItemViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull TemplateItemViewHolder holder, int position) {
            // The holder view came from DataBindingUtil.inflate, so getBinding returns its
            // ItemCardBinding.
            ItemCardBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.executePendingBindings();
            // A fresh model from SegmentViewHolder.createViewModel is made for each bound
            // position.
            SegmentViewModel model = createViewModel();
            model.setClickType(templateId);
            model.setData(items.get(position));
            binding.setItem(model);
        }
    }

    static class TemplateItemViewHolder extends RecyclerView.ViewHolder {
        TemplateItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class SegmentViewHolderFactory {
        public SegmentViewHolder2 create(Context context) {
            ToolsViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_template_tools, null, false);
            // Adds 6dp of top padding and 10dp of bottom padding around the tool view.
            binding.getRoot().setPadding(0, (int) DisplayUtils.dpToPx(6), 0, (int) DisplayUtils.dpToPx(10));
            return new SegmentViewHolder2(binding);
        }
    }
}
