package com.cylavik.liveshow.base.recyclerview;

/**
 * One row type of a MultiTypeAdapter: its layout, which items it takes, and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isMe(T item, int position);

    void bind(ViewHolder holder, T item, int position);
}
