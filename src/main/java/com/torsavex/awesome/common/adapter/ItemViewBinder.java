package com.torsavex.awesome.common.adapter;

/**
 * One kind of row of a {@link MultiTypeAdapter}: which items it shows, its layout, and how an item
 * is bound to the row.
 */
public interface ItemViewBinder<T> {
    boolean isMe(T item, int position);

    int getItemViewLayoutId();

    void bind(ViewHolder viewHolder, T item, int position);
}
