/*
 * Base holder for the settings rows, with a helper that inflates a data-binding layout using the
 * parent's context.
 */
package com.cylavik.android.main.mine.setting.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用设置页ViewHolder基类
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public static <R extends ViewDataBinding> R inflate(final ViewGroup parent, final int layoutResId) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself; R is inferred
        // from the caller's target type.
        return DataBindingUtil.inflate(inflater, layoutResId, parent, false);
    }
}
