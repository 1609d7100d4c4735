/*
 * A single-choice label row. setData copies the list and clears the selection, and each bound
 * label shows as selected when its position equals selectedPosition. A tap toggles that position,
 * redraws the old and new rows, and reports the chosen label wrapped in NValue, or null when the
 * tap cleared it.
 */
package com.cylavik.biz_common.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.SubOptionBinding;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.SubOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of quick-filter labels. At most one is selected; tapping the selected label
 * clears it and reports null.
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelHolder> {

    public interface OnLabelSelectedListener {
        void onLabelSelected(NValue label);
    }

    private final List<SubOptionModel> items = new ArrayList<>();
    /**
     * NO_POSITION means no label is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnLabelSelectedListener listener;

    public void setOnLabelSelectedListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(List<SubOptionModel> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Reset because the old index would point at a different label in the new list.
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_label_button, parent, false);
        return new LabelHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        holder.binding.setOption(items.get(position));
        holder.binding.setSelected(position == selectedPosition);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a row that has moved reports where it is now.
            // NO_POSITION means the row is leaving the adapter, and the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int old = selectedPosition;
            // With label 2 selected, tapping 2 clears the selection to NO_POSITION, while tapping
            // 4 selects 4 and redraws rows 2 and 4.
            selectedPosition = pos == old ? RecyclerView.NO_POSITION : pos;
            if (old != RecyclerView.NO_POSITION) {
                notifyItemChanged(old);
            }
            notifyItemChanged(pos);
            if (listener != null) {
                // Builds a new NValue from the tapped item on every selecting tap.
                listener.onLabelSelected(selectedPosition == RecyclerView.NO_POSITION ? null : new NValue(items.get(pos)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class LabelHolder extends RecyclerView.ViewHolder {
        final SubOptionBinding binding;

        LabelHolder(SubOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
