/*
 * Shows the key/value rows of one loaded capture in a RecyclerView, each row with a copy button.
 * setItems replaces the rows and stores a title and a detail string that the screen reads back
 * when sharing. clearItems empties the rows but leaves those two strings unchanged.
 */
package com.cylavik.networkcaptureself.internal.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.networkcaptureself.R;

import java.util.ArrayList;
import java.util.List;

public class CaptureAdapter extends RecyclerView.Adapter<CaptureAdapter.CaptureViewHolder> {
    /**
     * setItems copies the caller's entries into this list rather than keeping the caller's list.
     */
    private List<CaptureItem> items = new ArrayList<>();
    private Context context;
    private String title;
    private String detail;

    public CaptureAdapter(Context context) {
        this.context = context;
    }

    /**
     * Title and detail are left as they were, so a share after clearing still uses the last loaded
     * values.
     */
    void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The activity's share action sends this value as the file path; it is null until the first
     * setItems.
     */
    String getTitle() {
        return title;
    }

    /**
     * Used as the title of the shared message.
     */
    String getDetail() {
        return detail;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CaptureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_content, parent, false);
        return new CaptureViewHolder(itemView);
    }

    public void setItems(List<CaptureItem> items, String title, String detail) {
        // Clearing before addAll makes this a full replacement, and notifyDataSetChanged then
        // redraws every row.
        this.items.clear();
        this.items.addAll(items);
        this.title = title;
        this.detail = detail;
        notifyDataSetChanged();
        // The toast uses the context given at construction, so this must run on a thread that can
        // show a toast, such as the main thread.
        Toast.makeText(context, "数据刷新完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBindViewHolder(CaptureViewHolder holder, int position) {
        CaptureItem item = items.get(position);
        holder.titleView.setText(item.title);
        holder.valueView.setText(item.value);
        // Each bind makes a new listener, so a recycled row copies the value of the item it now
        // shows, not an earlier one.
        holder.copyView.setOnClickListener(new CopyClickListener(this, holder, item));
    }

    public static class CaptureItem {
        public String title;
        public String value;

        public CaptureItem(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }

    public static class CaptureViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView copyView;
        public TextView valueView;

        public CaptureViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            copyView = itemView.findViewById(R.id.tvCopy);
            valueView = itemView.findViewById(R.id.tvValue);
        }
    }

}
