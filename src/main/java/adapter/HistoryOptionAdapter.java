package adapter;

import android.content.Context;

import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;

/** The cells of a history row: the filters used before, in wrapping lines. */
public class HistoryOptionAdapter extends FilterOptionAdapter {

    public HistoryOptionAdapter(Context context, FilterItem filterItem) {
        super(context, filterItem, filterItem.filterOption);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_history_filter;
    }
}
