/*
 * Shows one group's choices as rows that can be toggled, and mirrors them into a selection map
 * shared with the caller. A tap flips the item's isSelected flag, restyles the row through
 * bindState, and then saveSelection rebuilds this group's entry. That entry holds the ids of all
 * selected items, joined by commas under groupKey, or is absent when none is selected. Because the
 * flags live on the shared items and the map is observable, the state survives rebinding and
 * observers of the map see each change.
 */
package com.cylavik.biz_auctioncar.subscription.settings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.ItemSelectedBinding;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.cspsdk.model.gson.SubscribeSettingsModel;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.List;

public class SubscribeItemAdapter extends RecyclerView.Adapter<SubscribeItemAdapter.ItemViewHolder> {

    private List<SubscribeSettingsModel.InItem> items;

    private ObservableLinkedHashMap<String, NValue> selectedMap;

    private String groupKey;

    public SubscribeItemAdapter(String key, List<SubscribeSettingsModel.InItem> items, ObservableLinkedHashMap<String, NValue> selectedMap) {
        this.groupKey = key;
        this.items = items;
        this.selectedMap = selectedMap;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SubscribeSettingsModel.InItem item = items.get(position);
        holder.binding.tvValue.setText(item.desc);
        bindState(holder, item.isSelected);
        // The listener captures the item for this position, so a recycled holder gets a fresh
        // listener on each bind and toggles the item it now shows.
        holder.binding.flRoot.setOnClickListener(v -> {
            item.isSelected = !item.isSelected;
            bindState(holder, item.isSelected);
            saveSelection();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSelectedBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_selected_subscriber, parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    /**
     * Selected rows show the check image and use the highlighted text color and background;
     * unselected rows hide the image with GONE and use the plain drawable.
     */
    private void bindState(ItemViewHolder holder, boolean isSelected) {
        ItemSelectedBinding binding = holder.binding;
        if (isSelected) {
            binding.imgSelected.setVisibility(View.VISIBLE);
            binding.tvValue.setTextColor(Color.parseColor("#00AE78"));
            binding.tvValue.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.bottom_subscribel_text_selceted));
        } else {
            binding.imgSelected.setVisibility(View.GONE);
            binding.tvValue.setTextColor(Color.parseColor("#495056"));
            binding.tvValue.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.bottom_subscribel_stroke_selcet));
        }
    }

    private void saveSelection() {
        StringBuilder builder = new StringBuilder();
        boolean isSelected = false;
        for (SubscribeSettingsModel.InItem item : items) {
            if (item.isSelected) {
                isSelected = true;
                // A comma goes only between ids, so selected ids 3 and 7 give "3,7".
                builder.append(builder.length() == 0 ? item.id : ("," + item.id));
            }
        }
        // Removing the key instead of storing an empty value lets the map's size count only groups
        // that have a choice, which the submit button depends on.
        if (!isSelected) {
            selectedMap.remove(groupKey);
        } else {
            selectedMap.put(groupKey, new NValue(groupKey, builder.toString()));
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemSelectedBinding binding;

        ItemViewHolder(View itemView, ItemSelectedBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

}
