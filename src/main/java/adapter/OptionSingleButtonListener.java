/*
 * Binds rows whose displayType is "singleButton" from the values stored for mixKey rather than
 * from the row's own flags: the first stored value decides which option is shown chosen. A tap on
 * another option passes that option to the row and to the page. A tap on the chosen one passes
 * null instead.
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
import com.cylavik.cspsdk.model.options.NValue;

import java.util.ArrayList;
import java.util.List;

import callback.FilterCallback;

/**
 * Rows of displayType "singleButton": one of the row's options (a brand row: brand ids); a second tap
 * on the chosen one drops it. The value shown chosen is the one stored for the list (mixKey).
 */
public class OptionSingleButtonListener implements ItemViewDelegate<FilterItem> {

    private final FilterCallback callback;
    private final String mixKey;

    public OptionSingleButtonListener(Context context, FilterCallback callback, String mixKey) {
        this.callback = callback;
        this.mixKey = mixKey;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.type_single_button;
    }

    @Override
    public boolean isMe(FilterItem item, int position) {
        return "singleButton".equals(item.displayType);
    }

    @Override
    public void convert(ViewHolder holder, FilterItem item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.displayName);
        List<OptionsItem> options = item.filterOption == null || item.filterOption.options == null ? new ArrayList<>() : item.filterOption.options;
        // storedValues reads brand rows under brandId, so for a brand row the stored brand ids are
        // matched against the option values.
        List<NValue> stored = OptionAdapter.storedValues(mixKey, item);
        // Only the first stored value counts. With nothing stored, no button is shown chosen.
        String current = stored != null && !stored.isEmpty() ? stored.get(0).value : null;
        List<String> names = new ArrayList<>();
        int chosen = -1;
        for (int i = 0; i < options.size(); i++) {
            names.add(options.get(i).displayName);
            if (options.get(i).value != null && options.get(i).value.equals(current)) {
                chosen = i;
            }
        }
        final int before = chosen;
        OptionButtons.show((ViewGroup) holder.itemView.findViewById(R.id.container), names, chosen, index -> {
            // Example: with option values "a" and "b" and "b" stored, before is 1. Tapping index 1
            // sends null; tapping index 0 sends option "a".
            NValue value = index == before ? null : options.get(index);
            item.onSingleButtonChanged(value);
            callback.onSingleButtonChanged(item, holder.getAdapterPosition(), value);
        });
    }
}
