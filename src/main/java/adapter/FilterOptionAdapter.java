/*
 * Renders a filter row's options as cells and sends each tap one of two ways. A fold cell toggles
 * the owning widget's fold state. Any other cell reports its position, together with the row's
 * FilterItem, to the option listener. Subclasses change only the cell layout, through getLayoutId.
 * Data is set by reference with no notification, so the caller refreshes the view.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.model.FilterOption;
import com.cylavik.biz_filter.model.OptionsItem;

import java.util.ArrayList;
import java.util.List;

import callback.FoldableWidget;
import callback.OnOptionClickedListener;

/** The cells of a filter row's option grid: a tap on an option goes to the item listener, on the fold cell to the widget. */
public class FilterOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final FilterItem filterItem;
    private List<OptionsItem> data = new ArrayList<>();
    private OnOptionClickedListener itemListener;
    private FoldableWidget groupListener;

    public FilterOptionAdapter(Context context, FilterItem filterItem, FilterOption filterOption) {
        this.context = context;
        this.filterItem = filterItem;
    }

    /**
     * HistoryOptionAdapter overrides this to use the history cell layout. onCreateViewHolder calls
     * it for every cell.
     */
    protected int getLayoutId() {
        return R.layout.layout_filter_option_item;
    }

    public void setItemListener(OnOptionClickedListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setGroupListener(FoldableWidget groupListener) {
        this.groupListener = groupListener;
    }

    public void setData(List<OptionsItem> data) {
        this.data = data;
    }

    public OptionsItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionsItem item = data.get(position);
        TextView text = holder.itemView.findViewById(R.id.tv_option);
        text.setText(item.displayName);
        text.setTextColor(item.selected ? Color.parseColor("#FF00B578") : Color.parseColor("#FF333333"));
        // The background is set on the text view, not on the whole cell, so only the label area is
        // tinted.
        text.setBackgroundColor(item.selected ? Color.parseColor("#FFD9F2E3") : Color.parseColor("#FFF2F2F2"));
        holder.itemView.setOnClickListener(v -> {
            // A fold cell never reaches the option listener. Either kind of tap does nothing while
            // its listener is unset.
            if (item.isFoldType) {
                if (groupListener != null) {
                    groupListener.toggleFold();
                }
            } else if (itemListener != null) {
                // The position is read from the holder when the tap happens, so it is the cell's
                // current place in data.
                itemListener.onOptionChanged(holder.getAdapterPosition(), filterItem);
            }
        });
    }
}
