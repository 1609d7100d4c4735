/*
 * Binds a More filter to a range bar: it builds tick labels from minNum to maxNum in steps of
 * minRatio, adds one extra final label when the last option's value is -1, then hands labels,
 * model and shared filter map to RangeBarBinder. bindGroup accepts only groups of view type 3.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.brand.popup.RangeBarBinder;
import app.ui.MathUtils;

import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.RangeFilterBinding;
import com.cylavik.biz_common.base.BaseGroupViewHolder;
import com.cylavik.cspsdk.model.options.More;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.Tag;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RangeViewHolder extends BaseGroupViewHolder {

    private RangeFilterBinding rangeBinding;

    private String[] values;

    private LinkedHashMap<String, NValue> filters;

    public void bindGroup(MultiTypeGroup group, LinkedHashMap<String, NValue> filters) {
        // Stored before binding so bindMore can pass the map to RangeBarBinder.
        this.filters = filters;
        bindGroup(group);
    }

    /**
     * 拖动条显示的刻度Array
     */
    private int fillValues(More more) {
        // Writes each tick as its value truncated to int, skips writes past the array end, and
        // returns the count of ticks. Example: min 0, max 10, step 5 gives "0", "5", "10" and
        // returns 3.
        int index = 0;
        for (double value = more.minNum; ((more.maxNum - value) >= 0); value += more.minRatio) {
            if (index < values.length) {
                values[index] = (int) value + "";
            }
            index++;
        }
        return index;
    }

    private RangeViewHolder(RangeFilterBinding binding) {
        super(binding);
        rangeBinding = binding;
    }

    @Override
    public void bindGroup(MultiTypeGroup group) {
        // A null group or any other view type leaves the earlier binding in place.
        if (group == null || group.viewType != 3) { return; }
        rangeBinding.setMore((More) group.data);
        bindMore((More) group.data);
    }

    private void bindMore(More more) {
        ArrayList<Tag> tags = more.nValueList;
        // 判断nValueList最后一项是否为不限(-1)
        if (TextUtils.equals(tags.get(tags.size() - 1).value, "-1")) {
            // One slot more than the other branch, for the extra label written at the index
            // fillValues returns, right after the last tick.
            values = new String[((int) MathUtils.divide2(more.maxNum - more.minNum, more.minRatio, 0) + 2)];
            int tmp = fillValues(more);
            values[tmp] = "不限";
        } else {
            values = new String[((int) MathUtils.divide2(more.maxNum - more.minNum, more.minRatio, 0) + 1)];
            fillValues(more);
        }
        // A new RangeChangeListener is created on each bind.
        RangeBarBinder.bindRangeBar(rangeBinding.rangeBar, values, more, filters, new RangeChangeListener(this));
    }

    public static class Factory {
        public RangeViewHolder create(Context context) {
            RangeFilterBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_range_bar, null, false);

            return new RangeViewHolder(binding);
        }
    }

}
