/*
 * Shows hot words as tabs that are plain TextViews built in code. setData copies the words but
 * does not notify the RecyclerView, so the tabs only redraw on a later notify, such as the one in
 * setSelected. A tap first goes through setSelected, which sets each word's selected flag and
 * redraws every tab, and then hands the word's mixKey and name to the listener.
 */
package hotsearch;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.cspsdk.model.HotWordModel;

import java.util.ArrayList;
import java.util.List;

/** The hot-search page's tab strip: one tab a hot word; a tap selects it and reports its key and name. */
public class HotWordAdapter extends RecyclerView.Adapter<HotWordAdapter.TabHolder> {

    public interface OnTabClickListener {
        /**
         * key carries the word's mixKey, which may be null.
         */
        void onTabClick(Integer key, String name);
    }

    private final Context context;
    /**
     * The list is copied, but the word objects are shared, so setSelected also changes the
     * selected flag on the caller's objects.
     */
    private final List<HotWordModel.HotSearchDTO> data = new ArrayList<>();
    private OnTabClickListener onTabClickListener;

    public HotWordAdapter(Context context) {
        this.context = context;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setData(List<HotWordModel.HotSearchDTO> words) {
        data.clear();
        if (words != null) {
            data.addAll(words);
        }
    }

    /** Marks the one word as selected and the others not. */
    public void setSelected(HotWordModel.HotSearchDTO word) {
        for (HotWordModel.HotSearchDTO w : data) {
            // Words are compared by identity: an equal word that is a different object is not
            // selected, and passing null deselects every tab.
            w.selected = w == word;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tab = new TextView(context);
        // 12dp in pixels; at density 2 that is 24px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        tab.setPadding(padding, padding, padding, padding);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return new TabHolder(tab);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        HotWordModel.HotSearchDTO word = data.get(position);
        holder.tab.setText(word.name);
        // selected is a Boolean, and Boolean.TRUE.equals treats null as not selected without
        // unboxing.
        holder.tab.setTextColor(Boolean.TRUE.equals(word.selected) ? Color.parseColor("#FF6600") : Color.parseColor("#333333"));
        // The click listener is set again on each bind and captures this position's word, so a
        // recycled tab reports the word it now shows.
        holder.tab.setOnClickListener(v -> {
            setSelected(word);
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(word.mixKey, word.name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        final TextView tab;

        TabHolder(TextView tab) {
            super(tab);
            this.tab = tab;
        }
    }
}
