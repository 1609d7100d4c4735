/*
 * Shows each history condition record as a list row with its basic info, a 1-based index, a bottom
 * margin and a button that opens the record's report URL in an H5 page. Each row also hosts a
 * nested vertical list of the record's conditions, drawn by HistoryReadLineAdapter.
 */
package com.torsavex.wuxian.saas.business.history.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.databinding.LayoutSaasHistoryConditionItemBinding;
import com.torsavex.wuxian.saas.report.history.CheckHistoryConditionBean;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class HistoryConditionAdapter extends SingleTypeAdapter<CheckHistoryConditionBean> {

    public HistoryConditionAdapter(Context context) {
        super(context, R.layout.layout_saas_history_condition_item);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(ViewHolder holder, CheckHistoryConditionBean item, int position) {
        // Rows without a holder or record are left unbound rather than throwing.
        if (holder == null || item == null) {
            return;
        }
        LayoutSaasHistoryConditionItemBinding binding = (LayoutSaasHistoryConditionItemBinding) holder.getBinding();
        binding.setBasicInfo(item.baseInfo);

        binding.tvCheckReport.setOnClickListener(v -> {
            RouteManager.getInstance().startH5Activity(item.baseInfo.reportUrl, "");
        });
        // The index shown is 1-based, so position 0 is labelled "1".
        binding.setPosition(String.valueOf(position + 1));
        // Only the last row gets the larger margin. With 3 items, position 2 gets 30 and positions
        // 0 and 1 get 8.
        binding.setMarginBottom(position == getItemCount() - 1 ? 30 : 8);
        // A fresh nested adapter and layout manager are built on every bind, so a recycled row
        // never keeps the previous record's conditions.
        HistoryReadLineAdapter adapter = new HistoryReadLineAdapter(holder.getContext());
        binding.rvCondition.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        binding.rvCondition.setAdapter(adapter);
        adapter.setItems(item.historyConditions);
        adapter.notifyDataSetChanged();
        binding.executePendingBindings();
    }
}
