package callback;

import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.widget.history.HistoryFlexOptionWidget;
import com.cylavik.biz_filter.widget.option.FilterOptionWidget;

/** Binds a filter row's widget to its item again (after the item changed). */
public class FilterItemBinder {

    public static void bind(FilterOptionWidget widget, FilterItem filterItem) {
        widget.bindFilterItem(filterItem);
    }

    public static void bind(HistoryFlexOptionWidget widget, FilterItem filterItem) {
        widget.bindFilterItem(filterItem);
    }
}
