/*
 * Shows a filter's options in a non-scrolling grid, toggles their selection and can shorten a long
 * list behind a fold cell. bindFilterItem must run first: it derives the fold size from columns
 * times fold lines, installs the grid, spacing and a new FilterOptionAdapter, and loads the list
 * getDisplayData builds from the fold state. Taps return through onOptionChanged, which keeps a
 * single choice unless the option is multi-select; toggleFold rebuilds the list. Selection lives
 * in each OptionsItem's selected flag, shared by the adapter list and filterOption.options.
 */
package com.cylavik.biz_filter.widget.option;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.model.FilterOption;
import com.cylavik.biz_filter.model.OptionsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.ListUtils;
import app.ui.DisplayUtils;
import app.ui.CollectionUtils;

import com.torsavex.wuxian.saas.widget.decoration.GridSpacingItemDecoration;

import adapter.FilterOptionAdapter;

import databinding.WidgetFilterOptionBinding;

import callback.FilterItemBinder;
import callback.FoldableWidget;
import callback.OnOptionClickedListener;

public class FilterOptionWidget extends FrameLayout implements FoldableWidget, OnOptionClickedListener {

    /**
     * 展开项数量，即折叠 Index
     */
    private int foldCount;
    /**
     * 折叠状态
     */
    private boolean folded;
    /**
     * 展开状态
     */
    private boolean expanded;

    private FilterItem filterItem;

    private FilterOptionAdapter adapter;

    private FilterOption filterOption;

    private WidgetFilterOptionBinding binding;

    private OnOptionClickedListener onOptionClickedListener;

    public FilterOptionWidget(@NonNull Context context) {
        this(context, null);
    }

