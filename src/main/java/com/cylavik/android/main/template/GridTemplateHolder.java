/*
 * Shows a segment's items in a GridView, with one cell view per item. The holder owns a
 * GridAdapter that keeps its own copy of the items plus the segment template, and bind hands both
 * over. getView inflates or reuses a cell binding and gives it a fresh view model carrying the
 * template as click type and the item as data. GridTemplateBuilder inflates the grid layout and
 * sets its spacing and padding before building the holder.
 */
package com.cylavik.android.main.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;

import app.ui.DisplayUtils;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.ImageLayoutBinding;
import com.cylavik.android.main.databinding.ViewBindingBase;
import com.cylavik.cspsdk.model.gson.Segment;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 三联图
 */
public class GridTemplateHolder extends SegmentViewHolder{
    public GridTemplateHolder(ViewBindingBase binding) {
        super(binding.getRoot());
        GridView gridView = (GridView) binding.getRoot();
        // adapter is already set at this point: field initializers run right after super(...)
        // returns and before the rest of this constructor body.
        gridView.setAdapter(adapter);
    }

    private GridAdapter adapter = new GridAdapter();

    @Override
    public void bind(Segment segment) {
        // A null segment keeps the grid's current items.
        if (segment == null){
            return;
        }
        adapter.setItems(segment.template,segment.data);
    }


    final class GridAdapter extends BaseAdapter{
        /**
         * Click type given to every cell's view model; it holds the segment template.
         */
        private int viewType;
        /**
         * Holds only the binding of the cell most recently returned by getView.
         */
        private ImageLayoutBinding binding;
        private List<Segment.DataBean> items = new ArrayList<>();

        public void setItems(int viewType,List<Segment.DataBean> data){
            // When CollectionUtils.isEmpty(data) holds, the grid is left with no items.
            if (CollectionUtils.isEmpty(data)){
                items.clear();
                this.viewType = viewType;
                notifyDataSetChanged();
                return;
            }
            // Copies into the adapter's own list, replacing any previous items, then refreshes the
            // grid.
            items.clear();
            items.addAll(data);
            this.viewType = viewType;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public Segment.DataBean getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell stores its binding as the view tag, so a recycled convertView can be
            // rebound without inflating again.
            if (convertView == null){
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_template_three_grid_item, null, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            }else {
                binding = (ImageLayoutBinding) convertView.getTag();
            }
            // A new view model is made on every getView call, even for a recycled cell.
            SegmentViewModel viewModel = createViewModel();
            viewModel.setClickType(viewType);
            viewModel.setData(getItem(position));
            binding.setItem(viewModel);
            return convertView;
        }
    }

    public static class GridTemplateBuilder{
        public GridTemplateHolder create(Context context){
            ViewBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_template_grid,
                    null,false);
            GridView gridView = (GridView) binding.getRoot();
            // Sets 20dp between rows, plus 10dp top padding and 12dp bottom padding around the
            // grid.
            gridView.setVerticalSpacing((int) DisplayUtils.dpToPx(20));
            binding.getRoot().setPadding(0,(int)DisplayUtils.dpToPx(10),0,(int)DisplayUtils.dpToPx(12));
            return new GridTemplateHolder(binding);
        }
    }
}
