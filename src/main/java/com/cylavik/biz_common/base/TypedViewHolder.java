/*
 * RecyclerView holder base whose subclasses render one item of type T in bind.
 */
package com.cylavik.biz_common.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TypedViewHolder<T> extends RecyclerView.ViewHolder {
    public TypedViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T data);
}
