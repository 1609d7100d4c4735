/*
 * Keeps a private copy of the chosen values for one list key and keeps it in step with
 * FilterParamHelper's stored selection. Each removal path first changes the stored values for
 * mixKey, then drops the matching chips and redraws. A tap on a chip removes its value and, when
 * present, its child value first. It then tells the delete listener and asks the view listener for
 * one refresh. setItems copies into the adapter's own list and does not notify, so a redraw is up
 * to the caller.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_filter.R;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.FilterRefreshHelper;
import callback.KeywordDeleteListener;
import params.FilterParamHelper;

/**
 * The values chosen for a list (mixKey), one chip each: a tap on a chip removes its value (and a
 * brand's tag with it) from the list's selection.
 */
public class KeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final String mixKey;
    private final List<NValue> items = new ArrayList<>();
    private KeywordDeleteListener deleteListener;
    private FilterRefreshHelper viewListener;

    public KeywordAdapter(Context context, String mixKey) {
        this.context = context;
        this.mixKey = mixKey;
    }

    public void bindDeleteListener(KeywordDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setViewListener(FilterRefreshHelper viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * The values are copied, so later changes to the caller's list do not affect the chips. No
     * redraw is requested here.
     */
    public void setItems(List<NValue> values) {
        items.clear();
        items.addAll(values);
    }

    /**
     * Empties the chips without touching the stored selection and without redrawing.
     */
    public void clear() {
        items.clear();
    }

    /** Drops every value of a field (notify: the page redraws and counts again). */
    @SuppressLint("NotifyDataSetChanged")
    public void setChecked(String fieldName, boolean notify) {
        FilterParamHelper.INSTANCE.setValues(mixKey, fieldName, null);
        // A null value makes removeItems match every chip of the field.
        removeItems(fieldName, null);
        if (notify && viewListener != null) {
            viewListener.onRefreshRequested(FilterRefreshHelper.Companion.update());
        }
    }

    /** Drops one value of a field (notify: the page redraws and counts again). */
    public void setFieldValue(String fieldName, String value, boolean notify) {
        FilterParamHelper.INSTANCE.removeValue(mixKey, fieldName, value);
        removeItems(fieldName, value);
        if (notify && viewListener != null) {
            viewListener.onRefreshRequested(FilterRefreshHelper.Companion.update());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void removeItems(String fieldName, String value) {
        // The iterator's remove lets chips be dropped while the list is walked, without a
        // ConcurrentModificationException.
        for (Iterator<NValue> it = items.iterator(); it.hasNext(); ) {
            NValue item = it.next();
            // Example: fieldName "color" with value "red" drops only that chip, while value null
            // drops every "color" chip. fieldName must not be null, or equals throws.
            if (fieldName.equals(item.fieldName) && (value == null || value.equals(item.value))) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_keyword, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NValue value = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_keyword)).setText(value.displayName);
        holder.itemView.setOnClickListener(v -> {
            // A chip with a child value drops the child first, so no child stays stored once its
            // parent is gone.
            if (value.childValue != null) {
                setFieldValue(value.childValue.fieldName, value.childValue.value, false);
            }
            // Both removals pass notify as false, so the page gets exactly one refresh, below,
            // after the delete listener has run.
            setFieldValue(value.fieldName, value.value, false);
            if (deleteListener != null) {
                deleteListener.onValueDeleted(value, mixKey);
            }
            if (viewListener != null) {
                viewListener.onRefreshRequested(FilterRefreshHelper.Companion.update());
            }
        });
    }
}
