/*
 * Holds delegates keyed by view type in a SparseArrayCompat, which keeps its keys sorted, so every
 * lookup by item scans delegates in ascending view type, not in registration order. An adapter
 * uses getItemViewType to pick a type, getItemViewDelegate to find the layout for a type, and
 * convert to bind; an item that no delegate takes throws.
 */
package com.cylavik.biz_common.view.recyclerview;

import androidx.collection.SparseArrayCompat;

/**
 * Maps view types to the registered delegates; the first delegate that takes an item decides its type.
 */
public class ItemViewTypeManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    public ItemViewTypeManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // Starts at the current count and steps up to the first free key. Example: with types 0
        // and 5 taken the count is 2, so the new delegate gets 2.
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        return addDelegate(viewType, delegate);
    }

    public ItemViewTypeManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // A duplicate view type is refused rather than replacing the earlier delegate.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isMe(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public void convert(ViewHolder holder, T item, int position) {
        // Finds the delegate again by isMe, not by the holder's view type, so isMe must give the
        // same answer for an item as it did in getItemViewType.
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isMe(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }
}
