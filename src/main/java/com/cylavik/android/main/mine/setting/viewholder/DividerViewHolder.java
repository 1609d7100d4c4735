/*
 * View holder for divider rows; it keeps the binding for its layout and has nothing to bind per
 * position.
 */
package com.cylavik.android.main.mine.setting.viewholder;

import com.cylavik.android.main.databinding.ViewOnlyBinding;

/**
 * 通用设置页ViewHolder，分割线
 */
public class DividerViewHolder extends BaseViewHolder {
    ViewOnlyBinding binding;

    public DividerViewHolder(ViewOnlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
