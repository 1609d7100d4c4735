/*
 * Shows one title line at the bottom of the home list, falling back to the localized recommend
 * title when given no text.
 */
package com.cylavik.android.main.home2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.ItemTitleBinding2;
import com.cylavik.biz_common.base.TypedViewHolder;

public class BottomTitleViewHolder extends TypedViewHolder<String> {
    ItemTitleBinding2 binding;

    public BottomTitleViewHolder(ItemTitleBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(String data) {
        // For null or empty data the R.string.title_recommend text is shown; any other string is
        // shown as is.
        binding.setText(TextUtils.isEmpty(data) ? binding.getRoot().getContext().getString(R.string.title_recommend) : data);
    }

    public static class BottomTitleViewHolderFactory {
        public BottomTitleViewHolder create(Context context) {
            // Inflated without a parent, so the list supplies the layout params when it attaches
            // the view.
            ItemTitleBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_bottom_title, null, false);
            return new BottomTitleViewHolder(binding);
        }
    }
}
