/*
 * View holder for header rows; bindText sets the given string on the loadingText view of its
 * binding, overwriting text left by a recycled row.
 */
package com.cylavik.android.main.mine.setting.viewholder;

import com.cylavik.android.main.databinding.LoadingTextBaseBinding;

/**
 * 通用设置页ViewHolder，header
 */
public class HeaderViewHolder extends BaseViewHolder {

    LoadingTextBaseBinding binding;

    public HeaderViewHolder(LoadingTextBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindText(String text) {
        this.binding.loadingText.setText(text);
    }
}
