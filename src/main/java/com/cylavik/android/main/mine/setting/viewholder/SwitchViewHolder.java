/*
 * View holder for a row with a title, an optional subtitle and an on/off switch icon. bind draws
 * the model and routes row clicks to the listener's onSwitchClick along with this holder. toggle
 * is called later, once the change is accepted, to flip the model and redraw only the icon.
 */
package com.cylavik.android.main.mine.setting.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.BaseSettingSwitchBinding;
import com.cylavik.android.main.mine.setting.SettingAdapter;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

/**
 * 通用设置页ViewHolder，文字中内嵌Switch
 */
public class SwitchViewHolder extends BaseViewHolder {
    BaseSettingSwitchBinding binding;

    public SwitchViewHolder(BaseSettingSwitchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void updateSwitchIcon(SettingItemModel model) {
        // The icon is a background drawable chosen from the model's current switch state.
        binding.switchIcon.setBackgroundResource(model.isSwitchOpen() ? R.drawable.switch_on : R.drawable.switch_off);
    }

    public void bind(SettingItemModel model, SettingAdapter.SettingItemListener listener) {
        this.binding.titleText.setText(model.title);
        // The subtitle and bottom divider are shown or hidden together, and both are always reset
        // so a recycled row keeps neither.
        if (!TextUtils.isEmpty(model.subTitle)) {
            this.binding.subTitleText.setVisibility(View.VISIBLE);
            this.binding.dividerBottom.setVisibility(View.VISIBLE);
            this.binding.subTitleText.setText(model.subTitle);
        } else {
            this.binding.subTitleText.setVisibility(View.GONE);
            this.binding.dividerBottom.setVisibility(View.GONE);
        }
        updateSwitchIcon(model);

        if (listener != null) {
            this.binding.getRoot().setOnClickListener(view -> {
                listener.onSwitchClick(model, this);
            });
        } else {
            // Clearing the handler stops a recycled row from calling back with an older model.
            this.binding.getRoot().setOnClickListener(null);
        }
    }

    public void toggle(SettingItemModel model) {
        model.toggleSwitch();
        updateSwitchIcon(model);
    }
}
