/*
 * Describes one kind of row: its layout, a test for which items it takes, and how to bind them.
 */
package com.torsavex.wuxian.saas.widget.recyclerview;

public interface ItemViewType<T> {
    //item对应的布局Id
    int getItemViewLayoutId();

    //判断数据是否属于该type
    boolean isMe(T item, int position);

    //绑定数据
    void convert(ViewHolder holder, T t, int position);
}