    public FilterOptionWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterOptionWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    /**
     * spanCount comes from displayCloum; vertical scrolling is switched off so the grid does not
     * scroll by itself.
     */
    private RecyclerView.LayoutManager createGridLayoutManager(int spanCount) {
        return new GridLayoutManager(getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    private void initBinding(@NonNull Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_filter_option, this, true);
    }

    /**
     * With displayCloum 3 and foldLines 2, foldCount is 6; for 10 options the expanded state shows
     * options 0 to 4 plus a fold cell with foldText (6 cells, two rows), the other folded state
     * shows all 10 plus a collapse cell, and an unfolded filter gets filterOption.options itself,
     * not a copy.
     */
    private List<OptionsItem> getDisplayData() {
        List<OptionsItem> data = new ArrayList<>();
        if (folded && expanded) {
            // 折叠且展开
            // remove the last item
            data.addAll(filterOption.options.subList(0, foldCount - 1));
            // add the fold item
            data.add(OptionsItem.foldInstance(filterOption.foldText, true));
        } else if (folded) {
            // 折叠
            data.addAll(filterOption.options);
            // add fold item
            data.add(OptionsItem.foldInstance("收起", false));
        } else {
            // 不折叠
            data = filterOption.options;
        }
        return data;
    }

    /**
     * Each call swaps between the short list with the fold cell and the full list with the
     * collapse cell; the whole list changes, hence the full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void toggleFold() {
        expanded = !expanded;
        adapter.setData(getDisplayData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOptionChanged(@NonNull int index, @NonNull FilterItem filterItem) {
        Log.d("FilterOptionWidget", "onOptionChanged, position -> " + index + ", filterItem -> " + filterItem.displayName);
        // Option cells are the same objects as in filterOption.options, so flipping the adapter
        // item changes the model too.
        boolean selected = !((OptionsItem) adapter.getItem(index)).selected;
        ((OptionsItem) adapter.getItem(index)).selected = selected;
        adapter.notifyItemChanged(index);
        // Others are cleared only when the tapped item becomes selected; deselecting leaves them
        // alone.
        if (!filterOption.multiType && selected) {
            // 非多选，每次选一个，其余清空
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (index != i) {
                    ((OptionsItem)adapter.getItem(i)).selected = false;
                    adapter.notifyItemChanged(i);
                }
            }
            // The adapter may show only part of the options while shortened, so hidden options are
            // cleared too, compared by identity with the tapped item.
            for (OptionsItem option : filterOption.options) {
                if (option != adapter.getItem(index)) {
                    option.selected = false;
                }
            }
        }
        if (onOptionClickedListener != null) {
            onOptionClickedListener.onOptionChanged(index, filterItem);
        }
    }

    @Override
    public void onItemBound(@NonNull FilterItem filterItem) {
        FilterItemBinder.bind(this, filterItem);
    }

    /**
     * 清空所有选中态
     */
    public void clearSelection() {
        // Clears adapter items, then the full option list to cover options hidden by folding; the
        // listener hears of it through onItemBound, only if some flag was set.
        boolean isDataChange = false;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((OptionsItem) adapter.getItem(i)).selected) {
                isDataChange = true;
                ((OptionsItem) adapter.getItem(i)).selected = false;
                adapter.notifyItemChanged(i);
            }
        }
        for (OptionsItem option : filterOption.options) {
            if (option.selected) {
                isDataChange = true;
                option.selected = false;
            }
        }
        if (isDataChange && onOptionClickedListener != null) {
            // 触发数据变更
            onOptionClickedListener.onItemBound(filterItem);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void bindFilterItem(@NonNull FilterItem filterItem) {
        if (filterItem == null || filterItem.filterOption == null || CollectionUtils.isEmpty(filterItem.filterOption.options)) {
            Log.d("FilterOptionWidget", "FilterItem is null");
            return;
        }
        if (binding == null) {
            Log.d("FilterOptionWidget", "binding is null");
            return;
        }
        this.filterItem = filterItem;
        this.filterOption = filterItem.filterOption;
        // A column count below 1 cannot build a grid, so binding stops before any adapter is
        // installed.
        if (filterOption.displayCloum < 1) {
            Log.d("FilterOptionWidget", "displayCloum is illegal");
            return;
        }
        // E.g. 4 columns and 2 fold lines give foldCount 8; folding applies only with more than 8
        // options, and 0 fold lines disable it. expanded starts equal to folded, so a foldable
        // list opens shortened.
        foldCount = filterOption.displayCloum * filterOption.foldLines;
        folded = foldCount > 0 && foldCount < filterOption.options.size();
        expanded = folded;
        binding.recyclerView.setLayoutManager(createGridLayoutManager(filterOption.displayCloum));
        binding.recyclerView.setItemAnimator(null);
        int count = binding.recyclerView.getItemDecorationCount();
        if (count > 0) {
            for (int i = 0;i < count;i++) {
                binding.recyclerView.removeItemDecorationAt(i);
            }
        }
        // Spacing of 10 dp converted to pixels, across displayCloum columns.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(filterOption.displayCloum, DisplayUtils.dpToPx(getContext(), 10.0F), false));
        adapter = new FilterOptionAdapter(getContext(), filterItem, filterOption);
        // Both listener slots point back at this widget, which implements OnOptionClickedListener
        // and FoldableWidget.
        adapter.setItemListener(this);
        adapter.setGroupListener(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(getDisplayData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks every item whose value equals value, in the adapter and in the full option list,
     * including options hidden by folding; a null value matches null values. Other selections stay
     * as they are and no listener is told.
     */
    public void selectByValue(String value) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (Objects.equals(((OptionsItem) adapter.getItem(i)).value, value)) {
                ((OptionsItem) adapter.getItem(i)).selected = true;
                adapter.notifyItemChanged(i);
            }
        }
        if (!ListUtils.isEmpty(filterOption.options)) {
            for (int i = 0; i < filterOption.options.size(); i++) {
                if (Objects.equals(filterOption.options.get(i).value, value)) {
                    filterOption.options.get(i).selected = true;
                }
            }
        }
    }

    public void setOnOptionClickedListener(@NonNull OnOptionClickedListener listener) {
        this.onOptionClickedListener = listener;
    }
    
}
