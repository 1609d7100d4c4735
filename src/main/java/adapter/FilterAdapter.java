/*
 * Shows one row per filter item as a vertical list of names and reports taps by position. setData
 * keeps the caller's list and sends no notification, so the caller must refresh the view after
 * swapping data. Each bind reads the item's selected flag for the colours and hasSelection for the
 * dot.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

/** The advanced filter's row names down the left side: the selected one is marked, a row with choices shows a dot. */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private List<FilterItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<FilterItem> items) {
        // The caller's list itself is kept, so later changes to it show up on the next bind.
        this.items = items;
    }

    public FilterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_anchor_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterItem item = items.get(position);
        TextView name = holder.itemView.findViewById(R.id.tv_anchor);
        name.setText(item.displayName);
        name.setTextColor(item.selected ? Color.parseColor("#FF00B578") : Color.parseColor("#FF333333"));
        holder.itemView.setBackgroundColor(item.selected ? Color.WHITE : Color.parseColor("#FFF5F5F5"));
        // INVISIBLE rather than GONE keeps the dot's space, so names stay aligned whether or not a
        // row has choices.
        holder.itemView.findViewById(R.id.iv_dot).setVisibility(item.hasSelection() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read from the holder when the tap happens, not when the row was
                // bound. A row moved since binding therefore reports where it is now. During
                // removal it can be RecyclerView.NO_POSITION (-1).
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }
}
