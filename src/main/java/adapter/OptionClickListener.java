/*
 * Binds rows whose displayType is "history" and forwards the widget's events to the page, which
 * must implement FilterCallback because the constructor casts the context to it. A tapped option
 * is first applied to the row's FilterItem, then reported with the row's current position and the
 * option index. The widget's onItemBound event is reported as a deselection of the row.
 */
package adapter;

import android.content.Context;
import android.widget.TextView;

import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate;
import com.cylavik.biz_common.view.recyclerview.ViewHolder;
import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.widget.history.HistoryFlexOptionWidget;

import callback.FilterCallback;
import callback.OnOptionClickedListener;

/** Rows of displayType "history": the filters used before (HistoryFlexOptionWidget); a tap tells the page. */
public class OptionClickListener implements ItemViewDelegate<FilterItem> {

    private final FilterCallback callback;

    public OptionClickListener(Context context) {
        // A context that is not a FilterCallback throws ClassCastException here.
        this.callback = (FilterCallback) context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.type_history;
    }

    @Override
    public boolean isMe(FilterItem item, int position) {
        return "history".equals(item.displayType);
    }

    @Override
    public void convert(ViewHolder holder, FilterItem item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.displayName);
        HistoryFlexOptionWidget widget = holder.itemView.findViewById(R.id.history_widget);
        widget.bindFilterItem(item);
        widget.setOnOptionClickedListener(new OnOptionClickedListener() {
            @Override
            public void onOptionChanged(int index, FilterItem filterItem) {
                // The index is used as a position in filterOption.options, so an index outside
                // that list throws.
                filterItem.onOptionChanged(filterItem.filterOption.options.get(index));
                callback.onOptionChanged(filterItem, holder.getAdapterPosition(), index);
            }

            @Override
            public void onItemBound(FilterItem filterItem) {
                callback.onItemDeselected(filterItem, holder.getAdapterPosition());
            }
        });
    }
}
