/*
 * Toggles one brand tag in a row and keeps the id -1 default tag exclusive: turning the default on
 * clears the row's other selections, and picking any other brand deselects the default. After each
 * toggle it rebinds the item's view and notifies the holder's selection listener.
 */
package com.cylavik.android.main.selecttag;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.cylavik.android.main.databinding.SelectTagItemBinding;
import com.cylavik.cspsdk.model.gson.SelectTagModel;

class BrandTagClickListener implements View.OnClickListener {

    final SelectTagAdapter.BrandViewHolder holder;
    final SelectTagAdapter.SelectableItem item;
    final SelectTagItemBinding binding;

    BrandTagClickListener(SelectTagAdapter.BrandViewHolder holder,
                          SelectTagAdapter.SelectableItem item,
                          SelectTagItemBinding binding) {
        this.holder = holder;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        SelectTagModel.BrandTag brand = (SelectTagModel.BrandTag) item.data;
        // The row is cleared only when the default tag is about to turn on; a selected default is
        // simply toggled off below.
        if (brand.id == -1) {
            if (!item.selected.get()) {
                holder.clearSelections();
            }
        } else {
            if (holder.defaultItem != null) {
                holder.defaultItem.selected.set(false);
            }
        }
        ObservableBoolean selected = item.selected;
        // The flip runs after the exclusivity step, so an unselected default ends up selected
        // after the row was cleared.
        selected.set(!selected.get());
        holder.bindItem(binding, item);
        holder.listener.onSelectionChanged();
    }

}
