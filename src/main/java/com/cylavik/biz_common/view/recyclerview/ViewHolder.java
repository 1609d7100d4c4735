/*
 * A minimal RecyclerView holder that keeps the row's root view, created either from a ready view
 * or by inflating a layout into the given parent.
 */
package com.cylavik.biz_common.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of MultiTypeAdapter and HeaderAndFooterWrapper: keeps the row's root view.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * RecyclerView rows need attachToRoot false: with true, inflate returns the parent, not the
     * row.
     */
    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId, boolean attachToRoot) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot));
    }

    public View getConvertView() {
        return mConvertView;
    }

    public Context getContext() {
        return mConvertView.getContext();
    }
}
