/*
 * Shows order labels in a RecyclerView with at most one row marked as checked. setLabels copies
 * the labels and finds the checked row by matching each label's key against the given string. On
 * bind, each row gets its checked state, edge margins and a click handler. A click only reports to
 * LabelClickListener; the checked row changes only when setLabels is called again.
 */
package com.mitalix.biz_order.order.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.OrderLabelBinding;
import com.cylavik.cspsdk.model.gson.OrderListModel.Label;

import java.util.ArrayList;

public class LabelAdapter2 extends RecyclerView.Adapter<LabelAdapter2.LabelViewHolder> {
    private final ArrayList<Label> labels = new ArrayList<>();
    /**
     * Index of the label whose key matched in setLabels, or -1 when none matched.
     */
    private int selectedIndex = -1;

    private LabelClickListener listener;

    /**
     * The given list is copied into the adapter's own list, so later changes to the caller's list
     * are not seen until the next call. Only the first label with a matching key is checked, and
     * null entries are skipped.
     */
    public void setLabels(ArrayList<Label> labels, String selected) {
        this.labels.clear();
        this.labels.addAll(labels);
        selectedIndex = -1;

        for (int i = 0; i < labels.size(); i ++) {
            Label label = labels.get(i);
            if (label != null && selected.equals(label.key)){
                selectedIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return labels != null ? labels.size() : 0;
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder.LabelViewHolderFactory().createHolder(parent);
    }

    public void setListener(LabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        if (holder == null || labels == null) {
            return;
        }
        holder.bindLabel(labels.get(position));
        holder.setChecked(position == selectedIndex);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            // Outer labels get 20dp on their outer side and inner gaps are 8dp. With three labels,
            // row 0 has start 20dp, rows 1 and 2 have start 8dp, and row 2 also ends with 20dp. A
            // single label gets 20dp on both sides.
            int marginStart = position == 0 ? holder.itemView.getResources().getDimensionPixelSize(R.dimen.dimen_20dp) : holder.itemView.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
            int marginEnd =  position == getItemCount() - 1 ? holder.itemView.getResources().getDimensionPixelSize(R.dimen.dimen_20dp) : 0;
            layoutParams.setMarginStart(marginStart);
            layoutParams.setMarginEnd(marginEnd);
        }
        // The listener gets null when the already checked label is tapped and the label otherwise,
        // so a second tap on the same label can act as clearing the choice. position is the value
        // captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLabelClick(selectedIndex == position ? null : labels.get(position));
            }
        });
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        OrderLabelBinding binding;

        public LabelViewHolder(OrderLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindLabel(Label label) {
            binding.setLabel(label);
        }

        public void setChecked(boolean checked) {
            binding.setEnabled(checked);
        }

        /**
         * Inflates the label layout with the parent for layout params but without attaching it,
         * because RecyclerView adds the view itself.
         */
        public static class LabelViewHolderFactory {
            public LabelViewHolder createHolder(ViewGroup parent) {
                 OrderLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_label_button, parent, false);
                 return new LabelViewHolder(binding);
            }
        }
    }

    public interface LabelClickListener {
        void onLabelClick(Label label);
    }
}
