/*
 * RecyclerView adapter for the personal center's other-block items. Each item is shown through a
 * UserCenterToolItemBinding whose root view, when clicked, opens the item's URL through
 * OtherBlockClickListener. setItems replaces the list and chooses between a range-change and a
 * full data-set-change notification.
 */
package com.cylavik.android.main.mine.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.databinding.UserCenterToolItemBinding;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

import java.util.List;

public class OtherBlockAdapter extends RecyclerView.Adapter{

    private List<UserCenterModel.OtherBlock.Items> items;

    public void setItems(List<UserCenterModel.OtherBlock.Items> items) {
        // On the first call, or when the new list has the same size, all positions are reported as
        // changed. For example, 4 items replaced by 4 gives a range of 0 to 3, while 4 replaced by
        // 5 falls through to notifyDataSetChanged. A null argument throws on size().
        if(this.items == null || items.size() == this.items.size()){
            this.items = items;
            notifyItemRangeChanged(0, items.size());
        }else{
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // setItems must be called before the RecyclerView asks for a count, since a null list
        // throws here.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof OtherBlockViewHolder){
            OtherBlockViewHolder viewHolder = (OtherBlockViewHolder) holder;
            viewHolder.bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OtherBlockViewHolder(UserCenterToolItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class OtherBlockViewHolder extends RecyclerView.ViewHolder {

        UserCenterToolItemBinding binding;

        public OtherBlockViewHolder(UserCenterToolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UserCenterModel.OtherBlock.Items data) {
            binding.setItems(data);
            // A new listener is attached on every bind, so a recycled holder always opens its
            // current item rather than an earlier one.
            binding.getRoot().setOnClickListener(new OtherBlockClickListener(this, data));
        }
    }
}
