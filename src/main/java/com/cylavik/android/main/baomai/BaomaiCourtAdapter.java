/*
 * Shows hot cities in a RecyclerView between two title rows. Position 0 is the "推荐" title, the
 * last position is the "选择其他" row, and each position in between maps to cities[position - 1].
 * setCities replaces the backing list and redraws everything. Call setListener before any view
 * holders are created, because each holder copies the listener when it is built.
 */
package com.cylavik.android.main.baomai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.databinding.CityItemBinding;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;

import java.util.ArrayList;

public class BaomaiCourtAdapter extends RecyclerView.Adapter<BaomaiCourtAdapter.CityViewHolder> {

    private ArrayList<BaomaiCourtModel.HotCityInfo> cities = new ArrayList<>();
    private CityClickListener listener;

    /**
     * The list is copied into the adapter's own list, so later changes to the caller's list are
     * not shown. A null list makes addAll throw.
     */
    public void setCities(ArrayList<BaomaiCourtModel.HotCityInfo> list) {
        cities.clear();
        cities.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With three cities the count is 5: the title at 0, cities at 1 to 3, and "choose other"
        // at 4. An empty list still gives the two title rows.
        return cities.size() + 2; // plus the two title rows
    }

    @Override
    public int getItemViewType(int position) {
        // The view type decides which holder is reused for a position. Type 1 is the only type
        // that enables the binding, so the two title rows must not share a type.
        if (position == 0) {
            return 2; // title
        } else if (position == cities.size() + 1) {
            return 1; // "choose other" row
        }
        return 0; // city
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CityItemBinding binding = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new CityViewHolder(binding, viewType, listener);
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        if (position == 0) {
            holder.bindTitle("推荐");
        } else if (position == (1 + cities.size())) {
            holder.bindTitle("选择其他");
        } else {
            int index = position - 1;
            // This guard skips null entries. Those rows keep whatever text the recycled holder had
            // before.
            if (index < cities.size() && cities.get(index) != null) {
                holder.bindCity(cities.get(index));
            }
        }
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        private CityItemBinding binding;
        BaomaiCourtModel.HotCityInfo city;
        CityClickListener listener;

        public CityViewHolder(CityItemBinding binding, int viewType, CityClickListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;
            // Only the "choose other" row (type 1) gets an enabled binding. The "推荐" title and the
            // city rows are bound disabled.
            this.binding.setEnabled(viewType == 1);
            this.binding.getRoot().setOnFocusChangeListener(new FocusClickListener(this));
            this.binding.getRoot().setOnClickListener(new CityItemClickListener(this, viewType));
        }

        public void bindCity(BaomaiCourtModel.HotCityInfo city) {
            if (city == null) {
                return;
            }
            // Only city rows store a city. Title holders leave it null, and click handling goes
            // through the holder.
            this.city = city;
            binding.setText(city.cityName);
        }

        public void bindTitle(String titleText) {
            binding.setText(titleText);
        }
    }

    interface CityClickListener {
        void onCityClick(View view, String cityName, int position);
    }

}
