/*
 * Binds rows whose displayType is "rangeOption": each option's display name becomes a button, and
 * the option whose value equals the row's rangeValue is shown chosen. Tapping a different button
 * stores that option's value and name as the row's range and reports the change. Tapping the
 * chosen one resets the range and reports the row as deselected.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate;
import com.cylavik.biz_common.view.recyclerview.ViewHolder;
import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.model.OptionsItem;

import java.util.ArrayList;
import java.util.List;

import callback.FilterCallback;

/** Rows of displayType "rangeOption": ranges offered as named options; one is chosen as the row's range. */
public class OptionCountListener implements ItemViewDelegate<FilterItem> {

    private final FilterCallback callback;

    public OptionCountListener(Context context, FilterCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.type_range_option;
    }

    @Override
    public boolean isMe(FilterItem item, int position) {
        return "rangeOption".equals(item.displayType);
    }

    @Override
    public void convert(ViewHolder holder, FilterItem item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.displayName);
        // A row without options gets an empty list and so no buttons.
        List<OptionsItem> options = item.filterOption == null || item.filterOption.options == null ? new ArrayList<>() : item.filterOption.options;
        List<String> names = new ArrayList<>();
        int chosen = -1;
        for (int i = 0; i < options.size(); i++) {
            names.add(options.get(i).displayName);
            // An option with a null value never matches, so it cannot start out chosen. If several
            // values equal rangeValue, the last one wins.
            if (options.get(i).value != null && options.get(i).value.equals(item.rangeValue)) {
                chosen = i;
            }
        }
        // The chosen index is captured at bind time. Until the row is bound again, every tap is
        // compared against the choice shown then.
        final int before = chosen;
        OptionButtons.show((ViewGroup) holder.itemView.findViewById(R.id.container), names, chosen, index -> {
            if (index == before) {
                item.onRangeBackToDefault();
                callback.onItemDeselected(item, holder.getAdapterPosition());
            } else {
                item.onRangeChanged(options.get(index).value);
                item.rangeName = options.get(index).displayName;
                callback.onRangeChanged(item, holder.getAdapterPosition(), item.rangeValue);
            }
        });
    }
}
