/*
 * View holder for footer rows; bindText writes the given string into the bound layout's textView,
 * replacing whatever a recycled row showed.
 */
package com.cylavik.android.main.mine.setting.viewholder;

import com.cylavik.android.main.databinding.TextViewBaseBinding;

/**
 * 通用设置页ViewHolder，footer
 */
public class FooterViewHolder extends BaseViewHolder {
    TextViewBaseBinding binding;

    public FooterViewHolder(TextViewBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindText(String text) {
        this.binding.textView.setText(text);
    }
}
