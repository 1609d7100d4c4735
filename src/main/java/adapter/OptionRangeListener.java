/*
 * Binds rows whose displayType is "range": each range's value plus the row's unit becomes a button
 * label, and the range equal to rangeValue is shown chosen. Tapping another range stores its
 * value, with the label as rangeName, and reports the change. Tapping the chosen one resets the
 * row's range and reports the row as deselected.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate;
import com.cylavik.biz_common.view.recyclerview.ViewHolder;
import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.model.RangesItem;

import java.util.ArrayList;
import java.util.List;

import callback.FilterCallback;

/** Rows of displayType "range": the row's ranges ("5-10") as buttons; a second tap on the chosen one drops it. */
public class OptionRangeListener implements ItemViewDelegate<FilterItem> {

    private final FilterCallback callback;

    public OptionRangeListener(Context context, FilterCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.type_range;
    }

    @Override
    public boolean isMe(FilterItem item, int position) {
        return "range".equals(item.displayType);
    }

    @Override
    public void convert(ViewHolder holder, FilterItem item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.displayName);
        List<String> names = new ArrayList<>();
        int chosen = -1;
        List<RangesItem> ranges = item.filterRange == null || item.filterRange.ranges == null ? new ArrayList<>() : item.filterRange.ranges;
        for (int i = 0; i < ranges.size(); i++) {
            // Example: value "5-10" with unit "km" gives the label "5-10km"; a null unit adds
            // nothing.
            names.add(ranges.get(i).value + (item.unit == null ? "" : item.unit));
            // Each range's value must be non-null because equals is called on it. A null
            // rangeValue simply leaves nothing chosen.
            if (ranges.get(i).value.equals(item.rangeValue)) {
                chosen = i;
            }
        }
        // Captured per bind, so until the row is rebound a tap is compared with the range that was
        // shown as chosen.
        final int before = chosen;
        OptionButtons.show((ViewGroup) holder.itemView.findViewById(R.id.container), names, chosen, index -> {
            if (index == before) {
                item.onRangeBackToDefault();
                callback.onItemDeselected(item, holder.getAdapterPosition());
            } else {
                item.onRangeChanged(ranges.get(index).value);
                // rangeName takes the label including the unit, not the bare value.
                item.rangeName = names.get(index);
                callback.onRangeChanged(item, holder.getAdapterPosition(), item.rangeValue);
            }
        });
    }
}
