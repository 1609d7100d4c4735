/*
 * Shows a filter's options as wrapping chips capped at two rows, and keeps a per-position
 * selection map in step with taps. bindFilterItem must run first. It seeds selectedStates from the
 * options, installs a LinesFlexBoxLayoutManager and a new HistoryOptionAdapter that reports taps
 * back to this widget, and loads the options. onOptionChanged flips the tapped position in the
 * map, writes the result onto the adapter item, redraws that row and forwards the event to the
 * outside listener; onItemBound hands the item to FilterItemBinder.
 */
package com.cylavik.biz_filter.widget.history;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.model.FilterOption;
import com.cylavik.biz_filter.model.OptionsItem;

import adapter.HistoryOptionAdapter;

import java.util.HashMap;
import java.util.Map;

import app.ui.CollectionUtils;

import databinding.WidgetFlexOptionBinding;

import callback.FilterItemBinder;
import callback.OnOptionClickedListener;

public class HistoryFlexOptionWidget extends FrameLayout implements OnOptionClickedListener {

    private OnOptionClickedListener onOptionClickedListener;

    private WidgetFlexOptionBinding binding;

    private HistoryOptionAdapter adapter;
    private FilterOption filterOption;

    /**
     * Keyed by option position; seeded on bind and flipped on each tap.
     */
    private final Map<Integer, Boolean> selectedStates = new HashMap<>();

    public HistoryFlexOptionWidget(@NonNull Context context) {
        this(context, null);
    }

    public HistoryFlexOptionWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryFlexOptionWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_flex_option, this, true);
    }

    /**
     * Copies each option's selected flag by index, so the first tap toggles from the model's state
     * rather than from an empty map.
     */
    private void syncSelectedStates() {
        for (int i = 0; i < filterOption.options.size(); i++) {
            selectedStates.put(i, filterOption.options.get(i).selected);
        }
    }

    public void bindFilterItem(FilterItem filterItem) {
        if (filterItem == null || filterItem.filterOption == null || CollectionUtils.isEmpty(filterItem.filterOption.options)) {
            Log.d("FlexOptionWidget", "FilterItem is null");
            return;
        }
        if (binding == null) {
            Log.d("FlexOptionWidget", "binding is null");
            return;
        }

        filterOption = filterItem.filterOption;
        syncSelectedStates();
        // Lays chips left to right with wrapping; setMaxLines(2) trims every flex line after the
        // second from the manager's line list.
        LinesFlexBoxLayoutManager flexboxLayoutManager = new LinesFlexBoxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setMaxLines(2);

        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        adapter = new HistoryOptionAdapter(getContext(), filterItem);
        adapter.setItemListener(this);
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, notifyItemChanged on a tap redraws the chip in place without a
        // change animation.
        binding.recyclerView.setItemAnimator(null);
        adapter.setData(filterOption.options);
    }

    /**
     * Relies on the adapter created in bindFilterItem; the new state is written onto the adapter's
     * item at the same index before that row is redrawn.
     */
    @Override
    public void onOptionChanged(@NonNull int index, @NonNull FilterItem filterItem) {
        Log.d("FlexOptionWidget", "onOptionChanged, position -> " + index + ", filterItem -> " + filterItem.displayName);
        // A missing entry counts as unselected, so the first toggle yields true; otherwise the
        // stored value is inverted, e.g. true becomes false.
        if (selectedStates.get(index) == null) {
            selectedStates.put(index, true);
        } else {
            selectedStates.put(index, !selectedStates.get(index));
        }
        ((OptionsItem) adapter.getItem(index)).selected = selectedStates.get(index);
        adapter.notifyItemChanged(index);
        if (onOptionClickedListener != null) {
            onOptionClickedListener.onOptionChanged(index, filterItem);
        }
    }

    @Override
    public void onItemBound(@NonNull FilterItem filterItem) {
        FilterItemBinder.bind(this, filterItem);
    }
    
    public void setOnOptionClickedListener(@NonNull OnOptionClickedListener listener) {
        this.onOptionClickedListener = listener;
    }

}
