/*
 * Base for list row holders that wrap one item view and are filled with a typed item through
 * setData.
 */
package com.cylavik.biz_cardetail.bidrecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    public abstract void setData(T data);
}
