package adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate;
import com.cylavik.biz_common.view.recyclerview.MultiTypeAdapter;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.List;
import java.util.Objects;

import params.FilterParamHelper;

/** The advanced filter's option rows, one delegate per display type; each row shows the choices stored for its list. */
public class OptionAdapter extends MultiTypeAdapter<FilterItem> {

    public OptionAdapter(Context context) {
        super(context);
    }

    public void addDelegate(ItemViewDelegate<FilterItem> delegate) {
        addItemViewType(delegate);
    }

    public void setData(List<FilterItem> items) {
        setItems(items);
    }

    /** The stored values of a row's field ("brand" rows keep theirs under brandId). */
    static List<NValue> storedValues(String mixKey, FilterItem item) {
        return FilterParamHelper.INSTANCE.getSelectedValues(mixKey).get("brand".equals(item.fieldName) ? "brandId" : item.fieldName);
    }

    /** Every row takes the values stored for its field. */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshSelection(String mixKey) {
        for (FilterItem item : getDatas()) {
            item.updateFilterItem(storedValues(mixKey, item));
        }
        notifyDataSetChanged();
    }

    /**
     * Rows whose choices differ from the stored values take them; returns the first such row, -1 for
     * none.
     */
    public int findChangedPosition(String mixKey) {
        int changed = -1;
        for (int i = 0; i < getItemCount(); i++) {
            FilterItem item = getItem(i);
            List<NValue> stored = storedValues(mixKey, item);
            String storedValue = null;
            if (stored != null && !stored.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (NValue value : stored) {
                    builder.append(builder.length() > 0 ? "," : "").append(value.value);
                }
                storedValue = builder.toString();
            }
            String shown = item.singleButtonValue != null ? item.singleButtonValue.value : item.getOptionSelectedValue();
            if (!Objects.equals(storedValue, shown == null || shown.isEmpty() ? null : shown)) {
                item.updateFilterItem(stored);
                if (changed == -1) {
                    changed = i;
                } else {
                    notifyItemChanged(i);
                }
            }
        }
        return changed;
    }
}
