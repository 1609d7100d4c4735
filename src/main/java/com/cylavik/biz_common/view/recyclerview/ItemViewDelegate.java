package com.cylavik.biz_common.view.recyclerview;

/**
 * One row type of a MultiTypeAdapter: its layout, which items it takes, and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isMe(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
