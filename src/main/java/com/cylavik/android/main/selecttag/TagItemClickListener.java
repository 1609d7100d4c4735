/*
 * Toggles one tag in a three-column grid while keeping the default city tag (id -1) apart from the
 * rest. Switching the default on clears the whole section first, and toggling any other tag turns
 * the default off. After the flip, the cell is rebound and the shared listener is notified.
 */
package com.cylavik.android.main.selecttag;

import android.view.View;

import com.cylavik.android.main.databinding.TagItemBinding;
import com.cylavik.cspsdk.model.gson.SelectTagModel.CityTag;

class TagItemClickListener implements View.OnClickListener {
    final SelectTagAdapter.TagViewHolder holder;
    final SelectTagAdapter.SelectableItem item;
    final TagItemBinding binding;

    TagItemClickListener(SelectTagAdapter.TagViewHolder holder,
                         SelectTagAdapter.SelectableItem item,
                         TagItemBinding binding) {
        this.holder = holder;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (item.data instanceof CityTag && ((CityTag)item.data).id == -1) {
            // Only when switching on: clearing also unsets the default itself, which the toggle
            // below then turns on.
            if (!item.selected.get()) {
                holder.clearSelections();
            }
        }
        else {
            if (holder.defaultItem != null) {
                holder.defaultItem.selected.set(false);
            }
        }

        // The flip comes after the clearing above, so the clicked tag always ends in the toggled
        // state.
        item.selected.set(!item.selected.get());
        holder.bindItem(binding, item);

        if (holder.listener != null)
            holder.listener.onSelectionChanged();
    }
}
