package callback;

import com.cylavik.biz_filter.model.FilterItem;

/** Told of a tap on an option of a filter row's widget, and when the row's choices are reset. */
public interface OnOptionClickedListener {

    void onOptionChanged(int index, FilterItem filterItem);

    void onItemBound(FilterItem filterItem);
}
