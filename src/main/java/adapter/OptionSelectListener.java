/*
 * Binds rows whose displayType is "option" to a FilterOptionWidget and turns its taps into changes
 * of the row's FilterItem. Each change is reported to the page with the row position and the
 * option index. In a single-choice row whose tapped option is already flagged selected, every
 * other option whose value is among the row's chosen values is first unflagged, applied and
 * reported. Only then is the tapped option applied. The page is the context, cast to
 * FilterCallback.
 */
package adapter;

import android.content.Context;
import android.widget.TextView;

import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate;
import com.cylavik.biz_common.view.recyclerview.ViewHolder;
import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.model.OptionsItem;
import com.cylavik.biz_filter.widget.option.FilterOptionWidget;

import java.util.ArrayList;
import java.util.List;

import callback.FilterCallback;
import callback.OnOptionClickedListener;
import com.cylavik.cspsdk.model.options.NValue;

/**
 * Rows of displayType "option": a grid of options (FilterOptionWidget). Choosing one tells the page;
 * in a single-choice row the option chosen before is unchosen first.
 */
public class OptionSelectListener implements ItemViewDelegate<FilterItem> {

    private final FilterCallback callback;

    public OptionSelectListener(Context context) {
        this.callback = (FilterCallback) context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.type_option;
    }

    @Override
    public boolean isMe(FilterItem item, int position) {
        return "option".equals(item.displayType);
    }

    @Override
    public void convert(ViewHolder holder, FilterItem item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.displayName);
        FilterOptionWidget widget = holder.itemView.findViewById(R.id.option_widget);
        widget.bindFilterItem(item);
        widget.setOnOptionClickedListener(new OnOptionClickedListener() {
            @Override
            public void onOptionChanged(int index, FilterItem filterItem) {
                List<OptionsItem> options = filterItem.filterOption.options;
                // An index outside the options is ignored rather than thrown on.
                if (index < 0 || index >= options.size()) {
                    return;
                }
                OptionsItem option = options.get(index);
                // The row position is read once, so every report from this tap carries the same
                // anchor.
                int anchor = holder.getAdapterPosition();
                if (option.selected && !filterItem.filterOption.multiType) {
                    // A copy of the chosen values is walked, so the loop is not disturbed if
                    // onOptionChanged changes optionSelectedValue.
                    for (NValue old : new ArrayList<>(filterItem.optionSelectedValue.values())) {
                        for (int i = 0; i < options.size(); i++) {
                            OptionsItem other = options.get(i);
                            // other != option keeps the tapped option from being unflagged. An
                            // option with a null value is never matched.
                            if (other != option && other.value != null && other.value.equals(old.value)) {
                                other.selected = false;
                                filterItem.onOptionChanged(other);
                                callback.onOptionSelected(filterItem, anchor, i);
                            }
                        }
                    }
                }
                filterItem.onOptionChanged(option);
                callback.onOptionSelected(filterItem, anchor, index);
            }

            @Override
            public void onItemBound(FilterItem filterItem) {
                // The row's chosen values are cleared before the page hears of the deselection.
                filterItem.optionSelectedValue.clear();
                callback.onItemDeselected(filterItem, holder.getAdapterPosition());
            }
        });
    }
}
