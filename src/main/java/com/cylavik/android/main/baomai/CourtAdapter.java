/*
 * RecyclerView adapter that shows one court group per city, in the order of cityOrder, and looks
 * up each group by its city key in cityMap. setModel replaces both collections from a model and
 * refreshes the whole list. Only the row at position 0 is bound with isFirst true.
 */
package com.cylavik.android.main.baomai;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;

import com.cylavik.android.main.databinding.ItemBaomaiCourtGroupBinding;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;

import java.util.ArrayList;
import java.util.HashMap;

public class CourtAdapter extends RecyclerView.Adapter<CourtAdapter.CourtViewHolder> {

    /**
     * Filled from courtMap in setModel, after a clear, so cities from an earlier model never
     * remain.
     */
    private HashMap<String, BaomaiCourtModel.BaomaiCityInfo> cityMap = new HashMap<>();
    /**
     * Sets both the item count and the row order. Positions match model.cityOrderList, which
     * BaomaiCourtActivity uses to pick scroll targets.
     */
    private ArrayList<String> cityOrder = new ArrayList<>();

    static class CourtViewHolder extends RecyclerView.ViewHolder {

        private ItemBaomaiCourtGroupBinding binding;

        public CourtViewHolder(ItemBaomaiCourtGroupBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * isFirst sets the binding's visible flag. A null cityInfo, as returned for a missing key,
         * is bound as it is.
         */
        public void bind(BaomaiCourtModel.BaomaiCityInfo cityInfo, boolean isFirst) {
            binding.setCityInfo(cityInfo);
            binding.setVisible(isFirst);
        }
    }

    private BaomaiCourtModel.BaomaiCityInfo getCityInfo(int i) {
        // Gives null when either collection is empty, when the position is past the order
        // list, or when the key is missing from the map.
        if (CollectionUtils.isEmpty(cityMap) || CollectionUtils.isEmpty(cityOrder) || i >= cityOrder.size()) {
            return null;
        }
        String city = cityOrder.get(i);
        return cityMap.get(city);
    }

    public void setModel(BaomaiCourtModel model) {
        // Clearing before the null check means a null model leaves the adapter empty, with a count
        // of 0.
        cityMap.clear();
        cityOrder.clear();
        if (model != null) {
            cityMap.putAll(model.courtMap);
            cityOrder.addAll(model.cityOrderList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cityOrder.size();
    }

    @Override
    public CourtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBaomaiCourtGroupBinding binding = ItemBaomaiCourtGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CourtViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CourtViewHolder holder, int position) {
        holder.bind(getCityInfo(position), position == 0);
    }

}
