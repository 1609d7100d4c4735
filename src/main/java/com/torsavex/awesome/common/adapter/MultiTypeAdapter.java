/*
 * Adapts a list of items to RecyclerView rows whose layout is picked per item by the binders
 * registered with addItemViewType. A binder's index in registration order serves as the view type,
 * so onCreateViewHolder inflates that binder's layout and onBindViewHolder hands the item back to
 * the same binder.
 */
package com.torsavex.awesome.common.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are of several kinds: each item is shown by the first added binder that takes
 * it.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected final Context mContext;
    /**
     * Held by reference, and setItems replaces it without notifying RecyclerView, so the caller
     * must call a notify method afterwards.
     */
    private List<T> mItems;
    private final List<ItemViewBinder<T>> mBinders = new ArrayList<>();

    public MultiTypeAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public MultiTypeAdapter(Context context, List<T> items) {
        mContext = context;
        mItems = items;
    }

    public MultiTypeAdapter<T> addItemViewType(ItemViewBinder<T> binder) {
        mBinders.add(binder);
        return this;
    }

    public void setItems(List<T> items) {
        mItems = items;
    }

    public List<T> getItems() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The earlier binder wins. With binders A then B both accepting an item, its type is 0 and
        // B never shows it; an item that no binder accepts throws.
        for (int i = 0; i < mBinders.size(); i++) {
            if (mBinders.get(i).isMe(mItems.get(position), position)) {
                return i;
            }
        }
        throw new IllegalStateException("no row type for item " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mBinders.get(viewType).getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mBinders.get(holder.getItemViewType()).bind(holder, mItems.get(position), position);
    }
}
