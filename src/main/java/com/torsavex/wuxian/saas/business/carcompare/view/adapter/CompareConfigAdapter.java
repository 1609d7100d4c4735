/*
 * Binds one CarConfig per row, showing its own value beside the compared car's value. Each value
 * that configCanClick accepts is drawn in the theme color and underlined, and tapping it opens the
 * value as a network image. Any other value gets a fixed color, no click handler and no underline.
 */
package com.torsavex.wuxian.saas.business.carcompare.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarConfig;
import com.torsavex.wuxian.saas.databinding.LayoutCarCompareConfigItemBinding;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class CompareConfigAdapter extends SingleTypeAdapter<CarConfig> {


    public CompareConfigAdapter(Context context) {
        super(context, R.layout.layout_car_compare_config_item);
    }

    @Override
    public void convert(ViewHolder holder, CarConfig item, int position) {
        if (holder == null || item == null) {
            return;
        }
        LayoutCarCompareConfigItemBinding binding = (LayoutCarCompareConfigItemBinding) holder.getBinding();
        if (binding == null) return;

        binding.setCarConfig(item);

        // Both branches set color, listener and paint flags because recycled holders keep the
        // previous row's state.
        boolean canImageClick = item.configCanClick(item.getConfigValue());
        binding.tvConfig.setTextColor(getConfigTextColor(canImageClick));
        if (canImageClick) {
            binding.tvConfig.setOnClickListener(v -> SaasUtil.showNetworkImage(mContext, item.getConfigValue()));
            // setFlags replaces all paint flags, so anti-aliasing is turned back on right after.
            binding.tvConfig.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvConfig.getPaint().setAntiAlias(true);
        } else {
            binding.tvConfig.setOnClickListener(null);
            // Resetting the flags to anti-alias only clears any underline left by a recycled
            // clickable row.
            binding.tvConfig.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }


        canImageClick = item.configCanClick(item.getConfigValueCompare());
        binding.tvConfigCompare.setTextColor(getConfigTextColor(canImageClick));
        if (canImageClick) {
            binding.tvConfigCompare.setOnClickListener(v -> SaasUtil.showNetworkImage(mContext, item.getConfigValueCompare()));
            binding.tvConfigCompare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvConfigCompare.getPaint().setAntiAlias(true);
        } else {
            binding.tvConfigCompare.setOnClickListener(null);
            binding.tvConfigCompare.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        // Applies the binding now so the row shows the right values before it is drawn.
        binding.executePendingBindings();
    }

    /**
     * Returns the theme color from resources for clickable values, otherwise a fixed color.
     */
    private int getConfigTextColor(boolean canImageClick) {
        if (canImageClick) {
            return mContext.getResources().getColor(R.color.theme_color);
        } else {
            return Color.parseColor("#303741");
        }
    }
}
