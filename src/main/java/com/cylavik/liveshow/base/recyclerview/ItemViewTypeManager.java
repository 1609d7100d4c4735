/*
 * Stores delegates in a SparseArrayCompat keyed by view type. Both getItemViewType and convert
 * scan the delegates in ascending key order and use the first one whose isMe accepts the item.
 * Because of that, "first" means the lowest view type, not the earliest added. An item that no
 * delegate accepts throws.
 */
package com.cylavik.liveshow.base.recyclerview;

import androidx.collection.SparseArrayCompat;

/**
 * Maps view types to the registered delegates; the first delegate that takes an item decides its type.
 */
public class ItemViewTypeManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewTypeCount() {
        return delegates.size();
    }

    public ItemViewTypeManager<T> addItemViewType(ItemViewDelegate<T> delegate) {
        // Starts at the current count and steps past keys already taken. For example, with types 0
        // and 5 registered, the count is 2 and key 2 is free, so 2 is used.
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        return addItemViewType(viewType, delegate);
    }

    public ItemViewTypeManager<T> addItemViewType(int viewType, ItemViewDelegate<T> delegate) {
        // Registering a view type twice throws instead of replacing the delegate.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        // valueAt and keyAt follow ascending key order, so when several delegates accept an item,
        // the lowest view type wins.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isMe(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(ViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            // Repeats the scan instead of using the holder's view type. It binds with the same
            // delegate getItemViewType chose, as long as isMe gives the same answer for that item
            // and position.
            if (delegate.isMe(item, position)) {
                delegate.bind(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        // Returns null for a view type that was never registered.
        return delegates.get(viewType);
    }
}
