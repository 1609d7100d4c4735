/*
 * Registers one delegate in the constructor. That delegate accepts every item and hands binding to
 * the subclass's convert, so a subclass only supplies the layout and convert.
 */
package com.cylavik.liveshow.base.recyclerview;

import android.content.Context;

/**
 * MultiTypeAdapter with one row layout: every item is bound by convert.
 */
public abstract class SingleTypeAdapter<T> extends MultiTypeAdapter<T> {
    protected final int mLayoutId;

    public SingleTypeAdapter(Context context, final int layoutId) {
        super(context);
        mLayoutId = layoutId;
        // Registered with an automatic view type through addItemViewType.
        addItemViewType(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isMe(T item, int position) {
                // Accepts every item and position, so this delegate takes any item that reaches it
                // in the scan.
                return true;
            }

            @Override
            public void bind(ViewHolder holder, T item, int position) {
                SingleTypeAdapter.this.convert(holder, item, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
