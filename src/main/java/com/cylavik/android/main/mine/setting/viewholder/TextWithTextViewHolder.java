/*
 * View holder for a row with a title, an optional subtitle and trailing value text. bind fills all
 * three from the SettingItemModel and resets each one so a recycled row carries nothing over. It
 * also wires a row click to the listener's onItemClick with that model.
 */
package com.cylavik.android.main.mine.setting.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.android.main.databinding.BaseSettingItemBinding;
import com.cylavik.android.main.mine.setting.SettingAdapter;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

/**
 * 通用设置页ViewHolder，文字中内嵌Text
 */
public class TextWithTextViewHolder extends BaseViewHolder {
    BaseSettingItemBinding binding;

    public TextWithTextViewHolder(BaseSettingItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(SettingItemModel model, SettingAdapter.SettingItemListener listener) {
        this.binding.titleText.setText(model.title);
        // A null or empty subtitle hides both the subtitle and the bottom divider.
        if (!TextUtils.isEmpty(model.subTitle)) {
            this.binding.subTitleText.setVisibility(View.VISIBLE);
            this.binding.dividerBottom.setVisibility(View.VISIBLE);
            this.binding.subTitleText.setText(model.subTitle);
        } else {
            this.binding.subTitleText.setVisibility(View.GONE);
            this.binding.dividerBottom.setVisibility(View.GONE);
        }
        // Tail text is set when a tail exists; otherwise it is cleared so a recycled row shows no
        // earlier tail text.
        if (model.tail != null) {
            this.binding.endValueText.setText(model.tail.text);
        } else {
            this.binding.endValueText.setText(null);
        }
        if (listener != null) {
            // The lambda captures the model passed here, so clicks report whatever this holder was
            // last bound to.
            this.binding.getRoot().setOnClickListener(view -> {
                listener.onItemClick(model);
            });
        } else {
            // With no listener, clicks do nothing, and any older handler from a recycled row is
            // removed.
            this.binding.getRoot().setOnClickListener(null);
        }
    }
}
